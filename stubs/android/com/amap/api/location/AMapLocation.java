// Stand-in for the AMap location SDK (com.amap.api.location; a device service with native code): a location fix.
package com.amap.api.location;

public class AMapLocation {
    private final double latitude;
    private final double longitude;
    private final String province;
    private final String city;
    private final int errorCode;

    AMapLocation(double latitude, double longitude, String province, String city, int errorCode) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.errorCode = errorCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    /** 0 for a fix; else why there is none. */
    public int getErrorCode() {
        return errorCode;
    }
}
