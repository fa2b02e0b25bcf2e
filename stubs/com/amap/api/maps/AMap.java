// Stand-in for AMap's com.amap.api.maps.AMap (com.amap.api:3dmap): keeps the camera position and the
// markers. A camera move is reported to the camera-change listener once the main thread is free, with
// the position the camera then has (several moves in a row are reported once, as a map settling).
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition camera = new CameraPosition(new LatLng(39.924216, 116.3978653), 10f);
    private OnCameraChangeListener cameraListener;
    private boolean reportPending;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        camera = new CameraPosition(update.target != null ? update.target : camera.target,
                update.zoom != null ? update.zoom : camera.zoom);
        if (reportPending) return;
        reportPending = true;
        handler.post(() -> {
            reportPending = false;
            if (cameraListener != null) {
                cameraListener.onCameraChange(camera);
                cameraListener.onCameraChangeFinish(camera);
            }
        });
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /**
     * Returns every marker added and not only those on screen as in AMap; this is the live list.
     */
    public List<Marker> getMapScreenMarkers() {
        return markers;
    }

    public void clear() {
        markers.clear();
    }
}
