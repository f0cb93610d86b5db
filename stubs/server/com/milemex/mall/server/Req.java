package com.milemex.mall.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

// One request: query string and form (or multipart) fields, path variables, uploaded files.
public class Req {

    public final Map<String, String> params = new HashMap<>();
    public final Map<String, String> vars = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public final Map<String, String> fileNames = new HashMap<>();

    Req(HttpExchange ex) throws IOException {
        form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) multipart(body, type.substring(type.indexOf("boundary=") + 9));
        else form(new String(body, StandardCharsets.UTF_8));
    }

    /** A field, or null. */
    public String p(String name) {
        return params.get(name);
    }

    /** A field, or "" when absent. */
    public String s(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    /** A field holding JSON text (nested objects arrive so), or an empty object. */
    public JSONObject json(String name) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? new JSONObject() : JSON.parseObject(v);
    }

    public String var(String name) {
        return vars.get(name);
    }

    private void form(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void multipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String sep = "--" + boundary.replace("\"", "");
        int at = text.indexOf(sep);
        while (at >= 0) {
            int start = at + sep.length() + 2;
            int next = text.indexOf(sep, start);
            if (next < 0) break;
            int split = text.indexOf("\r\n\r\n", start);
            String head = text.substring(start, split);
            byte[] data = Arrays.copyOfRange(body, split + 4, next - 2);
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (fileName != null) {
                files.put(name, data);
                fileNames.put(name, fileName);
            } else {
                params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int from = i + key.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }
}
