/*
 * Base for layers drawn on an AMap map: holds the map, its view and the current space and level,
 * and gives subclasses resource helpers and no-op event hooks to override. show2 inserts the
 * layer's view into a parent as a full-size child and hide removes it, and each of them updates
 * attached.
 */
package com.galbenia.company.map;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.StringRes;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.galbenia.company.application.App;
import com.galbenia.company.map.bean.Space;

public abstract class MapLayer extends BaseLayer {
    public AMap map;
    public MapView mapView;
    public Space   space;
    public int     level;
    public boolean attached;
    public boolean isRefresh;
    public boolean showMessage;

    public MapLayer(Context context) {
        super(context);
    }

    public int getDimension(int resId) {
        return getResources().getDimensionPixelSize(resId);
    }

    public final Resources getResources() {
        return this.context.getResources();
    }

    public void clearOverlays() {
    }

    public final String getString2(@StringRes int resId) {
        return this.context.getResources().getString(resId);
    }
    
    public abstract View getInfoContents(Marker marker);

    /**
     * Passes a null inflater so an existing view is fetched without inflating a new one; a layer
     * that never built its view is left alone.
     */
    public void hide() {
        View view = createView(null);
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        this.attached = false;
    }
    
    public void onMapClick(LatLng latLng) {
    }
    
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
    
    public void setMap(AMap map) {
        this.map = map;
    }
    
    public void setMapView(MapView mapView) {
        this.mapView = mapView;
    }
    
    /**
     * Like updateSpace but without showMessage, and CompanyMarkerLayer does not override it, so
     * calling it there loads nothing.
     */
    public void setSpace(Space space, int level, boolean isRefresh) {
        this.space = space;
        this.level = level;
        this.isRefresh = isRefresh;
    }
    
    public void updateSpace(Space space, int level, boolean isRefresh, boolean showMessage) {
        this.space = space;
        this.level = level;
        this.isRefresh = isRefresh;
        this.showMessage = showMessage;
    }
    
    public void setKeyword(String keyWord) {
    }
    
    /**
     * The view is first detached from any previous parent, because a View that has a parent cannot
     * be added again. The values -1, -1 are MATCH_PARENT for both sides, so the layer fills the
     * parent with bottom gravity.
     */
    public void show2(ViewGroup rootView) {
        View view = createView(LayoutInflater.from(App.getInstance().getApplicationContext()));
        if (view != null) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
            layoutParams.gravity = Gravity.BOTTOM;
            rootView.addView(view, layoutParams);
        }
        attached = true;
    }
}
