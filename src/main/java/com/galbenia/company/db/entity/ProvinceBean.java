/*
 * Room maps this class to province_info, keyed by location_id. The private fields are read and
 * written through the getters and setters, and provinceName is stored under the column "name". The
 * coordinates are stored as plain doubles.
 */
package com.galbenia.company.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of province_info, filled from the city list's entries with parentId "0".
 */
@Entity(tableName = "province_info")
public class ProvinceBean {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "location_id")
    private String id = "";
    /**
     * Queries must use "name" here, not the field's name.
     */
    @ColumnInfo(name = "name")
    private String provinceName;
    private double latitude;
    private double longitude;
    /** The column ProvinceDao's prefix queries order by. */
    public String sortLetters;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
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
}
