package com.galbenia.company.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.galbenia.company.bean.AirBean;
import com.galbenia.company.map.bean.Space;

/**
 * A row of city_info (provinces too, with parentId "0"), an area of the map. Serializable, because AppPrefs stores the
 * city list and the local city as serialized objects. aqi and monitoringPointId are not stored.
 */
@Entity(tableName = "city_info")
public class CityBean extends Space {
    private static final long serialVersionUID = 1L;

    @ColumnInfo(name = "parent_id")
    private String parentId;
    private String province;

    @Ignore
    public AirBean aqi;
    @Ignore
    public int monitoringPointId;

    /** The city's name is the area's name (column name). */
    public String getCityName() {
        return getName();
    }

    public void setCityName(String cityName) {
        setName(cityName);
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
}
