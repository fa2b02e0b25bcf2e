/*
 * Carries only the root of the gesture setting layout, with no variables and no view fields. Its
 * static methods inflate the layout or attach to a view already inflated from it.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.R;

/** Binding for activity_gesture_setting: no variables and no views read by the screen. */
public abstract class ActivityGestureSettingBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed through unchanged, and ActivityGestureSettingBindingImpl passes 0.
   */
  protected ActivityGestureSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGestureSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return ViewDataBinding.<ActivityGestureSettingBinding>inflateInternal(inflater, R.layout.activity_gesture_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGestureSettingBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_gesture_setting for the single root slot to
    // match.
    return (ActivityGestureSettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_gesture_setting);
  }
}
