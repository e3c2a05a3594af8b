// Stand-in for the AMap search SDK (com.amap.api.services; a network service of AMap that needs a key): the answer to a GeocodeQuery.
package com.amap.api.services.geocoder;

public class GeocodeResult {
    private final GeocodeQuery query;

    GeocodeResult(GeocodeQuery query) {
        this.query = query;
    }
}
