// Stand-in for the AMap search SDK (com.amap.api.services; a network service of AMap that needs a key): the address found for a point.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String province;
    private final String city;

    RegeocodeAddress(String province, String city) {
        this.province = province;
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
