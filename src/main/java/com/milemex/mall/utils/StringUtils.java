/*
 * Small text helpers: null-to-empty normalising, emoji detection, adding a size suffix to an image
 * URL, one-decimal formatting and dotted version comparison.
 */
package com.milemex.mall.utils;

import java.text.DecimalFormat;

public class StringUtils {

  public static String isEmpty(String text) {
    // The literal text "null" is treated like null and becomes an empty string.
    if (text == null || "".equals(text) || "null".equals(text)) {
      return "";
    }
    return text;
  }

  public static boolean containsEmoji(String source) {
    if (source == null) {
      return false;
    }
    int len = source.length();
    for (int i = 0; i < len; i++) {
      char codePoint = source.charAt(i);
      // isEmojiCharacter returns true for allowed characters. Any character outside its ranges,
      // such as a surrogate half of a character above U+FFFF, makes this method return true.
      if (!isEmojiCharacter(codePoint)) { // 如果不能匹配,则该字符是Emoji表情
        return true;
      }
    }
    return false;
  }

  private static boolean isEmojiCharacter(char codePoint) {
    return (codePoint == 0x0)
        || (codePoint == 0x9)
        || (codePoint == 0xA)
        || (codePoint == 0xD)
        || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
        || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
        || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
  }

  public static String getUrlBySize(String avatar, String sizeStr) {
    if (avatar == null) return null;
    int lastpoint = avatar.lastIndexOf(".");
    int orgLength = avatar.length();
    // Inserts "_" and sizeStr before the last dot, so "a/b.jpg" with "200" becomes "a/b_200.jpg".
    // A string with no dot, with its only dot at the start, or of three characters or fewer is
    // returned unchanged.
    if (orgLength > lastpoint && lastpoint > 0 && orgLength > 3) {
      return avatar.substring(0, lastpoint)
          + "_"
          + sizeStr
          + avatar.substring(lastpoint, orgLength);
    }
    return avatar;
  }

  public static String remainOneDecimal(double price) {
    // Keeps at most one decimal and drops a trailing zero: 3.14 gives "3.1" and 3.0 gives "3".
    // Rounding is half-even, and the separator follows the default locale.
    DecimalFormat df = new DecimalFormat("#.#");
    return df.format(price);
  }

  /**
   * 比较两个版本号文本的大小
   *
   * @return true: serverVersionName 大于 apkVersionName
   */
  public static boolean isUpdateApk(String serverVersionName, String apkVersionName) {
    try {
      LOG.e("serverVersionName = " + serverVersionName);
      LOG.e("apkVersionName = " + apkVersionName);
      String[] serverArray = serverVersionName.split("\\.");
      String[] apkArray = apkVersionName.split("\\.");
      LOG.e("serverArray.length = " + serverArray.length);
      LOG.e("localArray.length = " + apkArray.length);
      // These index the third part, so a version with fewer than three parts throws here, and the
      // catch makes the method return false.
      LOG.e("localArray = " + apkArray[0] + "  " + apkArray[1] + "  " + apkArray[2]);
      LOG.e("serverArray = " + serverArray[0] + "  " + serverArray[1] + "  " + serverArray[2]);

      if (serverArray.length > 0 && apkArray.length > 0) {

        if (serverArray.length == 3 && apkArray.length == 3) {

          // xx.x.x > xx.x.x
          if (Integer.parseInt(serverArray[0])
              > Integer.parseInt(apkArray[0])) { // 服务器大版本号 大于当前 大版本号
            return true; // 需要升级
          } else if (Integer.parseInt(serverArray[0])
                  == Integer.parseInt(apkArray[0]) // 大版本号相同时比较第二位版本号
              && Integer.parseInt(serverArray[1]) > Integer.parseInt(apkArray[1])) {
            return true;
          } else if (Integer.parseInt(serverArray[0]) == Integer.parseInt(apkArray[0])
              && Integer.parseInt(serverArray[1]) == Integer.parseInt(apkArray[1])
              && Integer.parseInt(serverArray[2])
                  > Integer.parseInt(apkArray[2])) { // 第一位 、第二位都相同时比较第三位是否大
            return true;
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }
}
