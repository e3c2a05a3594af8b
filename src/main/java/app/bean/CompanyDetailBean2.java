/*
 * Holds one listed company's fields as strings, each stored and returned unchanged by its setter
 * and getter pair; nothing is parsed or validated.
 */
package app.bean;

/**
 * A listed company (Get_ShangShiDetail: Code, name, shortname, pro, city, jys, lastyear).
 */
public class CompanyDetailBean2 {
    private String code;
    private String name;
    private String shortName;
    /**
     * Filled from the reply's "pro" value.
     */
    private String province;
    private String city;
    /**
     * Filled from the reply's "jys" value.
     */
    private String exchange;
    /**
     * Set from "lastyear" but has no getter, so it can't be read back through this class.
     */
    private String lastYear;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setLastYear(String lastYear) {
        this.lastYear = lastYear;
    }
}
