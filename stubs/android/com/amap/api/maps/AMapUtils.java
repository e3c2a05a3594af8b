// Stand-in for the AMap 3D map SDK (com.amap.api.maps; its map engine is native code that needs a key and
// the network, so it cannot run here): distance on the earth's surface.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class AMapUtils {
    private static final double EARTH_RADIUS_METRES = 6378137d;

    private AMapUtils() {
    }

    /** The great-circle distance between two points, in metres. */
    public static float calculateLineDistance(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(to.longitude - from.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return (float) (2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1d, Math.sqrt(h))));
    }
}
