/*
 * Serves as the launch screen: after a one-second delay it routes to gesture unlock when a saved
 * account exists and gesture login is enabled, and to the login screen otherwise. It also observes
 * the view model's toast LiveData as a raw JSON token reply. A reply with code 0 stores the tokens
 * in SPUtils and opens the main screen, and any other reply goes to login. Every path through both
 * handlers ends with finish, so the splash leaves the back stack.
 */
package com.dravevel.resource.resource.investigation.ui

import android.Manifest
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.bean.TokenBean
import com.dravevel.resource.resource.investigation.databinding.ActivitySplashBinding
import com.dravevel.resource.resource.investigation.model.SplashViewModel
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.Observable
import org.json.JSONObject
import timber.log.Timber
import java.util.concurrent.TimeUnit

class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>() {


    override fun getLayout(): Int {
        return R.layout.activity_splash
    }

    override fun injectVm(): SplashViewModel {
        return ViewModelProvider.NewInstanceFactory().create(SplashViewModel::class.java)
    }

    override fun initView() {

    }

    override fun setViewModel() {

    }

    override fun initData() {
        // bindUntilEvent ends the timer stream on DESTROY, so the navigation never runs for an
        // activity that is already destroyed.
        Observable.timer(1, TimeUnit.SECONDS).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe {
            val account = SPUtils.getInstance().getString("account")
            // Both conditions are required; the gesture flag defaults to false, so a saved account
            // alone still goes to login. The gesture screen receives type 1.
            if (account.isNotEmpty() && SPUtils.getInstance().getBoolean("gesture", false)) {
                ARouter.getInstance().build("/main/GestureFirstActivity").withString("account", account).withInt("type", 1).navigation()
                finish()
            } else {
                ARouter.getInstance().build("/main/LoginActivity").navigation()
                finish()
            }


        }
    }

    override fun notifyData() {
        super.notifyData()
        mModel.toast.observe(this, Observer<String> {
            // A null or empty message is treated as a network failure: a short network-error toast
            // is shown and the activity closes without routing.
            if (!TextUtils.isEmpty(it)) {
                val gson = Gson()
                try {
                    // A malformed body, a missing code or data key, or a failed mapping into
                    // TokenBean all fall into the catch and route to login.
                    val json = JSONObject(it)
                    val code = json.getInt("code")
                    if (code == 0) {
                        val resData = json.getString("data")
                        val data = gson.fromJson<TokenBean>(resData, TokenBean::class.java)
                        // The whole data JSON is kept under tokenData alongside the separate
                        // token, expireTime and refreshToken entries.
                        SPUtils.getInstance().put("tokenData", resData)
                        SPUtils.getInstance().put("token", data.accessToken.token)
                        SPUtils.getInstance().put("expireTime", data.accessToken.exp)
                        SPUtils.getInstance().put("refreshToken", data.refreshToken.token)

                        ARouter.getInstance().build("/main/ManiActivity").navigation()
                        Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show()
                        finish()
                    } else {
                        ARouter.getInstance().build("/main/LoginActivity").navigation()
                        finish()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Timber.e(e.toString())
                    ARouter.getInstance().build("/main/LoginActivity").navigation()
                    finish()
                }
            } else {
                Toast.makeText(this, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show()
                finish()
            }
        })
    }

    private fun getPermissions() {
        // RxPermissions emits one boolean that is true only when every listed permission is
        // granted, so denying any one of them closes the activity.
        RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.RECORD_AUDIO)
                .subscribe { c ->
                    if (!c) {
                        finish()
                    }
                }
    }
}
