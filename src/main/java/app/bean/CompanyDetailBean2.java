package app.bean;

public class CompanyDetailBean2 {
    private String city;
    private String code;
    private String exchange;
    private String lastYear;
    private String name;
    private String province;
    private String shortName;
    private String abbreviation;
    private String industryType;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setLastYear(String lastYear) {
        this.lastYear = lastYear;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getIndustryType() {
        return industryType;
    }
}
