/*
 * Holds the result of one point query: a message and a list of point records. Each PointAQIBean
 * carries a place (city, name, latitude and longitude) and reading fields such as value, aqi,
 * level and time. The only setters that do more than assign are the two overloads that convert
 * between text and numbers.
 */
package com.galbenia.company.map.bean;

import java.util.List;

public class AirPointBean {
    /**
     * Null until assigned, since nothing here initialises it; the order of the records is whatever
     * order they were put in.
     */
    public List<PointAQIBean> list;
    public String message;

    /**
     * One point on the map. Its int and double fields read 0 until they are set, and its String
     * fields read null.
     */
    public static class PointAQIBean {
        private String cityId;
        private String cityName;
        private String indexName;
        private int isPoint;
        /**
         * Stays 0.0 when never set, like longitude, so an unset point reads as sitting at 0,0.
         */
        private double latitude;
        private int level;
        private double longitude;
        private String name;
        private int pointId;
        private String pointName;
        private String time;
        private int type;
        /**
         * The reading is kept as text and is never parsed here.
         */
        private String value;
        private String address;
        private String aqi;
        private String color;
        private String description;
        private String id;
        private String pollutant;
        private int rank;
        private int status;

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getIndexName() {
            return indexName;
        }

        public void setIndexName(String indexName) {
            this.indexName = indexName;
        }

        public int getIsPoint() {
            return isPoint;
        }

        public void setIsPoint(int isPoint) {
            this.isPoint = isPoint;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPointId() {
            return pointId;
        }

        public void setPointId(int pointId) {
            this.pointId = pointId;
        }

        /**
         * Parses decimal text into the int field: "12" gives 12 and "-3" gives -3. Null or text
         * such as "12a" throws NumberFormatException, and pointId keeps its old value.
         */
        public void setPointId(String pointId) {
            this.pointId = Integer.parseInt(pointId);
        }

        public String getPointName() {
            return pointName;
        }

        public void setPointName(String pointName) {
            this.pointName = pointName;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAqi(String aqi) {
            this.aqi = aqi;
        }

        /**
         * Stores the number as decimal text, so 57 becomes "57". Both setAqi overloads write the
         * same String field, so the last call wins.
         */
        public void setAqi(int aqi) {
            this.aqi = String.valueOf(aqi);
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPollutant(String pollutant) {
            this.pollutant = pollutant;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
