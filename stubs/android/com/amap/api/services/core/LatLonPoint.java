// Stand-in for the AMap search SDK (com.amap.api.services; a network service of AMap that needs a key): a point.
package com.amap.api.services.core;

public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
