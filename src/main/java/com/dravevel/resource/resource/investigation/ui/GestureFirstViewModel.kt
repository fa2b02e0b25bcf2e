/*
 * Runs the network calls behind a gesture-password screen and publishes their outcomes through
 * LiveData for an observer to react to. saveGesturePwd sends the password through HttpRepository's
 * service and posts the whole BaseResponse to result. login checks both fields locally, then posts
 * an HTTP Basic request with OkHttp and posts the raw reply text to loginResult. Both calls first
 * show a progress dialog and store it in the shared dialog field, which their callbacks later hand
 * to dismissProgress, so the field always holds the dialog shown last.
 */
package com.dravevel.resource.resource.investigation.ui

import android.app.Activity
import android.text.TextUtils
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.dravevel.baselib.base.BaseApplication
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.dialog.CustomProgressDialog
import com.dravevel.baselib.dialog.DialogUtils
import com.dravevel.baselib.extend.excute
import com.dravevel.provider.network.investigation.HttpRepository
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

class GestureFirstViewModel : BaseViewModel() {
    /**
     * Assigned at the start of each request and read back by that request's callbacks to dismiss
     * the progress dialog.
     */
    var dialog: CustomProgressDialog? = null
    var result = MutableLiveData<BaseResponse<Any?>>()
    /**
     * Carries the login reply as raw text. An empty string is posted on network failure or when
     * reading the body throws, and an empty body looks the same.
     */
    var loginResult=MutableLiveData<String?>()
    /**
     * The password is passed to the service as given. On success the full response is posted to
     * result before the dialog is dismissed.
     */
    fun saveGesturePwd(password: String, activity: Activity){
        dialog = DialogUtils().showProgress(activity)
        HttpRepository()
            .service
            .saveGesturePwd(password)
            .excute(object : BaseObserver<Any?>() {
                override fun onSuccess(response: BaseResponse<Any?>) {
                    result.postValue(response)
                    DialogUtils().dismissProgress(dialog)
                }

            })
    }
    /**
     * An empty account or password shows a toast and returns before any dialog or request, so
     * blank fields never reach the network. Example: account "a" and password "b" become "a:b",
     * whose Base64 is "YTpi", sent as "Basic YTpi".
     */
    fun login(activity: Activity,account: String,password: String){
        if (TextUtils.isEmpty(account)){
            val toast =    Toast.makeText(activity,
                "请输入正确的用户名",Toast.LENGTH_SHORT)
            toast.show()
            return
        }
        if (TextUtils.isEmpty(password)){
            val toast =    Toast.makeText(activity,
                "请输入密码",Toast.LENGTH_SHORT)
            toast.show()
            return
        }
        dialog = DialogUtils().showProgress(activity)
        // The POST body is empty, so the credentials travel only in the Authorization header and
        // the gesture flag travels only in the query string.
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "")
        val login = "$account:$password"
        val loginBase64 = EncodeUtils.base64Encode2String(login.toByteArray())
        //1.获取地址
        var loginUrl= BaseApplication.baseUrl+"rest/authenticate?gesture=1"
        Timber.e(loginUrl)
        //2.创建提交对象
        val request = Request.Builder()
            .url(loginUrl)
            .addHeader("Authorization", "Basic $loginBase64")
            .addHeader("Accept-Language", "zh-cn,zh;q=0.9")
            .post(requestBody)
            .build()
        //3.创建okhttpclient客户端
        val okHttpClient: OkHttpClient = OkHttpClient()
        //4.客户端执行请求任务
        val call: Call = okHttpClient.newCall(request)
        //5.客户端执行入队列任务
        call.enqueue(object : Callback {
            // Connection and I/O failures dismiss the dialog and post an empty string.
            override fun onFailure(call: Call, e: IOException) {
                DialogUtils().dismissProgress(dialog)
                Timber.e(e.toString())
                loginResult.postValue("")
            }
            // This runs on an OkHttp worker thread, hence postValue. Any HTTP status lands here,
            // and the raw body is posted unparsed; if reading it throws, an empty string is posted.
            override fun onResponse(call: Call, response: Response) {
                DialogUtils().dismissProgress(dialog)
                try {
                    val string = response.body()!!.string()
                    loginResult.postValue(string)
                    Timber.e("结果=》$string")
                } catch (e: Exception) {
                    e.printStackTrace()
                    Timber.e("异常=>" + e.toString())
                    loginResult.postValue("")
                }
            }
        })
    }
}
