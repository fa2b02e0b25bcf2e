package com.dravevel.resource.resource.investigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.model.WriteViewModel;

/**
 * Holds the views of include_resource_write_safe_info. In the subclass, each radio pair shows one
 * integer code from the bean in vm.resource.
 */
public abstract class IncludeResourceWriteSafeInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSafe;

  @NonNull
  public final RadioButton rbtnEnvironmentNo;

  @NonNull
  public final RadioButton rbtnEnvironmentYes;

  @NonNull
  public final RadioButton rbtnSafeNo;

  @NonNull
  public final RadioButton rbtnSafeYes;

  /**
   * Written through setVm. The subclass rereads vm.resource from it on each rebind.
   */
  @Bindable
  protected WriteViewModel mVm;

  protected IncludeResourceWriteSafeInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSafe, RadioButton rbtnEnvironmentNo,
      RadioButton rbtnEnvironmentYes, RadioButton rbtnSafeNo, RadioButton rbtnSafeYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSafe = llSafe;
    this.rbtnEnvironmentNo = rbtnEnvironmentNo;
    this.rbtnEnvironmentYes = rbtnEnvironmentYes;
    this.rbtnSafeNo = rbtnSafeNo;
    this.rbtnSafeYes = rbtnSafeYes;
  }

  /**
   * In the subclass, this sets the vm dirty flag and requests a rebind.
   */
  public abstract void setVm(@Nullable WriteViewModel vm);

  @Nullable
  public WriteViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static IncludeResourceWriteSafeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil#setDefaultComponent to set the global default.
   * 
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static IncludeResourceWriteSafeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeResourceWriteSafeInfoBinding>inflateInternal(inflater, R.layout.include_resource_write_safe_info, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeResourceWriteSafeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil#setDefaultComponent to set the global default.
   * 
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static IncludeResourceWriteSafeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeResourceWriteSafeInfoBinding>inflateInternal(inflater, R.layout.include_resource_write_safe_info, null, false, component);
  }

  @NonNull
  public static IncludeResourceWriteSafeInfoBinding bind(@NonNull View view) {
    // The view must be the root view of include_resource_write_safe_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil#setDefaultComponent to set the global default.
   * 
   * @Deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static IncludeResourceWriteSafeInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeResourceWriteSafeInfoBinding)bind(component, view, R.layout.include_resource_write_safe_info);
  }
}
