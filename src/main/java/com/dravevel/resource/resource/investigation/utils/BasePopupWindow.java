package com.dravevel.resource.resource.investigation.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A popup that dims the window from a set top edge (the whole window by default, or below an anchor)
 * while it shows.
 */
public class BasePopupWindow extends PopupWindow {
    private View dark;
    /**
     * Offset in pixels from the window top where the dimming starts; 0 dims the whole window. It
     * is kept across shows until reset.
     */
    private int darkTop;

    public BasePopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    /** The dimmed area covers the whole window again. */
    public void resetDarkPosition() {
        darkTop = 0;
    }

    /** The dimmed area starts at the bottom edge of anchor. */
    public void darkBelow(View anchor) {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // For example, an anchor at y 200 with height 48 gives darkTop 248.
        darkTop = location[1] + anchor.getHeight();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // The dim view is added to the anchor's window before the popup, which is a window of its
        // own, shows above it.
        addDark(anchor);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        addDark(parent);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // The view is removed only if it is still attached, and dark is then cleared, so a second
        // dismiss removes nothing further.
        if (dark != null && dark.getParent() != null) {
            ((ViewGroup) dark.getParent()).removeView(dark);
        }
        dark = null;
        super.dismiss();
    }

    private void addDark(View anchor) {
        dark = new View(anchor.getContext());
        // Half-opaque black: alpha 0x80 over a black colour.
        dark.setBackgroundColor(0x80000000);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.topMargin = darkTop;
        ((ViewGroup) anchor.getRootView()).addView(dark, params);
    }
}
