/*
 * Declares the typed binding for the include_resourcce_details_verify_info layout. It holds the
 * layout's LinearLayout and RecyclerView and a bindable ResourceDetailsViewModel, and offers
 * static factories that either inflate the layout or wrap a view that already exists. The
 * overloads without a component argument pass DataBindingUtil's default component on, and
 * ViewDataBinding's inflateInternal or bind creates the concrete instance that fills the fields
 * and implements setVm.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.model.ResourceDetailsViewModel;

/**
 * Subclasses must implement setVm, and the constructor only stores view references, so the views
 * must already exist when it runs.
 */
public abstract class IncludeResourcceDetailsVerifyInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final RecyclerView recyclerVerify;

  /**
   * Read by getVm and written only by a subclass's setVm, so it stays null until that is called.
   */
  @Bindable
  protected ResourceDetailsViewModel mVm;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable sources the subclass will
   * track.
   */
  protected IncludeResourcceDetailsVerifyInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llVerify, RecyclerView recyclerVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llVerify = llVerify;
    this.recyclerVerify = recyclerVerify;
  }

  public abstract void setVm(@Nullable ResourceDetailsViewModel vm);

  @Nullable
  public ResourceDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated layout is added to root; with
   * attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static IncludeResourcceDetailsVerifyInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeResourcceDetailsVerifyInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeResourcceDetailsVerifyInfoBinding>inflateInternal(inflater, R.layout.include_resourcce_details_verify_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static IncludeResourcceDetailsVerifyInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeResourcceDetailsVerifyInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeResourcceDetailsVerifyInfoBinding>inflateInternal(inflater, R.layout.include_resourcce_details_verify_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the cast in the
   * component overload expects the layout id to resolve to this binding type.
   */
  public static IncludeResourcceDetailsVerifyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeResourcceDetailsVerifyInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeResourcceDetailsVerifyInfoBinding)bind(component, view, R.layout.include_resourcce_details_verify_info);
  }
}
