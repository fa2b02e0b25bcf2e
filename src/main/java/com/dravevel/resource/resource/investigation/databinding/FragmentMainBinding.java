/*
 * Declares the fragment_main binding: final references to its twenty-one views (six
 * ConstraintLayouts, seven ImageViews and eight TextViews) plus the bound MainFragmentViewModel.
 * Instances come from the static inflate and bind overloads, all of which resolve to the
 * fragment_main layout id. A subclass supplies setVm and the view lookup that feeds this
 * constructor.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.model.MainFragmentViewModel;

/**
 * Binding for fragment_main with a MainFragmentViewModel variable; no view reads vm.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clNoReport;

  @NonNull
  public final ConstraintLayout clNoWrite;

  @NonNull
  public final ConstraintLayout clPass;

  @NonNull
  public final ConstraintLayout clVerify;

  @NonNull
  public final ConstraintLayout clVerifyPass;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackMain;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final ImageView ivNoReport;

  @NonNull
  public final ImageView ivNoWrite;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final ImageView ivVerifyPass;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final TextView tvNoReport;

  @NonNull
  public final TextView tvNoWrite;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final TextView tvVerifyPass;

  /**
   * Written only through setVm; the Impl only stores it.
   */
  @Bindable
  protected MainFragmentViewModel mVm;

  /**
   * Assigns each argument to the field of the same name; _localFieldCount goes to the base class
   * as the number of observables tracked.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBack, ConstraintLayout clNoReport, ConstraintLayout clNoWrite,
      ConstraintLayout clPass, ConstraintLayout clVerify, ConstraintLayout clVerifyPass,
      ImageView ivBack, ImageView ivBackMain, ImageView ivNo, ImageView ivNoReport,
      ImageView ivNoWrite, ImageView ivVerify, ImageView ivVerifyPass, TextView tvBack,
      TextView tvCount, TextView tvCountTitle, TextView tvNoReport, TextView tvNoWrite,
      TextView tvPass, TextView tvVerify, TextView tvVerifyPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBack = clBack;
    this.clNoReport = clNoReport;
    this.clNoWrite = clNoWrite;
    this.clPass = clPass;
    this.clVerify = clVerify;
    this.clVerifyPass = clVerifyPass;
    this.ivBack = ivBack;
    this.ivBackMain = ivBackMain;
    this.ivNo = ivNo;
    this.ivNoReport = ivNoReport;
    this.ivNoWrite = ivNoWrite;
    this.ivVerify = ivVerify;
    this.ivVerifyPass = ivVerifyPass;
    this.tvBack = tvBack;
    this.tvCount = tvCount;
    this.tvCountTitle = tvCountTitle;
    this.tvNoReport = tvNoReport;
    this.tvNoWrite = tvNoWrite;
    this.tvPass = tvPass;
    this.tvVerify = tvVerify;
    this.tvVerifyPass = tvVerifyPass;
  }

  /**
   * Abstract: how the model is stored and propagated is left to the subclass.
   */
  public abstract void setVm(@Nullable MainFragmentViewModel vm);

  /**
   * Reads mVm directly, so it returns null if no model has been stored.
   */
  @Nullable
  public MainFragmentViewModel getVm() {
    return mVm;
  }

  /**
   * The non-deprecated inflate overloads pass DataBindingUtil's default component; the deprecated
   * ones accept any component object.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  /**
   * Inflates through the overload below, with no parent and attachToRoot false.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  /**
   * Attaches a binding to an already-inflated view; the cast in the overload below assumes that
   * view came from fragment_main.
   */
  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
