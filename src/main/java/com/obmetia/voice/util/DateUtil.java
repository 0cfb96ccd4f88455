/*
 * Date helpers built on Calendar and SimpleDateFormat. compare orders dash-separated
 * year-month(-day) strings by turning each into a number with date2number. Other methods format
 * the current or previous day, count the days since a date, parse a string into a Calendar and
 * format a Calendar back, and turn epoch seconds into display strings. longToStr and timeShow pick
 * the output format by comparing the formatted day of the timestamp with getToday and
 * getYesterday. Each call builds new formatters, which use the default locale and time zone.
 */
package com.obmetia.voice.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间工具类
 */
public class DateUtil {

    /**
     * 比较开始时间 与结束时间大小
     *
     * @param mStartDate 开始
     * @param mEndDate   结束
     * @return 1开始日期大于结束日期  0开始日期与结束日期相等  -1开始日期比结束日期小 -2数据异常
     **/
    public static int compare(String mStartDate, String mEndDate) {
        // If either side is the fixed open-ended marker, or is null or empty, the result is -2, so
        // callers can tell values that cannot be compared from values in order.
        if ("至今".equals(mStartDate) || "至今".equals(mEndDate)) return -2;
        if (TextUtils.isEmpty(mStartDate) || TextUtils.isEmpty(mEndDate)) return -2;

        // The numbers compare as plain longs, so both strings must have the same number of parts;
        // a year-month value has fewer digits than a year-month-day one.
        if (date2number(mStartDate) == date2number(mEndDate)) {
            return 0;
        } else if (date2number(mStartDate) > date2number(mEndDate)) {
            return 1;
        } else {
            return -1;
        }

    }

    /**
     * 说明:将日期由字符转换成数字
     */
    public static long date2number(String date) {
        // Needs at least two dash-separated parts; a string without a dash throws
        // ArrayIndexOutOfBoundsException, and parts that are not digits throw
        // NumberFormatException.
        String[] dateParts = date.split("-");
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(dateParts[0]);
        // Padding a one-digit month to two digits makes numeric order match calendar order: month
        // "9" becomes "09", which sorts below "10".
        if (dateParts[1].length() == 1) {
            stringBuffer.append("0");
        }
        stringBuffer.append(dateParts[1]);
        // The day part is optional, and any parts after the third are ignored.
        if (dateParts.length > 2) {
            if (dateParts[2].length() == 1) {
                stringBuffer.append("0");
            }
            stringBuffer.append(dateParts[2]);
        }
        return Long.parseLong(String.valueOf(stringBuffer));
    }


    /**
     * 获取格式化日期，例如：yyyy-MM-dd
     *
     * @param pattern 将按给定格式显示当前日期。
     */
    public static String getToday(String pattern) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(calendar.getTime());
    }

    public static String getYesterday(String pattern) {
        Calendar calendar = Calendar.getInstance();
        // Adding -1 to DAY_OF_YEAR rolls back across month and year boundaries.
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(calendar.getTime());
    }

    /**
     * 说明：返回 日期字符串与当前日期 相差天数。
     */
    public static long date2time(String loadTime) {
        // Appending midnight means the input must be in yyyy-MM-dd form. A parse failure is
        // swallowed and returns 0, the same result as for today, and a future date gives a
        // negative count.
        loadTime = loadTime + " 00:00:00";
        Calendar calendar = Calendar.getInstance();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date = 0;
        try {
            Date d = df.parse(loadTime);
            Date current = calendar.getTime();
            // Divides by 86,400,000 ms per day; integer division drops the partial day, counting
            // whole days since that midnight.
            date = (current.getTime() - d.getTime()) / (1000 * 60 * 60 * 24);
        } catch (Exception e) {
        }
        return date;
    }


    /**
     * 说明: String字符串转日历
     */
    public static Calendar strToCal(String str, String formatType) {
        // Empty or null input gives the current time rather than null.
        if (TextUtils.isEmpty(str)) {
            return Calendar.getInstance();
        }
        Calendar calendar = null;
        SimpleDateFormat sdf = new SimpleDateFormat(formatType);
        try {
            Date date = sdf.parse(str);
            calendar = Calendar.getInstance();
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Stays null when the string does not match formatType.
        return calendar;
    }


    /**
     * 说明:在该时间上加若干年，并设置月份
     */
    public static Calendar datePlus(String startTime, int yearPlus, int month) {
        // startTime must parse as yyyy-MM-dd; a non-empty string that does not match makes
        // strToCal return null, and the add call below then throws.
        Calendar calendar = strToCal(startTime, "yyyy-MM-dd");
        calendar.add(Calendar.YEAR, yearPlus);
        // Calendar months are zero-based. The day of month is kept, and the lenient Calendar rolls
        // a day such as 31 into the following month when the set month is shorter.
        calendar.set(Calendar.MONTH, month);
        return calendar;
    }


    /**
     * 说明:将秒转换为str，今天只显示时分，昨天显示“昨天 时分”，
     * 否则，年份相等显示月日时分，不等显示年月日时分
     */
    public static String longToStr(long s) {
        // s is in epoch seconds; zero or negative values give an empty string.
        if (s > 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(s * 1000);

            SimpleDateFormat formatDay = new SimpleDateFormat("yyyy-MM-dd");
            String day = formatDay.format(calendar.getTime());
            SimpleDateFormat format1 = new SimpleDateFormat("HH:mm");
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy");

            SimpleDateFormat format3 = new SimpleDateFormat("MM-dd HH:mm");
            SimpleDateFormat format4 = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            String todayStr = getToday("yyyy-MM-dd");
            // The tests run in order: today, then yesterday, then the same year, with the full
            // date as the last resort; yesterday is matched before the year test, so it reads as
            // yesterday even across a year change.
            if (day.equals(todayStr)) {
                return format1.format(calendar.getTime());
            } else if (day.equals(getYesterday("yyyy-MM-dd"))) {
                return "昨天 " + format1.format(calendar.getTime());
            } else if (format2.format(calendar.getTime()).equals(getToday("yyyy"))) {
                return format3.format(calendar.getTime());
            } else {
                return format4.format(calendar.getTime());
            }
        }
        return "";
    }

    /**
     * 说明:显示的时间
     * 如果是今天，只显示时分
     * <p>
     * 否则，显示月日
     *
     * @param s 秒
     */
    public static String timeShow(long s) {
        // Like longToStr, but only two cases: today shows hour and minute, and any other day, past
        // or future, shows month and day.
        if (s > 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(s * 1000);
            SimpleDateFormat formatDay = new SimpleDateFormat("yyyy-MM-dd");
            String day = formatDay.format(calendar.getTime());
            String today = getToday("yyyy-MM-dd");

            if (day.equals(today)) {
                SimpleDateFormat format1 = new SimpleDateFormat("HH:mm");
                return format1.format(calendar.getTime());
            } else {
                SimpleDateFormat format3 = new SimpleDateFormat("MM-dd");
                return format3.format(calendar.getTime());
            }
        }
        return "";
    }


    /**
     * 说明:将秒转换为指定str
     */
    public static String longToStr(long s, String pattern) {
        // Zero or negative seconds give an empty string; otherwise the time is converted to
        // milliseconds and formatted with the caller's pattern.
        if (s > 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(s * 1000);

            SimpleDateFormat formatDay = new SimpleDateFormat(pattern);
            return formatDay.format(calendar.getTime());
        }
        return "";
    }


    /**
     * 说明: 日历转字符串type
     */
    public static String calToStr(Calendar calendar, String formatType) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatType);
        Date date = calendar.getTime();
        return sdf.format(date);

    }
}
