/*
 * Base for one map layer: it holds the AMap, MapView, current space and layer flags that callers
 * set, attaches or detaches the subclass's view, and supplies empty hooks for map events.
 * Subclasses supply getView and override only the hooks they need. The setters just store values,
 * so a subclass that must react to a new space overrides setSpace. The final block maps this
 * class's methods onto the names its parent type declares.
 */
package com.galbenia.company.map;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.galbenia.company.application.App;
import com.galbenia.company.map.bean.Space;

public abstract class MapAreaController extends IAreaController {

    /**
     * Map handles set by the host before any map call; no method here checks them for null.
     */
    protected AMap aMap;
    protected MapView mapView;
    protected Space space;
    /**
     * Layer parameters stored by the setSpace overloads and setBobaoPoint and read by subclasses.
     */
    protected boolean isQU;
    protected int mapLevel;
    protected String locationCID;
    /**
     * Set by show even when getView returns null, cleared by hide, read through isShowing().
     */
    private boolean isShowing;
    protected boolean isChina;
    protected boolean isBobao;

    public MapAreaController(Context context) {
        super(context);
    }

    public void setMap(AMap aMap) {
        this.aMap = aMap;
    }

    public void setMapView(MapView mapView) {
        this.mapView = mapView;
    }

    public void setLocationCID(String cid) {
        this.locationCID = cid;
    }

    /**
     * Leaves isChina and isBobao as they were.
     */
    public void setSpace(Space space, int level, boolean isQU) {
        this.space = space;
        this.mapLevel = level;
        this.isQU = isQU;
    }

    /**
     * Leaves isBobao as it was.
     */
    public void setSpace(Space space, int level, boolean isQU, boolean isChina) {
        this.space = space;
        this.mapLevel = level;
        this.isQU = isQU;
        this.isChina = isChina;
    }

    public void setBobaoPoint(Space space, int level, boolean isQU, boolean isChina, boolean isBobao) {
        this.space = space;
        this.mapLevel = level;
        this.isQU = isQU;
        this.isChina = isChina;
        this.isBobao = isBobao;
    }

    /**
     * Inflates with the application context, not an activity. A View can have only one parent, so
     * it is detached from any current parent first, or addView would throw. The view fills the
     * parent with bottom gravity.
     */
    public void show(ViewGroup parentView) {
        View view = getView(LayoutInflater.from(App.getInstance().getApplicationContext()));
        if (view != null) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.BOTTOM;
            parentView.addView(view, params);
        }
        isShowing = true;
    }

    /**
     * Adds the view the same way as the one-argument form.
     */
    public void show(ViewGroup parentView, boolean isChina) {
        View view = getView(LayoutInflater.from(App.getInstance().getApplicationContext()));
        if (view != null) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.BOTTOM;
            parentView.addView(view, params);
        }
        isShowing = true;
    }

    /**
     * getView is called with a null inflater here, so an implementation must return its existing
     * view, or null, without inflating.
     */
    public void hide() {
        View view = getView(null);
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        isShowing = false;
    }

    public final String getString(int resId) {
        return context.getResources().getString(resId);
    }

    /**
     * Pixel size as rounded by getDimensionPixelSize, from the resources the parent type supplies.
     */
    public int getDimen(int resid) {
        Resources resources = getResources();
        return resources.getDimensionPixelSize(resid);
    }

    /**
     * Defaults: no info window, no reaction to map events, and onMarkerClick returns false so the
     * click is not consumed. Subclasses override what their layer needs.
     */
    public View getInfoWindow(Marker marker) {
        return null;
    }

    public void clearMap() {

    }

    public void clearBobaoMap(){

    }

    public void onMapClick(final LatLng latLng) {

    }

    public void mapAreaShare(IMapTarget.OnMapShareContentAddedListener callback) {

    }

    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    public void filter(final String timePart) {

    }

    public void filter(final int type, final int organizationType) {

    }

    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    public void setSearchKey(String keyWord) {

    }

    public boolean isShowing() {
        return isShowing;
    }

    // MapActivity drives every layer as a MapLayer: these are the controller's own steps under
    // the layer's names.
    @Override
    public View createView(LayoutInflater inflater) {
        return getView(inflater);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return getInfoWindow(marker);
    }

    @Override
    public void show2(ViewGroup rootView) {
        show(rootView);
    }

    @Override
    public void updateSpace(Space space, int level, boolean isRefresh, boolean showMessage) {
        // The layer's isRefresh and showMessage arrive as isQU and isChina, and this call reaches
        // any subclass override of the four-argument setSpace.
        setSpace(space, level, isRefresh, showMessage);
    }

    @Override
    public void setKeyword(String keyWord) {
        setSearchKey(keyWord);
    }
}
