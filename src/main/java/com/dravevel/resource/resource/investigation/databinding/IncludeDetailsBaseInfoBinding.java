/*
 * Declares typed handles for every view in the base-info layout. It also provides the static entry
 * points that inflate that layout or attach to an existing view, all routed through
 * ViewDataBinding with R.layout.include_details_base_info. A caller gets an instance through
 * inflate or bind, then passes a SubmitViewModel to setVm. The concrete subclass below implements
 * setVm and pushes the model's values into the views held here. The public view fields are final
 * and assigned once in the constructor, so they stay tied to the one inflated hierarchy.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.model.SubmitViewModel;

public abstract class IncludeDetailsBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etAreaInfo;

  @NonNull
  public final EditText etComplexInfo;

  @NonNull
  public final EditText etFeatureInfo;

  @NonNull
  public final EditText etIndex;

  @NonNull
  public final EditText etManagerInfo;

  @NonNull
  public final EditText etTypeCode1;

  @NonNull
  public final EditText etTypeCode2;

  @NonNull
  public final EditText etTypeCode3;

  @NonNull
  public final ScrollView slBaseInfo;

  @NonNull
  public final TextView tvLatLng;

  @NonNull
  public final TextView tvResourceComplex;

  @NonNull
  public final TextView tvResourceName;

  @NonNull
  public final TextView tvResourceNew;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final View viewBaseInfo;

  /**
   * Held here so getVm can return it; the subclass's setVm writes it and then schedules a rebind,
   * so assigning the field directly would skip the view refresh.
   */
  @Bindable
  protected SubmitViewModel mVm;

  /**
   * The subclass passes views picked out of its mapped layout array, plus the number of observable
   * fields it will watch; that count goes to ViewDataBinding, which reserves that many listener
   * slots.
   */
  protected IncludeDetailsBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etAreaInfo, EditText etComplexInfo, EditText etFeatureInfo,
      EditText etIndex, EditText etManagerInfo, EditText etTypeCode1, EditText etTypeCode2,
      EditText etTypeCode3, ScrollView slBaseInfo, TextView tvLatLng, TextView tvResourceComplex,
      TextView tvResourceName, TextView tvResourceNew, TextView tvType1, TextView tvType2,
      TextView tvType3, View viewBaseInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etAreaInfo = etAreaInfo;
    this.etComplexInfo = etComplexInfo;
    this.etFeatureInfo = etFeatureInfo;
    this.etIndex = etIndex;
    this.etManagerInfo = etManagerInfo;
    this.etTypeCode1 = etTypeCode1;
    this.etTypeCode2 = etTypeCode2;
    this.etTypeCode3 = etTypeCode3;
    this.slBaseInfo = slBaseInfo;
    this.tvLatLng = tvLatLng;
    this.tvResourceComplex = tvResourceComplex;
    this.tvResourceName = tvResourceName;
    this.tvResourceNew = tvResourceNew;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.viewBaseInfo = viewBaseInfo;
  }

  /**
   * The subclass below stores the model in mVm and requests a rebind; null is accepted and leads
   * the next pass to write null text and default visibilities.
   */
  public abstract void setVm(@Nullable SubmitViewModel vm);

  @Nullable
  public SubmitViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; when attachToParent is true the root is added to parent,
   * otherwise parent only supplies layout params.
   */
  @NonNull
  public static IncludeDetailsBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; both parent-taking overloads end here and inflate the same layout
   * id.
   */
  @NonNull
  @Deprecated
  public static IncludeDetailsBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<IncludeDetailsBaseInfoBinding>inflateInternal(inflater, R.layout.include_details_base_info, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params until the caller adds it to a
   * container.
   */
  @NonNull
  public static IncludeDetailsBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDetailsBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeDetailsBaseInfoBinding>inflateInternal(inflater, R.layout.include_details_base_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from include_details_base_info, using the default component.
   */
  @NonNull
  public static IncludeDetailsBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for view under the base-info layout id and casts the result to this type.
   */
  @NonNull
  @Deprecated
  public static IncludeDetailsBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeDetailsBaseInfoBinding)bind(component, view, R.layout.include_details_base_info);
  }
}
