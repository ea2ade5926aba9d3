/*
 * Builds Monday-to-Sunday week ranges as yyyy-MM-dd strings with Joda-Time, plus text labels for
 * them. getWeekByOffset shifts the current time by whole weeks before snapping to Monday and
 * Sunday, getWeekByOffsetSafe returns null for weeks that start in the future, and the display
 * methods parse a [start, end] pair back with the same formatter.
 */
package com.renvenia.yitiku.util;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Joda-Time简化版周计算工具类
 */
public class SimpleDateUtils {

    /**
     * Joda formatters are immutable and thread-safe, so one shared instance serves every method.
     */
    private static final DateTimeFormatter FORMATTER =
            DateTimeFormat.forPattern("yyyy-MM-dd");

    /**
     * 获取当前周的开始和结束日期
     */
    public static String[] getCurrentWeek() {
        DateTime now = DateTime.now();
        // withDayOfWeek stays inside the same ISO week and keeps the time of day; e.g. on a
        // Wednesday it gives the Monday two days earlier and the Sunday four days later.
        DateTime firstDayOfWeek = now.withDayOfWeek(DateTimeConstants.MONDAY); // 设置周一为每周开始
        DateTime lastDayOfWeek = now.withDayOfWeek(DateTimeConstants.SUNDAY); // 设置周日为每周结束

        return new String[]{
                firstDayOfWeek.toString(FORMATTER), // 获取第一天（周一）
                lastDayOfWeek.toString(FORMATTER)    // 获取最后一天（周日）
        };
    }

    /**
     * 根据偏移量获取周的开始和结束日期
     * @param weekOffset 周偏移量，0=当前周，-1=上周，1=下周
     * @return [开始日期, 结束日期] 格式：yyyy-MM-dd
     */
    public static String[] getWeekByOffset(int weekOffset) {
        // 这里对 DateTime.now() 使用了 plusWeeks() 方法来根据 weekOffset 进行偏移。
        // 这个方法会在 DateTime.now() 日期的基础上增加或减少周数。例如，weekOffset = 1 会增加一周，weekOffset = -1 会减少一周
        DateTime targetDate = DateTime.now().plusWeeks(weekOffset);    // 偏移指定周数
        DateTime firstDayOfWeek = targetDate.withDayOfWeek(DateTimeConstants.MONDAY); // 设置周一为每周开始
        DateTime lastDayOfWeek = targetDate.withDayOfWeek(DateTimeConstants.SUNDAY);    // 设置周日为每周结束

        return new String[]{
                firstDayOfWeek.toString(FORMATTER),    // 获取第一天（周一）
                lastDayOfWeek.toString(FORMATTER)        // 获取最后一天（周日）
        };
    }

    /**
     * 安全版本的周获取方法，防止查看未来的周
     */
    public static String[] getWeekByOffsetSafe(int weekOffset) {
        // 仅对未来的偏移量做检查
        if (weekOffset > 0) {
            DateTime targetDate = DateTime.now().plusWeeks(weekOffset);
            DateTime firstDay = targetDate.withDayOfWeek(DateTimeConstants.MONDAY); // 设置周一为每周开始

            // 如果目标周的周一在当前时间之后，返回null
            if (firstDay.isAfterNow()) {
                return null;
            }
        }

        return getWeekByOffset(weekOffset);
    }


    /**
     * 获取周的显示名称（简洁版）
     */
    public static String getWeekDisplayName(String[] weekDates) {
        if (weekDates == null || weekDates.length < 2) return "无效日期";

        // parseDateTime throws IllegalArgumentException when a string is not in yyyy-MM-dd form.
        DateTime start = FORMATTER.parseDateTime(weekDates[0]);
        DateTime end = FORMATTER.parseDateTime(weekDates[1]);

        return start.toString("MM.dd") + " - " + end.toString("MM.dd");
    }

    /**
     * 获取周的详细显示名称
     */
    public static String getWeekDetailedName(String[] weekDates) {
        if (weekDates == null || weekDates.length < 2) return "无效日期";

        DateTime start = FORMATTER.parseDateTime(weekDates[0]);
        DateTime end = FORMATTER.parseDateTime(weekDates[1]);

        return start.toString("yyyy年MM月dd日") + " 至 " + end.toString("yyyy年MM月dd日");
    }

    /**
     * 获取偏移量的描述
     */
    public static String getOffsetDescription(int weekOffset) {
        // Example: -2 gives 前2周 and 3 gives 后3周.
        if (weekOffset == 0) return "本周";
        else if (weekOffset < 0) return "前" + (-weekOffset) + "周";
        else return "后" + weekOffset + "周";
    }
}
