/*
 * Exposes the views of the include_resource_write_file_info layout as typed final fields, plus a
 * WriteViewModel variable, and offers static inflate and bind factories for that layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). IncludeResourceWriteFileInfoBindingImpl supplies the view
 * instances through the protected constructor and implements setVm.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.model.WriteViewModel;

public abstract class IncludeResourceWriteFileInfoBinding extends ViewDataBinding {
  /**
   * Root of the layout; the Impl passes slot 0 of its mapped view array here.
   */
  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout llVideo;

  /**
   * Both RecyclerViews are only exposed here; this binding sets no adapter or data on them.
   */
  @NonNull
  public final RecyclerView recyclerPicture;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final TextView tvNoVideo;

  @NonNull
  public final TextView tvVideo;

  @Bindable
  protected WriteViewModel mVm;

  /**
   * Receives views the subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observable slots to reserve.
   */
  protected IncludeResourceWriteFileInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llFile, LinearLayout llPicture, LinearLayout llVideo,
      RecyclerView recyclerPicture, RecyclerView recyclerVideo, TextView tvNoVideo,
      TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFile = llFile;
    this.llPicture = llPicture;
    this.llVideo = llVideo;
    this.recyclerPicture = recyclerPicture;
    this.recyclerVideo = recyclerVideo;
    this.tvNoVideo = tvNoVideo;
    this.tvVideo = tvVideo;
  }

  /**
   * Left abstract so the subclass decides whether assigning the model marks the views dirty and
   * schedules a rebind.
   */
  public abstract void setVm(@Nullable WriteViewModel vm);

  @Nullable
  public WriteViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static IncludeResourceWriteFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not hold one.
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
  public static IncludeResourceWriteFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned view itself.
    return ViewDataBinding.<IncludeResourceWriteFileInfoBinding>inflateInternal(inflater, R.layout.include_resource_write_file_info, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeResourceWriteFileInfoBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static IncludeResourceWriteFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root gets no layout params from a container.
    return ViewDataBinding.<IncludeResourceWriteFileInfoBinding>inflateInternal(inflater, R.layout.include_resource_write_file_info, null, false, component);
  }

  @NonNull
  public static IncludeResourceWriteFileInfoBinding bind(@NonNull View view) {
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
  public static IncludeResourceWriteFileInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from include_resource_write_file_info.
    return (IncludeResourceWriteFileInfoBinding)bind(component, view, R.layout.include_resource_write_file_info);
  }
}
