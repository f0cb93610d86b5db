/*
 * Tests whether the whole input, not just part of it, matches a regex that is compiled anew on
 * each call.
 */
package com.milemex.mall.utils;

import java.util.regex.Pattern;

public class RegExpUtil {

    /**
     * 整串匹配正则
     */
    public static boolean match(String regex, String input) {
        return Pattern.compile(regex).matcher(input).matches();
    }
}
