package app.model;

import java.util.ArrayList;

/**
 * A city on the weather-warning layer: id, name, position and the warnings now in force there.
 * Filled by app.api.CityLevelListApi and http.GetAllAirWeaningApi from the same row layout.
 */
public class AqiStation {
    private String id;
    private String name;
    private String latitude;
    private String longitude;
    private ArrayList<AqiStation.CityLevelItem> items;

    public void setId(String id) {
        this.id = id;
    }

    public String getCityName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public ArrayList<AqiStation.CityLevelItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<AqiStation.CityLevelItem> items) {
        this.items = items;
    }

    /**
     * One warning: its type code (also the icon name), name, flag and the warning id whose
     * content the dialog fetches.
     */
    public static class CityLevelItem {
        private String id;
        private String name;
        private String value;
        private String level;

        public String getCode() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getCompanyId() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }
}
