/*
 * Backs the login screen with three calls. loadCaptcha must run before login, because login sends
 * the loaded captcha's key along with the typed code. login checks the form, then makes its own
 * OkHttp POST with the credentials in an HTTP Basic header and posts the reply body as text.
 * getUserInfo stores the user-info reply.
 */
package com.dravevel.resource.resource.investigation.model

import android.app.Activity
import android.text.TextUtils
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dravevel.baselib.base.BaseApplication
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.provider.network.investigation.HttpRepository
import com.dravevel.provider.network.investigation.bean.CaptchaBean
import com.dravevel.provider.network.investigation.bean.UserRoleBean
import com.dravevel.resource.resource.investigation.utils.EncodeUtils
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import timber.log.Timber

/**
 * Password login: account, password and captcha code are bound to activity_login; the raw reply of
 * rest/authenticate goes to toast, the captcha to captcha, the user to userRoleBean.
 */
class LoginViewModel : BaseViewModel() {
    val account = ObservableField<String>()
    val password = ObservableField<String>()
    val code = ObservableField<String>()
    /**
     * Set only by loadCaptcha, and only from a reply with code 0. A failed load keeps the earlier
     * captcha, whose key login then sends.
     */
    val captcha = MutableLiveData<CaptchaBean>()
    val userRoleBean = MutableLiveData<BaseResponse<UserRoleBean>>()

    fun loadCaptcha() {
        excute(HttpRepository().service.captcha, object : BaseObserver<CaptchaBean>() {
            override fun onSuccess(response: BaseResponse<CaptchaBean>) {
                if (response.code == 0) captcha.value = response.data
            }
        })
    }

    fun login(activity: Activity) {
        // The first empty field wins, checked in the order account, password, code, and
        // TextUtils.isEmpty treats null as empty. With account and code both empty, only the
        // account message shows.
        val message = when {
            TextUtils.isEmpty(account.get()) -> "请输入正确的用户名"
            TextUtils.isEmpty(password.get()) -> "请输入密码"
            TextUtils.isEmpty(code.get()) -> "请输入验证码"
            else -> null
        }
        if (message != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            return
        }
        // Basic credentials are the Base64 of "account:password". For account "a" and password "b"
        // that is "a:b", sent as "Basic YTpi".
        val key = EncodeUtils.base64Encode2String("${account.get()}:${password.get()}".toByteArray())
        // captchaKey falls back to an empty value when no captcha has been loaded.
        val url = HttpUrl.parse(BaseApplication.baseUrl + "rest/authenticate")!!.newBuilder()
                .addQueryParameter("captchaKey", captcha.value?.key ?: "")
                .addQueryParameter("captcha", code.get())
                .build()
        val request = Request.Builder()
                .url(url)
                .addHeader("Authorization", "Basic $key")
                .addHeader("Accept-Language", "zh-cn,zh;q=0.9")
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), ""))
                .build()
        // enqueue runs both callbacks on an OkHttp worker thread, which is why they use postValue
        // rather than setting the value directly.
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Timber.e(e.toString())
                toast.postValue("")
            }

            override fun onResponse(call: Call, response: Response) {
                toast.postValue(response.body()!!.string())
            }
        })
    }

    fun getUserInfo() {
        excute(HttpRepository().service.userInfo, object : BaseObserver<UserRoleBean>() {
            override fun onSuccess(response: BaseResponse<UserRoleBean>) {
                // Unlike loadCaptcha, every reply is stored whole with its code, so observers must
                // check the code themselves.
                userRoleBean.value = response
            }
        })
    }
}
