/*
 * Converts dp to pixels.
 */
package com.dravevel.baselib.utils;

import android.content.Context;

public class Utils {
    /** Converts density-independent pixels to pixels. */
    public static float dip2px(Context context, float dp) {
        // The 0.5 rounds on a later int cast: 10dp at density 1.5 gives 15.5.
        return dp * context.getResources().getDisplayMetrics().density + 0.5f;
    }
}
