// Stand-in for AMap's com.amap.api.maps.TextureMapView (com.amap.api:3dmap): the same plain map view as
// the MapView stand-in.
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends MapView {
    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
