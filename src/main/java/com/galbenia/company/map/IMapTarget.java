/*
 * Contract for the screen that hosts the map: it exposes its map and share views, takes a
 * controller, changes space, switches between list and map modes, and reports share content
 * through the nested listener.
 */
package com.galbenia.company.map;

import android.view.View;

import com.amap.api.maps.TextureMapView;
import com.galbenia.company.map.bean.Space;

public interface IMapTarget {

    void mapGetShareContent(OnMapShareContentAddedListener onMapShareContentAddedListener);

    View mapGetShareView();

    TextureMapView getMapView();

    void setMapController(IMapController controller);

    void mapChangeSpace(Space space);

    void mapToggle(int toggle);

    int TOGGLE_MAP = 2;
    int TOGGLE_LIST = 1;

    interface OnMapShareContentAddedListener {
        void onUrlComplete(String url, String jsonString);

        void onContentComplete(String contentString);
    }

}
