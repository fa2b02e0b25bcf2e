// Stand-in for GestureLock's GestureLockViewGroup, written for this app: a 3x3 pattern grid drawn on
// a Canvas. Points are numbered 1..9 row by row and a touch path (down, moves, up) collects them into
// mChooseString, e.g. "1235". With no saved password a finished pattern goes to the setting listener
// (first draw, then a matching second draw saves it in SharedPreferences); with one, it is compared
// and the event listener told the result, each mismatch using up one of the allowed retries.
package com.syd.oden.gesturelock.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.syd.oden.gesturelock.view.listener.GestureEventListener;
import com.syd.oden.gesturelock.view.listener.GesturePasswordSettingListener;
import com.syd.oden.gesturelock.view.listener.GestureUnmatchedExceedListener;
import java.util.ArrayList;
import java.util.List;

public class GestureLockViewGroup extends View {
  private static final String KEY = "password";
  /** The points of the current pattern, in drawing order, as digits 1..9. */
  public String mChooseString = "";
  private final List<Integer> mChoose = new ArrayList<>();
  private final SharedPreferences preferences;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private String password;
  private boolean isSetPassword;
  private boolean isRetryAgain;
  private boolean wrong;
  private int mTryTimes = 5;
  private float fingerX = -1, fingerY = -1;
  private GestureEventListener gestureEventListener;
  private GesturePasswordSettingListener gesturePasswordSettingListener;
  private GestureUnmatchedExceedListener gestureUnmatchedExceedListener;

  public GestureLockViewGroup(Context context) {
    this(context, null);
  }

  public GestureLockViewGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
    preferences = context.getSharedPreferences("gesturelock", Context.MODE_PRIVATE);
    password = preferences.getString(KEY, null);
    isSetPassword = password != null;
    paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
  }

  public boolean isSetPassword() {
    return isSetPassword;
  }

  public void removePassword() {
    preferences.edit().remove(KEY).apply();
    password = null;
    isSetPassword = false;
    isRetryAgain = false;
  }

  /** Clears the drawn pattern. */
  public void resetView() {
    mChoose.clear();
    mChooseString = "";
    wrong = false;
    fingerX = fingerY = -1;
    invalidate();
  }

  public void setGestureEventListener(GestureEventListener listener) {
    gestureEventListener = listener;
  }

  public GesturePasswordSettingListener getGesturePasswordSettingListener() {
    return gesturePasswordSettingListener;
  }

  public void setGesturePasswordSettingListener(GesturePasswordSettingListener listener) {
    gesturePasswordSettingListener = listener;
  }

  /** Allows retryTimes unmatched patterns; the last one calls the listener. */
  public void setGestureUnmatchedExceedListener(int retryTimes, GestureUnmatchedExceedListener listener) {
    mTryTimes = retryTimes;
    gestureUnmatchedExceedListener = listener;
  }

  private float cell() {
    return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
        getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
  }

  /** Centre of point n (1..9): the grid is a square as large as fits, centred in the padded area. */
  private float centerX(int n) {
    float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - 3 * cell()) / 2;
    return left + ((n - 1) % 3 + 0.5f) * cell();
  }

  private float centerY(int n) {
    float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - 3 * cell()) / 2;
    return top + ((n - 1) / 3 + 0.5f) * cell();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        resetView();
        if (getParent() != null) {
          getParent().requestDisallowInterceptTouchEvent(true);
        }
        // fall through: the point under the finger counts
      case MotionEvent.ACTION_MOVE:
        fingerX = event.getX();
        fingerY = event.getY();
        for (int n = 1; n <= 9; n++) {
          if (!mChoose.contains(n) && Math.hypot(fingerX - centerX(n), fingerY - centerY(n)) < cell() * 0.35) {
            mChoose.add(n);
            mChooseString += n;
          }
        }
        invalidate();
        return true;
      case MotionEvent.ACTION_UP:
        fingerX = fingerY = -1;
        finished();
        invalidate();
        return true;
      default:
        return true;
    }
  }

  private void finished() {
    if (!isSetPassword) {
      if (gesturePasswordSettingListener == null) {
        return;
      }
      if (!isRetryAgain) {
        if (gesturePasswordSettingListener.onFirstInputComplete(mChoose.size())) {
          password = mChooseString;
          isRetryAgain = true;
        }
      } else if (mChooseString.equals(password)) {
        preferences.edit().putString(KEY, password).apply();
        isSetPassword = true;
        gesturePasswordSettingListener.onSuccess();
      } else {
        wrong = true;
        gesturePasswordSettingListener.onFail();
      }
      return;
    }
    if (mChoose.isEmpty()) {
      return;
    }
    boolean matched = mChooseString.equals(password);
    if (!matched) {
      wrong = true;
      mTryTimes--;
    }
    if (gestureEventListener != null) {
      gestureEventListener.onGestureEvent(matched);
    }
    if (!matched && mTryTimes <= 0 && gestureUnmatchedExceedListener != null) {
      gestureUnmatchedExceedListener.onUnmatchedExceedBoundary();
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int on = wrong ? Color.RED : 0xff1e88e5;
    paint.setStyle(Paint.Style.STROKE);
    for (int n = 1; n <= 9; n++) {
      paint.setColor(mChoose.contains(n) ? on : Color.GRAY);
      canvas.drawCircle(centerX(n), centerY(n), cell() * 0.3f, paint);
    }
    paint.setColor(on);
    paint.setStyle(Paint.Style.FILL);
    for (int i = 0; i < mChoose.size(); i++) {
      int n = mChoose.get(i);
      canvas.drawCircle(centerX(n), centerY(n), cell() * 0.1f, paint);
      if (i > 0) {
        int m = mChoose.get(i - 1);
        canvas.drawLine(centerX(m), centerY(m), centerX(n), centerY(n), paint);
      }
    }
    if (!mChoose.isEmpty() && fingerX >= 0) {
      int last = mChoose.get(mChoose.size() - 1);
      canvas.drawLine(centerX(last), centerY(last), fingerX, fingerY, paint);
    }
  }
}
