// Stand-in for the AMap 3D map SDK (com.amap.api.maps; its map engine is native code that needs a key and
// the network, so it cannot run here): maps between the camera and the view's pixels (Web Mercator, 256-dp tiles).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;

public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    private double worldSize(float zoom) {
        return 256d * map.density() * Math.pow(2d, zoom);
    }

    private static double mercatorX(LatLng p) {
        return (p.longitude + 180d) / 360d;
    }

    private static double mercatorY(LatLng p) {
        double sin = Math.sin(Math.toRadians(Math.max(-85d, Math.min(85d, p.latitude))));
        return 0.5d - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static LatLng fromMercator(double x, double y) {
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(lat, x * 360d - 180d);
    }

    Point toScreenLocation(LatLng p) {
        CameraPosition camera = map.getCameraPosition();
        double size = worldSize(camera.zoom);
        double dx = (mercatorX(p) - mercatorX(camera.target)) * size;
        double dy = (mercatorY(p) - mercatorY(camera.target)) * size;
        return new Point((int) Math.round(map.viewWidth() / 2d + dx), (int) Math.round(map.viewHeight() / 2d + dy));
    }

    LatLng fromScreenLocation(float x, float y, LatLng target, float zoom) {
        double size = worldSize(zoom);
        return fromMercator(mercatorX(target) + (x - map.viewWidth() / 2d) / size,
                mercatorY(target) + (y - map.viewHeight() / 2d) / size);
    }

    /** The bounds the view would show with the camera at this centre and zoom. */
    public LatLngBounds getMapBounds(LatLng centre, float zoom) {
        LatLng northWest = fromScreenLocation(0, 0, centre, zoom);
        LatLng southEast = fromScreenLocation(map.viewWidth(), map.viewHeight(), centre, zoom);
        return new LatLngBounds(new LatLng(southEast.latitude, northWest.longitude),
                new LatLng(northWest.latitude, southEast.longitude));
    }

    public VisibleRegion getVisibleRegion() {
        CameraPosition camera = map.getCameraPosition();
        return new VisibleRegion(getMapBounds(camera.target, camera.zoom));
    }

    /** The largest zoom at which the bounds fit the view less the padding; the fallback without a size. */
    float zoomToFit(LatLngBounds bounds, int padding, float fallback) {
        double width = map.viewWidth() - 2d * padding;
        double height = map.viewHeight() - 2d * padding;
        if (width <= 0 || height <= 0) {
            return fallback;
        }
        double spanX = Math.max(1e-9, mercatorX(bounds.northeast) - mercatorX(bounds.southwest));
        double spanY = Math.max(1e-9, mercatorY(bounds.southwest) - mercatorY(bounds.northeast));
        double fit = Math.min(width / spanX, height / spanY) / (256d * map.density());
        return AMap.clampZoom((float) (Math.log(fit) / Math.log(2d)));
    }
}
