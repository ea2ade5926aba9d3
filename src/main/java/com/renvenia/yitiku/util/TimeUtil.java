/*
 * Formats the current time, or a given time in milliseconds, with fixed patterns, and turns a
 * count of seconds into zero-padded clock text. Each formatter is made per call and uses the
 * device's default time zone.
 */
package com.renvenia.yitiku.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Current date/time as display text, and second counts as clock text.
 */
public class TimeUtil {

    /**
     * A new SimpleDateFormat is made each time because that class is not thread-safe, and one
     * shared static instance could garble text when two threads call it.
     */
    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /** Month and day, e.g. "11-17" (the study report's date labels). */
    public static String getCurTime1() {
        return now("MM-dd");
    }

    /** Day of the month as a number, e.g. "7". */
    public static String getCurTimeD() {
        // Pattern "d" has no zero padding, while "MM-dd" pads both fields to two digits.
        return now("d");
    }

    /** e.g. "2025-11-17". */
    public static String getCurTimeYMD() {
        return now("yyyy-MM-dd");
    }

    /** e.g. "2025-11-17 09:30". */
    public static String getCurTimeYMDHM() {
        return now("yyyy-MM-dd HH:mm");
    }

    /** e.g. "2025.11.17 09:30", used to name a generated paper. */
    public static String getCurTimeYMDHM1() {
        return now("yyyy.MM.dd HH:mm");
    }

    /** A time in milliseconds as a date, e.g. "2025-11-17" (a coupon's expiry). */
    public static String format2YMD(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /** A time in milliseconds as month and day, e.g. "11-17" (a coupon's expiry). */
    public static String formatMD(long millis) {
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /**
     * Seconds as clock text. type 1: "HH:mm:ss" (3725 gives "01:02:05"); otherwise minutes and
     * seconds, "mm:ss" (3725 gives "62:05"). Negative counts show as zero.
     */
    public static String secondToTime(long second, int type) {
        if (second < 0) {
            second = 0;
        }
        if (type == 1) {
            // Hours do not wrap at 24: 90000 s gives "25:00:00".
            return String.format(Locale.CHINA, "%02d:%02d:%02d", second / 3600, (second % 3600) / 60, second % 60);
        }
        // Minutes keep growing past 59, and 59 s gives "00:59".
        return String.format(Locale.CHINA, "%02d:%02d", second / 60, second % 60);
    }
}
