/*
 * Keeps a view's layout height equal to the bottom edge of the window's visible display frame, so
 * the view shrinks when that frame shrinks (for example, when a soft keyboard covers part of the
 * window). assistActivity builds an instance that registers a global layout listener. On each
 * layout pass the listener reads the frame's bottom, writes it into the view's layout params if it
 * changed, and requests a new layout.
 */
package com.dravevel.baselib.widgets;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Android软键盘遮挡布局内容的处理
 */
public class AndroidBug5497Workaround {

    // To use this class, invoke assistActivity() with a view whose height should follow the visible window area.

    public static void assistActivity(View content) {
        // The new instance is not returned; it stays reachable only through the listener
        // registered on the view's tree observer.
        new AndroidBug5497Workaround(content);
    }

    private View mChildOfContent;
    private int usableHeightPrevious;
    private ViewGroup.LayoutParams frameLayoutParams;

    private AndroidBug5497Workaround(View content) {
        // A null view registers nothing, so no listener ever runs against the unset fields.
        if (null != content) {
            mChildOfContent = content;
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    possiblyResizeChildOfContent();
                }
            });
            frameLayoutParams = mChildOfContent.getLayoutParams();
        }
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first pass always applies a height. The guard
        // also ends the loop in which requestLayout triggers another global layout pass.
        if (usableHeightNow != usableHeightPrevious) {
            frameLayoutParams.height = usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // The bottom coordinate, not the frame height, is returned, so any space above the frame's
        // top stays included in the height.
        return r.bottom;
    }

}
