/*
 * Holds a list of counted places. Each CountBean has a name, a position (lat and lng) and a count,
 * set one field at a time through its setters.
 */
package com.galbenia.company.map.bean;

import java.util.List;

public class LayerCountBean {
    /**
     * Null until assigned.
     */
    public List<CountBean> list;

    public static class CountBean {
        private String id;
        private String name;
        private double lat;
        private double lng;
        /**
         * Reads 0 until setCount is called.
         */
        private int count;

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
