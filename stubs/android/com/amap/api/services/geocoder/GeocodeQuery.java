// Stand-in for the AMap search SDK (com.amap.api.services; a network service of AMap that needs a key): an address to look up.
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private final String locationName;
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
