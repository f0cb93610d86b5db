/*
 * Converts a string to toneless upper-case pinyin one character at a time and keeps non-Chinese
 * characters unchanged; for example "中a" becomes "ZHONGa".
 */
package com.milemex.mall.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinYinKit {
    public static String getPingYin(String src) throws BadHanyuPinyinOutputFormatCombination {
        char[] charArray = src.toCharArray();
        String str = "";
        for (int i = 0; i < charArray.length; i++) {
            // 是否是中文
            String[] pingyin = PinyinHelper.toHanyuPinyinStringArray(charArray[i], getDefaultOutputFormat());
            if (pingyin != null && pingyin.length > 0) {
                // A character with several readings has them all in the array, and only the first
                // is used, so polyphonic characters may get a different reading than the context
                // needs.
                str += pingyin[0];
            } else {
                // pinyin4j returns null for characters it cannot convert, such as Latin letters
                // and digits, so they are copied as they are.
                str += charArray[i];
            }
        }
        return str;
    }

    /**
     * 默认格式为：
     *
     * 不带声调。
     * 大写字母
     * ü用u:表示
     * @return  默认汉字转拼音格式。
     */
    private static HanyuPinyinOutputFormat getDefaultOutputFormat()
    {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // ü is written as "U:" in upper case, so 绿 becomes "LU:".
        format.setVCharType(HanyuPinyinVCharType.WITH_U_AND_COLON);
        return format;
    }

}
