/*
 * Holds the login layout's seven bound views and its two variables: the login view model and one
 * click listener. The subclass implements both setters and applies them when it rebinds. The
 * static methods inflate the layout or attach to a view already inflated from it, using the
 * default binding component.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.model.LoginViewModel;

/**
 * Binding for activity_login: account, password and captcha code are two-way bound to the view model;
 * the captcha image, the password toggle, the login button and the gesture link send clicks to view.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivPwdHide;

  @NonNull
  public final TextView tvLoginGesture;

  @NonNull
  public final ImageView verifyCode;

  /**
   * The subclass reads this model's account, password and code fields when it binds and when text
   * changes.
   */
  @Bindable
  protected LoginViewModel mVm;

  /**
   * The same listener instance is set on four views, so it tells them apart by the View it
   * receives.
   */
  @Bindable
  protected View.OnClickListener mView;

  /**
   * The subclass passes the views in the parameter order shown here, which is not the order of the
   * layout's binding slots.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText etAccount, EditText etCode, EditText etPwd, ImageView ivPwdHide,
      TextView tvLoginGesture, ImageView verifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.ivPwdHide = ivPwdHide;
    this.tvLoginGesture = tvLoginGesture;
    this.verifyCode = verifyCode;
  }

  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  /**
   * The subclass stores the listener and attaches it to the four clickable views on the next
   * rebind.
   */
  public abstract void setView(@Nullable View.OnClickListener view);

  @Nullable
  public View.OnClickListener getView() {
    return mView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places getRoot() itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_login for its binding tags to match the
    // slots.
    return (ActivityLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}
