package com.milemex.mall.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

// The stand-in's data: stubs/server/seed.json parsed with fastjson ("${Y}", "${Y-1}" = this year, last year),
// plus the files (seeded images drawn as PNGs, uploads) and the SMS codes sent.
public class Store {

    public static JSONObject db;
    public static final Map<String, byte[]> files = new HashMap<>();
    public static final Map<String, String> sms = new HashMap<>();
    private static int serial;

    static void load() {
        try {
            db = seed(Paths.get("stubs/server/seed.json"));
            // each area's data beside it: seed-<area>.json, merged key by key
            try (java.util.stream.Stream<Path> more = Files.list(Paths.get("stubs/server"))) {
                for (Path p : (Iterable<Path>) more.filter(f -> f.getFileName().toString().matches("seed-.*\\.json")).sorted()::iterator) {
                    for (Map.Entry<String, Object> e : seed(p).entrySet()) {
                        Object have = db.get(e.getKey());
                        if (have instanceof JSONObject) ((JSONObject) have).putAll((JSONObject) e.getValue());
                        else db.put(e.getKey(), e.getValue());
                    }
                }
            }
            files.clear();
            sms.clear();
            serial = 1000;
            for (Map.Entry<String, Object> e : db.getJSONObject("files").entrySet()) files.put(e.getKey(), png((String) e.getValue()));
            dict("school", "education.json");
            dict("major", "major.json");
            dict("degree", "xueli.json");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject seed(Path file) throws IOException {
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("\\$\\{Y([+-]\\d+)?}").matcher(text);
        StringBuffer sb = new StringBuffer();
        int year = LocalDate.now().getYear();
        while (m.find()) m.appendReplacement(sb, String.valueOf(year + (m.group(1) == null ? 0 : Integer.parseInt(m.group(1)))));
        return JSON.parseObject(m.appendTail(sb).toString());
    }

    public static JSONArray table(String name) {
        JSONArray t = db.getJSONArray(name);
        if (t == null) db.put(name, t = new JSONArray());
        return t;
    }

    /** The first row of the table whose field equals the value, or null. */
    public static JSONObject find(String table, String field, String value) {
        for (Object o : table(table)) {
            JSONObject row = (JSONObject) o;
            if (value != null && value.equals(row.getString(field))) return row;
        }
        return null;
    }

    /** All rows of the table whose field equals the value. */
    public static JSONArray where(String table, String field, String value) {
        JSONArray out = new JSONArray();
        for (Object o : table(table)) {
            if (value != null && value.equals(((JSONObject) o).getString(field))) out.add(o);
        }
        return out;
    }

    public static JSONObject user(String userId) {
        return find("users", "userId", userId);
    }

    /** A new record id: prefix + serial number. */
    public static String nextId(String prefix) {
        return prefix + (++serial);
    }

    /** A name from one of the code tables (dict.school / major / degree / ...), or the code itself. */
    public static String label(String dict, String code) {
        String name = db.getJSONObject("dict").getJSONObject(dict).getString(code);
        return name == null ? code : name;
    }

    /** "#rrggbb WxH" drawn as a PNG. */
    static byte[] png(String spec) throws IOException {
        String[] p = spec.split("[ x]");
        BufferedImage img = new BufferedImage(Integer.parseInt(p[1]), Integer.parseInt(p[2]), BufferedImage.TYPE_INT_RGB);
        Color c = Color.decode(p[0]);
        for (int y = 0; y < img.getHeight(); y++) {
            Color row = y < img.getHeight() / 4 ? c.brighter() : c;
            for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, row.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // the app's own code tables (src/main/assets), when present, add to the seed's
    private static void dict(String name, String asset) throws IOException {
        Path file = Paths.get("src/main/assets", asset);
        if (Files.exists(file)) walk(JSON.parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)), db.getJSONObject("dict").getJSONObject(name));
    }

    private static void walk(Object node, JSONObject into) {
        if (node instanceof JSONArray) {
            for (Object o : (JSONArray) node) walk(o, into);
        } else if (node instanceof JSONObject) {
            JSONObject o = (JSONObject) node;
            String label = o.containsKey("text") ? o.getString("text") : o.getString("name");
            if (o.get("id") != null && label != null) into.put(o.getString("id"), label);
            for (Object v : o.values()) walk(v, into);
        }
    }
}
