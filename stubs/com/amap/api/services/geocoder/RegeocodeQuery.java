// Stand-in for AMap's com.amap.api.services.geocoder.RegeocodeQuery (com.amap.api:search): the point to
// name (radius and coordinate type are taken and not used by the stand-in geocoder).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
