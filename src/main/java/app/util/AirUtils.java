/*
 * Static helpers that turn air and water quality data into display values for an Android UI.
 * Several methods resolve an index name through parseAirIndex, then read the start and end bounds
 * of its seven levels from the AirIndex constants to build level boundaries or chart band edges.
 * computeAxisTicks picks evenly spaced axis ticks for a maximum value. The other methods map
 * numeric levels, AQI readings or AirLevel constants to strings, colors and drawable ids, or
 * format weekday, day-count and ordinal labels and translate fixed Chinese names through string
 * resources. Resources come either from a passed Context or from App.getInstance(), and no method
 * reads or writes shared state.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.application.App;
import com.galbenia.company.map.bean.AirIndex;
import com.galbenia.company.map.bean.AirLevel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AirUtils {

    public static final Map<String, String> translationCache = new HashMap<>();
    public static final Map<String, String> nameCache = new HashMap<>();

    /**
     * Parallel to weekdayStringIds: entry i of one matches entry i of the other, so Sunday at
     * index 0 pairs with R.string.weekday_7.
     */
    public static final String[] weekdayNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    public static final int[] weekdayStringIds = {R.string.weekday_7, R.string.weekday_1, R.string.weekday_2,
            R.string.weekday_3, R.string.weekday_4, R.string.weekday_5, R.string.weekday_6};

    /**
     * Always appends YOU.end, then appends each further level bound in order and returns at the
     * first check that threshold2 falls below. The last entry is therefore the first bound that
     * stopped the walk. If no check stops it, all seven levels are appended.
     */
    public static List<Double> getLevelBoundaries(String index, double threshold2) {
        List<Double> result = new ArrayList<>();
        // Any unrecognised index name, including null, gives the AQI bounds (see parseAirIndex).
        AirIndex idx = parseAirIndex(index);
        // Only PM2_5 gets the extra 0 and 15 entries, ahead of YOU.end.
        if (idx == AirIndex.PM2_5) {
            result.add(0.0);
            result.add(15.0);
        }
        // The test is strict, so a threshold equal to a bound keeps walking and also receives the
        // next bound. For example, a threshold equal to YOU.end appends YOU.end and LIANG.end
        // before it stops.
        if (threshold2 < idx.YOU.end) {
            result.add((double) idx.YOU.end);
            return result;
        } else {
            result.add((double) idx.YOU.end);
        }
        if (threshold2 < idx.LIANG.end) {
            result.add((double) idx.LIANG.end);
            return result;
        } else {
            result.add((double) idx.LIANG.end);
        }
        if (threshold2 < idx.QING.end) {
            result.add((double) idx.QING.end);
            return result;
        } else {
            result.add((double) idx.QING.end);
        }
        if (threshold2 < idx.ZHONG.end) {
            result.add((double) idx.ZHONG.end);
            return result;
        } else {
            result.add((double) idx.ZHONG.end);
        }

        if (threshold2 < idx.ZHONGDU.end) {
            result.add((double) idx.ZHONGDU.end);
            return result;
        } else {
            result.add((double) idx.ZHONGDU.end);
        }
        if (threshold2 < idx.YANZHONG.end) {
            result.add((double) idx.YANZHONG.end);
            return result;
        } else {
            result.add((double) idx.YANZHONG.end);
        }
        if (threshold2 < idx.BAOBIAO.end) {
            result.add((double) idx.BAOBIAO.end);
            return result;
        } else {
            result.add((double) idx.BAOBIAO.end);
        }
        return result;
    }

    /**
     * Returns the start of each of the seven levels in order, plus BAOBIAO.end when add is true,
     * giving eight edges that close the last band.
     */
    public static List<Double> getIndexLevelValues(String index, boolean add) {
        List<Double> result = new ArrayList<>();
        AirIndex idx = parseAirIndex(index);
        result.add((double) idx.YOU.start);
        result.add((double) idx.LIANG.start);
        result.add((double) idx.QING.start);
        result.add((double) idx.ZHONG.start);
        result.add((double) idx.ZHONGDU.start);
        result.add((double) idx.YANZHONG.start);
        result.add((double) idx.BAOBIAO.start);
        if (add) {
            result.add((double) idx.BAOBIAO.end);
        }
        return result;
    }

    /**
     * Returns evenly spaced ticks that start at or below about zero and end at the first tick
     * above value; an empty list when count is below 1 or value is not positive. Example with
     * value 87 and count 5: the unit is 0.1, and the first multiplier whose span fits in count
     * steps is 200 (86.99999 / 20 truncates to 4, plus 1 gives 5), so the step is 20, the ticks
     * begin at 0 and the result is 0, 20, 40, 60, 80, 100.
     */
    public static List<Double> computeAxisTicks(double value, int count) {
        List<Double> result = new ArrayList<>();
        if (count < 1 || value < 1e-5) {
            return result;
        }

        // 左扩充
        double h = 0.0;
        // Spans below 1 are padded by h at both ends, so the span after padding is about 1 and the
        // tick unit does not shrink toward zero.
        if ((value - 1e-5) < 1) {
            h = (1 - (value - 1e-5)) / 2.0;
        }
        value = value + h;
        double origin = 1e-5 - h;

        // 区间取值集合
        double[] intervals = new double[]{1, 2, 2.5, 5, 10, 20, 25, 50, 100, 200, 250, 500};
        // 区间总数
        double interval = value - origin;
        // 区间单位
        double unit = Math.pow(10, (int) (Math.log(interval) / Math.log(10)) - 2);
        // 最合适的区间
        int finalIndex = intervals.length - 1;
        // The multipliers are scanned from smallest to largest, so the first one that fits gives
        // the finest step; if none fits, the 500 multiplier set before the loop is kept.
        for (int i = 0; i < intervals.length; i++) {
            if (((int) (interval / (intervals[i] * unit)) + 1) <= count) {
                finalIndex = i;
                break;
            }
        }
        // 区间步长
        double step = unit * intervals[finalIndex];
        // 开始值
        double begin = ((int) Math.ceil(origin / step) - 1) * step;

        for (int i = 0; ; i++) {
            double v = i * step + begin;
            result.add(v);
            // Ticks are added until one is strictly greater than value, so a value that lands on a
            // tick still gets one more: a value of 100 with step 20 ends at 120.
            if (v > value) {
                break;
            }
        }

        return result;
    }

    /**
     * A name that matches no entry, including null, falls back to index 0 and so returns the
     * Sunday resource.
     */
    public static int getWeekdayStringId(String date) {
        int index = 0;
        for (int i = 0; i < weekdayNames.length; i++) {
            if (weekdayNames[i].equals(date)) {
                index = i;
                break;
            }
        }
        return weekdayStringIds[index];
    }

    /**
     * Returns 1 to 7 with Sunday as 1; an unmatched name also returns 1.
     */
    public static int getWeekdayPosition(String date) {
        int index = 0;

        for (int i = 0; i < weekdayNames.length; i++) {
            if (weekdayNames[i].equals(date)) {
                index = i;
                break;
            }
        }
        return index + 1;
    }

    /**
     * Levels 1 to 6 give a parenthesised label and any other value gives an empty string, so
     * callers can append the result without a check.
     */
    public static String getLevelRomanNumeral(int level) {
        String s;
        switch (level) {
            case 1:
                s = "(I)";
                break;
            case 2:
                s = "(II)";
                break;
            case 3:
                s = "(III)";
                break;
            case 4:
                s = "(IV)";
                break;
            case 5:
                s = "(V)";
                break;
            case 6:
                s = "(劣V)";
                break;
            default:
                s = "";
                break;
        }
        return s;
    }

    /**
     * aqiInfo is parsed as an integer, so text such as "2.5" throws NumberFormatException. Values
     * outside 1 to 6, including 0, take the BAOBIAO text and color. With background true, the view
     * gets the level color as background and the level name as text; otherwise only the text color
     * changes and the text is left as it was.
     */
    public static void applyLevelStyle(String aqiInfo,
                                       TextView textView,
                                       Context context,
                                       boolean background) {
        String level;
        int color;
        switch (Integer.valueOf(aqiInfo)) {
            case 1:
                level = context.getString(R.string.level_you);
                color = R.color.color_you;
                break;
            case 2:
                level = context.getString(R.string.level_liang);
                color = R.color.color_liang;
                break;
            case 3:
                level = context.getString(R.string.level_qingdu);
                color = R.color.color_qingdu;
                break;
            case 4:
                level = context.getString(R.string.level_zhong);
                color = R.color.color_middle_red;
                break;
            case 5:
                level = context.getString(R.string.level_zhongdu);
                color = R.color.color_wine_red;
                break;
            case 6:
                level = context.getString(R.string.level_yanzhong);
                color = R.color.color_dark_red;
                break;
            default:
                level = context.getString(R.string.level_baobiao);
                color = R.color.color_baobiao;
                break;
        }
        if (background) {
            textView.setBackgroundColor(context.getResources().getColor(color));
            textView.setText(level);
        } else {
            textView.setTextColor(context.getResources().getColor(color));
        }
    }

    /**
     * Matches bare numerals such as "IV"; the parenthesised labels from getLevelRomanNumeral, null
     * and unknown strings all match no branch and get the class-1 color.
     */
    public static int getLevelColor(String level) {
        if ("I".equals(level)) {
            return App.getInstance().getResources().getColor(R.color.water_level_class1);
        } else if ("II".equals(level)) {
            return App.getInstance().getResources().getColor(R.color.water_level_class2);
        } else if ("III".equals(level)) {
            return App.getInstance().getResources().getColor(R.color.water_level_class3);
        } else if ("IV".equals(level)) {
            return App.getInstance().getResources().getColor(R.color.water_level_class4);
        } else if ("V".equals(level)) {
            return App.getInstance().getResources().getColor(R.color.water_level_class5);
        } else if ("劣V".equals(level)) {
            return App.getInstance().getResources().getColor(R.color.water_level_class6);
        } else {
            return App.getInstance().getResources().getColor(R.color.water_level_class1);
        }
    }

    /**
     * The bands have gaps: a reading such as 50.5 or 100.5 falls between them and, like zero or a
     * negative value, gets text_gray. Text that is not a number throws NumberFormatException.
     */
    public static void setAqiTextColor(String aqiInfo, TextView textView, Context context) {
        int color;
        Double aqi = Double.valueOf(aqiInfo);
        if (aqi > 0 && aqi <= 50) {
            color = R.color.color_you;
        } else if (aqi >= 51 && aqi <= 100) {
            color = R.color.color_liang;
        } else if (aqi >= 101 && aqi <= 150) {
            color = R.color.color_qingdu;
        } else if (aqi >= 151 && aqi <= 200) {
            color = R.color.color_middle_red;
        } else if (aqi >= 201 && aqi <= 300) {
            color = R.color.color_wine_red;
        } else if (aqi >= 301 && aqi <= 499) {
            color = R.color.color_dark_red;
        } else if (aqi >= 500) {
            color = R.color.color_baobiao;
        } else {
            color = R.color.text_gray;
        }
        textView.setTextColor(context.getResources().getColor(color));
    }

    /**
     * Uses the same bands as setAqiTextColor, but readings in the gaps, readings of zero or below
     * and NaN all get the status-1 drawable instead of a gray fallback.
     */
    public static int getAqiIconRes(double aqi) {
        if (aqi > 0 && aqi <= 50) {
            return R.drawable.radius_pollution_status_1;
        } else if (aqi >= 51 && aqi <= 100) {
            return R.drawable.radius_pollution_status_2;
        } else if (aqi >= 101 && aqi <= 150) {
            return R.drawable.radius_pollution_status_3;
        } else if (aqi >= 151 && aqi <= 200) {
            return R.drawable.radius_pollution_status_4;
        } else if (aqi >= 201 && aqi <= 300) {
            return R.drawable.radius_pollution_status_5;
        } else if (aqi >= 301 && aqi <= 499) {
            return R.drawable.radius_pollution_status_6;
        } else if (aqi >= 500) {
            return R.drawable.radius_pollution_status_7;
        } else {
            return R.drawable.radius_pollution_status_1;
        }
    }

    /**
     * YOU and any constant not listed fall to the default icon; a null level throws
     * NullPointerException when the switch reads it.
     */
    public static int getLevelIcon(AirLevel level) {
        int res;
        switch (level) {
            case LIANG:
                res = R.drawable.icon_map_air_liang;
                break;
            case ZHONG_WURAN:
                res = R.drawable.icon_map_air_middle;
                break;
            case QING_WURAN:
                res = R.drawable.icon_map_air_qingdu;
                break;
            case YANZHONG_WURAN:
                res = R.drawable.icon_map_air_yanzhong;
                break;
            case ZHONGDU_WURAN:
                res = R.drawable.icon_map_air_zhongdu;
                break;
            case BAOBIAO:
                res = R.drawable.icon_map_air_baobiao;
                break;
            default:
                res = R.drawable.icon_map_air_you;
                break;
        }
        return res;
    }

    /**
     * Returns the same drawable for each level as getLevelIcon.
     */
    public static int getLevelBackground(AirLevel level) {
        int res;
        switch (level) {
            case LIANG:
                res = R.drawable.icon_map_air_liang;
                break;
            case ZHONG_WURAN:
                res = R.drawable.icon_map_air_middle;
                break;
            case QING_WURAN:
                res = R.drawable.icon_map_air_qingdu;
                break;
            case YANZHONG_WURAN:
                res = R.drawable.icon_map_air_yanzhong;
                break;
            case ZHONGDU_WURAN:
                res = R.drawable.icon_map_air_zhongdu;
                break;
            case BAOBIAO:
                res = R.drawable.icon_map_air_baobiao;
                break;
            default:
                res = R.drawable.icon_map_air_you;
                break;
        }
        return res;
    }

    /**
     * Matching is case-sensitive and only lowercase "aqi" matches the AQI branch, though any other
     * unmatched name also returns AQI.
     */
    public static AirIndex parseAirIndex(String index) {
        if ("aqi".equals(index)) {
            return AirIndex.AQI;
        } else if ("SO2".equals(index)) {
            return AirIndex.SO2;
        } else if ("PM10".equals(index)) {
            return AirIndex.PM10;
        } else if ("PM2_5".equals(index)) {
            return AirIndex.PM2_5;
        } else if ("O3".equals(index)) {
            return AirIndex.O3;
        } else if ("CO".equals(index)) {
            return AirIndex.CO;
        } else if ("NO2".equals(index)) {
            return AirIndex.NO2;
        } else {
            return AirIndex.AQI;
        }
    }

    /**
     * Both arguments are ignored and every call returns "AQI".
     */
    public static String getIndexLabel(Context context, String index) {
        return "AQI";
    }

    /**
     * Unlike parseAirIndex, matching here ignores case; null and any name other than CO or aqi get
     * micrograms per cubic metre.
     */
    public static String getAirIndexUnit(String index) {
        if ("CO".equalsIgnoreCase(index)) {
            return "mg/m³";
        } else if ("aqi".equalsIgnoreCase(index)) {
            return "";
        } else {
            return "\u03bcg/m³";
        }
    }

    /**
     * Null and empty URLs are returned as given; otherwise every "/ico/" segment, not just the
     * first, collapses to a single slash.
     */
    public static String removeIcoSegment(String rawUrl) {
        if (!TextUtils.isEmpty(rawUrl) && rawUrl.contains("/ico/")) {
            return rawUrl.replace("/ico/", "/");
        } else {
            return rawUrl;
        }
    }

    /**
     * Only 1 takes suffix_month1, 2 and 22 take suffix_month2, 3 and 23 take suffix_month3, and
     * every other count, including 21, takes suffix_month_other. For example, 22 yields "22"
     * followed by suffix_month2.
     */
    public static String formatDayCount(int count) {
        String suffix = count == 1 ? App.getInstance().getString(R.string.suffix_month1) :
                ((count == 2 || count == 22) ? App.getInstance().getString(R.string.suffix_month2) :
                        ((count == 3 || count == 23) ? App.getInstance().getString(R.string.suffix_month3) :
                                App.getInstance().getString(R.string.suffix_month_other)));
        return count + suffix;
    }

    /**
     * Picks day1 for 1, 21 and 31, day2 for 2 and 22, day3 for 3 and 23, and day_other for
     * everything else, including 11, 12 and 13.
     */
    public static String formatOrdinal(int position) {
        String tail = position == 1 || position == 21 || position == 31 ? App.getInstance().getString(R.string.suffix_day1) :
                ((position == 2 || position == 22) ? App.getInstance().getString(R.string.suffix_day2) :
                        ((position == 3 || position == 23) ? App.getInstance().getString(R.string.suffix_day3) :
                                App.getInstance().getString(R.string.suffix_day_other)));
        return position + tail;
    }

    /**
     * Names must match exactly; any name not listed is returned unchanged, and a null name throws
     * NullPointerException.
     */
    public static String translatePollutantName(String name) {
        if (name.equals("烟尘")) {
            return App.getInstance().getString(R.string.data_pollution_smoke);
        } else if (name.equals("氮氧化物")) {
            return App.getInstance().getString(R.string.text_nox);
        } else if (name.equals("二氧化硫")) {
            return App.getInstance().getString(R.string.text_so2);
        } else if (name.equals("PH值")) {
            return App.getInstance().getString(R.string.text_ph);
        } else if (name.equals("化学需氧量")) {
            return App.getInstance().getString(R.string.text_COD);
        } else if (name.equals("氨氮")) {
            return App.getInstance().getString(R.string.text_AN);
        }
        return name;
    }

    /**
     * Keywords are tried in order, so a name that contains several of them gets the first one's
     * id; a name with none keeps news_label1, and a null name throws NullPointerException.
     */
    public static int getCategoryLayoutId(String name) {
        int layoutId = R.mipmap.news_label1;
        if (name.contains("气候行动")) {
            layoutId = R.mipmap.news_label1;
        } else if (name.contains("环境信息披露")) {
            layoutId = R.mipmap.news_label2;
        } else if (name.contains("绿色金融")) {
            layoutId = R.mipmap.news_label3;
        } else if (name.contains("绿色供应链")) {
            layoutId = R.mipmap.news_label4;
        } else if (name.contains("清洁空气")) {
            layoutId = R.mipmap.news_label5;
        }
        return layoutId;
    }

    /**
     * Each character is converted on its own and the results are joined, then the first character
     * is upper-cased. The two city names checked below get "C" whatever the conversion produced.
     * The trim runs after the capital is placed, so leading whitespace from the conversion is
     * removed but leaves the next letter lower-case. An empty text gives an empty string.
     */
    public static String toCapitalizedPinyin(String text) {
        char[] items = text.toCharArray();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            String py = CharacterParser.getInstance().toPinyin("" + items[i]);
            sb.append(py);
        }
        if (sb.length() > 0) {
            String capitalLetter = String.valueOf(sb.charAt(0)).toUpperCase();
            int replaceStart = 0;
            int replaceEnd = 1;
            if (TextUtils.equals("重庆", text) || TextUtils.equals("长沙", text)) {
                capitalLetter = "C";
            }
            sb.replace(replaceStart, replaceEnd, capitalLetter);
        }
        return sb.toString().trim();
    }
}
