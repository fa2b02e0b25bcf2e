/*
 * Declares the abstract binding for the include_details_fill_info layout. It holds final
 * references to the root FrameLayout, a TextView, an EditText, two LinearLayouts and a plain View,
 * plus the bindable SubmitViewModel in mVm. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(), and writing the view model is
 * left to the subclass through setVm.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.model.SubmitViewModel;

public abstract class IncludeDetailsFillInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fillCl;

  @NonNull
  public final TextView idfiEtTime;

  @NonNull
  public final EditText idfiEtUser;

  @NonNull
  public final LinearLayout idfiLl1;

  @NonNull
  public final LinearLayout idfiLl2;

  @NonNull
  public final View viewFillInfo;

  /**
   * Protected so the subclass can read it while binding; Java leaves it null until setVm assigns
   * it, and getVm returns it unchecked.
   */
  @Bindable
  protected SubmitViewModel mVm;

  /**
   * The local field count is how many observables the subclass tracks; the view arguments come
   * from its mapped bindings array, in this order.
   */
  protected IncludeDetailsFillInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fillCl, TextView idfiEtTime, EditText idfiEtUser, LinearLayout idfiLl1,
      LinearLayout idfiLl2, View viewFillInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fillCl = fillCl;
    this.idfiEtTime = idfiEtTime;
    this.idfiEtUser = idfiEtUser;
    this.idfiLl1 = idfiLl1;
    this.idfiLl2 = idfiLl2;
    this.viewFillInfo = viewFillInfo;
  }

  public abstract void setVm(@Nullable SubmitViewModel vm);

  @Nullable
  public SubmitViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static IncludeDetailsFillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDetailsFillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<IncludeDetailsFillInfoBinding>inflateInternal(inflater, R.layout.include_details_fill_info, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeDetailsFillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDetailsFillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<IncludeDetailsFillInfoBinding>inflateInternal(inflater, R.layout.include_details_fill_info, null, false, component);
  }

  public static IncludeDetailsFillInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeDetailsFillInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an include_details_fill_info layout.
    return (IncludeDetailsFillInfoBinding)bind(component, view, R.layout.include_details_fill_info);
  }
}
