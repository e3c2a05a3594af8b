// Stand-in for the AMap 3D map SDK (com.amap.api.maps; its map engine is native code that needs a key and
// the network, so it cannot run here): a marker on the map: its place, icon, title, the object the app ties to it, its info window.
package com.amap.api.maps.model;

import android.view.View;

import com.amap.api.maps.AMap;

public final class Marker {
    private final AMap map;
    private final MarkerOptions options;
    private Object object;
    private View infoWindow;
    private boolean removed;

    /** Made by {@link AMap#addMarker(MarkerOptions)}. */
    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public BitmapDescriptor getIcon() {
        return options.icon;
    }

    public float getAnchorU() {
        return options.anchorU;
    }

    public float getAnchorV() {
        return options.anchorV;
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon = icon;
    }

    public void setTitle(String title) {
        options.title = title;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    /** Draws this marker above all the others. */
    public void setToTop() {
        map.bringToTop(this);
    }

    /** Asks the map's info window adapter for the window and keeps it shown. */
    public void showInfoWindow() {
        if (removed) {
            return;
        }
        AMap.InfoWindowAdapter adapter = map.getInfoWindowAdapter();
        infoWindow = null;
        if (adapter != null) {
            infoWindow = adapter.getInfoWindow(this);
            if (infoWindow == null) {
                infoWindow = adapter.getInfoContents(this);
            }
        }
        map.infoWindowShown(this);
    }

    public void hideInfoWindow() {
        infoWindow = null;
        map.infoWindowShown(null);
    }

    public boolean isInfoWindowShown() {
        return !removed && map.getShownInfoWindowMarker() == this;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            map.removeMarker(this);
        }
    }
}
