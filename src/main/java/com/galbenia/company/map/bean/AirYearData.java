/*
 * Plain holder pairing a year label for display with its numeric value.
 */
package com.galbenia.company.map.bean;

public class AirYearData {
    public String year;//显示用年
    public double value;//值
}
