/*
 * Holds one day's weather display data as public fields: temperatures, AQI, wind, humidity,
 * sunrise and sunset, with separate day and night sky states. Some fields have defaults.
 * weatherState starts as QING, topTemp and bottomTemp as "0", windspeed as "", and sunRise and
 * sunSet as "06:00" and "18:00". weatherNightState has no default, so it stays null. The nested
 * WState enum lists sky conditions, each with a Chinese label, a numeric code and a string
 * resource.
 */
package com.galbenia.company.map.bean;

import com.galbenia.company.R;

import java.io.Serializable;

public class WeatherBean implements Serializable {
    /**
     * A fixed id keeps earlier serialized instances readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 4113294166920379740L;

    public String currentTemp;
    /**
     * 月份日期周几
     */
    public String time;
    public String weatherNum;
    public String weatherImageRes;
    /**
     * The default means an unfilled bean shows a clear-sky state instead of null; the night state
     * gets no such default.
     */
    public WState weatherState = WState.QING;
    public String week;

    /**
     * Temperatures are strings that start at "0", not null.
     */
    public String topTemp = "0";
    public String bottomTemp = "0";

    public String aqi;
    public String aqiLevel;
    public String wind;
    public String humidity;
    public String desc;
    public String cityId;
    public String tiGan;
    public String ziWaiXian;
    /**
     * Starts empty, while wind and nightWindspeed start null.
     */
    public String windspeed = "";
    /**
     * 日出
     */
    public String sunRise = "06:00";
    /**
     * 日落
     */
    public String sunSet = "18:00";
    /**
     * 夜间天气状态
     */
    public WState weatherNightState;
    /**
     * 夜间天气图标
     */
    public String weatherNightNum;
    /**
     * 夜间风向
     */
    public String nightWind;
    /**
     * 夜间风力
     */
    public String nightWindspeed;

    /**
     * Enum constants serialize by their identifier, so WeatherBean stays serializable with a
     * WState field.
     */
    public enum WState{
        QING("晴", 0, R.string.weather_qing), DUOYUN("多云", 1, R.string.weather_duoyun),
        YIN("阴", 2, R.string.weather_yin), YU_ZHEN("阵雨", 3, R.string.weather_yu_zhen), YU_LEI_ZHEN("雷阵雨", 4, R.string.weather_yu_lei_zhen),
        BING_BAO("冰雹", 5, R.string.weather_bing_bao), YU_JIA_XUE("雨夹雪", 6, R.string.weather_yu_jia_xue), YU_XIAO("小雨", 7, R.string.weather_yu_xiao),
        YU_ZHONG("中雨", 8, R.string.weather_yu_zhong), YU_DA("大雨", 9, R.string.weather_yu_da), YU_BAO("暴雨", 10, R.string.weather_yu_bao),
        YU_DA_BAO("大暴雨", 11, R.string.weather_yu_da_bao), YU_TE_DA_BAO("特大暴雨", 12, R.string.weather_yu_te_da_bao), XUE_ZHEN("阵雪", 13, R.string.weather_xue_zhen),
        XUE_XIAO("小雪", 14, R.string.weather_xue_xiao), XUE_ZHONG("中雪", 15, R.string.weather_xue_zhong), XUE_DA("大雪", 16, R.string.weather_xue_da),
        XUE_BAO("暴雪", 17, R.string.weather_xue_bao), WU("雾", 18, R.string.weather_wu), YU_DONG("冻雨", 19, R.string.weather_yu_dong), SHA_CHEN_BAO("沙尘暴", 20, R.string.weather_sha_chen_bao), YU_XIAO_DAO_ZHONG("小到中雨", 21, R.string.weather_yu_xiao_dao_zhong),
        YU_ZHONG_DAO_DA("中到大雨", 22, R.string.weather_yu_zhong_dao_da), YU_DA_DAO_BAO("大到暴雨", 23, R.string.weather_yu_da_dao_bao), YU_BAO_DAO_DABAO("暴雨到大暴雨", 24, R.string.weather_yu_bao_dao_dabao),
        YU_DABAO_DAO_TEDA("大暴雨到特大暴雨", 25, R.string.weather_yu_dabao_dao_teda), XUE_XIAO_DAO_ZHONG("小到中雪", 26, R.string.weather_xue_xiao_dao_zhong),
        XUE_ZHONG_DAO_DA("中到大雪", 27, R.string.weather_xue_zhong_dao_da), XUE_DA_DAO_BAO("大到暴雪", 28, R.string.weather_xue_da_dao_bao),
        FU_CHEN("浮尘", 29, R.string.weather_fu_chen), YANG_SHA("扬沙", 30, R.string.weather_yang_sha), QIANG_SHA_CHEN_BAO("强沙尘暴", 31, R.string.weather_qiang_sha_chen_bao),
        YU("雨", 32, R.string.weather_yu), XUE("雪", 33, R.string.weather_xue),
        /**
         * All four haze constants share code 53, so the code alone cannot tell them apart. The
         * codes also jump from 33 to 53.
         */
        MAI("霾", 53, R.string.weather_mai), MAI_ZHONG("中度霾", 53, R.string.weather_mai_zhong), MAI_ZHONGDU("重度霾", 53, R.string.weather_mai_zhongdu), MAI_YANZHONG("严重霾", 53, R.string.weather_mai_yanzhong),
        WU_DA("大雾", 57, R.string.weather_wu_da), WU_TEQIANG("特强浓雾", 58, R.string.weather_wu_teqiang),
        /**
         * FENG, FENG_DA, FENG_JU and FENG_REDAI all share code 60; only FENG_LONGJUAN has its own
         * code, 64.
         */
        FENG("风", 60, R.string.weather_feng), FENG_DA("大风", 60, R.string.weather_feng_da), FENG_JU("飓风", 60, R.string.weather_feng_ju), FENG_REDAI("热带风暴",60, R.string.weather_feng_redai), FENG_LONGJUAN("龙卷风",64, R.string.weather_feng_longjuan),
        LENG("冷", 65, R.string.weather_leng),
        RE("热", 66, R.string.weather_re);

