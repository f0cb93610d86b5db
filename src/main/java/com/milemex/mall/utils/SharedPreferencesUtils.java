/*
 * Reads and writes key-value pairs in the app's default SharedPreferences, with two extra methods
 * for a named preferences file. Every method gets its context from MallApplication.getInstance(),
 * so none can run before that instance exists. Writes use commit, which writes to disk
 * synchronously on the calling thread.
 */
package com.milemex.mall.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.milemex.mall.MallApplication;

import java.util.Map;

/**
 * SharedPreferencesUtils 本地缓存
 */
public class SharedPreferencesUtils {

  /**
   * 保存本地缓存,适用于int,String,boolean,float,long数据
   */
  public static void put(String key, Object value) {
    SharedPreferences.Editor editor = getPreferences().edit();
    // Dispatches on the runtime class of the boxed value. An unlisted type such as Double is not
    // stored, though commit still runs, and a null value throws NullPointerException here.
    if (value.getClass() == int.class || value.getClass() == Integer.class) {
      editor.putInt(key, (Integer) value);
    } else if (value.getClass() == String.class || value.getClass() == StringBuilder.class) {
      editor.putString(key, value.toString());
    } else if (value.getClass() == boolean.class || value.getClass() == Boolean.class) {
      editor.putBoolean(key, (Boolean) value);
    } else if (value.getClass() == float.class || value.getClass() == Float.class) {
      editor.putFloat(key, (Float) value);
    } else if (value.getClass() == long.class || value.getClass() == Long.class) {
      editor.putLong(key, (Long) value);
    }

    editor.commit();
  }

  /**
   * 根据key取得保存的值,无则取null
   */
  @SuppressWarnings("unchecked")
  public static <T> T get(String key) {
    Map<String, ?> datas = getPreferences().getAll();
    if (datas == null) {
      return null;
    }
    // The cast is unchecked: a wrong T only fails with ClassCastException where the caller uses
    // the result.
    return (T) datas.get(key);
  }

  public static String getString(String key) {
    return getPreferences().getString(key, null);
  }

  public static int getInt(String key) {
    // A missing key and a stored 0 read the same; use contains to tell them apart.
    return getPreferences().getInt(key, 0);
  }

  public static long getLong(String key) {
    return getPreferences().getLong(key, 0);
  }

  public static float getFloat(String key) {
    return getPreferences().getFloat(key, 0);
  }

  public static boolean getBoolean(String key) {
    return getPreferences().getBoolean(key, false);
  }

  public static boolean contains(String key) {
    return getPreferences().contains(key);
  }

  private static SharedPreferences getPreferences() {
    return PreferenceManager.getDefaultSharedPreferences(MallApplication.getInstance());
  }

  public static void putString(String spName, String key, String val) {
    // Uses a separate file named spName, so these keys are not visible through the
    // default-preference methods above.
    SharedPreferences sp =
        MallApplication.getInstance().getSharedPreferences(spName, Context.MODE_APPEND);
    SharedPreferences.Editor editor = sp.edit();
    editor.putString(key, val);
    editor.commit();
  }

  public static String getString(String spName, String key) {
    SharedPreferences sp =
        MallApplication.getInstance().getSharedPreferences(spName, Context.MODE_APPEND);
    return sp.getString(key, null);
  }
}
