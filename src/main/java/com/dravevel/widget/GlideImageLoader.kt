/*
 * Banner image loader that hands any path to Glide and shows one placeholder image while loading,
 * on error and when the path is null.
 */
package com.dravevel.widget

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.loader.ImageLoader
import dravevel.com.widget.R

/**
 * Banner图片加载
 */
class GlideImageLoader : ImageLoader() {
    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {

        val options = RequestOptions()
                .placeholder(R.mipmap.placeholder_img_fail_h300)
                .error(R.mipmap.placeholder_img_fail_h300)
                .fallback(R.mipmap.placeholder_img_fail_h300)

        // Both context and imageView must be non-null, or the !! operators throw.
        Glide.with(context!!).load(path).apply(options).into(imageView!!)
    }
}
