package model;

import java.util.Map;

public class MonthDate {
    public Map<Integer, Integer> dayValues;
    public String month;
    public String total;
    public Map<Integer, Integer> counts;
    public String date;
    public String value;
    public String yearMonth;

}
