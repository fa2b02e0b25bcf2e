package com.dravevel.widget.utils

import android.content.Context

object Utils {
    /** Converts density-independent pixels to whole pixels, rounded. */
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10dp at density 2.75
        // gives 27.5 + 0.5, so 28.
        return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
