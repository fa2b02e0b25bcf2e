package com.dravevel.resource.resource.investigation.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravevel.provider.network.investigation.bean.OperationLog;

/** Binding for item_log_list: one OperationLog row (status, user, time, remark). */
public abstract class ItemLogListBinding extends ViewDataBinding {
  @Bindable
  protected OperationLog mItem;

  /**
   * No views are exposed. The four text views belong to the implementation and are filled from
   * mItem.
   */
  protected ItemLogListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public OperationLog getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable OperationLog item);
}
