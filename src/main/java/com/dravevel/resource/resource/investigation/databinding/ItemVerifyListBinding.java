/*
 * Defines the bindable surface of an item_verify_list row: three text views for the verify info,
 * result and time, and one OperationLog item. The abstract setItem leaves storing and displaying
 * the log to the concrete subclass for this layout, while getItem reads back the stored value. The
 * static factories either inflate R.layout.item_verify_list or wrap an existing view. They pass
 * either a supplied component, in the deprecated overloads, or the DataBindingUtil default.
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

import com.dravevel.provider.network.investigation.bean.OperationLog;
import com.dravevel.resource.resource.investigation.R;

public abstract class ItemVerifyListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVerifyInfo;

  @NonNull
  public final TextView tvVerifyResult;

  @NonNull
  public final TextView tvVerifyTime;

  @Bindable
  protected OperationLog mItem;

  /**
   * The three text views are public final fields, so callers can reach them directly without going
   * through the item.
   */
  protected ItemVerifyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVerifyInfo, TextView tvVerifyResult, TextView tvVerifyTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVerifyInfo = tvVerifyInfo;
    this.tvVerifyResult = tvVerifyResult;
    this.tvVerifyTime = tvVerifyTime;
  }

  @Nullable
  public OperationLog getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable OperationLog item);

  @NonNull
  public static ItemVerifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect because there is no parent to attach to.
    return ViewDataBinding.<ItemVerifyListBinding>inflateInternal(inflater, R.layout.item_verify_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root layout params from the XML are not applied until the view is
    // added to a container.
    return ViewDataBinding.<ItemVerifyListBinding>inflateInternal(inflater, R.layout.item_verify_list, null, false, component);
  }

  public static ItemVerifyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerifyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the item_verify_list layout id, so view must be the root of that
    // layout.
    return (ItemVerifyListBinding)bind(component, view, R.layout.item_verify_list);
  }
}
