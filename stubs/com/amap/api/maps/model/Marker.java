// Stand-in for AMap's com.amap.api.maps.model.Marker (com.amap.api:3dmap): keeps its options, position
// and the screen point it is pinned to.
package com.amap.api.maps.model;

public final class Marker {
    private final MarkerOptions options;
    private LatLng position;
    private int pinX = -1;
    private int pinY = -1;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setPositionByPixels(int x, int y) {
        pinX = x;
        pinY = y;
    }

    /**
     * Does nothing; there is no info window.
     */
    public void hideInfoWindow() {
    }
}
