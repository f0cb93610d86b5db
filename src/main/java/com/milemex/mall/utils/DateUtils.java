/*
 * Formats epoch milliseconds or the current time into fixed date and time strings, parses one
 * date-time layout, and maps a date to a Chinese or English weekday name. Each method creates its
 * own SimpleDateFormat or Calendar per call, so no formatter is shared between threads. Only
 * getDataEn fixes a locale; the rest use the device's default locale, and all of them use the
 * default time zone.
 */
package com.milemex.mall.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    // 功能描述:把字符串转为日期
    public static Date strToDateLong(String strDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ParsePosition pos = new ParsePosition(0); // 专门解析日期和时间的实用类
        // Only the "yyyy-MM-dd HH:mm:ss" layout is accepted; with a ParsePosition, unparseable
        // text returns null instead of throwing, and characters after the seconds are ignored.
        return formatter.parse(strDate, pos); // 开始位置从0开始
    }

    public static String getData(long currentTime) {
        SimpleDateFormat formatterMall = new SimpleDateFormat("MM月dd日");
        Date curDate = new Date(currentTime);//获取当前时间
        return formatterMall.format(curDate);
    }

    public static String getBirthDay() {
        SimpleDateFormat formatter = new SimpleDateFormat("MMdd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }

    public static String getSalaryMonth() {
        SimpleDateFormat formatter = new SimpleDateFormat("MM");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }

    public static String getBirthDayYear() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }

    public static String getDataMall(long currentTime) {
        SimpleDateFormat formatterMall = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(currentTime);//获取当前时间
        return formatterMall.format(curDate);
    }


    public static String getDataEn(long currentTime) {
        // Locale.ENGLISH keeps the three-letter month abbreviation in English whatever the device
        // language, with the day unpadded.
        SimpleDateFormat formatterMall = new SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH);
        Date curDate = new Date(currentTime);//获取当前时间
        return formatterMall.format(curDate);
    }

    public static String getTime(long currentTime) {
        SimpleDateFormat formatterMall = new SimpleDateFormat("HH:mm:ss");
        Date curDate = new Date(currentTime);//获取当前时间
        return formatterMall.format(curDate);
    }

    /**
     * 获取当前日期是星期几<br>
     *
     * @param dt
     * @return 当前日期是星期几
     */
    public static String getWeekOfDate(Date dt) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        // A null dt leaves the calendar at the current moment, so today's weekday is returned.
        if (dt != null) {
            cal.setTime(dt);
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one indexes the array
        // from Sunday; Wednesday gives 4 - 1 = 3.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return weekDays[w];
    }

    /**
     * 获取当前日期是星期几<br>
     *
     * @param dt
     * @return 当前日期是星期几
     */
    public static String getWeekOfDateEn(Date dt) {
        // Indexed the same way as getWeekOfDate; the abbreviations differ in length.
        String[] weekDays = {"Sun", "Mon", "Tues", "Wed", "Thur", "Fri", "Sat"};
        Calendar cal = Calendar.getInstance();
        if (dt != null) {
            cal.setTime(dt);
        }
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return weekDays[w];
    }

    public static String getYMDHMSTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }


    public static String getTimeStamp() {
        long time = System.currentTimeMillis();
        // The current epoch milliseconds as a decimal string, 13 digits for present-day times.
        return String.valueOf(time);
    }

}
