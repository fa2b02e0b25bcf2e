// Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptor (com.amap.api:3dmap): a marker image.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
