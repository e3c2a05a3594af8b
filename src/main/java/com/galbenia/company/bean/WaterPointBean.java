/*
 * Carries a message string and a list of point records. Each record holds coordinates, an integer
 * id, integer flags and levels, text fields and two type values taken from WaterTypeBean. Both
 * classes implement Serializable, so a whole response, list included, can be written and read as
 * one object graph. Callers fill records through the setters and read them through the getters.
 * Some fields, such as area and isFocused, have a setter but no getter.
 */
package com.galbenia.company.bean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.List;

public class WaterPointBean implements Serializable {
    /**
     * Keeps serialized instances readable; changing it makes reading older serialized data fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 7860943735528874793L;
    /**
     * Both public fields are unset by default, so they are null until a caller assigns them.
     */
    public String  message;
    public List<PointWaterBean> list;

    /**
     * Static, so a record holds no reference to an outer WaterPointBean and can be serialized on
     * its own.
     */
    public static class PointWaterBean implements Serializable {
        private static final long serialVersionUID = 901644006070888433L;

        private double latitude;
        private double longitude;
        private int pointId;
        private int hasProblem;
        private int level;
        private int problemPoint;
        private String blackLevel;
        private String area;
        private String pointName;
        private boolean isFocused;
        private String time;
        private String dealStatus;

        private WaterTypeBean.WaterType waterType;
        private WaterTypeBean.WaterTypeLevel waterTypeLevel;

        /**
         * Each record owns its own formatter with the pattern yyyy-MM-dd, which gives a four-digit
         * year, a month and a day joined by hyphens. The field is not transient, so it is
         * serialized along with the record.
         */
        private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        public double getLatitude() {
            return latitude;
        }
        public int getLevel() {
            return level;
        }
        public double getLongitude() {
            return longitude;
        }
        public int getPointId() {
            return pointId;
        }
        public String getPointName() {
            return pointName;
        }

        public WaterTypeBean.WaterType getWaterType() {
            return waterType;
        }
        public WaterTypeBean.WaterTypeLevel getWaterTypeLevel() {
            return waterTypeLevel;
        }

        public int getHasProblem() {
            return hasProblem;
        }

        public void setArea(String area) {
            this.area = area;
        }
        public void setIsFocused(boolean isFocused) {
            this.isFocused = isFocused;
        }
        public void setHasProblem(int hasProblem) {
            this.hasProblem = hasProblem;
        }
        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }
        public void setLevel(int level) {
            this.level = level;
        }
        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setPointId(int pointId) {
            this.pointId = pointId;
        }
        public void setPointName(String pointName) {
            this.pointName = pointName;
        }
        public void setWaterType(WaterTypeBean.WaterType waterType) {
            this.waterType = waterType;
        }
        public void setWaterTypeLevel(WaterTypeBean.WaterTypeLevel waterTypeLevel) {
            this.waterTypeLevel = waterTypeLevel;
        }

        /**
         * Prints only some fields: waterType, waterTypeLevel, area, time, hasProblem and
         * problemPoint are left out. blackLevel and pointName are wrapped in single quotes, and
         * null strings print as null.
         */
        @Override
        public String toString() {
            return "PointWaterBean{" +
                    "latitude=" + latitude +
                    ", longitude=" + longitude +
                    ", pointId=" + pointId +
                    ", level=" + level +
                    ", blackLevel='" + blackLevel + '\'' +
                    ", pointName='" + pointName + '\'' +
                    ", isFocused=" + isFocused +
                    ", dealStatus=" + dealStatus+
                    '}';
        }
    }


}
