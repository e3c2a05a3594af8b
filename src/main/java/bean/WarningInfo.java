package bean;

public class WarningInfo {
    private String cityName;
    private String content;
    private String level;

    public String getCityName() {
        return cityName;
    }

    public String getContent() {
        return content;
    }

    public String getLevel() {
        return level;
    }
}
