// Stand-in for the AMap 3D map SDK (com.amap.api.maps; its map engine is native code that needs a key and
// the network, so it cannot run here): the icon and anchor of a mass-point overlay.
package com.amap.api.maps.model;

public final class MultiPointOverlayOptions {
    BitmapDescriptor icon;
    float anchorU = 0.5f;
    float anchorV = 0.5f;

    public MultiPointOverlayOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MultiPointOverlayOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }
}
