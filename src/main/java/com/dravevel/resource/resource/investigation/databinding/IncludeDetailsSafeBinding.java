/*
 * Declares the abstract binding for the include_details_safe layout. It holds the root
 * FrameLayout, two TextViews and a plain View, plus the bindable SubmitViewModel in mVm. The
 * static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent(). setVm is left to the subclass.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.model.SubmitViewModel;

public abstract class IncludeDetailsSafeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llSafe;

  @NonNull
  public final TextView tvChooseEnvironment;

  @NonNull
  public final TextView tvChooseSafe;

  @NonNull
  public final View viewSafeInfo;

  /**
   * Null until a subclass's setVm stores a model; getVm returns it as is.
   */
  @Bindable
  protected SubmitViewModel mVm;

  /**
   * The views arrive already mapped by the subclass; the count is how many observables it may
   * register.
   */
  protected IncludeDetailsSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout llSafe, TextView tvChooseEnvironment, TextView tvChooseSafe, View viewSafeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSafe = llSafe;
    this.tvChooseEnvironment = tvChooseEnvironment;
    this.tvChooseSafe = tvChooseSafe;
    this.viewSafeInfo = viewSafeInfo;
  }

  public abstract void setVm(@Nullable SubmitViewModel vm);

  @Nullable
  public SubmitViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static IncludeDetailsSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDetailsSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<IncludeDetailsSafeBinding>inflateInternal(inflater, R.layout.include_details_safe, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeDetailsSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDetailsSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<IncludeDetailsSafeBinding>inflateInternal(inflater, R.layout.include_details_safe, null, false, component);
  }

  public static IncludeDetailsSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeDetailsSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an include_details_safe layout.
    return (IncludeDetailsSafeBinding)bind(component, view, R.layout.include_details_safe);
  }
}
