// Stand-in for the AMap 3D map SDK (com.amap.api.maps; its map engine is native code that needs a key and
// the network, so it cannot run here): an image laid on the ground (the app only names the type).
package com.amap.api.maps.model;

public final class GroundOverlay {
}
