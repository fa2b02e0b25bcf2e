/*
 * Holds the views and the two bindable values for one row of the item_manager_list layout: a
 * ResourceBean and a state string. It also provides static factories that inflate that layout or
 * attach to an already inflated view. The getters return whatever the last setter call stored. The
 * setters are abstract, so storing the values and pushing them into the views is left to the
 * concrete subclass the data binding runtime creates for this layout.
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

import com.dravevel.provider.network.investigation.bean.ResourceBean;
import com.dravevel.resource.resource.investigation.R;

public abstract class ItemManagerListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvState;

  @Bindable
  protected ResourceBean mItem;

  @Bindable
  protected String mState;

  /**
   * tvState is the only row view exposed publicly; the name, score, grade and address views stay
   * private to the subclass.
   */
  protected ItemManagerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvState = tvState;
  }

  @Nullable
  public String getState() {
    return mState;
  }

  @Nullable
  public ResourceBean getItem() {
    return mItem;
  }

  public abstract void setState(@Nullable String state);

  public abstract void setItem(@Nullable ResourceBean item);

  @NonNull
  public static ItemManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. When root is non-null and
    // attachToRoot is false, root only supplies layout params and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemManagerListBinding>inflateInternal(inflater, R.layout.item_manager_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params declared on the row's root element are not applied until
    // the view is added to a container.
    return ViewDataBinding.<ItemManagerListBinding>inflateInternal(inflater, R.layout.item_manager_list, null, false, component);
  }

  public static ItemManagerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManagerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the item_manager_list layout id, so view must be the root of that
    // layout.
    return (ItemManagerListBinding)bind(component, view, R.layout.item_manager_list);
  }
}
