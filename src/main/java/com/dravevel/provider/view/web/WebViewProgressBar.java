/*
 * Draws a bar whose filled width follows the last progress value given to setProgress. Its height
 * is fixed at three density-independent pixels, whatever height the parent offers.
 */
package com.dravevel.provider.view.web;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * A thin bar drawn across the top of ProgressWebView, filled to the page's load progress (0 to 100).
 */
public class WebViewProgressBar extends View {
    private final Paint paint = new Paint();
    private final int barHeight;
    private int progress;

    public WebViewProgressBar(Context context) {
        super(context);
        paint.setColor(0xFF1E88E5);
        // Adding 0.5 before the cast rounds to the nearest pixel: at density 2.75, 8.25 + 0.5 is
        // cast to 8.
        barHeight = (int) (3 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), barHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The fill ends at width × progress / 100, so a 1080-pixel-wide bar at progress 40 ends at
        // 432.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
