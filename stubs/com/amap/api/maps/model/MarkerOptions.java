// Stand-in for AMap's com.amap.api.maps.model.MarkerOptions (com.amap.api:3dmap).
package com.amap.api.maps.model;

public final class MarkerOptions {
    boolean draggable;
    BitmapDescriptor icon;
    float anchorU = 0.5f;
    float anchorV = 1f;

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }
}
