// Stands for com.youth.banner.loader.ImageLoader of the banner library 1.x (not served): the base of
// the loaders a banner calls to show each of its images. Only the member the tree overrides.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    /** Shows the image at path (a URL, file, resource id...) in imageView. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
