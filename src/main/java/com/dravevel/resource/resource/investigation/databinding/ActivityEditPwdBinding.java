/*
 * Abstract binding for the activity_edit_pwd layout. It holds final references to the three
 * password EditTexts, two header ImageViews, three line TextViews and the save TextView, along
 * with the bindable vm and view variables. The constructor only stores views already found by a
 * subclass such as ActivityEditPwdBindingImpl, which also implements setVm and setView; the
 * getters here just return the fields. Every static inflate and bind overload ends in
 * ViewDataBinding with the activity_edit_pwd layout id.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.model.EditPwdViewModel;

/**
 * 修改密码的DataBinding
 */
public abstract class ActivityEditPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final EditText etReNewPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView lineNewPwd;

  @NonNull
  public final TextView lineOldPwd;

  @NonNull
  public final TextView lineReNewPwd;

  /**
   * Written by the subclass's setVm; getVm returns it as is.
   */
  @Bindable
  protected EditPwdViewModel mVm;

  /**
   * Written by the subclass's setView; in ActivityEditPwdBindingImpl, storing it causes no rebind.
   */
  @Bindable
  protected View.OnClickListener mView;

  @NonNull
  public final TextView tvSavePwd;

  /**
   * _localFieldCount is how many observable fields the base class tracks;
   * ActivityEditPwdBindingImpl passes 3, one per password field.
   */
  protected ActivityEditPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNewPwd, EditText etOldPwd, EditText etReNewPwd, ImageView ivBack,
      ImageView ivSearch, TextView lineNewPwd, TextView lineOldPwd, TextView lineReNewPwd,
      TextView tvSavePwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.etReNewPwd = etReNewPwd;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.lineNewPwd = lineNewPwd;
    this.lineOldPwd = lineOldPwd;
    this.lineReNewPwd = lineReNewPwd;
    this.tvSavePwd = tvSavePwd;
  }

  public abstract void setVm(@Nullable EditPwdViewModel vm);

  @Nullable
  public EditPwdViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable View.OnClickListener view);

  @Nullable
  public View.OnClickListener getView() {
    return mView;
  }

  @NonNull
  public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_edit_pwd and returns the binding built for it, optionally attached to
    // root.
    return ViewDataBinding.<ActivityEditPwdBinding>inflateInternal(inflater, R.layout.activity_edit_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached anywhere.
    return ViewDataBinding.<ActivityEditPwdBinding>inflateInternal(inflater, R.layout.activity_edit_pwd, null, false, component);
  }

  public static ActivityEditPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for a view of the activity_edit_pwd layout.
    return (ActivityEditPwdBinding)bind(component, view, R.layout.activity_edit_pwd);
  }
}
