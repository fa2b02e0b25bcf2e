/*
 * Backs a resource-investigation form. It loads a record either from the server
 * (getResourceDetails) or from a local draft by id (getIdData), publishes it through resource,
 * data and typeList, and turns its total score into a level label. Both load paths also request
 * the function and touris option lists. commitData sends an edited bean to the server and saveData
 * stores it locally; both take coordinates from the loaded resource when the bean has none, so a
 * record should be loaded first for that fallback to work.
 */
package com.dravevel.resource.resource.investigation.model

import android.app.Activity
import android.widget.Toast

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.dialog.CustomProgressDialog
import com.dravevel.baselib.dialog.DialogUtils
import com.dravevel.baselib.extend.excute
import com.dravevel.provider.dao.getSubmitResourceDatabase
import com.dravevel.provider.network.investigation.HttpRepository
import com.dravevel.provider.network.investigation.bean.ResourceInfo
import com.dravevel.provider.network.investigation.bean.SumbitResourceBean
import com.dravevel.provider.network.investigation.bean.TypeBean
import com.dravevel.provider.network.investigation.bean.TypeNewBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import okhttp3.MediaType
import okhttp3.RequestBody

import timber.log.Timber

class WriteViewModel : BaseViewModel() {

    /**
     * Kept in a field so onComplete can dismiss the dialog shown by getResourceDetails;
     * commitDialog does the same for submission, so the two dialogs are tracked separately.
     */
    var dialog: CustomProgressDialog? = null
    var commitDialog: CustomProgressDialog? = null
    /**
     * Set to the argument of getTypeByCode only when its response arrives, so codeList observers
     * can tell which type the posted list answers.
     */
    var typeState = 0
    /**
     * commitData and saveData read longitude and latitude from here when the bean being sent has
     * both at 0.0.
     */
    var resource = ObservableField<SumbitResourceBean>() //  从详情带过来填写的信息
    var details: MutableLiveData<ResourceInfo> = MutableLiveData()//  详情
    var data: MutableLiveData<SumbitResourceBean> = MutableLiveData()//  转化数据
    var resourceLevel: MutableLiveData<String> = MutableLiveData()//  计算资源等级
    var typeList: MutableLiveData<List<String>> = MutableLiveData()//  景区资源的类型
    var codeList: MutableLiveData<BaseResponse<MutableList<TypeBean>>> = MutableLiveData()//  资源类型列表
    var result: MutableLiveData<BaseResponse<Any>> = MutableLiveData()//  提交结果
    var saveResult: MutableLiveData<String> = MutableLiveData()//  保存结果

    var fuctionDatas: MutableLiveData<MutableList<TypeNewBean>> = MutableLiveData()
    var characterDatas: MutableLiveData<MutableList<TypeNewBean>> = MutableLiveData()

    /**
     * 获取资源的详情
     */
    fun getResourceDetails(activity: Activity, id: String) {
        // Shown before the request starts and dismissed in onComplete.
        dialog = DialogUtils().showProgress(activity)
        excute(HttpRepository().getService().getResourceDetails(id), object : BaseObserver<ResourceInfo>() {

            override fun onComplete() {
                super.onComplete()
                DialogUtils().dismissProgress(dialog)
            }

            override fun onSuccess(response: BaseResponse<ResourceInfo>) {
                // The option lists are requested on every delivered response, even one with a
                // non-zero code that closes the activity below.
                getTourisDatas()
                getFunctionDatas()
                // A non-zero code, null data or null resourceInfo each show the server message and
                // finish the activity, so the form never opens without a record.
                if (response.code == 0 && response.data != null) {

                    details.postValue(response.data)
                    if (response.data!!.resourceInfo != null) {
                        resource.set(response.data!!.resourceInfo)

                        // className is a comma-separated list, e.g. "a,b" gives ["a","b"]; a null
                        // className throws here.
                        typeList.postValue(response.data!!.resourceInfo!!.className!!.split(","))

                        resourceLevel(response.data!!.resourceInfo!!.totalScore)
                        data.postValue(response.data!!.resourceInfo)
                    } else {
                        Toast.makeText(activity, response.message.toString(), Toast.LENGTH_SHORT).show()
                        activity.finish()
                    }
                } else {
                    Toast.makeText(activity, response.message.toString(), Toast.LENGTH_SHORT).show()
                    activity.finish()
                }
            }
        })
    }

