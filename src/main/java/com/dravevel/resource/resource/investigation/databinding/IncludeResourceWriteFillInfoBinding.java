package com.dravevel.resource.resource.investigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.model.WriteViewModel;

/**
 * Holds the views of include_resource_write_fill_info. In the subclass, all three text views are
 * bound two-way to fields of the bean held in vm.resource.
 */
public abstract class IncludeResourceWriteFillInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFillUser;

  @NonNull
  public final LinearLayout llFill;

  @NonNull
  public final TextView tvFillTime;

  @NonNull
  public final TextView tvWrite;

  /**
   * Written through setVm. The inverse listeners read this field at each text change, so a newly
   * set model receives all later edits.
   */
  @Bindable
  protected WriteViewModel mVm;

  protected IncludeResourceWriteFillInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etFillUser, LinearLayout llFill, TextView tvFillTime,
      TextView tvWrite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFillUser = etFillUser;
    this.llFill = llFill;
    this.tvFillTime = tvFillTime;
    this.tvWrite = tvWrite;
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
  public static IncludeResourceWriteFillInfoBinding inflate(@NonNull LayoutInflater inflater,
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
  public static IncludeResourceWriteFillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeResourceWriteFillInfoBinding>inflateInternal(inflater, R.layout.include_resource_write_fill_info, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeResourceWriteFillInfoBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static IncludeResourceWriteFillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeResourceWriteFillInfoBinding>inflateInternal(inflater, R.layout.include_resource_write_fill_info, null, false, component);
  }

  @NonNull
  public static IncludeResourceWriteFillInfoBinding bind(@NonNull View view) {
    // The view must be the root view of include_resource_write_fill_info.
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
  public static IncludeResourceWriteFillInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeResourceWriteFillInfoBinding)bind(component, view, R.layout.include_resource_write_fill_info);
  }
}
