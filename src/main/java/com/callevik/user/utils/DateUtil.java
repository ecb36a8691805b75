/*
 * Converts between "yyyy-MM-dd HH:mm:ss" strings, millisecond epoch values and display text: a
 * duration in days, hours and minutes, or a year-and-month label. Each method creates its own
 * SimpleDateFormat, so parsing and formatting use the device's default time zone. dateToStamp
 * passes a ParseException on to the caller. dateStrToTime and getOrderMonth fall back to the
 * current time when parsing fails.
 */
package com.callevik.user.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.utils.StringUtils;

public class DateUtil {
    /**
     * One minute is added to the end time before the difference is split into whole days, leftover
     * hours and leftover minutes.
     */
    public static String getDuration(String stime, String etime) {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date beginTime = null;
        Date endTime = null;
        try {
            endTime = sd.parse(etime);
            beginTime = sd.parse(stime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //毫秒ms
        long diff = endTime.getTime() + 60 * 1000 - beginTime.getTime();     //结束时间   减去   开始时间
        // Each unit is cut down by integer division. For example, 10:00:00 to 11:29:30 gives
        // 5,370,000 ms plus 60,000 = 5,430,000 ms. That is 0 days and 1 hour, and 90 total minutes
        // less 60 leaves 30 minutes.
        long diffDays = diff / (24 * 60 * 60 * 1000);//天数
        long diffHours = diff / (60 * 60 * 1000);    //总小时数
        long dayHours = 24 * diffDays;
        long diffHours1 = diffHours - dayHours;
        long diffMinutes = diff / (60 * 1000) - dayHours * 60 - 60 * diffHours1;
        long diffSeconds = diff / 1000;
        System.out.println(diffDays + "天" + diffHours1 + "小时" + diffMinutes + "分钟");
        // Leading zero units are dropped, but a zero hour count still shows when the day count is
        // not zero, as in "1天0小时5分钟".
        if (diffDays == 0) {
            if (diffHours1 == 0) {
                return diffMinutes + "分钟";
            }
            return diffHours1 + "小时" + diffMinutes + "分钟";
        }
        return diffDays + "天" + diffHours1 + "小时" + diffMinutes + "分钟";
    }


    public static String getCurrentTime() {
        Date getDate = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(getDate);
    }

    /**
     * 将时间戳转为字符串
     * cc_time：时间戳
     */

    public static String stampToDate(String cc_time) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The string must be a whole number of milliseconds since the epoch; otherwise
        // Long.valueOf throws NumberFormatException.
        long lcc_time = Long.valueOf(cc_time);
        Date date = new Date(lcc_time);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * 将时间字符串转为时间戳
     * user_time：用户输入时间
     */
    public static String dateToStamp(String user_time) throws ParseException {
        String re_time = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d;
        // Unlike dateStrToTime, this method lets a ParseException reach the caller.
        d = sdf.parse(user_time);
        long l = d.getTime();
        String str = String.valueOf(l);
        re_time = str;
        return re_time;
    }

    /**
     * Returns epoch milliseconds. A string that cannot be parsed gives the current time instead of
     * an error.
     */
    public static long dateStrToTime(String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            date = new Date();
        }
        return date.getTime();
    }


    public static String dateToDay() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        String str = sdf.format(date);
        return str;
    }

    public static String getOrderMonth(String dateStr) {
        // Null, empty text or the literal text "null" returns an empty string before any parsing.
        if (StringUtils.isEmpty(dateStr) || dateStr.equals("null")) {
            return "";
        }
        // Only minutes are read. DateFormat.parse(String) leaves trailing text unread, so a full
        // timestamp with seconds also parses.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            // Text that cannot be parsed falls back to the current month.
            date = new Date();
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }
}
