/*
 * Abstract binding for the activity_gao_dlocation layout. It holds a location ImageView, the
 * included title binding, a MapView from the com.amap.api.maps library, confirm and cancel
 * TextViews, and two bindable variables: a latLon string and the GaoDLocationViewModel. Subclasses
 * implement setVm and setLatLon, and the getters return the stored fields. Every static inflate
 * and bind overload goes through ViewDataBinding with the activity_gao_dlocation layout id.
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

import com.amap.api.maps.MapView;
import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.model.GaoDLocationViewModel;

/**
 * 获取经纬度的DataBinding
 */
public abstract class ActivityGaoDlocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelfLocation;

  /**
   * Binding of the included title layout; the constructor makes this binding its container.
   */
  @NonNull
  public final IncludeTitleBinding llTitle;

  @NonNull
  public final MapView mMap;

  @NonNull
  public final TextView sureMylocation;

  @NonNull
  public final TextView tvCancel;

  /**
   * Written by the subclass's setLatLon; getLatLon returns it unchanged.
   */
  @Bindable
  protected String mLatLon;

  @Bindable
  protected GaoDLocationViewModel mVm;

  /**
   * Stores views already found by the subclass; only llTitle needs the extra setContainedBinding
   * step.
   */
  protected ActivityGaoDlocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelfLocation, IncludeTitleBinding llTitle, MapView mMap, TextView sureMylocation,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelfLocation = ivSelfLocation;
    this.llTitle = llTitle;
    setContainedBinding(this.llTitle);
    this.mMap = mMap;
    this.sureMylocation = sureMylocation;
    this.tvCancel = tvCancel;
  }

  public abstract void setVm(@Nullable GaoDLocationViewModel vm);

  @Nullable
  public GaoDLocationViewModel getVm() {
    return mVm;
  }

  @Nullable
  public String getLatLon() {
    return mLatLon;
  }

  public abstract void setLatLon(@Nullable String latLon);

  @NonNull
  public static ActivityGaoDlocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGaoDlocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_gao_dlocation, optionally attaching it to root.
    return ViewDataBinding.<ActivityGaoDlocationBinding>inflateInternal(inflater, R.layout.activity_gao_dlocation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGaoDlocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGaoDlocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached anywhere.
    return ViewDataBinding.<ActivityGaoDlocationBinding>inflateInternal(inflater, R.layout.activity_gao_dlocation, null, false, component);
  }

  public static ActivityGaoDlocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGaoDlocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for a view of the activity_gao_dlocation
    // layout.
    return (ActivityGaoDlocationBinding)bind(component, view, R.layout.activity_gao_dlocation);
  }
}
