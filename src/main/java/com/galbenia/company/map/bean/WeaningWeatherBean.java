package com.galbenia.company.map.bean;

import java.util.List;
import java.util.ArrayList;

public class WeaningWeatherBean {
    private String lat;
    private String lon;
    private ArrayList<WeaningWeatherBean.Weaning> weaning;
    private String id;
    private String name;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public ArrayList<WeaningWeatherBean.Weaning> getWeaning() {
        return weaning;
    }

    public void setWeaning(ArrayList<WeaningWeatherBean.Weaning> weaning) {
        this.weaning = weaning;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
    public static class Weaning {
        private String identify;
        private String weaningFlag;
        private String weaningId;
        private String weaningName;

        public void setIdentify(String identify) {
            this.identify = identify;
        }

        public void setWeaningFlag(String weaningFlag) {
            this.weaningFlag = weaningFlag;
        }

        public void setWeaningId(String weaningId) {
            this.weaningId = weaningId;
        }

        public void setWeaningName(String weaningName) {
            this.weaningName = weaningName;
        }
    }
}
