package com.galbenia.company.map.bean;

import java.util.HashMap;
import java.util.Map;

public class MonthDate {
    /**
     * Each entry maps a day number to that day's AQI.
     */
    public Map<Integer, Integer> days = new HashMap<>(); //key:day ,value1:aqi
    public String month;
    public int totalDays;
}
