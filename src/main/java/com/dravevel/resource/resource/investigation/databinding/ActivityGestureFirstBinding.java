/*
 * Holds final references to the ten views of the gesture setup layout that carry ids, with no
 * binding variables. Its static methods either inflate the layout or attach to a view already
 * inflated from it. Each returns the concrete subclass that the binding framework builds for this
 * layout.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.R;
import com.syd.oden.gesturelock.view.GestureLockViewGroup;

/** Binding for activity_gesture_first: the layout declares no variables, only views with ids. */
public abstract class ActivityGestureFirstBinding extends ViewDataBinding {
  @NonNull
  public final GestureLockViewGroup gestureView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llGesture;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResetGesture;

  @NonNull
  public final TextView tvSaveGesture;

  /**
   * The subclass maps the views out of the layout and passes them in. _localFieldCount is the
   * number of observable fields it tracks, and ActivityGestureFirstBindingImpl passes 0.
   */
  protected ActivityGestureFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GestureLockViewGroup gestureView, ImageView ivBack, LinearLayout llGesture,
      RelativeLayout llTitle, TextView tvAccountLogin, TextView tvJump, TextView tvLabel,
      TextView tvName, TextView tvResetGesture, TextView tvSaveGesture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gestureView = gestureView;
    this.ivBack = ivBack;
    this.llGesture = llGesture;
    this.llTitle = llTitle;
    this.tvAccountLogin = tvAccountLogin;
    this.tvJump = tvJump;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvResetGesture = tvResetGesture;
    this.tvSaveGesture = tvSaveGesture;
  }

  @NonNull
  public static ActivityGestureFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component. The
    // caller places getRoot() itself, for example through setContentView.
    return ViewDataBinding.<ActivityGestureFirstBinding>inflateInternal(inflater, R.layout.activity_gesture_first, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGestureFirstBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_gesture_first, so that its tags and ids match
    // the slots the subclass expects.
    return (ActivityGestureFirstBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_gesture_first);
  }
}
