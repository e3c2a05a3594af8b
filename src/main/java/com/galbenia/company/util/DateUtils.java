/*
 * Converts between Unix timestamps in seconds, millisecond values, Date objects and strings in
 * several fixed patterns, and builds relative labels (just now, minutes, hours, yesterday) from
 * App string resources. Most timestamp methods take seconds and multiply by 1000 before
 * formatting, while timeToLong, getDateToString and getStringToDate work in milliseconds. Static
 * SimpleDateFormat fields are reused across calls, and only formatDateRange locks its shared
 * buffer. Each method handles a parse failure differently: after printing the stack trace it
 * returns an empty string, null, 0, -1 or the current time.
 */
package com.galbenia.company.util;

import android.content.Context;
import android.text.format.Time;

import com.galbenia.company.R;
import com.galbenia.company.application.App;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

public class DateUtils {

    /**
     * Same slash pattern as formatSimpleDate but with an explicit default locale. stringSdtYMD
     * pairs it with DATE_SDF.
     */
    public static final SimpleDateFormat DEFAULT2_SDF = new SimpleDateFormat(
            "yyyy/MM/dd HH:mm:ss", Locale.getDefault());

    public static final SimpleDateFormat DATE_SDF = new SimpleDateFormat(
            "yyyy-MM-dd", Locale.getDefault());

    public static SimpleDateFormat formatSimpleDate = new SimpleDateFormat(
            "yyyy/MM/dd HH:mm:ss");
    public static SimpleDateFormat format_Date = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat formatYMD = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat formatYMD2 = new SimpleDateFormat("yyyy/MM/dd");

    public static long getUnixStamp() {
        return System.currentTimeMillis() / 1000;
    }

    public static String getYestoryDate() {
        Calendar calendar = Calendar.getInstance();
        // Calendar rolls the month and year, so 2012-03-01 becomes 2012-02-29.
        calendar.add(calendar.DATE, -1);
        String yestoday = formatYMD.format(calendar.getTime());
        return yestoday;
    }

