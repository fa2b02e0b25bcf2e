/*
 * Handles the splash screen's start-up checks. login either authenticates stored credentials over
 * a direct OkHttp call or, when they are absent, routes to the login screen and closes the current
 * activity. getUserInfo separately fetches the user's role data through the shared network
 * service. It then records in SPUtils whether a gesture password exists. Results of login reach
 * the UI only as messages posted to toast.
 */
package com.dravevel.resource.resource.investigation.model

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.BaseApplication
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.provider.network.investigation.HttpRepository
import com.dravevel.provider.network.investigation.bean.UserRoleBean
import com.dravevel.resource.resource.investigation.utils.EncodeUtils
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import timber.log.Timber

class SplashViewModel : BaseViewModel() {
    fun login(activity: Activity) {
        val account = SPUtils.getInstance().getString("account")
        val pwd = SPUtils.getInstance().getString("pwd")
        // Both stored values must differ from the empty string; if either equals it, the else
        // branch opens the login route instead.
        if(account != "" &&  pwd != ""){
            val JSON = MediaType.parse("application/json; charset=utf-8")

            // The request carries an empty JSON body, so the credentials travel only in the
            // Authorization header.
            val requestBody = RequestBody.create(JSON, "")
            //Basic Auth认证的用户名和密码用“:”拼接，并用Base64编码
            val key = EncodeUtils.base64Encode2String("$account:$pwd".toByteArray())
            val url =  BaseApplication.baseUrl +  "rest/authenticate"
            Timber.e(url)
            val request = Request.Builder()
                    .url(url)
                    .addHeader("Authorization", "Basic $key")
                    .addHeader("Accept-Language", "zh-cn,zh;q=0.9")
                    .post(requestBody)
                    .build()
            // enqueue runs the call asynchronously on OkHttp's threads, which is why both
            // callbacks report through postValue.
            OkHttpClient().newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Timber.e(e.toString())
                    toast.postValue("网络异常，请稍后重试")
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        // The raw body text is posted as it is. A null body throws inside the try,
                        // so the catch posts the generic network-error message instead.
                        var string = response.body()!!.string()
                        toast.postValue(string)
                        Timber.e("结果=》$string")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        toast.postValue("网络异常，请稍后重试")
                    }

                }
            })

        }else{
            ARouter.getInstance().build("/main/LoginActivity").navigation()
            activity.finish()
        }
    }
    fun getUserInfo (){
        excute(HttpRepository().service.getUserInfo(), object : BaseObserver<UserRoleBean>() {
            override fun onSuccess(response: BaseResponse<UserRoleBean>) {
                // The server flag is stored only when the code is zero and data, user and
                // hasGesturePwd are all present. Any other reply stores false under "gesture"; for
                // example, a non-zero code overwrites a previously stored true.
                if (response.code == 0 &&response.data!= null && response.data?.user != null && response.data?.user!!.hasGesturePwd != null ){
                    SPUtils.getInstance().put("gesture",response.data?.user!!.hasGesturePwd!!)
                }else{
                    SPUtils.getInstance().put("gesture",false)
                }
            }

        })
    }
}
