// Stands for cc.shinichi.library.view.photoview.PhotoView of the image-preview library (not
// served): an ImageView that pinch-zooms around the fingers, between 1x and the maximum scale.
package cc.shinichi.library.view.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private float maximumScale = 3f;
    private final ScaleGestureDetector detector;

    public PhotoView(Context context) {
        super(context);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float scale = Math.max(1f, Math.min(maximumScale, getScaleX() * d.getScaleFactor()));
                setPivotX(d.getFocusX());
                setPivotY(d.getFocusY());
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Only pinch zoom here; no double-tap zoom or drag, unlike the library.
        return detector.isInProgress() || super.onTouchEvent(event);
    }
}