        private final int code;
        /**
         * Holds the Chinese label and is separate from Enum.name(), which returns the identifier,
         * for example "QING".
         */
        private final String name;
        private final int resId;
        private WState(String name, int code, int resId) {
            this.code = code;
            this.name = name;
            this.resId = resId;
        }

        /**
         * Builds a fresh array on each call with all 47 constants in declaration order, the same
         * order as values(). A new constant must be added here too, or it will be missing from
         * this list.
         */
        public static WState[] getAll() {
            return new WState[]{QING, DUOYUN, YIN, YU_ZHEN, YU_LEI_ZHEN, BING_BAO, YU_JIA_XUE, YU_XIAO, YU_ZHONG, YU_DA,
                    YU_BAO, YU_DA_BAO, YU_TE_DA_BAO, XUE_ZHEN, XUE_XIAO, XUE_ZHONG, XUE_DA, XUE_BAO, WU, YU_DONG, SHA_CHEN_BAO,
                    YU_XIAO_DAO_ZHONG, YU_ZHONG_DAO_DA, YU_DA_DAO_BAO, YU_BAO_DAO_DABAO, YU_DABAO_DAO_TEDA, XUE_XIAO_DAO_ZHONG,
                    XUE_ZHONG_DAO_DA, XUE_DA_DAO_BAO, FU_CHEN, YANG_SHA, QIANG_SHA_CHEN_BAO, YU, XUE, MAI, MAI_ZHONG, MAI_ZHONGDU,
                    MAI_YANZHONG, WU_DA, WU_TEQIANG, FENG, FENG_DA, FENG_JU, FENG_REDAI, FENG_LONGJUAN, LENG, RE
            };
        }

        /**
         * The code is not unique: MAI_ZHONG.getCode() and MAI.getCode() both return 53.
         */
        public int getCode() {
            return code;
        }
    }
}
