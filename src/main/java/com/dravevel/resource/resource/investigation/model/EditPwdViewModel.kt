/*
 * Holds the change-password form and sends it. When the two new-password fields differ, updatePwd
 * refuses and posts a toast. Otherwise it calls the updatePwd service with the old and new values
 * and posts the reply, or null on error, to result for the screen to observe.
 */
package com.dravevel.resource.resource.investigation.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.provider.network.investigation.HttpRepository

/** Change password: the three fields are bound two-way; result is the server's reply, null when the request failed. */
class EditPwdViewModel : BaseViewModel() {
    val oldPwd = ObservableField<String>()
    val newPwd = ObservableField<String>()
    val reNewPwd = ObservableField<String>()
    val result = MutableLiveData<BaseResponse<Any>?>()

    fun updatePwd() {
        if (newPwd.get() != reNewPwd.get()) {
            toast.value = "两次输入的新密码不一致"
            return
        }
        excute(HttpRepository().service.updatePwd(oldPwd.get(), newPwd.get()), object : BaseObserver<Any>() {
            override fun onSuccess(response: BaseResponse<Any>) {
                result.value = response
            }

            // super.onError runs first, so the base class's own error handling happens before
            // observers see the null.
            override fun onError(e: Throwable) {
                super.onError(e)
                result.value = null
            }
        })
    }
}
