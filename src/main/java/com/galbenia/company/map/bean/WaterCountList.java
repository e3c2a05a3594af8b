/*
 * Carries a response message and a list of per-city water-quality counts. Each WaterCount holds a
 * city's coordinates, name and id, a total number of monitored sections, and seven per-class
 * section counts. The data is plain state behind getters and setters with no derived values.
 * totalCount is kept as given, and nothing here checks it against the sum of the class counts.
 */
package com.galbenia.company.map.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 水质统计：断面总数量、水质各等级数量
 *
 */
public class WaterCountList implements Serializable {

    /**
     * A fixed id keeps earlier serialized instances readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -4313875517655172352L;
    public String message;
    /**
     * A public, mutable field that is null when absent, so callers must guard before iterating.
     */
    public List<WaterCount> list;

    /**
     * Static and Serializable, so the elements of list can be serialized along with the outer
     * object without any link to it.
     */
    public static class WaterCount implements Serializable {
        /**
         * The nested class has its own fixed id, separate from the outer one.
         */
        private static final long serialVersionUID = -481572184900646199L;
        /**
         * Coordinates default to 0.0 when never set, so an unset position cannot be told apart
         * from a real 0,0.
         */
        private double longitude; // 经度
        private double latitude; // 纬度
        private String cityName; //城市名称
        private int totalCount; //断面总数量
        private int waterI; // Ⅰ类水断面数量
        private int waterII; // Ⅱ类水断面数量
        private int waterIII; // Ⅲ类水断面数量
        private int waterIV; // Ⅳ类水断面数量
        private int waterV; // Ⅴ类水断面数量
        /**
         * waterVI and waterVII are separate counts; by its comment, waterVII holds the
         * worse-than-class-Ⅴ sections.
         */
        private int waterVI; //Ⅵ类水断面数量
        private int waterVII;//劣Ⅴ类水断面数量
        private int cityid; //城市id

        public String getCityName() {
            return cityName;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getWaterI() {
            return waterI;
        }

        public int getWaterII() {
            return waterII;
        }

        public int getWaterIII() {
            return waterIII;
        }

        public int getWaterIV() {
            return waterIV;
        }

        public int getWaterV() {
            return waterV;
        }

        public int getWaterVI() {
            return waterVI;
        }

        public int getWaterVII() {
            return waterVII;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCityid(int cityid) {
            this.cityid = cityid;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setWaterI(int waterI) {
            this.waterI = waterI;
        }

        public void setWaterII(int waterII) {
            this.waterII = waterII;
        }

        public void setWaterIII(int waterIII) {
            this.waterIII = waterIII;
        }

        public void setWaterIV(int waterIV) {
            this.waterIV = waterIV;
        }

        public void setWaterV(int waterV) {
            this.waterV = waterV;
        }

        public void setWaterVI(int waterVI) {
            this.waterVI = waterVI;
        }

        public void setWaterVII(int waterVII) {
            this.waterVII = waterVII;
        }
    }
}
