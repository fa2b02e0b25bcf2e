/*
 * Holds typed references to the views and nested include bindings of the activity_resource_details
 * layout, plus a bindable ResourceDetailsViewModel, and offers static factories that create or
 * attach such a binding. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and bind casts whatever the base lookup returns for it. The subclass chosen for the
 * layout does the view lookup and the update logic. The constructor registers each included
 * binding with setContainedBinding, so parent and children are linked before any rebind runs.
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

import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.model.ResourceDetailsViewModel;

/**
 * Abstract, so callers get an instance only through inflate or bind. setVm is left to the
 * subclass, which decides what a new view model triggers.
 */
public abstract class ActivityResourceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final IncludeResourceDetailsBaseInfoBinding layoutDetailsBaseInfo;

  @NonNull
  public final IncludeResourcceDetailsFileInfoBinding layoutDetailsFileInfo;

  @NonNull
  public final IncludeResourcceDetailsLogInfoBinding layoutDetailsLogInfo;

  @NonNull
  public final IncludeResourceDetailsSafeInfoBinding layoutDetailsSafeInfo;

  @NonNull
  public final IncludeResourceDetailsScoreInfoBinding layoutDetailsScoreInfo;

  @NonNull
  public final IncludeResourcceDetailsVerifyInfoBinding layoutDetailsVerifyInfo;

  @NonNull
  public final IncludeResourceDetailsFillInfoBinding layouteDetailsFillInfo;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final IncludeTitleBinding llTitle;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFileInfo;

  @NonNull
  public final TextView tvFillInfo;

  @NonNull
  public final TextView tvLogInfo;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSafeInfo;

  @NonNull
  public final TextView tvScoreInfo;

  /**
   * Typed as a plain View, unlike the TextView fields around it, so callers needing text methods
   * must cast it.
   */
  @NonNull
  public final View tvSubmit;

  @NonNull
  public final TextView tvVerifyInfo;

  /**
   * Null until a subclass's setVm assigns it; getVm returns it as is.
   */
  @Bindable
  protected ResourceDetailsViewModel mVm;

  protected ActivityResourceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeResourceDetailsBaseInfoBinding layoutDetailsBaseInfo,
      IncludeResourcceDetailsFileInfoBinding layoutDetailsFileInfo,
      IncludeResourcceDetailsLogInfoBinding layoutDetailsLogInfo,
      IncludeResourceDetailsSafeInfoBinding layoutDetailsSafeInfo,
      IncludeResourceDetailsScoreInfoBinding layoutDetailsScoreInfo,
      IncludeResourcceDetailsVerifyInfoBinding layoutDetailsVerifyInfo,
      IncludeResourceDetailsFillInfoBinding layouteDetailsFillInfo, LinearLayout llReport,
      IncludeTitleBinding llTitle, TextView tvBaseInfo, TextView tvEdit, TextView tvFileInfo,
      TextView tvFillInfo, TextView tvLogInfo, TextView tvReport, TextView tvSafeInfo,
      TextView tvScoreInfo, View tvSubmit, TextView tvVerifyInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDetailsBaseInfo = layoutDetailsBaseInfo;
    // Registering each include as a contained binding makes the base class treat it as a child of
    // this binding. llReport and the TextViews are plain views and are not registered this way.
    setContainedBinding(this.layoutDetailsBaseInfo);
    this.layoutDetailsFileInfo = layoutDetailsFileInfo;
    setContainedBinding(this.layoutDetailsFileInfo);
    this.layoutDetailsLogInfo = layoutDetailsLogInfo;
    setContainedBinding(this.layoutDetailsLogInfo);
    this.layoutDetailsSafeInfo = layoutDetailsSafeInfo;
    setContainedBinding(this.layoutDetailsSafeInfo);
    this.layoutDetailsScoreInfo = layoutDetailsScoreInfo;
    setContainedBinding(this.layoutDetailsScoreInfo);
    this.layoutDetailsVerifyInfo = layoutDetailsVerifyInfo;
    setContainedBinding(this.layoutDetailsVerifyInfo);
    this.layouteDetailsFillInfo = layouteDetailsFillInfo;
    setContainedBinding(this.layouteDetailsFillInfo);
    this.llReport = llReport;
    this.llTitle = llTitle;
    setContainedBinding(this.llTitle);
    this.tvBaseInfo = tvBaseInfo;
    this.tvEdit = tvEdit;
    this.tvFileInfo = tvFileInfo;
    this.tvFillInfo = tvFillInfo;
    this.tvLogInfo = tvLogInfo;
    this.tvReport = tvReport;
    this.tvSafeInfo = tvSafeInfo;
    this.tvScoreInfo = tvScoreInfo;
    this.tvSubmit = tvSubmit;
    this.tvVerifyInfo = tvVerifyInfo;
  }

  /**
   * In the details subclass this also raises a dirty bit, notifies BR.vm observers and requests a
   * rebind, so a new model reaches the includes on the next pass.
   */
  public abstract void setVm(@Nullable ResourceDetailsViewModel vm);

  @Nullable
  public ResourceDetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityResourceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated tree is added to
    // root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResourceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResourceDetailsBinding>inflateInternal(inflater, R.layout.activity_resource_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResourceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResourceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityResourceDetailsBinding>inflateInternal(inflater, R.layout.activity_resource_details, null, false, component);
  }

  public static ActivityResourceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResourceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_resource_details tree, since the lookup
    // is keyed by that layout id.
    return (ActivityResourceDetailsBinding)bind(component, view, R.layout.activity_resource_details);
  }
}
