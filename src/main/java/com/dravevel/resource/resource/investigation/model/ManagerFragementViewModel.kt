/*
 * Each method makes one service call through excute and posts the reply, whole and with its code,
 * into its own LiveData field for the screen to observe. The fields share no state. Only the
 * resource list can show a progress dialog, and it closes that dialog when its call completes.
 */
package com.dravevel.resource.resource.investigation.model

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.dialog.DialogUtils
import com.dravevel.baselib.extend.excute
import com.dravevel.provider.network.investigation.HttpRepository
import com.dravevel.provider.network.investigation.bean.GradeBean
import com.dravevel.provider.network.investigation.bean.MenuBean
import com.dravevel.provider.network.investigation.bean.ResourceBean
import com.dravevel.provider.network.investigation.bean.StateCountBean

/** The server resource list and its filters: counts per state, type menu and grades. */
class ManagerFragementViewModel : BaseViewModel() {
    val data = MutableLiveData<BaseResponse<List<StateCountBean>>>()
    val typeList = MutableLiveData<BaseResponse<List<MenuBean>>>()
    /**
     * Every field is set with postValue, so a reply may arrive on any thread. If two replies are
     * posted before the main thread runs, observers see only the later one.
     */
    val resource = MutableLiveData<BaseResponse<List<ResourceBean>>>()
    val gradeList = MutableLiveData<BaseResponse<List<GradeBean>>>()

    fun getCountByType(type: String) {
        excute(HttpRepository().service.getCountByType(type), object : BaseObserver<List<StateCountBean>>() {
            override fun onSuccess(response: BaseResponse<List<StateCountBean>>) = data.postValue(response)
        })
    }

    fun getResourceManagerList(type: String, keyword: String, grade: String, state: String, report: String, page: Int,
                               activity: FragmentActivity, showDialog: Boolean = true) {
        // When showDialog is false, dialog is null and no progress is shown. The reference is
        // captured so that onComplete closes the dialog this call opened.
        val dialog = if (showDialog) DialogUtils().showProgress(activity) else null
        excute(HttpRepository().service.getResourceManagerList(type, keyword, grade, state, report, page), object : BaseObserver<List<ResourceBean>>() {
            override fun onSuccess(response: BaseResponse<List<ResourceBean>>) = resource.postValue(response)
            override fun onComplete() = DialogUtils().dismissProgress(dialog)
        })
    }

    fun getAppMeunList() {
        excute(HttpRepository().service.appMenuList, object : BaseObserver<List<MenuBean>>() {
            override fun onSuccess(response: BaseResponse<List<MenuBean>>) = typeList.postValue(response)
        })
    }

    fun getResourceGradeList() {
        excute(HttpRepository().service.resourceGradeList, object : BaseObserver<List<GradeBean>>() {
            override fun onSuccess(response: BaseResponse<List<GradeBean>>) = gradeList.postValue(response)
        })
    }
}
