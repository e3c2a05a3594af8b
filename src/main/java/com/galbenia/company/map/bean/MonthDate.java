package com.galbenia.company.map.bean;

import java.util.HashMap;
import java.util.Map;

public class MonthDate {
    /**
     * Each entry maps an AQI level (1 for AirBean.levels[0]) to the month's count of days at it.
     */
    public Map<Integer, Integer> days = new HashMap<>(); //key:level ,value:days
    public String month;
    public int totalDays;
}
