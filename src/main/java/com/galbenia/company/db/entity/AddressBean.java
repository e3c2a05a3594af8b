/*
 * Holds an address record's identifier, name, parent identifier and coordinates; it declares no
 * accessors.
 */
package com.galbenia.company.db.entity;

public class AddressBean {
    public int key;
    private String id;
    private String addressName;
    private String parentId;
    private double longitude;  //经度
    private double latitude;//纬度
}
