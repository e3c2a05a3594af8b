/*
 * Collects stateless helpers for toasts, Base64 text decoding, dp-to-pixel conversion, date
 * parsing and formatting, money rounding, screen metrics, version lookup, text checks and
 * regex-based text coloring. The parse methods turn text into epoch milliseconds and return 0 when
 * parsing fails, and the format methods turn milliseconds back into text through the same shared
 * static SimpleDateFormat fields. getOrCreateDeviceId is the one helper that keeps state: it
 * stores its result through AppPrefs under the device key.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {
    public static void showToast(Context context,String text){
        // A null context or null text is ignored without showing anything.
        if(context != null && text != null){
            Toast.makeText(context,text, Toast.LENGTH_SHORT).show();
        }
    }

    public static String decodeBase64(String source){
        // source must be non-null; the decoded bytes become a String in the platform default
        // charset.
        byte[] decode =Base64.decode(source.getBytes(),Base64.DEFAULT);
        return new String(decode);
    }
    /**
     * dp转px
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.75, 10 dp gives
        // 27.5 + 0.5 = 28.0, so 28 px; at density 1.5, 3 dp gives 4.5 + 0.5 = 5 px.
        int val = (int) ((float) dp * density + 0.5f);
        return val;
    }

    /**
     * Each of these formatters uses the device's default locale and time zone, and each parse or
     * format method below uses one of them by pattern.
     */
    public static SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM/dd");

    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static SimpleDateFormat slashDateFormat = new SimpleDateFormat("yyyy/MM/dd");

    public static SimpleDateFormat slashDateTimeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    /**
     * The single M parses a one- or two-digit month, and formatting writes months below ten
     * without a leading zero.
     */
    public static SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyy-M");

    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");


    /**
     * Differs from slashDateTimeFormat only in H, which formats hours 0 to 9 without a leading
     * zero.
     */
    public static SimpleDateFormat slashTimeFormat = new SimpleDateFormat("yyyy/MM/dd H:mm:ss");

    public static long parseSlashDateTime(String dateTime) {
        // Null or empty input returns 0 before parsing; the other parse methods hand their input
        // straight to parse.
        if (TextUtils.isEmpty(dateTime)) {
            return 0;
        }
        try {
            return slashDateTimeFormat.parse(dateTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static long parseMonthDay(String monthDay) {
        try {
            // MM/dd carries no year, so the parsed date falls in the epoch year, in the default
            // time zone.
            return monthDayFormat.parse(monthDay).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long parseYearMonth(String yearMonth) {
        try {
            return yearMonthFormat.parse(yearMonth).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long parseDate(String dateStr) {
        try {
            // The result is midnight at the start of that day in the default time zone; 0 is
            // returned when parsing fails.
            return dateFormat.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    // 获取当前年份
    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static final String[] digitNames = new String[]{"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    public static final String[] smallUnitNames = new String[]{"", "十", "百", "千"};
    public static final String[] bigUnitNames = new String[]{"", "万", "亿"};

    public static String formatMoney(String amount) {
        // Non-numeric text makes the BigDecimal constructor throw NumberFormatException. Rounding
        // is half up to two places: "12.345" becomes "12.35", "12.344" becomes "12.34", and "5"
        // becomes "5.00".
        BigDecimal bigDecimal = new BigDecimal(amount);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String getOrCreateDeviceId(Context context) {
        // Once an id is stored it is returned on every later call; only when the device key is
        // empty is a new one taken from DeviceIdProvider, passed through Md5Utils.md5 and saved.
        String deviceId = AppPrefs.getDevice(context);
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        deviceId = Md5Utils.md5(DeviceIdProvider.getDeviceId(context));
        AppPrefs.setDevice(context, deviceId);

        return deviceId;
    }



    public static PackageInfo getPackageInfo2(Context context) {
        PackageInfo info = null;
        String pkName = context.getPackageName();
        try {
            // Flag 0 asks only for the basic package fields; on NameNotFoundException the stack
            // trace is logged and null is returned.
            info = context.getPackageManager().getPackageInfo(pkName, 0);

        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
        }
        return info;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获得APP 的屏幕高度
     */
    public static int getAppScreenHeight(Context mContext) {
        DisplayMetrics metrics = new DisplayMetrics();
        metrics = mContext.getApplicationContext().getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }


    public static int getAppScreenWidth(Context mContext) {
        DisplayMetrics metrics = new DisplayMetrics();
        metrics = mContext.getApplicationContext().getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static String getVersionName(Context context) {
        // Returns "0" when the package lookup gives null.
        if (getPackageInfo2(context) != null) {
            return getPackageInfo2(context).versionName;
        } else {
            return "0";
        }
    }

    public static boolean isEmptyList(List list) {
        return list == null || list.size() == 0;
    }

    public static boolean isNullOrEmptyText(String text) {
        // The literal text "null" in any letter case, such as "NULL", also counts as empty; text
        // made only of spaces does not.
        return text == null || text.equals("") || text.equalsIgnoreCase("null");
    }

    public static boolean isValidLength(String text) {
        // Length is counted in UTF-16 chars, and the range 3 to 20 is inclusive, so "abc" passes
        // and "ab" fails; text must not be null.
        return text.length() >= 3 && text.length() <= 20;
    }



    /**
     * Each regex match gets its own ForegroundColorSpan, so pattern "\d+" on "a12b3" colors "12"
     * and "3"; an invalid pattern throws PatternSyntaxException.
     */
    public static SpannableString colorizeMatches(int color,String input, String pattern) {
        SpannableString spannableString = new SpannableString(input);
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(spannableString);

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    /**
     * Same steps and result as colorizeMatches.
     */
    public static SpannableString colorizeAllMatches(int color,String input, String pattern) {
        SpannableString spannableString = new SpannableString(input);
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(spannableString);

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    /**
     * Matches are found in input, but the spans go onto spannableStringBuilder at those same
     * offsets, so every match must lie within the builder's length or setSpan throws
     * IndexOutOfBoundsException; the builder is changed in place and returned.
     */
    public static SpannableStringBuilder colorizeMatchesInBuilder(SpannableStringBuilder spannableStringBuilder,int color,String input, String pattern) {
        SpannableString spannableString = new SpannableString(input);
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(spannableString);

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableStringBuilder;
    }

    public static String formatSlashDateTime(long time){
        // Parsing the result with parseSlashDateTime gives back the time cut down to whole
        // seconds.
        return slashDateTimeFormat.format(new Date(time));
    }

    public static String formatMonthDay(long time){
        // The year is dropped, so parseMonthDay on this text does not give back the original
        // instant.
        return monthDayFormat.format(new Date(time));
    }

    public static String formatYearMonth(long time){
        return yearMonthFormat.format(new Date(time));
    }
    public static String formatDate(long time){
        return dateFormat.format(new Date(time));
    }


}
