/*
 * Computes MD5 digests of strings and files as 32-character hex text. md5 and getFileMD5 return
 * upper-case hex, while calculateMd5 returns lower-case, so compare their results only after
 * normalising case. calculateMd5 lets failures propagate. getFileMD5 returns null on any exception
 * and an empty string when cancelled.
 */
package com.milemex.mall.utils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicBoolean;

/** MD5摘要工具类. */
public class MD5Utils {
  private static final char[] HEX_DIGITS = {
    '0', '1', '2', '3', '4', '5', '6', '7',
    '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
  };

  /**
   * MD5加密, 32位
   * @param plainText 明文
   * @return 32位密文
   */
  public static String md5(String plainText) {
    byte[] secretBytes = null;
    try {
      // getBytes() uses the platform default charset, so the digest of non-ASCII text depends on
      // it.
      secretBytes = MessageDigest.getInstance("md5").digest(plainText.getBytes());
    } catch (NoSuchAlgorithmException e) {
      throw new RuntimeException("找不到md5算法");
    }
    // Signum 1 keeps the value positive. toString(16) drops leading zeros, so a digest whose first
    // byte is 0x0A gives 31 digits, and the loop then adds one '0'.
    String md5code = new BigInteger(1, secretBytes).toString(16);
    for (int i = md5code.length(); i < 32; i++) {
      md5code = "0" + md5code;
    }
    return md5code.toUpperCase();
  }

  /**
   * 计算文件的md5摘要值
   * @param apkFilePath 文件路径
   * @return md5摘要值
   */
  public static String calculateMd5(String apkFilePath) throws Exception {
    MessageDigest messagedigest = MessageDigest.getInstance("md5");
    FileInputStream in = new FileInputStream(apkFilePath);
    byte[] buffer = new byte[1024 * 40];
    int len = in.read(buffer);
    while (len > 0) {
      messagedigest.update(buffer, 0, len);
      len = in.read(buffer);
    }
    in.close();
    byte[] bytes = messagedigest.digest();
    String md5code = new BigInteger(1, bytes).toString(16);
    for (int i = md5code.length(); i < 32; i++) {
      md5code = "0" + md5code;
    }
    return md5code;
  }

  public static String getFileMD5(String pathStr, AtomicBoolean isCancel) {
    String md5Str = null;
    InputStream in = null;
    byte[] buf = new byte[1024];
    int len;
    try {
      in = new FileInputStream(pathStr);
      MessageDigest md5 = MessageDigest.getInstance("MD5");
      while ((len = in.read(buf)) > 0) {
        // compareAndSet both detects a cancel request and clears the flag, so the same
        // AtomicBoolean can be reused for the next call.
        if (isCancel != null && isCancel.compareAndSet(true, false)) {
          return "";
        }
        md5.update(buf, 0, len);
      }
      in.close();
      md5Str = toHexString(md5.digest());
    } catch (Exception e) {
    }
    return md5Str;
  }

  public static String toHexString(byte[] b) {
    StringBuilder sb = new StringBuilder(b.length * 2);
    for (int i = 0; i < b.length; i++) {
      // High nibble first, then low nibble, always two digits per byte, so no padding is needed:
      // byte 0x0A becomes "0A".
      sb.append(HEX_DIGITS[(b[i] & 0xf0) >>> 4]);
      sb.append(HEX_DIGITS[b[i] & 0x0f]);
    }
    return sb.toString();
  }
}
