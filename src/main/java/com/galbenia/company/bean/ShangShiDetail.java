package com.galbenia.company.bean;

public class ShangShiDetail {
    private String city;
    private String code;
    private String jys;
    private String lastyear;
    private String name;
    private String pro;
    private String shortname;

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setJys(String jys) {
        this.jys = jys;
    }

    public void setLastyear(String lastyear) {
        this.lastyear = lastyear;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPro(String pro) {
        this.pro = pro;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }
}
