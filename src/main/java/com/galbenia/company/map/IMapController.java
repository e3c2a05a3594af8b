/*
 * Map-side contract: current space, city sync, shared zoom level and map type.
 */
package com.galbenia.company.map;

import com.galbenia.company.map.bean.Space;

public interface IMapController {

    Space mapGetSpace();

    void mapSyncCity(Space space);

    float getSyncMapLevel();

    void setSyncMapLevel(float mapLevel);

    int mapType();

}
