/*
 * Wraps a ViewPager in a frame so a fixed-size item sits in the frame with its neighbours still
 * drawn beside it, and so a tap on a neighbour scrolls to it. init reads the item size and gravity
 * from XML, places the pager and makes this frame its own touch listener. onTouch watches each
 * down/up pair to decide whether it was a tap, passes the down x to performClickItem, and then
 * forwards the event to the pager so swiping still works. performClickItem maps that x to an item
 * index using the item width stored by init, scrolls there and notifies the
 * OnGalleryPageSelectListener.
 */
package com.dravevel.provider.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dravevel.baselib.base.BaseApplication;
import com.dravevel.baselib.utils.Utils;
import com.dravevel.provider.R;

/**
 * 基于ViewPager实现的画廊样式
 * 具备点击事件
 */
public class XGallery extends FrameLayout implements View.OnTouchListener {
    /**
     * Uptime of the last ACTION_DOWN, or -1 between gestures; on release it is compared with
     * mTapTimeout.
     */
    private long mStartDownTime = -1;
    /**
     * True from ACTION_DOWN until the finger moves past mTouchSlop on either axis; once cleared it
     * stays cleared until the next down.
     */
    private boolean isClickMode;
    private int mTouchSlop;
    private int mTapTimeout;
    private ViewPager mViewPager;
    private int gravity = 0;//0:居左，其他:居中
    /**
     * Copy of the item width read in init; performClickItem both halves it and divides by it to
     * count items.
     */
    private int mViewPagerWidth;
    private OnGalleryPageSelectListener mOnGalleryPageSelectListener;
    /**
     * Down position of the current gesture; a tap is located by where the finger went down, not
     * where it lifted.
     */
    private PointF mStartPoint = new PointF();
    private ViewPager.PageTransformer mPageTransformer;

    public XGallery(Context context) {
        super(context);
        init(context, null, 0);
    }

    public XGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public XGallery(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * An unset item width or height falls back to LayoutParams.MATCH_PARENT, so the pager then
     * fills this frame. The item width is also the step used to map taps to items.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // No default style resource is given, so values come only from attrs and the defStyleAttr
        // theme attribute.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.XGallery, defStyleAttr, 0);
        int itemWidth = typedArray.getDimensionPixelOffset(R.styleable.XGallery_xGallery_itemWidth, LayoutParams.MATCH_PARENT);
        int itemHeight = typedArray.getDimensionPixelOffset(R.styleable.XGallery_xGallery_itemHeight, LayoutParams.MATCH_PARENT);
        gravity = typedArray.getInt(R.styleable.XGallery_xGallery_gravity, 0);
        typedArray.recycle();
        mViewPager = new ViewPager(context);
        // Together with setClipChildren(false) on the frame below, this lets pages drawn outside
        // the pager's own bounds stay visible.
        mViewPager.setClipChildren(false);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewPager.setHorizontalScrollBarEnabled(false);
        // Keeps two pages on each side created, so neighbours can be shown beside the current
        // item.
        mViewPager.setOffscreenPageLimit(2);
        // Goes through setPageTransformer so mPageTransformer is recorded as well as installed.
        this.setPageTransformer(
                new BottomScalePageTransformer()
        );
        LayoutParams params = new LayoutParams(itemWidth, itemHeight);
        if (gravity == 0) {
            params.gravity = Gravity.LEFT;
            // Left gravity also insets the pager by a left margin taken from Utils.dip2px with 20;
            // centre gravity gets no margin.
            params.leftMargin = (int) Utils.dip2px(BaseApplication.context,20);
        } else {
            params.gravity = Gravity.CENTER;
        }
        addView(mViewPager, params);
        setClipChildren(false);
        //拦截事件
        setOnTouchListener(this);
        // Platform thresholds that onTouch uses to tell a tap from a drag or a long press.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTapTimeout = ViewConfiguration.getTapTimeout();
        mViewPagerWidth = itemWidth;
    }

