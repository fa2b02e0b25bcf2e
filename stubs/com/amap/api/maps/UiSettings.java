// Stand-in for AMap's com.amap.api.maps.UiSettings (com.amap.api:3dmap): keeps the gesture and control
// switches the callers set.
package com.amap.api.maps;

public class UiSettings {
    private boolean zoomGesturesEnabled = true;
    private boolean zoomControlsEnabled = true;
    private boolean zoomInByScreenCenter;

    public boolean isZoomGesturesEnabled() {
        return zoomGesturesEnabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    /**
     * Only stored; nothing here zooms.
     */
    public void setZoomInByScreenCenter(boolean byCenter) {
        zoomInByScreenCenter = byCenter;
    }
}
