/*
 * Static helpers that turn air-quality, water-quality, pollutant, calendar and policy values into
 * Android display resources: color and drawable ids, localized strings and chart axis values. Raw
 * AQI numbers are banded by setColor and getAirRoundBgByAQI. Already-computed levels are mapped by
 * setBgColorAndLevel and the AirLevel switches. The chart axis builders resolve an AirIndex
 * through getAirIndexLevel and read its band limits, while getVerticalValues computes generic
 * evenly spaced ticks. Methods calling App.getInstance() need the application instance to exist,
 * and the weekday helpers share the index-aligned WEEKS and WEEKS_RESID tables.
 */
package com.galbenia.company.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.application.App;
import com.galbenia.company.map.bean.AirIndex;
import com.galbenia.company.map.bean.AirLevel;

import app.util.CharacterParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UIUtils {
    /**
     * Every "/ico/" segment is collapsed to "/", so "a/ico/b.png" becomes "a/b.png"; null, empty
     * or icon-free URLs come back unchanged.
     */
    public static String getBigImgUrl(String url) {
        if (!TextUtils.isEmpty(url) && url.contains("/ico/")) {
            url = url.replace("/ico/", "/");
        }
        return url;
    }

    /**
     * Exact-match lookup of known pollutant names to localized strings; any other name is returned
     * as given, and a null argument throws NullPointerException because equals is called on it.
     */
    public static String getPollutant(String pollutant) {
        if (pollutant.equals("烟尘"))
            return App.getInstance().getString(R.string.data_pollution_smoke);
        if (pollutant.equals("氮氧化物"))
            return App.getInstance().getString(R.string.text_nox);
        if (pollutant.equals("二氧化硫"))
            return App.getInstance().getString(R.string.text_so2);
        if (pollutant.equals("PH值"))
            return App.getInstance().getString(R.string.text_ph);
        if (pollutant.equals("化学需氧量"))
            return App.getInstance().getString(R.string.text_COD);
        if (pollutant.equals("氨氮"))
            return App.getInstance().getString(R.string.text_AN);
        return pollutant;
    }

    /**
     * Parses data as a double, so non-numeric text throws NumberFormatException. Example: "75"
     * falls in 51..100 and gets color_liang.
     */
    public static void setColor(String data, TextView tv, Context context) {
        int colorId = 0;
        Double value = Double.valueOf(data);
        // Bands use integer bounds with gaps, so a fractional value such as 50.5 matches none and,
        // like zero or negatives, ends in the gray fallback.
        if (value > 0 && value <= 50) {
            colorId = R.color.color_you;
        } else if (value >= 51 && value <= 100) {
            colorId = R.color.color_liang;
        } else if (value >= 101 && value <= 150) {
            colorId = R.color.color_qingdu;
        } else if (value >= 151 && value <= 200) {
            colorId = R.color.color_middle_red;
        } else if (value >= 201 && value <= 300) {
            colorId = R.color.color_wine_red;
        } else if (value >= 301 && value <= 499) {
            colorId = R.color.color_dark_red;
        } else if (value >= 500) {
            colorId = R.color.color_baobiao;
        } else {
            colorId = R.color.text_gray;
        }
        tv.setTextColor(context.getResources().getColor(colorId));
    }

    /**
     * Maps a level number "1".."6" to a color and label; any other integer, such as "7" or "0",
     * gets the baobiao pair, and non-integer text throws NumberFormatException.
     */
    public static void setBgColorAndLevel(String nameString, TextView textView, Context context, boolean is) {
        int colorId;
        String level;
        switch (Integer.valueOf(nameString)) {
            case 1:
                colorId = R.color.color_you;
                level = context.getString(R.string.level_you);
                break;
            case 2:
                colorId = R.color.color_liang;
                level = context.getString(R.string.level_liang);
                break;
            case 3:
                colorId = R.color.color_qingdu;
                level = context.getString(R.string.level_qingdu);
                break;
            case 4:
                colorId = R.color.color_middle_red;
                level = context.getString(R.string.level_zhong);
                break;
            case 5:
                colorId = R.color.color_wine_red;
                level = context.getString(R.string.level_zhongdu);
                break;
            case 6:
                colorId = R.color.color_dark_red;
                level = context.getString(R.string.level_yanzhong);
                break;
            default:
                colorId = R.color.color_baobiao;
                level = context.getString(R.string.level_baobiao);
                break;
        }
        // With is true the level label is written as text on a colored background; with false only
        // the text color changes and the existing text is kept.
        if (is) {
            textView.setBackgroundColor(context.getResources().getColor(colorId));
            textView.setText(level);
        } else {
            textView.setTextColor(context.getResources().getColor(colorId));
        }
    }

    /**
     * Same AQI bands as setColor, but the fallback is the level-1 drawable, so zero, negatives and
     * gap values like 50.5 all show status 1.
     */
    public static int getAirRoundBgByAQI(double data) {
        int aqiBgId = 0;
        if (data > 0 && data <= 50) {
            aqiBgId = R.drawable.radius_pollution_status_1;
        } else if (data >= 51 && data <= 100) {
            aqiBgId = R.drawable.radius_pollution_status_2;
        } else if (data >= 101 && data <= 150) {
            aqiBgId = R.drawable.radius_pollution_status_3;
        } else if (data >= 151 && data <= 200) {
            aqiBgId = R.drawable.radius_pollution_status_4;
        } else if (data >= 201 && data <= 300) {
            aqiBgId = R.drawable.radius_pollution_status_5;
        } else if (data >= 301 && data <= 499) {
            aqiBgId = R.drawable.radius_pollution_status_6;
        } else if (data >= 500) {
            aqiBgId = R.drawable.radius_pollution_status_7;
        } else {
            aqiBgId = R.drawable.radius_pollution_status_1;
        }
        return aqiBgId;
    }

    /**
     * A null level throws NullPointerException at the enum switch; an unmatched constant keeps the
     * initial "you" icon.
     */
    public static int getAirBitmapBgByAQI(AirLevel level) {
        int aqiBgId = R.drawable.icon_map_air_you;
        switch (level) {
            case YOU:
                aqiBgId = R.drawable.icon_map_air_you;
                break;
            case LIANG:
                aqiBgId = R.drawable.icon_map_air_liang;
                break;
            case QING_WURAN:
                aqiBgId = R.drawable.icon_map_air_qingdu;
                break;
            case ZHONG_WURAN:
                aqiBgId = R.drawable.icon_map_air_middle;
                break;
            case ZHONGDU_WURAN:
                aqiBgId = R.drawable.icon_map_air_zhongdu;
                break;
            case YANZHONG_WURAN:
                aqiBgId = R.drawable.icon_map_air_yanzhong;
                break;
            case BAOBIAO:
                aqiBgId = R.drawable.icon_map_air_baobiao;
                break;
        }
        return aqiBgId;
    }

    /**
     * Returns the same icon for each level as getAirBitmapBgByAQI.
     */
    public static int getAirBgByAQI(AirLevel level) {
        int aqiBgId = R.drawable.icon_map_air_you;
        switch (level) {
            case YOU:
                aqiBgId = R.drawable.icon_map_air_you;
                break;
            case LIANG:
                aqiBgId = R.drawable.icon_map_air_liang;
                break;
            case QING_WURAN:
                aqiBgId = R.drawable.icon_map_air_qingdu;
                break;
            case ZHONG_WURAN:
                aqiBgId = R.drawable.icon_map_air_middle;
                break;
            case ZHONGDU_WURAN:
                aqiBgId = R.drawable.icon_map_air_zhongdu;
                break;
            case YANZHONG_WURAN:
                aqiBgId = R.drawable.icon_map_air_yanzhong;
                break;
            case BAOBIAO:
                aqiBgId = R.drawable.icon_map_air_baobiao;
                break;
        }
        return aqiBgId;
    }

    /**
     * Constant-first equals makes a null or unknown grade fall through to the water_1 color; "劣V"
     * is the sixth grade after "V".
     */
    public static int getMapWaterColorByLevel(String level) {
        if ("I".equals(level)) {
            return App.getInstance().getResources().getColor(R.color.water_1);
        } else if ("II".equals(level)) {
            return App.getInstance().getResources().getColor(R.color.water_2);
        } else if ("III".equals(level)) {
            return App.getInstance().getResources().getColor(R.color.water_3);
        } else if ("IV".equals(level)) {
            return App.getInstance().getResources().getColor(R.color.water_4);
        } else if ("V".equals(level)) {
            return App.getInstance().getResources().getColor(R.color.water_5);
        } else if ("劣V".equals(level)) {
            return App.getInstance().getResources().getColor(R.color.water_6);
        }
        return App.getInstance().getResources().getColor(R.color.water_1);
    }

    /**
     * Both arguments are ignored; the result is always "AQI".
     */
    public static String getAirIndexShowName(Context context, String nameString) {
        String shortNameString = "AQI";
        return shortNameString;
    }

    /**
     * Comparison ignores case, so "co" and "Aqi" match too; CO gets the milligram unit, aqi gets
     * an empty unit, and every other name, null included, keeps the default microgram unit.
     */
    public static String getAirIndexUnit(String nameString) {
        String shortNameString = "\u03bcg/m\u00b3";

        if ("CO".equalsIgnoreCase(nameString)) {
            shortNameString = "mg/m\u00b3";
        } else if ("aqi".equalsIgnoreCase(nameString)) {
            shortNameString = "";
        }
        return shortNameString;
    }

    static final Map<String, String> warningImageMap;
    static final Map<String, String> warningTypeMap;

    static {
        warningImageMap = new HashMap<String, String>();
        warningTypeMap = new HashMap<String, String>();
    }

    /**
     * Appends a localized suffix to the number: 1, 21 and 31 share one suffix, 2 and 22 another, 3
     * and 23 a third, so 11, 12 and 13 use the default. Example: 22 gives "22" followed by
     * suffix_day2.
     */
    public static String getDayNum(int day) {
        String tag;
        switch (day) {
            case 1:
            case 21:
            case 31:
                tag = App.getInstance().getString(R.string.suffix_day1);
                break;

            case 2:
            case 22:
                tag = App.getInstance().getString(R.string.suffix_day2);
                break;

            case 3:
            case 23:
                tag = App.getInstance().getString(R.string.suffix_day3);
                break;

            default:
                tag = App.getInstance().getString(R.string.suffix_day_other);
                break;
        }
        return day + tag;
    }

    /**
     * Months 1, 2 and 3 get their own suffixes and all other months the default one, with the
     * number placed before the suffix.
     */
    public static String getMonthNum(int month) {
        String tag;
        switch (month) {
            case 1:
                tag = App.getInstance().getString(R.string.suffix_month1);
                break;

            case 2:
            case 22:
                tag = App.getInstance().getString(R.string.suffix_month2);
                break;

            case 3:
            case 23:
                tag = App.getInstance().getString(R.string.suffix_month3);
                break;

            default:
                tag = App.getInstance().getString(R.string.suffix_month_other);
                break;
        }
        return month + tag;
    }

    /**
     * Single-bit values, so modes can be combined with bitwise OR and tested with AND; the
     * GLOW_MODE constants reuse the same bits as the HIGHLIGHT_MODE ones.
     */
    public static final int HIGHLIGHT_MODE_PRESSED = 0x02;
    public static final int HIGHLIGHT_MODE_CHECKED = 0x04;
    public static final int HIGHLIGHT_MODE_SELECTED = 0x08;
    public static final int GLOW_MODE_PRESSED = 0x02;
    public static final int GLOW_MODE_CHECKED = 0x04;
    public static final int GLOW_MODE_SELECTED = 0x08;
    // 周
    public static final String[] WEEKS = new String[]{"周日", "周一", "周二", "周三", "周四",
            "周五", "周六",};
    /**
     * Index-aligned with WEEKS, whose slot 0 is Sunday, so Sunday maps to weekday_7 and Monday to
     * weekday_1.
     */
    public static final int[] WEEKS_RESID = new int[]{R.string.weekday_7, R.string.weekday_1,
            R.string.weekday_2, R.string.weekday_3, R.string.weekday_4, R.string.weekday_5,
            R.string.weekday_6,};

    /**
     * Matching is exact and case-sensitive, unlike getAirIndexUnit; "AQI", "pm2_5", null or any
     * unknown name fall back to AirIndex.AQI.
     */
    public static AirIndex getAirIndexLevel(String nameString) {
        AirIndex indexName;
        if ("aqi".equals(nameString)) {
            indexName = AirIndex.AQI;
        } else if ("SO2".equals(nameString)) {
            indexName = AirIndex.SO2;
        } else if ("PM10".equals(nameString)) {
            indexName = AirIndex.PM10;
        } else if ("PM2_5".equals(nameString)) {
            indexName = AirIndex.PM2_5;
        } else if ("O3".equals(nameString)) {
            indexName = AirIndex.O3;
        } else if ("CO".equals(nameString)) {
            indexName = AirIndex.CO;
        } else if ("NO2".equals(nameString)) {
            indexName = AirIndex.NO2;
        } else {
            indexName = AirIndex.AQI;
        }
        return indexName;
    }

    /**
     * Produces the start value of each of the seven bands in ascending level order, plus the top
     * band's end when hasEnd is set, giving 7 or 8 values.
     */
    public static List<Double> getAirVerticalValues(String nameString, boolean hasEnd) {
        List<Double> valueList = new ArrayList<Double>();

        AirIndex index = getAirIndexLevel(nameString);
        valueList.add((double) index.YOU.start);
        valueList.add((double) index.LIANG.start);
        valueList.add((double) index.QING.start);
        valueList.add((double) index.ZHONG.start);
        valueList.add((double) index.ZHONGDU.start);
        valueList.add((double) index.YANZHONG.start);
        valueList.add((double) index.BAOBIAO.start);
        if (hasEnd) {
            valueList.add((double) index.BAOBIAO.end);
        }
        return valueList;
    }

    /**
     * PM2_5 gets two extra low ticks, 0 and 15, before its band ends.
     */
    public static List<Double> getAirYearVerticalValues(String nameString, double maxData) {
        List<Double> valueList = new ArrayList<Double>();
        AirIndex index = getAirIndexLevel(nameString);
        if (index == AirIndex.PM2_5) {
            valueList.add(0d);
            valueList.add(15d);
        }

        // Band ends are added one at a time, stopping right after the first end above maxData, so
        // the last tick covers the data; only a maxData beyond YANZHONG.end reaches the final
        // BAOBIAO end.
        valueList.add((double) index.YOU.end);
        if (maxData < index.YOU.end) {
            return valueList;
        }
        valueList.add((double) index.LIANG.end);
        if (maxData < index.LIANG.end) {
            return valueList;
        }
        valueList.add((double) index.QING.end);
        if (maxData < index.QING.end) {
            return valueList;
        }
        valueList.add((double) index.ZHONG.end);
        if (maxData < index.ZHONG.end) {
            return valueList;
        }
        valueList.add((double) index.ZHONGDU.end);
        if (maxData < index.ZHONGDU.end) {
            return valueList;
        }
        valueList.add((double) index.YANZHONG.end);

        if (maxData < index.YANZHONG.end) {
            return valueList;
        }
        valueList.add((double) index.BAOBIAO.end);
        return valueList;
    }

    /**
     * Returns the position in WEEKS plus one, so "周日" gives 1 and "周六" gives 7; an unmatched or
     * null string also gives 1.
     */
    public static int getWeekNum(String week) {
        int num = 0;
        for (int i = 0; i < WEEKS.length; i++) {
            if (WEEKS[i].equals(week)) {
                num = i;
                break;
            }
        }
        return num + 1;
    }

    /**
     * An unmatched or null string leaves num at 0 and so returns the Sunday resource.
     */
    public static int getWeekResId(String week) {
        int num = 0;
        for (int i = 0; i < WEEKS.length; i++) {
            if (WEEKS[i].equals(week)) {
                num = i;
                break;
            }
        }
        return WEEKS_RESID[num];
    }

    /**
     * Builds evenly spaced ticks from about zero up to at least maxData, using at most maxAxisNum
     * steps when a factor fits; it returns an empty list when maxAxisNum is below 1 or maxData is
     * below the 0.00001 floor.
     */
    public static List<Double> getVerticalValues(double maxData, int maxAxisNum) {
        List<Double> valueList = new ArrayList<Double>();
        double maxV = maxData;
        double minV = 0.00001d;

        if (maxAxisNum < 1 || maxV < 0.00001d) {
            return valueList;
        }
        double disV = maxV - minV;
        // A span under 1 is widened symmetrically to 1, which pushes minV below zero, so the first
        // tick can be negative.
        if (disV < 1) {
            maxV += (1 - disV) / 2;
            minV -= (1 - disV) / 2;
        }
        // 根据maxV和minV，算出合理的差x，使得x 乘以 原点轴数 ，必须要大于 maxV - minV
        double max = maxV - minV;
        // expNum is two orders of magnitude under the span, truncated toward zero. Example:
        // maxData 87 gives log10 about 1.94, expNum -1 and mp 0.1.
        int expNum = (int) (Math.log(max)/Math.log(10))-2;
        double mp =Math.pow(10,expNum);
        double[] mpArr = new double[]{1, 2, 2.5, 5, 10,20,25,50,100,200,250,500};
        int tagIndx;
        // Tries step factors from smallest to largest and keeps the first whose tick count fits
        // maxAxisNum; the loop stops before the last slot, so 500 is used when nothing fits.
        // Example: 87 with maxAxisNum 6 passes factor 100 (step 10, 9 ticks) and stops at 200
        // (step 20, 5 ticks).
        for (tagIndx = 0; tagIndx < mpArr.length - 1; tagIndx++) {
            double mp2 = mpArr[tagIndx] * mp;
            int qufenNum = (int) (max / mp2);
            int totalNum = qufenNum + 1;
            if (totalNum <= maxAxisNum) {
                break;
            }
        }
        double space = mpArr[tagIndx] * mp;
        // Rounds minV down to a multiple of space. Example: minV 0.00001 with space 20 gives ceil
        // 1, so startV is 0.
        double startV = ((int) Math.ceil(minV / space) - 1) * space;
        int v = 0;
        // The condition tests the value just added, so one tick past maxV is always included.
        // Example: 87 yields 0, 20, 40, 60, 80, 100.
        do {
            valueList.add(startV + v * space);
            v++;
        } while ((startV + (v - 1) * space) <= maxV);
        return valueList;
    }

    /**
     * Returns a resolved color int rather than a resource id; levels outside 1..5 use the level-1
     * color.
     */
    public static int getBlueIndexLevelColor(int level) {
        int colorId;
        switch (level) {
            case 1:
                colorId = R.color.blue_index_level_1;
                break;
            case 2:
                colorId = R.color.blue_index_level_2;
                break;
            case 3:
                colorId = R.color.blue_index_level_3;
                break;
            case 4:
                colorId = R.color.blue_index_level_4;
                break;
            case 5:
                colorId = R.color.blue_index_level_5;
                break;
            default:
                colorId = R.color.blue_index_level_1;
                break;
        }
        return App.getInstance().getResources().getColor(colorId);
    }

    /**
     * Returns a drawable resource id; levels outside 1..5 use the level-1 icon.
     */
    public static int getBlueIndexLevelDrawable(int level) {
        int resId;
        switch (level) {
            case 1:
                resId = R.drawable.icon_blue_index_level_1;
                break;
            case 2:
                resId = R.drawable.icon_blue_index_level_2;
                break;
            case 3:
                resId = R.drawable.icon_blue_index_level_3;
                break;
            case 4:
                resId = R.drawable.icon_blue_index_level_4;
                break;
            case 5:
                resId = R.drawable.icon_blue_index_level_5;
                break;
            default:
                resId = R.drawable.icon_blue_index_level_1;
                break;
        }
        return resId;
    }

    /**
     * Levels 1..6 map to parenthesized grade labels, and any other level gives an empty string.
     */
    public static String getWaterLevel(int level) {
        String value = "";
        switch (level) {
            case 1:
                value = "(I)";
                break;
            case 2:
                value = "(II)";
                break;
            case 3:
                value = "(III)";
                break;
            case 4:
                value = "(IV)";
                break;
            case 5:
                value = "(V)";
                break;
            case 6:
                value = "(劣V)";
                break;
            default:
                break;
        }
        return value;
    }

    /**
     * Keywords are tested in order and the first one contained in type wins, so a type holding
     * several keywords takes the earliest; no match keeps the default drawable, and a null type
     * throws NullPointerException.
     */
    public static int getPolicyType(Context context, String type) {
        int typeId = R.drawable.policy_policy;
        if (type.contains(context.getString(R.string.policy_policy2))) {
            typeId = R.drawable.policy_statute;
        } else if(type.contains(context.getString(R.string.policy_standard))){
            typeId = R.drawable.policy_standard;
        } else if(type.contains(context.getString(R.string.policy_statute))){
            typeId = R.drawable.policy_policy;
        } else if (type.contains(context.getString(R.string.policy_programme))) {
            typeId = R.drawable.policy_programme;
        } else if(type.contains(context.getString(R.string.policy_notice))){
            typeId = R.drawable.policy_notice;
        }
        return typeId;
    }

    /**
     * 中文转英文
     */
    public static String getEnglishCityName(String cityName) {
        // Appends whatever CharacterParser.getSelling returns for each single character, then
        // upper-cases only the first character; empty input returns an empty string.
        char[] ch = cityName.toCharArray();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < ch.length; i++) {
            String selling = CharacterParser.getInstance().getSelling(ch[i] + "");
            builder.append(selling);
        }
        if (builder.length() > 0) {
            String topStr = String.valueOf(builder.charAt(0)).toUpperCase();
            // These two city names get a forced leading "C", whatever the converter produced for
            // their first character.
            if (TextUtils.equals("重庆", cityName) || TextUtils.equals("长沙", cityName)) {
                topStr = "C";
            }
            builder.replace(0, 1, topStr);
        }
        // Trimming runs after capitalization, so leading whitespace produced by the converter
        // would be removed from the final result.
        return builder.toString().trim();
    }
}
