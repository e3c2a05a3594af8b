// Stand-in for the AMap 3D map SDK (com.amap.api.maps; its map engine is native code that needs a key and
// the network, so it cannot run here): a mass-point overlay: many points sharing one icon.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class MultiPointOverlay {
    private final MultiPointOverlayOptions options;
    private final Runnable onRemove;
    private final List<MultiPointItem> items = new ArrayList<>();
    private boolean enabled = true;

    /** Made by {@link com.amap.api.maps.AMap#addMultiPointOverlay(MultiPointOverlayOptions)}. */
    public MultiPointOverlay(MultiPointOverlayOptions options, Runnable onRemove) {
        this.options = options;
        this.onRemove = onRemove;
    }

    public void setItems(List<MultiPointItem> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
    }

    public void setEnable(boolean enabled) {
        this.enabled = enabled;
    }

    public void remove() {
        items.clear();
        onRemove.run();
    }
}
