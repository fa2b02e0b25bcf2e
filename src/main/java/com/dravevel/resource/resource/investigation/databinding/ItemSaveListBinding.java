/*
 * Exposes the five views of an item_save_list row, together with one bindable SumbitResourceBean.
 * The views are a delete image and four text views for grade, name, position and score. getItem
 * returns the last value given to the abstract setItem, and the concrete subclass for this layout
 * writes that value into the text views. Static inflate and bind overloads create or attach the
 * binding for R.layout.item_save_list. The overloads that take a component are deprecated; the
 * others pass the default component from DataBindingUtil.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.provider.network.investigation.bean.SumbitResourceBean;
import com.dravevel.resource.resource.investigation.R;

public abstract class ItemSaveListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView islIvDelete;

  @NonNull
  public final TextView islTvGrade;

  @NonNull
  public final TextView islTvName;

  @NonNull
  public final TextView islTvPosition;

  @NonNull
  public final TextView islTvScore;

  @Bindable
  protected SumbitResourceBean mItem;

  /**
   * The subclass locates the views and passes them in, and they are kept in final fields for the
   * binding's lifetime. islIvDelete receives no value from the item, so any behaviour on it has to
   * be attached by the caller.
   */
  protected ItemSaveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView islIvDelete, TextView islTvGrade, TextView islTvName, TextView islTvPosition,
      TextView islTvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.islIvDelete = islIvDelete;
    this.islTvGrade = islTvGrade;
    this.islTvName = islTvName;
    this.islTvPosition = islTvPosition;
    this.islTvScore = islTvScore;
  }

  @Nullable
  public SumbitResourceBean getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable SumbitResourceBean item);

  @NonNull
  public static ItemSaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params and the row is
    // not added to it.
    return ViewDataBinding.<ItemSaveListBinding>inflateInternal(inflater, R.layout.item_save_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout params declared on the row's root element are not applied
    // at inflation.
    return ViewDataBinding.<ItemSaveListBinding>inflateInternal(inflater, R.layout.item_save_list, null, false, component);
  }

  public static ItemSaveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared bind helper returns the base binding type.
    return (ItemSaveListBinding)bind(component, view, R.layout.item_save_list);
  }
}
