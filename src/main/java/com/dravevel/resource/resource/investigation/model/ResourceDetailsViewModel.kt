/*
 * Loads one resource's details from the network service and spreads them across several LiveData
 * fields for a details screen. Those fields hold the full ResourceInfo, its nested
 * SumbitResourceBean, its comma-separated type names and a grade label derived from its score.
 * getResourceDetails drives the flow and calls resourceLevel once the nested record is present.
 * report sends a separate request for an id and passes the raw response on. Both requests show a
 * progress dialog held in the shared dialog field and dismiss it from onComplete.
 */
package com.dravevel.resource.resource.investigation.model

import android.app.Activity
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.dialog.CustomProgressDialog
import com.dravevel.baselib.dialog.DialogUtils
import com.dravevel.baselib.extend.excute
import com.dravevel.provider.network.investigation.HttpRepository
import com.dravevel.provider.network.investigation.bean.ResourceInfo
import com.dravevel.provider.network.investigation.bean.SumbitResourceBean

class ResourceDetailsViewModel : BaseViewModel() {
    /**
     * Shared by both requests; each call replaces it, and each onComplete dismisses whatever
     * dialog the field holds at that moment.
     */
    var dialog :CustomProgressDialog? = null
    var resource = MutableLiveData<SumbitResourceBean>()
    var details = MutableLiveData<ResourceInfo>()
    //资源类型
    var typeList = MutableLiveData<List<String>>()
    fun getResourceDetails(activity:Activity,id :String){
        dialog = DialogUtils().showProgress(activity)
        excute(HttpRepository().service.getResourceDetails(id), object : BaseObserver<ResourceInfo>() {
            override fun onComplete() {
                super.onComplete()
                DialogUtils().dismissProgress(dialog)
            }
            override fun onSuccess(response: BaseResponse<ResourceInfo>) {
                // A non-zero code, null data or a null nested resourceInfo each lead to the same
                // outcome: the server message is shown as a short toast and the activity is
                // finished.
                if (response.code ==0){
                    if (null!=response.data){
                        details.postValue(response.data)
                        if (response.data!!.resourceInfo!=null){
                            resource.postValue(response.data!!.resourceInfo)
                            // Type names are posted only when className is non-null and non-empty;
                            // "a,b" becomes ["a","b"], whereas splitting an empty string would
                            // yield a one-element list holding "".
                            if (response.data!!.resourceInfo.className!=null && response.data!!.resourceInfo.className!!.length>0){
                                typeList.postValue( response.data!!.resourceInfo.className!!.split(","))
                            }
                            resourceLevel(response.data!!.resourceInfo.totalScore)
                        }else{
                            val toast = Toast.makeText(activity, response.message.toString(), Toast.LENGTH_SHORT)
                            toast.show()
                            activity.finish()
                        }
                    }else{
                        val toast = Toast.makeText(activity, response.message.toString(), Toast.LENGTH_SHORT)
                        toast.show()
                        activity.finish()
                    }
                }else{
                    val toast = Toast.makeText(activity, response.message.toString(), Toast.LENGTH_SHORT)
                    toast.show()
                    activity.finish()
                }
            }
        })
    }
    var resourceLevel = MutableLiveData<String>()
    /**
     * Maps a total score to a grade label: 90 and above gets the top label, then come the bands
     * 75–89, 60–74, 45–59 and 30–44. For example, 80 falls in the 75–89 band, and anything under
     * 30, including negatives, posts an empty string.
     */
    fun resourceLevel(total: Int){
        resourceLevel.postValue( when{
            total >= 90 -> "五级"
            75 <= total && 89 >=total -> "四级"
            60 <= total && 74 >=total -> "三级"
            45 <= total && 59 >=total -> "二级"
            30 <= total && 44 >=total -> "一级"
            else ->""
        })
    }

    //检查资源
    var reportResult = MutableLiveData<BaseResponse<Any>>()
    fun report(id: String,activity: Activity){
        var list= ArrayList<Int>()
        list.add(id.toInt())
        dialog = DialogUtils().showProgress(activity)
        // The id is sent as a string, and the reply is posted without any check, so observers must
        // inspect its code themselves.
        excute(HttpRepository().service.report(id), object : BaseObserver<Any>() {
            override fun onComplete() {
                super.onComplete()
                DialogUtils().dismissProgress(dialog)
            }
            override fun onSuccess(response: BaseResponse<Any>) {
                reportResult.postValue(response)
            }
        })
    }

}
