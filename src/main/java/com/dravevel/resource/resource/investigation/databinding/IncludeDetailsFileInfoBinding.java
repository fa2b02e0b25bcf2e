/*
 * Declares the handles for the file-info layout: a FrameLayout holding a picture RecyclerView and
 * a video RecyclerView. It also provides the static inflate and bind entry points, which route
 * through ViewDataBinding with R.layout.include_details_file_info. A caller gets an instance from
 * one of them, then hands over the SubmitViewModel with setVm. getVm returns whatever was last
 * stored in mVm.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.model.SubmitViewModel;

public abstract class IncludeDetailsFileInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llFile;

  @NonNull
  public final RecyclerView recyclerPicture;

  @NonNull
  public final RecyclerView recyclerVideo;

  /**
   * Set through setVm; the Impl only stores it.
   */
  @Bindable
  protected SubmitViewModel mVm;

  /**
   * Stores the three views once; the count goes straight to ViewDataBinding as the number of
   * observable fields the subclass may watch.
   */
  protected IncludeDetailsFileInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout llFile, RecyclerView recyclerPicture,
      RecyclerView recyclerVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFile = llFile;
    this.recyclerPicture = recyclerPicture;
    this.recyclerVideo = recyclerVideo;
  }

  public abstract void setVm(@Nullable SubmitViewModel vm);

  @Nullable
  public SubmitViewModel getVm() {
    return mVm;
  }

  /**
   * Adds the root to parent only when attachToParent is true; with false, parent only supplies
   * layout params.
   */
  @NonNull
  public static IncludeDetailsFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDetailsFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<IncludeDetailsFileInfoBinding>inflateInternal(inflater, R.layout.include_details_file_info, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static IncludeDetailsFileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDetailsFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeDetailsFileInfoBinding>inflateInternal(inflater, R.layout.include_details_file_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from include_details_file_info, using the default component; the
   * overload below does the lookup and the cast.
   */
  @NonNull
  public static IncludeDetailsFileInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDetailsFileInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeDetailsFileInfoBinding)bind(component, view, R.layout.include_details_file_info);
  }
}