    //从数据库中取id对应的数据
    fun getIdData(id: Long) {

        // Reads the same row twice; the first read only feeds the log.
        Timber.e(getSubmitResourceDatabase().getIdData(id).toString())
        val idData = getSubmitResourceDatabase().getIdData(id)
        resource.set(idData)
        // When no row matches the id, idData is null and the !! throws a NullPointerException.
        typeList.postValue(idData?.className!!.split(","))

        resourceLevel(idData!!.totalScore)

        data.postValue(idData)
        resource.set(idData)
        // A draft needs the same option lists as a server record for its pickers.
        getTourisDatas()
        getFunctionDatas()
    }

    /**
     * 计算资源的等级
     */
    fun resourceLevel(totalScore: Int) {
        // Scores below 30, including negatives, match no branch, so an empty label is posted; e.g.
        // 80 falls in 75..89 and posts "四级".
        var level = ""
        when {
            totalScore >= 90 -> level = "五级"
            totalScore in 75..89 -> level = "四级"
            totalScore in 60..74 -> level = "三级"
            totalScore in 45..59 -> level = "二级"
            totalScore in 30..44 -> level = "一级"
        }
        resourceLevel.postValue(level)
    }

    /**
     * 获取类型 类别
     */
    fun getTypeByCode(type: Int) {
        excute(HttpRepository().getService().getResourceCodeList(), object : BaseObserver<MutableList<TypeBean>>() {

            override fun onSuccess(response: BaseResponse<MutableList<TypeBean>>) {
                typeState = type
                // typeState is assigned before postValue, so when the value is delivered the field
                // already matches it.
                codeList.postValue(response)
            }
        })
    }

    fun getFunctionDatas() {
        excute(HttpRepository().getService().getFunctionDataList(), object : BaseObserver<Any>() {
            override fun onSuccess(response: BaseResponse<Any>) {
                // Gson reads the untyped data as maps, so the rows are read again as TypeNewBean.
                Gson().fromJson<MutableList<TypeNewBean>>(Gson().toJson(response.data), object : TypeToken<MutableList<TypeNewBean>>() {}.type)?.let {
                    fuctionDatas.postValue(it)
                }

            }

        })

    }

    fun getTourisDatas() {
        excute(HttpRepository().getService().getTourisDataList(), object : BaseObserver<Any>() {
            override fun onSuccess(response: BaseResponse<Any>) {

                // Same map-to-bean conversion as getFunctionDatas, but posted to characterDatas; a
                // null parse result posts nothing.
                Gson().fromJson<MutableList<TypeNewBean>>(Gson().toJson(response.data), object : TypeToken<MutableList<TypeNewBean>>() {}.type)?.let {

                    characterDatas.postValue(it)
                }

            }
        })
    }

    /**
     * 提交资源
     */
    fun commitData(activity: Activity, data: SumbitResourceBean) {
        Timber.e(data.toString())
        val jsonType = MediaType.parse("application/json; charset=utf-8")
        // Both coordinates at exactly 0.0 means no location was set; when only one is zero, the
        // bean keeps its own values. If resource is still empty, both stay 0.0.
        if (data.longitude == 0.0 && data.latitude == 0.0) {
            data.longitude = resource.get()?.longitude ?: 0.0
            data.latitude = resource.get()?.latitude ?: 0.0
        }
        // Serialises the bean after the coordinate fallback has changed it in place.
        val body = RequestBody.create(jsonType, Gson().toJson(data))
        commitDialog = DialogUtils().showProgress(activity)
        excute(HttpRepository().getService().commitData(body), object : BaseObserver<Any>() {

            override fun onComplete() {
                super.onComplete()
                DialogUtils().dismissProgress(commitDialog)
            }

            override fun onSuccess(response: BaseResponse<Any>) {
                // Posted whatever the response code is; observers of result decide success or
                // failure.
                result.postValue(response)
            }
        })
    }

    /**
     * 保存数据
     */
    fun saveData(activity: Activity, bean: SumbitResourceBean) {
        Timber.e(bean.toString())
        // Same coordinate fallback as commitData, applied before the bean is stored.
        if (bean.longitude == 0.0 && bean.latitude == 0.0) {
            bean.longitude = resource.get()?.longitude ?: 0.0
            bean.latitude = resource.get()?.latitude ?: 0.0
        }
        // Posts the string returned by addData; no dialog or background thread is used here.
        saveResult.postValue(getSubmitResourceDatabase().addData(bean))

    }
}
