// Stand-in for the AMap 3D map SDK (com.amap.api.maps; its map engine is native code that needs a key and
// the network, so it cannot run here): where the camera looks and at what zoom.
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
