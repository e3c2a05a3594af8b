// Stand-in for the AMap 3D map SDK (com.amap.api.maps; its map engine is native code that needs a key and
// the network, so it cannot run here): the map's view. It holds the AMap, passes taps and drags to it, keeps the camera across
// saved state, and draws nothing.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;

public class MapView extends FrameLayout {
    private static final String STATE_CAMERA = "com.amap.api.maps.MapView.camera";

    private final AMap map;
    private final GestureDetector gestures;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new AMap(this);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                map.onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                dragging = true;
                map.onDrag(distanceX, distanceY, false);
                return true;
            }
        });
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            double[] camera = savedInstanceState.getDoubleArray(STATE_CAMERA);
            if (camera != null) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(camera[0], camera[1]), (float) camera[2]));
            }
        }
        map.onViewCreated();
    }

    /**
     * Empty in this stub, as is onPause below, since it draws nothing; the SDK's MapView resumes
     * and pauses its map rendering in these calls.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        LatLng target = map.getCameraPosition().target;
        outState.putDoubleArray(STATE_CAMERA, new double[]{target.latitude, target.longitude,
                map.getCameraPosition().zoom});
    }

    /**
     * This stub only drops the four listeners; the SDK's MapView also destroys the map and its
     * native engine here.
     */
    public void onDestroy() {
        map.setOnCameraChangeListener(null);
        map.setOnMapClickListener(null);
        map.setOnMarkerClickListener(null);
        map.setOnMapLoadedListener(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && dragging) {
            dragging = false;
            map.onDrag(0, 0, true);
        }
        return handled || super.onTouchEvent(event);
    }
}
