package com.galbenia.company.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of district_info, with the columns DistrictDao's queries read.
 */
@Entity(tableName = "district_info")
public class DistrictBean {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "location_id")
    public String id = "";
    public String name;
    @ColumnInfo(name = "parent_id")
    public String parentId;
    public String sortLetters;
}
