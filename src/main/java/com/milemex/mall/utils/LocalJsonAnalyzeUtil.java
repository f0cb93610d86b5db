/*
 * Reads a text asset as UTF-8 and turns JSON into an object of a given class with Gson; the
 * three-argument JsonToObject chains both.
 */
package com.milemex.mall.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * @Description: 解析本地json
 */

public class LocalJsonAnalyzeUtil {
    public static String getJson(Context context, String filename) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(filename),"utf-8"));

            String line;
            // readLine drops line breaks, so lines are joined with nothing between them; JSON
            // outside string values is unaffected.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bf != null) bf.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // After an IOException this returns whatever was read before it, possibly an empty string;
        // the finally block has already closed the reader.
        return stringBuilder.toString();
    }

    public static <T> T JsonToObject(String json, Class<T> clazz) {
        return ((new Gson()).fromJson(json, clazz));
    }

    public static <T> T JsonToObject(Context context,String filename, Class<T> clazz) {
        String json = getJson(context,filename);
        return ((new Gson()).fromJson(json, clazz));
    }
}
