/*
 * URL-encodes a string as UTF-8 form data and returns an empty string for null or empty input.
 */
package com.milemex.mall.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class URLEncodeing {

    /**
     * UTF-8 URL编码，空或失败返回""
     */
    public static String toURLEncoded(String paramString) {
        if (paramString == null || paramString.equals("")) {
            return "";
        }
        try {
            // Form encoding turns spaces into "+" rather than "%20", and Java guarantees that
            // UTF-8 is supported.
            return URLEncoder.encode(paramString, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }
}
