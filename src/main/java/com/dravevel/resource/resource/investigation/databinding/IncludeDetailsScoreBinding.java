/*
 * Declares the abstract binding for the include_details_score layout. It holds final references to
 * nine EditTexts, the root FrameLayout, four TextViews and a plain View, plus the bindable
 * SubmitViewModel in mVm. Instances come from the static inflate overloads, which go through
 * ViewDataBinding.inflateInternal with this layout id, or from bind on an existing view. Setting
 * the view model is left to a subclass through setVm.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.model.SubmitViewModel;

/**
 * Base binding for include_details_score: nine score inputs bound from mVm, three totals and a
 * level label set by the screen.
 */
public abstract class IncludeDetailsScoreBinding extends ViewDataBinding {
  @NonNull
  public final EditText etScore1;

  @NonNull
  public final EditText etScore2;

  @NonNull
  public final EditText etScore3;

  @NonNull
  public final EditText etScore4;

  @NonNull
  public final EditText etScore5;

  @NonNull
  public final EditText etScore6;

  @NonNull
  public final EditText etScore7;

  @NonNull
  public final EditText etScore8;

  @NonNull
  public final EditText etScore9;

  @NonNull
  public final FrameLayout llScore;

  @NonNull
  public final TextView tvResourceLevel;

  @NonNull
  public final TextView tvValueTotal;

  @NonNull
  public final TextView tvValueTotal2;

  @NonNull
  public final TextView tvValueTotal3;

  @NonNull
  public final View viewScoreInfo;

  /**
   * Protected so a subclass can read it while binding; Java leaves it null until setVm assigns it.
   */
  @Bindable
  protected SubmitViewModel mVm;

  /**
   * Each view argument goes into its final field in order, so swapping two EditText arguments
   * swaps which field refers to which input with no error.
   */
  protected IncludeDetailsScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etScore1, EditText etScore2, EditText etScore3, EditText etScore4, EditText etScore5,
      EditText etScore6, EditText etScore7, EditText etScore8, EditText etScore9,
      FrameLayout llScore, TextView tvResourceLevel, TextView tvValueTotal, TextView tvValueTotal2,
      TextView tvValueTotal3, View viewScoreInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etScore1 = etScore1;
    this.etScore2 = etScore2;
    this.etScore3 = etScore3;
    this.etScore4 = etScore4;
    this.etScore5 = etScore5;
    this.etScore6 = etScore6;
    this.etScore7 = etScore7;
    this.etScore8 = etScore8;
    this.etScore9 = etScore9;
    this.llScore = llScore;
    this.tvResourceLevel = tvResourceLevel;
    this.tvValueTotal = tvValueTotal;
    this.tvValueTotal2 = tvValueTotal2;
    this.tvValueTotal3 = tvValueTotal3;
    this.viewScoreInfo = viewScoreInfo;
  }

  /**
   * Abstract, so storing mVm and any rebind belong to the subclass.
   */
  public abstract void setVm(@Nullable SubmitViewModel vm);

  @Nullable
  public SubmitViewModel getVm() {
    // Returns the stored model unchecked, which may be null.
    return mVm;
  }

  @NonNull
  public static IncludeDetailsScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDetailsScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<IncludeDetailsScoreBinding>inflateInternal(inflater, R.layout.include_details_score, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeDetailsScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDetailsScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given: the result is detached and gets no parent layout params.
    return ViewDataBinding.<IncludeDetailsScoreBinding>inflateInternal(inflater, R.layout.include_details_score, null, false, component);
  }

  public static IncludeDetailsScoreBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeDetailsScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an include_details_score layout.
    return (IncludeDetailsScoreBinding)bind(component, view, R.layout.include_details_score);
  }
}
