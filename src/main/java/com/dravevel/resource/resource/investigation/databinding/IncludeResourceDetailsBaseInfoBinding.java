/*
 * Declares the typed binding for the include_resource_details_base_info layout. It exposes eleven
 * view references (six TextViews, four ExpandTextViews and a ScrollView) and a bindable
 * ResourceDetailsViewModel. Static inflate and bind overloads either inflate that layout or wrap
 * an existing view, and the forms without a component argument forward DataBindingUtil's default
 * component. The concrete subclass passes the view instances in through the constructor and
 * implements setVm.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.model.ResourceDetailsViewModel;
import com.dravevel.resource.resource.investigation.view.ExpandTextView;

public abstract class IncludeResourceDetailsBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final TextView etIndex;

  @NonNull
  public final ScrollView slBaseInfo;

  /**
   * The binding only holds this reference; the ExpandTextView itself is defined elsewhere in the
   * project.
   */
  @NonNull
  public final ExpandTextView tvAreaInfo;

  @NonNull
  public final TextView tvCharacter;

  @NonNull
  public final ExpandTextView tvComplexInfo;

  @NonNull
  public final ExpandTextView tvFeatureInfo;

  @NonNull
  public final TextView tvFuction;

  @NonNull
  public final TextView tvLatLng;

  @NonNull
  public final ExpandTextView tvManagerInfo;

  @NonNull
  public final TextView tvResourceName;

  /**
   * Null until setVm runs; getVm returns whatever the subclass's setVm last stored.
   */
  @Bindable
  protected ResourceDetailsViewModel mVm;

  /**
   * Parameters follow the fields' alphabetical order, not their layout order; a subclass must pass
   * each view in the matching position, because swapping two TextViews would still compile but
   * fill the wrong field.
   */
  protected IncludeResourceDetailsBaseInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etAddress, TextView etIndex, ScrollView slBaseInfo,
      ExpandTextView tvAreaInfo, TextView tvCharacter, ExpandTextView tvComplexInfo,
      ExpandTextView tvFeatureInfo, TextView tvFuction, TextView tvLatLng,
      ExpandTextView tvManagerInfo, TextView tvResourceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etIndex = etIndex;
    this.slBaseInfo = slBaseInfo;
    this.tvAreaInfo = tvAreaInfo;
    this.tvCharacter = tvCharacter;
    this.tvComplexInfo = tvComplexInfo;
    this.tvFeatureInfo = tvFeatureInfo;
    this.tvFuction = tvFuction;
    this.tvLatLng = tvLatLng;
    this.tvManagerInfo = tvManagerInfo;
    this.tvResourceName = tvResourceName;
  }

  public abstract void setVm(@Nullable ResourceDetailsViewModel vm);

  @Nullable
  public ResourceDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * Forwards to the four-argument overload with the default component; the returned views come
   * from include_resource_details_base_info.
   */
  @NonNull
  public static IncludeResourceDetailsBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeResourceDetailsBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeResourceDetailsBaseInfoBinding>inflateInternal(inflater, R.layout.include_resource_details_base_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and no parent layout params are applied.
   */
  @NonNull
  public static IncludeResourceDetailsBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeResourceDetailsBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeResourceDetailsBaseInfoBinding>inflateInternal(inflater, R.layout.include_resource_details_base_info, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the cast in the component form expects the
   * layout id to resolve to this binding type.
   */
  public static IncludeResourceDetailsBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeResourceDetailsBaseInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeResourceDetailsBaseInfoBinding)bind(component, view, R.layout.include_resource_details_base_info);
  }
}
