// Stand-in for AMap's com.amap.api.services.geocoder.GeocodeSearch (com.amap.api:search), whose answers
// come from AMap's servers: it answers a reverse geocode from the query's own coordinates (the address
// text is the formatted point, no network), on the main thread once it is free, with AMap's success code.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint p = query.getPoint();
        String address = String.format(Locale.US, "N%.6f E%.6f", p.getLatitude(), p.getLongitude());
        RegeocodeResult result = new RegeocodeResult(query, new RegeocodeAddress(address));
        handler.post(() -> {
            if (listener != null) listener.onRegeocodeSearched(result, 1000);
        });
    }
}
