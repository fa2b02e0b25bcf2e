package com.dravevel.provider.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks the side pages of the gallery towards their bottom edge: the centred page keeps its full
 * size, a page one step away is drawn at MIN_SCALE.
 */
public class BottomScalePageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        // Position 0.5 gives 1 - 0.5 * 0.15 = 0.925; from one page away onwards the max holds the
        // scale at 0.85.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setPivotX(page.getWidth() / 2f);
        page.setPivotY(page.getHeight());
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
