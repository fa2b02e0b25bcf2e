/*
 * Declares the binding for an item_window_list_choose row: one public name text view and one
 * bindable GradeBean. getItem returns the field that the abstract setItem implementation stores.
 * The static overloads inflate R.layout.item_window_list_choose or bind an existing root view. The
 * deprecated overloads accept an explicit component, and the others delegate with the default
 * component from DataBindingUtil.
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

import com.dravevel.provider.network.investigation.bean.GradeBean;
import com.dravevel.resource.resource.investigation.R;

public abstract class ItemWindowListChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemWindowListChooseName;

  @Bindable
  protected GradeBean mItem;

  /**
   * The subclass passes in the name view after view mapping, and it is kept final for the
   * binding's lifetime.
   */
  protected ItemWindowListChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemWindowListChooseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWindowListChooseName = itemWindowListChooseName;
  }

  @Nullable
  public GradeBean getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable GradeBean item);

  @NonNull
  public static ItemWindowListChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWindowListChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout params without adding the row to
    // root.
    return ViewDataBinding.<ItemWindowListChooseBinding>inflateInternal(inflater, R.layout.item_window_list_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWindowListChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWindowListChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a root, the row's XML layout params are not applied until the view is added to a
    // parent.
    return ViewDataBinding.<ItemWindowListChooseBinding>inflateInternal(inflater, R.layout.item_window_list_choose, null, false, component);
  }

  public static ItemWindowListChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWindowListChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id keys the lookup, so view must be the root of this layout.
    return (ItemWindowListChooseBinding)bind(component, view, R.layout.item_window_list_choose);
  }
}
