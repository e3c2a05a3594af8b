/*
 * Maps each air-quality measure (AQI and six pollutants) to seven value ranges, each range tagged
 * with its label, lower bound, upper bound and an AirLevel. Each constant holds its seven ranges
 * in public fields, one field per level. getLevels puts them in a list on first call and keeps it,
 * and getRanges copies that list into a fresh array.
 */
package com.galbenia.company.map.bean;

import java.util.ArrayList;
import java.util.List;

import index.IndexRange;

public enum AirIndex {
    /**
     * The seven arguments bind by position to the constructor's parameters, from YOU through
     * BAOBIAO, so reordering them changes which field holds which range. The last range's upper
     * bound of 100000 serves as the ceiling for very high readings.
     */
    AQI(new IndexRange("aqi",0, 50, AirLevel.YOU),
            new IndexRange("aqi",50, 100, AirLevel.LIANG),
            new IndexRange("aqi",100, 150, AirLevel.QING_WURAN),
            new IndexRange("aqi",150, 200, AirLevel.ZHONG_WURAN),
            new IndexRange("aqi",200, 300, AirLevel.ZHONGDU_WURAN),
            new IndexRange("aqi",300, 499, AirLevel.YANZHONG_WURAN),
            new IndexRange("aqi",500, 100000, AirLevel.BAOBIAO)),//污染状况描述（爆表）

    PM2_5(new IndexRange("PM2_5",0, 35, AirLevel.YOU),
            new IndexRange("PM2_5",35, 75, AirLevel.LIANG),
            new IndexRange("PM2_5",75, 115, AirLevel.QING_WURAN),
            new IndexRange("PM2_5",115, 150, AirLevel.ZHONG_WURAN),
            new IndexRange("PM2_5",150, 250, AirLevel.ZHONGDU_WURAN),
            new IndexRange("PM2_5",250, 499, AirLevel.YANZHONG_WURAN),
            new IndexRange("PM2_5",500, 100000, AirLevel.BAOBIAO)),//污染状况描述（爆表）

    PM10(new IndexRange("PM10",0, 50, AirLevel.YOU),
            new IndexRange("PM10",50, 150, AirLevel.LIANG),
            new IndexRange("PM10",150, 250, AirLevel.QING_WURAN),
            new IndexRange("PM10",250, 350, AirLevel.ZHONG_WURAN),
            new IndexRange("PM10",350, 420, AirLevel.ZHONGDU_WURAN),
            new IndexRange("PM10",420, 599, AirLevel.YANZHONG_WURAN),
            new IndexRange("PM10",600, 100000, AirLevel.BAOBIAO)),//污染状况描述（爆表）

    /**
     * Bounds differ per measure: an O3 value of 180 lies between 160 and 200, the second range,
     * while the same 180 as PM10 lies in the third range (150 to 250).
     */
    O3(new IndexRange("O3",0, 160, AirLevel.YOU),
            new IndexRange("O3",160, 200, AirLevel.LIANG),
            new IndexRange("O3",200, 300, AirLevel.QING_WURAN),
            new IndexRange("O3",300, 400, AirLevel.ZHONG_WURAN),
            new IndexRange("O3",400, 800, AirLevel.ZHONGDU_WURAN),
            new IndexRange("O3",800, 1199, AirLevel.YANZHONG_WURAN),
            new IndexRange("O3",1200, 100000, AirLevel.BAOBIAO)),//污染状况描述（爆表）

    SO2(new IndexRange("SO2",0, 150, AirLevel.YOU),
            new IndexRange("SO2",150, 500, AirLevel.LIANG),
            new IndexRange("SO2",500, 650, AirLevel.QING_WURAN),
            new IndexRange("SO2",650, 800, AirLevel.ZHONG_WURAN),
            new IndexRange("SO2",800, 1600, AirLevel.ZHONGDU_WURAN),
            new IndexRange("SO2",1600, 2619, AirLevel.YANZHONG_WURAN),
            new IndexRange("SO2",2620, 100000, AirLevel.BAOBIAO)),//污染状况描述（爆表）

    CO(new IndexRange("CO",0, 5, AirLevel.YOU),
            new IndexRange("CO",5, 10, AirLevel.LIANG),
            new IndexRange("CO",10, 35, AirLevel.QING_WURAN),
            new IndexRange("CO",35, 60, AirLevel.ZHONG_WURAN),
            new IndexRange("CO",60, 90, AirLevel.ZHONGDU_WURAN),
            new IndexRange("CO",90, 149, AirLevel.YANZHONG_WURAN),
            new IndexRange("CO",150, 100000, AirLevel.BAOBIAO)),//污染状况描述（爆表）

    NO2(new IndexRange("NO2",0, 100, AirLevel.YOU),
            new IndexRange("NO2",100, 200, AirLevel.LIANG),
            new IndexRange("NO2",200, 700, AirLevel.QING_WURAN),
            new IndexRange("NO2",700, 1200, AirLevel.ZHONG_WURAN),
            new IndexRange("NO2",1200, 2340, AirLevel.ZHONGDU_WURAN),
            new IndexRange("NO2",2340, 3839, AirLevel.YANZHONG_WURAN),
            new IndexRange("NO2",3840, 100000, AirLevel.BAOBIAO));
    /**
     * Each field holds the range for one level of this measure, assigned once in the constructor.
     */
    public final IndexRange YOU;
    public final IndexRange LIANG;
    public final IndexRange QING;
    public final IndexRange ZHONG;
    public final IndexRange ZHONGDU;
    public final IndexRange YANZHONG;
    public final IndexRange BAOBIAO;
    /**
     * Stores the arguments in declaration order with no checks, so a null argument becomes a null
     * field and a null list entry later.
     */
    AirIndex(IndexRange you,  IndexRange liang,  IndexRange qing,  IndexRange zhong,  IndexRange zhongdu,  IndexRange yanzhong,
             IndexRange baobiao) {

        YOU = you;
        LIANG = liang;
        QING = qing;
        ZHONG = zhong;
        ZHONGDU = zhongdu;
        YANZHONG = yanzhong;
        BAOBIAO = baobiao;
    }
    /**
     * Stays null until the first getLevels call, then holds the same seven ranges for the life of
     * the constant.
     */
    private List<IndexRange> list;
    /**
     * Lazily builds the ranges, ordered from the best level to the worst.
     */
    public List<IndexRange> getLevels(){

        // Builds the list only once; each later call returns this same list, so any change a
        // caller makes to it is seen by every later caller of getLevels and getRanges.
        if(list == null){
            list = new ArrayList<>();
            list.add(YOU);
            list.add(LIANG);
            list.add(QING);
            list.add(ZHONG);
            list.add(ZHONGDU);
            list.add(YANZHONG);
            list.add(BAOBIAO);
        }
        return list;
    }

    public IndexRange[] getRanges() {
        // The zero-length array only supplies the element type; toArray returns a new array of
        // seven ranges, so changes to the array do not reach the cached list.
        return getLevels().toArray(new IndexRange[0]);
    }
}