    /**
     * Runs for each touch on the frame. With no adapter or zero items it consumes the event and
     * the pager never sees it; otherwise the tap check runs first and the pager gets the event
     * last.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mViewPager.getAdapter() == null || mViewPager.getAdapter().getCount() == 0) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isClickMode = true;
                mStartDownTime = SystemClock.uptimeMillis();
                mStartPoint.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(x - mStartPoint.x) > mTouchSlop ||
                        Math.abs(y - mStartPoint.y) > mTouchSlop) {
                    isClickMode = false;
                }
                break;
            // A cancelled gesture is handled like a release, so it still counts as a tap if it was
            // short and did not move.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (isClickMode) {
                    long upTime = SystemClock.uptimeMillis();
                    // Held longer than the tap timeout means no item click, even without movement.
                    if (upTime - mStartDownTime <= mTapTimeout) {
                        performClickItem(mStartPoint.x);
                    }
                }
                isClickMode = false;
                mStartDownTime = -1;
                break;
        }
        // Every event reaches the pager after the tap check, so dragging still pages and the
        // return value is the pager's own.
        return mViewPager.dispatchTouchEvent(event);
    }

    /**
     * Turns a tap x into an item offset from the centre of the current item (the pager's centre),
     * rounded to the nearest item. Example: pager centred in a 1080 frame, item width 600, tap at
     * 1000 gives an offset of 460, and (460+300)/600 = 1, so the next item. A tap at 300 gives
     * (240+300)/600 = 0, the current item.
     */
    private void performClickItem(float x) {
        // Midpoint of the pager in frame coordinates; the tap x is in the same coordinates because
        // the listener sits on this frame.
        float boundaryPositionX = (mViewPager.getLeft() + mViewPager.getRight()) / 2.0f;
        float halfViewSizeX = mViewPagerWidth / 2.0f;
        float offsetX = x - boundaryPositionX;
        // The sign is split off so that adding half a width and truncating rounds to the nearest
        // item on both sides: an offset of -460 gives (460+300)/600 = 1, then -1.
        boolean offsetPositive = offsetX >= 0.0f;
        offsetX = Math.abs(offsetX);
        int offsetViewCount = (int) (offsetX + halfViewSizeX) / mViewPagerWidth;
        offsetViewCount = offsetPositive ? offsetViewCount : -offsetViewCount;
        offsetViewCount = mViewPager.getCurrentItem() + offsetViewCount;
        // Taps past the first or last item are ignored.
        if (offsetViewCount < 0 || offsetViewCount >= mViewPager.getAdapter().getCount()) {
            return;
        }
        // A tap on the current item scrolls nothing and does not call the listener.
        if (mViewPager.getCurrentItem() == offsetViewCount) {
            return;
        }
        mViewPager.setCurrentItem(offsetViewCount, true);
        // The listener is called only here, for tap-driven moves; swipes reach only listeners
        // added with addOnPageChangeListener.
        if (mOnGalleryPageSelectListener != null) {
            mOnGalleryPageSelectListener.onGalleryPageSelected(offsetViewCount);
        }
    }

    /**
     * Passes true for reverse drawing order and replaces the transformer installed in init.
     */
    public void setPageTransformer(ViewPager.PageTransformer transformer) {
        mPageTransformer = transformer;
        mViewPager.setPageTransformer(true, mPageTransformer);
    }

    /**
     * Same effect as setOffscreenPageLimit below.
     */
    public void setPageOffscreenLimit(int offscreenLimit) {
        mViewPager.setOffscreenPageLimit(offscreenLimit);
    }

    public void setAdapter(PagerAdapter adapter) {
        mViewPager.setAdapter(adapter);
    }

    /**
     * The flag is passed as the pager's smooth-scroll argument; the gallery listener is not
     * called.
     */
    public void setSelection(int position, boolean voluntary) {
        mViewPager.setCurrentItem(position,voluntary);
    }

    public int getCurrentPosition() {
        return mViewPager.getCurrentItem();
    }

    public void setOffscreenPageLimit(int limit) {
        mViewPager.setOffscreenPageLimit(limit);
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPager.addOnPageChangeListener(listener);
    }

    public void setOnGalleryPageSelectListener(OnGalleryPageSelectListener l) {
        mOnGalleryPageSelectListener = l;
    }

    /**
     * Called only from performClickItem, after a tap has moved the pager to a different item.
     */
    public interface OnGalleryPageSelectListener {
        void onGalleryPageSelected(int position);
    }
}
