// Stand-in for the AMap 3D map SDK (com.amap.api.maps; its map engine is native code that needs a key and
// the network, so it cannot run here): a camera move, resolved against the map when it is applied.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    CameraPosition resolve(CameraPosition current, Projection projection) {
        if (bounds != null) {
            LatLng centre = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                    (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
            return new CameraPosition(centre, projection.zoomToFit(bounds, padding, current.zoom));
        }
        return new CameraPosition(target != null ? target : current.target,
                zoom != null ? AMap.clampZoom(zoom) : current.zoom);
    }
}
