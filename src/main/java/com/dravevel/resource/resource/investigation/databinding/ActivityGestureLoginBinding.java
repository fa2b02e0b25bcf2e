/*
 * Holds the gesture login layout's login button, account field and password-login link, plus the
 * bindable view model that the subclass reads when it binds. setVm is left to the subclass, which
 * also marks the binding dirty. getVm returns the last model set, or null before one is set.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.model.LoginGestureViewModel;

/** Binding for activity_gesture_login: the account field is two-way bound to vm.account. */
public abstract class ActivityGestureLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final TextView tvLoginPwd;

  /**
   * This field is written by the subclass setter and read both in executeBindings and in the
   * account field's text listener.
   */
  @Bindable
  protected LoginGestureViewModel mVm;

  protected ActivityGestureLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText etAccount, TextView tvLoginPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.tvLoginPwd = tvLoginPwd;
  }

  public abstract void setVm(@Nullable LoginGestureViewModel vm);

  @Nullable
  public LoginGestureViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return ViewDataBinding.<ActivityGestureLoginBinding>inflateInternal(inflater, R.layout.activity_gesture_login, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGestureLoginBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_gesture_login for its slots to match.
    return (ActivityGestureLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_gesture_login);
  }
}
