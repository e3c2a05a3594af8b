package app.model;

import java.util.List;
import java.util.ArrayList;

public class AqiStation {
    private String id;
    private ArrayList<AqiStation.CityLevelItem> items;
    private String level;
    private String name;
    private String value;
    private List<String> cityLevelItems;
    private String cityName;
    private String latitude;
    private String longitude;

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<AqiStation.CityLevelItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<AqiStation.CityLevelItem> items) {
        this.items = items;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<String> getCityLevelItems() {
        return cityLevelItems;
    }

    public String getCityName() {
        return cityName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
    public static class CityLevelItem {
        private String id;
        private String level;
        private String name;
        private String value;

        public void setId(String id) {
            this.id = id;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