    /**
     * For example "2012/02/11 08:30:00" becomes "2012-02-11". Text that fails to parse yields "".
     */
    public static String stringSdtYMD(String dateString) {
        String strUpdateDate = "";
        try {
            Date dateUpdate = DEFAULT2_SDF.parse(dateString);
            strUpdateDate = DATE_SDF.format(dateUpdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strUpdateDate;
    }

    /**
     * @return 今天日期，格式为：2012/02/11
     */
    public static String getTodayDate() {
        return formatYMD2.format(new Date());
    }

    public static String getTodayDate2() {
        return formatYMD.format(new Date());
    }

    public static String timeStampToStr(long timeStamp) {
        String date = format_Date.format(timeStamp * 1000);
        return date;
    }

    public static String formatDate(long timeStamp) {
        String date = formatYMD.format(timeStamp * 1000);
        return date;
    }

    //获得时分秒
    public static String getTime(long timeStamp) {
        String time = null;
        // The formatted "yyyy-MM-dd HH:mm:ss" is split at its space, so t[1] is the "HH:mm:ss"
        // part. The result stays null only if no whitespace is found.
        String[] t = format_Date.format(timeStamp * 1000).split("\\s");
        if (t.length > 1) {
            time = t[1];
        }
        return time;
    }

    //获取精确到分的时间
    public static String getTimeByDivisor(long timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String date = sdf.format(timeStamp * 1000);
        return date;

    }

    public static String getMD(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat mdf = new SimpleDateFormat("MM-dd");
        Date data = null;
        try {
            // "2012-02-11" parses and becomes "02-11". A parse failure returns null.
            data = sdf.parse(time);
            return mdf.format(data);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String convertTimeToFormat(long createTme, String defaultTime) {
        long curTime = System.currentTimeMillis() / 1000;

        long between = curTime - createTme;

        Calendar c = Calendar.getInstance();

        // today is the local midnight that starts the current day, in seconds. Lowering DATE by
        // one gives yesterday's midnight, and Calendar normalises day 0 to the previous month's
        // last day.
        c.setTimeInMillis(curTime * 1000);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        long today = c.getTimeInMillis() / 1000;
        c.set(Calendar.DATE, c.get(Calendar.DATE) - 1);
        long yesterday = c.getTimeInMillis() / 1000;

        c.setTimeInMillis(curTime * 1000);
        int currentYear = c.get(Calendar.YEAR);
        // Month 0 is January, so thisYear is January 1 at 00:00:00 local time.
        c.set(currentYear, 0, 1, 0, 0, 0);
        long thisYear = c.getTimeInMillis() / 1000;

        // The first matching bound wins. For today, elapsed seconds choose the label: 59 gives
        // now, 125 gives 2 minutes (125/60), 7300 gives 2 hours (7300/3600). A future createTme
        // makes between negative, so it also reads as now.
        if (createTme >= today) {
            if (between < 60) {
                return App.getInstance().getString(R.string.share_detail_time_now);
            } else if (between >= 60 && between < 3600) {
                return String.format(App.getInstance().getString(R.string.share_detail_time_minutes), between / 60);
            } else {
                return String.format(App.getInstance().getString(R.string.share_detail_time_hours), between / 3600);
            }
        } else if (createTme > yesterday) {
            SimpleDateFormat format = new SimpleDateFormat(App.getInstance().getString(R.string.format_yesterday));
            return format.format(new Date(createTme * 1000));
        } else if (createTme > thisYear) {
            SimpleDateFormat format = new SimpleDateFormat("M-dd HH:mm:ss");
            return format.format(new Date(createTme * 1000));
        } else {
            SimpleDateFormat format = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");
            return format.format(new Date(createTme * 1000));
        }
    }


    public static String convertTimeToFormat2(long createTme, String defaultTime) {
        long curTime = System.currentTimeMillis() / 1000;

        long between = curTime - createTme;

        Calendar c = Calendar.getInstance();

        c.setTimeInMillis(curTime * 1000);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        long today = c.getTimeInMillis() / 1000;
        c.set(Calendar.DATE, c.get(Calendar.DATE) - 1);
        long yesterday = c.getTimeInMillis() / 1000;

        // Each further step back by one day gives the midnight of the day before, so the two days
        // before yesterday get their own resource labels.
        c.set(Calendar.DATE, c.get(Calendar.DATE) - 1);
        long before_yesterday = c.getTimeInMillis() / 1000;

        c.set(Calendar.DATE, c.get(Calendar.DATE) - 1);
        long before_yesterday_yesterday = c.getTimeInMillis() / 1000;


        c.setTimeInMillis(curTime * 1000);
        int currentYear = c.get(Calendar.YEAR);
        c.set(currentYear, 0, 1, 0, 0, 0);
        long thisYear = c.getTimeInMillis() / 1000;

        if (createTme >= today) {
            if (between < 60) {
                return App.getInstance().getString(R.string.share_detail_time_now);
            } else if (between >= 60 && between < 3600) {
                return String.format(App.getInstance().getString(R.string.share_detail_time_minutes), between / 60);
            } else {
                return String.format(App.getInstance().getString(R.string.share_detail_time_hours), between / 3600);
            }
        } else if (createTme > yesterday) {
            return App.getInstance().getString(R.string.yesterday);
        } else if (createTme > before_yesterday) {
            return App.getInstance().getString(R.string.before_yesterday);
        }else if (createTme > before_yesterday_yesterday) {
            return App.getInstance().getString(R.string.before_before_yesterday);
        }
        else if (createTme > thisYear) {
            SimpleDateFormat format = new SimpleDateFormat("M月dd日");
            return format.format(new Date(createTme * 1000));
        } else {
            SimpleDateFormat format = new SimpleDateFormat("M月dd日");
            return format.format(new Date(createTme * 1000));
        }
    }


    // 时间字符串（yyyy/MM/dd HH:mm:ss）转为相对时间描述
    public static String convertTimeToFormat2(String time) {
        // timeToLong returns milliseconds, and dividing by 1000 gives seconds. A parse failure
        // gives 0, the epoch, which falls into the oldest branch.
        return convertTimeToFormat2(timeToLong(time) / 1000, time);
    }

    // 时间字符串（yyyy/MM/dd HH:mm:ss）转为相对时间描述
    public static String convertTimeToFormat(String time) {
        return convertTimeToFormat(timeToLong(time) / 1000, time);
    }

    // 时间字符串（yyyy/MM/dd HH:mm:ss）转为毫秒，解析失败返回0
    public static long timeToLong(String time) {
        // Starts at 0, so a failed parse returns 0.
        Long lo = 0l;
        try {
            lo = formatSimpleDate.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return lo;
    }

    public static String timeStampToFormat(long createTme) {
        long curTime = System.currentTimeMillis() / 1000;

        long between = curTime - createTme;
        // Whole minutes elapsed, as text: 150 seconds gives "2", and a future timestamp gives a
        // negative number.
        return (between / 60) + "";

    }

    public static Date stringToDate(String time) {
        ParsePosition pos = new ParsePosition(0);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");

        // Parsing with a ParsePosition returns null instead of throwing when the text does not
        // match.
        Date strtodate = sdf.parse(time, pos);
        return strtodate;

    }

    public static int getHour(String time) {
        // The single H accepts one- or two-digit hours. getHours reads the hour in the default
        // time zone, and -1 means the parse failed.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd H:mm:ss");
        Date date;
        try {
            date = sdf.parse(time);
            return date.getHours();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }


    public static int getMinutes(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Date date;
        try {
            date = sdf.parse(time);
            return date.getMinutes();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return -1;
    }

    public static String getDateToString(long milSecond) {
        Date date = new Date(milSecond);
        return format_Date.format(date);

    }

    public static long getStringToDate(String dateString) {
        // Starts as the current time, so a failed parse returns the current milliseconds.
        Date date = new Date();
        try {
            date = formatSimpleDate.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();

    }

    /**
     * The Formatter writes into this shared builder, and formatDateRange resets and reads it under
     * a lock on mSB.
     */
    private static final StringBuilder mSB = new StringBuilder(50);
    private static final Formatter mF = new Formatter(mSB, Locale.getDefault());

    public static String formatMonthYear(Context context, Time dateTime) {
        int flags = android.text.format.DateUtils.FORMAT_SHOW_DATE
                | android.text.format.DateUtils.FORMAT_NO_MONTH_DAY
                | android.text.format.DateUtils.FORMAT_SHOW_YEAR;
        // Start and end are the same instant, so a single date is formatted as month and year,
        // with the day omitted by FORMAT_NO_MONTH_DAY.
        return formatDateRange(context, dateTime.toMillis(true), dateTime.toMillis(true), flags);
    }

    public static String formatDateRange(Context context, long startMillis,
                                         long endMillis, int flags) {
        String tz = Time.getCurrentTimezone();
        // With FORMAT_UTC set the range is formatted in UTC; otherwise the device's current zone
        // is used.
        if ((flags & android.text.format.DateUtils.FORMAT_UTC) != 0) {
            tz = Time.TIMEZONE_UTC;
        }
        synchronized (mSB) {
            // The Formatter appends to mSB, so the length is reset before each call. The lock
            // keeps concurrent callers from mixing their output.
            mSB.setLength(0);
            return android.text.format.DateUtils.formatDateRange(context, mF, startMillis, endMillis, flags, tz).toString();
        }
    }

    public static String chargeSecondsToNowTime(long chargeTimeBegin) {
        // Seconds become milliseconds, minus 8 hours (28,800,000 ms), and the result is formatted
        // in the default zone. An input of 3600 gives 3,600,000 − 28,800,000 = −25,200,000 ms.
        long timeBegin = chargeTimeBegin * 1000 - 8 * 60 * 60 * 1000;
        SimpleDateFormat formatSimpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return formatSimpleDate.format(new Date(timeBegin));
    }

    /***
     * 获得当前季度
     */
    public static int getQuarterOfYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Field 2 is Calendar.MONTH, which is 0-based: May is 4, and 4/3+1 gives quarter 2.
        int month = calendar.get(2);
        return month / 3 + 1;
    }


}
