package com.galbenia.company.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.galbenia.company.bean.AirBean;

import java.io.Serializable;

/**
 * A row of city_info (provinces too, with parentId "0"). Serializable, because AppPrefs stores the
 * city list and the local city as serialized objects. aqi and monitoringPointId are not stored.
 */
@Entity(tableName = "city_info")
public class CityBean implements Serializable {
    private static final long serialVersionUID = 1L;

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "location_id")
    private String id = "";
    @ColumnInfo(name = "name")
    private String cityName;
    @ColumnInfo(name = "parent_id")
    private String parentId;
    private String province;
    private double latitude;
    private double longitude;
    private String sortLetters;
    @Ignore
    private String name;

    @Ignore
    public AirBean aqi;
    @Ignore
    public int monitoringPointId;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
