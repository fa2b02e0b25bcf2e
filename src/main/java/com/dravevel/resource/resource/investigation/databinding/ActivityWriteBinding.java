/*
 * Abstract binding for the write screen layout, R.layout.activity_write. It exposes eight included
 * bindings (seven details sections plus the title), nine TextViews, one LinearLayout and one plain
 * View as final fields, and holds the WriteViewModel variable mVm. The constructor stores each
 * view and registers every included binding as contained, while subclasses implement setVm. The
 * inflate overloads create a new view tree from the layout, and the bind overloads attach to an
 * existing view. Both go through ViewDataBinding, using the default component unless one is
 * passed.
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
import com.dravevel.resource.resource.investigation.model.WriteViewModel;

public abstract class ActivityWriteBinding extends ViewDataBinding {
  @NonNull
  public final IncludeResourceWriteBaseInfoBinding layoutDetailsBaseInfo;

  @NonNull
  public final IncludeResourceWriteFileInfoBinding layoutDetailsFileInfo;

  @NonNull
  public final IncludeResourcceDetailsLogInfoBinding layoutDetailsLogInfo;

  @NonNull
  public final IncludeResourceWriteSafeInfoBinding layoutDetailsSafeInfo;

  @NonNull
  public final IncludeResourceWriteScoreInfoBinding layoutDetailsScoreInfo;

  @NonNull
  public final IncludeResourcceDetailsVerifyInfoBinding layoutDetailsVerifyInfo;

  @NonNull
  public final IncludeResourceWriteFillInfoBinding layouteDetailsFillInfo;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final IncludeTitleBinding llTitle;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvFileInfo;

  @NonNull
  public final TextView tvFillInfo;

  @NonNull
  public final TextView tvLogInfo;

  @NonNull
  public final TextView tvSafeInfo;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvScoreInfo;

  /**
   * tvSubmit is typed as a plain View rather than a TextView, so only View methods are available
   * on it.
   */
  @NonNull
  public final View tvSubmit;

  @NonNull
  public final TextView tvVerifyInfo;

  /**
   * Current WriteViewModel, returned as stored by getVm; it defaults to null.
   */
  @Bindable
  protected WriteViewModel mVm;

  protected ActivityWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeResourceWriteBaseInfoBinding layoutDetailsBaseInfo,
      IncludeResourceWriteFileInfoBinding layoutDetailsFileInfo,
      IncludeResourcceDetailsLogInfoBinding layoutDetailsLogInfo,
      IncludeResourceWriteSafeInfoBinding layoutDetailsSafeInfo,
      IncludeResourceWriteScoreInfoBinding layoutDetailsScoreInfo,
      IncludeResourcceDetailsVerifyInfoBinding layoutDetailsVerifyInfo,
      IncludeResourceWriteFillInfoBinding layouteDetailsFillInfo, LinearLayout llSave,
      IncludeTitleBinding llTitle, TextView tvBaseInfo, TextView tvCommit, TextView tvFileInfo,
      TextView tvFillInfo, TextView tvLogInfo, TextView tvSafeInfo, TextView tvSave,
      TextView tvScoreInfo, View tvSubmit, TextView tvVerifyInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDetailsBaseInfo = layoutDetailsBaseInfo;
    // Each included binding is registered with setContainedBinding right after assignment, linking
    // it to this binding; llSave and the TextViews are only stored.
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
    this.llSave = llSave;
    this.llTitle = llTitle;
    // The title include is registered as contained too, unlike llSave just above.
    setContainedBinding(this.llTitle);
    this.tvBaseInfo = tvBaseInfo;
    this.tvCommit = tvCommit;
    this.tvFileInfo = tvFileInfo;
    this.tvFillInfo = tvFillInfo;
    this.tvLogInfo = tvLogInfo;
    this.tvSafeInfo = tvSafeInfo;
    this.tvSave = tvSave;
    this.tvScoreInfo = tvScoreInfo;
    this.tvSubmit = tvSubmit;
    this.tvVerifyInfo = tvVerifyInfo;
  }

  /**
   * Abstract: the concrete subclass supplies storage and rebinding for the view model; the
   * parameter may be null.
   */
  public abstract void setVm(@Nullable WriteViewModel vm);

  @Nullable
  public WriteViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityWriteBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), so these views bind with whatever
    // component is set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityWriteBinding>inflateInternal(inflater, R.layout.activity_write, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false returns the root unattached.
    return ViewDataBinding.<ActivityWriteBinding>inflateInternal(inflater, R.layout.activity_write, null, false, component);
  }

  public static ActivityWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteBinding bind(@NonNull View view, Object component) {
    // Gets the binding for an existing view of this layout; the cast narrows the base
    // ViewDataBinding result.
    return (ActivityWriteBinding)bind(component, view, R.layout.activity_write);
  }
}
