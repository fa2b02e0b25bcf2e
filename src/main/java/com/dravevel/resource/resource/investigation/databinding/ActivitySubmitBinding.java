/*
 * Abstract binding for the submit screen layout. It exposes the layout's TextViews, a plain View
 * and six included sub-layout bindings as final fields, and holds the SubmitViewModel variable
 * mVm. The constructor stores the views and marks each included binding as contained by this one,
 * while the concrete subclass implements setVm and supplies the views. The static inflate
 * overloads build a new tree from R.layout.activity_submit, and the bind overloads attach to an
 * existing one. When no component is passed, both use the default component.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.model.SubmitViewModel;

public abstract class ActivitySubmitBinding extends ViewDataBinding {
  @NonNull
  public final TextView asTvCommit;

  @NonNull
  public final View asTvLine;

  @NonNull
  public final TextView asTvSave;

  @NonNull
  public final IncludeDetailsBaseInfoBinding layoutBaseInfo;

  @NonNull
  public final IncludeDetailsFileInfoBinding layoutFileInfo;

  @NonNull
  public final IncludeDetailsFillInfoBinding layoutFillInfo;

  @NonNull
  public final IncludeDetailsSafeBinding layoutSafeInfo;

  @NonNull
  public final IncludeDetailsScoreBinding layoutScoreInfo;

  @NonNull
  public final IncludeTitleBinding llTitle;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvFileInfo;

  @NonNull
  public final TextView tvFillInfo;

  @NonNull
  public final TextView tvSafeInfo;

  @NonNull
  public final TextView tvScoreInfo;

  /**
   * Current view model, read by getVm; ActivitySubmitBindingImpl.setVm writes it and flags it for
   * rebinding.
   */
  @Bindable
  protected SubmitViewModel mVm;

  protected ActivitySubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView asTvCommit, View asTvLine, TextView asTvSave,
      IncludeDetailsBaseInfoBinding layoutBaseInfo, IncludeDetailsFileInfoBinding layoutFileInfo,
      IncludeDetailsFillInfoBinding layoutFillInfo, IncludeDetailsSafeBinding layoutSafeInfo,
      IncludeDetailsScoreBinding layoutScoreInfo, IncludeTitleBinding llTitle, TextView tvBaseInfo,
      TextView tvFileInfo, TextView tvFillInfo, TextView tvSafeInfo, TextView tvScoreInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asTvCommit = asTvCommit;
    this.asTvLine = asTvLine;
    this.asTvSave = asTvSave;
    this.layoutBaseInfo = layoutBaseInfo;
    // setContainedBinding ties each included binding to this parent; the plain TextView and View
    // fields are only stored.
    setContainedBinding(this.layoutBaseInfo);
    this.layoutFileInfo = layoutFileInfo;
    setContainedBinding(this.layoutFileInfo);
    this.layoutFillInfo = layoutFillInfo;
    setContainedBinding(this.layoutFillInfo);
    this.layoutSafeInfo = layoutSafeInfo;
    setContainedBinding(this.layoutSafeInfo);
    this.layoutScoreInfo = layoutScoreInfo;
    setContainedBinding(this.layoutScoreInfo);
    this.llTitle = llTitle;
    setContainedBinding(this.llTitle);
    this.tvBaseInfo = tvBaseInfo;
    this.tvFileInfo = tvFileInfo;
    this.tvFillInfo = tvFillInfo;
    this.tvSafeInfo = tvSafeInfo;
    this.tvScoreInfo = tvScoreInfo;
  }

  /**
   * ActivitySubmitBindingImpl stores vm in mVm, sets its dirty bit and requests a rebind; null is
   * accepted and passed on to the included layouts.
   */
  public abstract void setVm(@Nullable SubmitViewModel vm);

  @Nullable
  public SubmitViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySubmitBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivitySubmitBinding>inflateInternal(inflater, R.layout.activity_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false returns the inflated tree unattached.
    return ViewDataBinding.<ActivitySubmitBinding>inflateInternal(inflater, R.layout.activity_submit, null, false, component);
  }

  public static ActivitySubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitBinding bind(@NonNull View view, Object component) {
    // Binds an already inflated view of this layout; the cast narrows the base ViewDataBinding
    // result.
    return (ActivitySubmitBinding)bind(component, view, R.layout.activity_submit);
  }
}
