package com.dravevel.resource.resource.investigation.model

import android.app.Activity
import android.text.TextUtils
import android.widget.Toast
import androidx.databinding.ObservableField
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.provider.network.investigation.HttpRepository
import com.dravevel.provider.network.investigation.bean.UserRoleBean
import com.google.gson.Gson

/**
 * Gesture login by account: asks the server whether the account bound to activity_gesture_login has
 * a gesture password; the reply goes to toast as JSON ("" when the request fails).
 */
class LoginGestureViewModel : BaseViewModel() {
    val account = ObservableField<String>()

    fun isGestureLogin(activity: Activity) {
        // Null and empty accounts both stop here, before any request is made.
        if (TextUtils.isEmpty(account.get())) {
            Toast.makeText(activity, "请输入正确的用户名", Toast.LENGTH_SHORT).show()
            return
        }
        excute(HttpRepository().service.hasGesturePwd(account.get()), object : BaseObserver<UserRoleBean.User>() {
            override fun onSuccess(response: BaseResponse<UserRoleBean.User>) {
                // The whole reply goes through toast as JSON, so observers have to tell it apart
                // from an ordinary message.
                toast.value = Gson().toJson(response)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // An empty string marks a failed request. A serialized reply is never empty.
                toast.value = ""
            }
        })
    }
}
