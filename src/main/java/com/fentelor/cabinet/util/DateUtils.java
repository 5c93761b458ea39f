package com.fentelor.cabinet.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具: dates as the server writes them, "yyyy-MM-dd HH:mm:ss".
 */
public class DateUtils {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    public static String getNowDate() {
        return turnMillisecondToTime(System.currentTimeMillis());
    }

    public static String getTodayDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    public static String turnMillisecondToTime(long millisecond) {
        return new SimpleDateFormat(DATE_TIME, Locale.CHINA).format(new Date(millisecond));
    }

    /**
     * Whole days from start to end, both "yyyy-MM-dd HH:mm:ss".
     */
    public static int diffDays(String start, String end) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(DATE_TIME, Locale.CHINA);
        long diff = format.parse(end).getTime() - format.parse(start).getTime();
        return (int) (diff / (24L * 60 * 60 * 1000));
    }

    /**
     * A time stamp in seconds, in the given format.
     */
    public static String stamp2string(Long seconds, SimpleDateFormat format) {
        return format.format(new Date(seconds * 1000));
    }
}
