/*
 * Shows the gesture login screen and reacts to the result of the check run by
 * LoginGestureViewModel. Tapping the login button calls isGestureLogin with this activity, and the
 * other link only closes the screen. notifyData observes the model's toast LiveData and treats its
 * text as a JSON reply. Code 0 with data.hasGesturePwd true opens the gesture screen through
 * ARouter with type 1 and the entered account. Every other outcome shows a toast.
 */
package com.dravevel.resource.resource.investigation.ui

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.databinding.ActivityGestureLoginBinding
import com.dravevel.resource.resource.investigation.model.LoginGestureViewModel

import org.json.JSONObject

import timber.log.Timber

class GestureLoginActivity : BaseActivity<ActivityGestureLoginBinding, LoginGestureViewModel>() {
    override fun getLayout(): Int {
        return R.layout.activity_gesture_login
    }
    override fun initView() {
        mBinding.btnLogin.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mModel.isGestureLogin(this@GestureLoginActivity)
            }
        })
        mBinding.tvLoginPwd.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@GestureLoginActivity.finish()
            }
        })
    }
    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun injectVm(): LoginGestureViewModel {
        // create() instantiates the class directly without a ViewModelStore, so each call returns
        // a new model.
        return ViewModelProvider.NewInstanceFactory().create(LoginGestureViewModel::class.java)
    }

    override fun notifyData() {
        super.notifyData()
        mModel.toast.observe(this, object :Observer<String?>{
            override fun onChanged(t: String?) {
                // A null or empty value takes the else branch and shows the same network-error
                // toast as unreadable JSON.
                if (!TextUtils.isEmpty(t)) {
                    try {
                        // Malformed JSON, a missing code, or a code-0 reply without
                        // data.hasGesturePwd all throw, land in the catch below and show the
                        // generic network-error toast.
                        val jsonObject = JSONObject(t)
                        if (jsonObject.getInt("code") == 0) {
                            if (jsonObject.getJSONObject("data").getBoolean("hasGesturePwd")) {
                                // Example: {"code":0,"data":{"hasGesturePwd":true}} navigates to
                                // /main/GestureFirstActivity with extras type=1 and the current
                                // account. The route string must match a path registered with
                                // ARouter.
                                ARouter.getInstance().build("/main/GestureFirstActivity").withInt("type",1).withString("account",mModel.account.get()).navigation()
                            } else {
                                val toast =    Toast.makeText(this@GestureLoginActivity,
                                    "该账号未设置手势密码，请通过账号密码登录",Toast.LENGTH_SHORT)
                                toast.show()
                                toast.setGravity(Gravity.CENTER, 0, 0)
                            }
                        } else if (jsonObject.getInt("code") == 500) {
                            val toast =    Toast.makeText(this@GestureLoginActivity,
                                jsonObject.getString("message"),Toast.LENGTH_SHORT)
                            toast.show()
                            toast.setGravity(Gravity.CENTER, 0, 0)
                        }
                        else {
                            val toast =    Toast.makeText(this@GestureLoginActivity,
                                "网络异常，请稍后再试",Toast.LENGTH_SHORT)
                            toast.show()
                            toast.setGravity(Gravity.CENTER, 0, 0)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Timber.e(e.toString())
                        val toast =    Toast.makeText(this@GestureLoginActivity,
                            "网络异常，请稍后再试",Toast.LENGTH_SHORT)
                        toast.show()
                        toast.setGravity(Gravity.CENTER, 0, 0)
                    }
                }
                else{
                    val toast =    Toast.makeText(this@GestureLoginActivity,
                        "网络异常，请稍后再试",Toast.LENGTH_SHORT)
                    toast.show()
                    toast.setGravity(Gravity.CENTER, 0, 0)
                }
            }

        })
    }

    /**
     * Nothing is loaded up front, because all work starts from the button tap.
     */
    override fun initData() {
    }

}
