/*
 * Loads, edits, saves locally and submits survey resources for a form screen, and exposes the
 * results through LiveData and ObservableField values that the UI binds to. A resource can be
 * filled either from the server (getResourceDeatails) or from the local database (getIdData). Both
 * paths run the same steps: they derive the class-name slots, the count and the button flag, then
 * store the bean in resource and post it to mImageAndVideo. Grade names are resolved against
 * gradeList, so the grade list should be loaded before details are fetched. A finished bean is
 * either written to the database (saveSumbit) or posted as JSON over a separate OkHttp call
 * (commitSubmit).
 */
package com.dravevel.resource.resource.investigation.model

import android.app.Activity
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dravevel.baselib.base.BaseApplication
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.dialog.CustomProgressDialog
import com.dravevel.baselib.dialog.DialogUtils
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.provider.dao.getSubmitResourceDatabase
import com.dravevel.provider.network.investigation.HttpRepository
import com.dravevel.provider.network.investigation.bean.GradeBean
import com.dravevel.provider.network.investigation.bean.ResourceInfo
import com.dravevel.provider.network.investigation.bean.SumbitResourceBean
import com.dravevel.provider.network.investigation.bean.TypeBean
import com.google.gson.Gson
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import timber.log.Timber

class SubmitViewModel : BaseViewModel() {
    /**
     * Shared by getResourceDeatails and commitSubmit, so a second call replaces the reference and
     * the earlier dialog can no longer be dismissed through it.
     */
    var dialog: CustomProgressDialog? = null
    var reportDialog:CustomProgressDialog?=null
    /**
     * Updated only on a successful code-list response, to the type passed to getTypeByCode.
     */
    var typeState = 0
    var saveFlag = MutableLiveData<String>()
    var codeList = MutableLiveData<BaseResponse<List<TypeBean>>>()
    var commitFlag = MutableLiveData<String>()
    var className1 = ObservableField<ClassName>()
    var className2 = ObservableField<ClassName>()
    var className3 = ObservableField<ClassName>()
    /**
     * Number of comma-separated entries in mainClass; it stays 1 when mainClass is null.
     */
    var count = ObservableField<Int>(1)
    /**
     * True only when the loaded resource's state is 0, 1 or 4.
     */
    var showBotton = ObservableField<Boolean>(false)
    var isShowDelete = MutableLiveData<String>()
    var resource = ObservableField<SumbitResourceBean>()
    /**
     * Receives the same bean as resource, posted so observers are notified on the main thread.
     */
    var mImageAndVideo = MutableLiveData<SumbitResourceBean>()
    var reportResult =  MutableLiveData<BaseResponse<Any>>()

    /**
     * The code argument is not sent; the full code list is fetched and posted to codeList as is.
     */
    fun getTypeByCode(code: String, type: Int) {//获取编码详情
        excute(HttpRepository().getService().getResourceCodeList(), object : BaseObserver<List<TypeBean>>() {
            override fun onSuccess(response: BaseResponse<List<TypeBean>>) {
                codeList.postValue(response)
                typeState = type
            }
        })
    }

    /**
     * Shows a progress dialog, which is dismissed on every successful response, whatever its code.
     */
    fun getResourceDeatails(id: String, activity: Activity) {//资源详情
        dialog = DialogUtils().showProgress(activity)
        excute(HttpRepository().getService().getResourceDetails(id), object : BaseObserver<ResourceInfo>() {
            override fun onSuccess(response: BaseResponse<ResourceInfo>) {
                DialogUtils().dismissProgress(dialog)

                // Only code 0 with non-null data updates any state; other codes leave all fields
                // unchanged.
                when (response.code) {
                    0 -> {
                        if (null != response.data) {
                            val resourceInfo = response.data!!.resourceInfo
                            // Reads the current gradeList value, so it finds a name only if
                            // getResourceGradeList or setResourceGradeList ran first; otherwise
                            // gradeName stays "".
                            val grades = gradeList.value
                            var gradeName: String? = ""
                            grades?.data?.run {
                                for (item in this){
                                    if (item.skey == resourceInfo.grade){
                                        gradeName = item.name
                                        break
                                    }
                                }
                            }
                            resourceInfo.gradeName = gradeName ?: ""
                            // Example: mainClass "a,b,c" gives 3, and null gives 1.
                            count.set(response.data!!.resourceInfo.mainClass?.split(',')?.size
                                    ?: 1)
                            showBotton.set(response.data!!.resourceInfo.state == 0 || response.data!!.resourceInfo.state == 1 || response.data!!.resourceInfo.state == 4)

                            // Names and codes are split separately and paired by position, e.g.
                            // className "A,B" with codes "x" gives className1 = (A, x) and
                            // className2 = (B, "").
                            val name = resourceInfo.className?.split(',')
                            val code = resourceInfo.codes?.split(',')

                            // When className is null, this and the null branch below both set
                            // className1 to ("", codes or "").
                            if (name == null) {
                                className1.set(ClassName(resourceInfo.className
                                        ?: "", resourceInfo.codes ?: ""))
                            }
                            // Only sizes up to 3 have a branch, so four or more names set no slot,
                            // and slots beyond the name count keep their earlier values.
                            when (name?.size) {
                                0, null -> {
                                    className1.set(ClassName(resourceInfo.className
                                            ?: "", resourceInfo.codes ?: ""))
                                }
                                1 -> {
                                    if ((code?.size ?: 0) > 0) {
                                        className1.set(ClassName(name[0], code!![0]))
                                    } else {
                                        className1.set(ClassName(name[0], ""))
                                    }
                                }
                                2 -> {
                                    if ((code?.size ?: 0) > 0) {
                                        className1.set(ClassName(name[0], code!![0]))
                                    } else {
                                        className1.set(ClassName(name[0], ""))
                                    }

                                    // A missing code at this position falls back to an empty code,
                                    // not to a shifted one.
                                    if ((code?.size ?: 0) > 1) {
                                        className2.set(ClassName(name[1], code!![1]))
                                    } else {
                                        className2.set(ClassName(name[1], ""))

                                    }
                                }
                                3 -> {
                                    if ((code?.size ?: 0) > 0) {
                                        className1.set(ClassName(name[0], code!![0]))
                                    } else {
                                        className1.set(ClassName(name[0], ""))
                                    }
                                    if ((code?.size ?: 0) > 1) {
                                        className2.set(ClassName(name[1], code!![1]))
                                    } else {
                                        className2.set(ClassName(name[1], ""))

                                    }

                                    if ((code?.size ?: 0) > 2) {
                                        className3.set(ClassName(name[2], code!![2]))
                                    } else {
                                        className3.set(ClassName(name[2], ""))

                                    }
                                }
                            }
                            // Stored only after the gradeName and the slots are filled, so
                            // observers of mImageAndVideo see the complete bean.
                            resource.set(resourceInfo)
                            mImageAndVideo.postValue(resource.get())
                            Log.e("flag_flag1", className1.get().toString())
                            Log.e("flag_flag1", className2.get().toString())
                            Log.e("flag_flag1", className3.get().toString())
                            Timber.e(resource.toString())
                        }
                    }
                }
            }
        })
    }

    fun getResourceGradeList() {
        excute(HttpRepository().getService().getResourceGradeList(), object : BaseObserver<List<GradeBean>>() {
            override fun onSuccess(response: BaseResponse<List<GradeBean>>) {
                gradeList.postValue(response)
            }
        })
    }

    /**
     * Fetched grades, used by getResourceDeatails to turn a grade key into its name.
     */
    var gradeList = MutableLiveData<BaseResponse<List<GradeBean>>>()

    /**
     * Replaces the data of an already loaded response; if nothing has been loaded yet, the value
     * is null and the call does nothing.
     */
    fun setResourceGradeList(grades: ArrayList<GradeBean>){
        gradeList.value?.data = grades
    }

    fun setResource(bean: SumbitResourceBean, flag: Int) {
    }

    /**
     * Sends the bean through its own OkHttpClient rather than HttpRepository, with the stored
     * token as a Bearer header.
     */
    fun commitSubmit(bean: SumbitResourceBean, activity: Activity) {//提交上传资源


        dialog = DialogUtils().showProgress(activity)
        val JSON = MediaType.parse("application/json; charset=utf-8")
        val token = SPUtils.getInstance().getString("token")
        val gson = Gson()
        // Coordinates count as unset only when both are exactly 0.0; they are then copied from the
        // loaded resource, or stay 0.0 if none is loaded.
        if (bean.longitude == 0.0 && bean.latitude == 0.0) {
            bean.longitude = resource.get()?.longitude ?: 0.0
            bean.latitude = resource.get()?.latitude ?: 0.0
        }
        // The whole bean is serialized by Gson as the JSON body.
        val body = RequestBody.create(JSON, gson.toJson(bean))
        val url = "${BaseApplication.baseUrl}rest/generalSurveyManagement/save"
        Timber.e(url)
        val request = Request.Builder()
                .url(url)
                .addHeader("Accept-Language", "zh-cn,zh;q=0.9")
                .addHeader("Authorization", "Bearer $token")
                .post(body)
                .build()

        val okHttpClient = OkHttpClient()
        val call = okHttpClient.newCall(request)
        // Both callbacks run off the main thread, so results go out through postValue.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                DialogUtils().dismissProgress(dialog)
                Timber.e(e.toString())
                toast.postValue("")
            }

            override fun onResponse(call: Call, response: Response) {
                DialogUtils().dismissProgress(dialog)
                try {
                    // An empty body or a read error lands in the catch, which posts an empty toast
                    // as a network failure does.
                    val result = response.body()!!.string()
                    // The raw response text is posted to toast unparsed, so observers must
                    // interpret the server's reply themselves.
                    toast.postValue(result)
                    Timber.e("结果=》$result")
                } catch (e: Exception) {
                    e.printStackTrace()
                    Timber.e("异常=>$e")
                    toast.postValue("")
                }
            }

        })

    }

    /**
     * Applies the same coordinate fallback as commitSubmit before writing to the database.
     */
    fun saveSumbit(bean: SumbitResourceBean) {//存储到本地
        if (bean.longitude == 0.0 && bean.latitude == 0.0) {
            bean.longitude = resource.get()?.longitude ?: 0.0
            bean.latitude = resource.get()?.latitude ?: 0.0
        }
        // Uses setValue, so this must run on the main thread; the database call also runs
        // synchronously on the caller's thread.
        saveFlag.value = getSubmitResourceDatabase().addData(bean)
    }

    /**
     * Mirrors the slot and flag derivation of getResourceDeatails for a bean read from the local
     * database, without resolving a grade name.
     */
    fun getIdData(id: Long) {//从数据库中拿资源信息
        val data = getSubmitResourceDatabase().getIdData(id)
        Timber.e(data.toString())
        val idData = getSubmitResourceDatabase().getIdData(id)
        // Same rule as the server path: the count of mainClass entries, or 1 when it is null.
        count.set(idData?.mainClass?.split(',')?.size ?: 1)
        showBotton.set(idData?.state == 0 || idData?.state == 1 || idData?.state == 4)
        val name = idData!!.className?.split(',')
        val code = idData.codes?.split(',')

        if (name == null) {
            className1.set(ClassName(idData.className
                    ?: "", idData.codes ?: ""))
        }
        when (name?.size) {
            0, null -> {
                className1.set(ClassName(idData.className
                        ?: "", idData.codes ?: ""))
            }
            1 -> {
                if ((code?.size ?: 0) > 0) {
                    className1.set(ClassName(name[0], code!![0]))
                } else {

                    className1.set(ClassName(name[0], ""))
                }
            }
            2 -> {
                if ((code?.size ?: 0) > 0) {
                    className1.set(ClassName(name[0], code!![0]))
                } else {
                    className1.set(ClassName(name[0], ""))
                }

                if ((code?.size ?: 0) > 1) {
                    className2.set(ClassName(name[1], code!![1]))
                } else {
                    className2.set(ClassName(name[1], ""))

                }
            }
            3 -> {
                if ((code?.size ?: 0) > 0) {
                    className1.set(ClassName(name[0], code!![0]))
                } else {

                    className1.set(ClassName(name[0], ""))
                }
                if ((code?.size ?: 0) > 1) {
                    className2.set(ClassName(name[1], code!![1]))
                } else {
                    className2.set(ClassName(name[1], ""))
                }

                if ((code?.size ?: 0) > 2) {
                    className3.set(ClassName(name[2], code!![2]))
                } else {
                    className3.set(ClassName(name[2], ""))

                }
            }
        }
        // Set last, after the derived fields, so the bound form and mImageAndVideo get the
        // finished bean.
        resource.set(idData)
        mImageAndVideo.postValue(resource.get())

    }
    /**
     * id must parse as an Int, or toInt throws before any request is made; the response is posted
     * to reportResult whatever its code.
     */
    fun report(id:String,activity: Activity){
        var data = ArrayList<Int>()
        data.add(id.toInt())
        excute(HttpRepository().getService().report(id),object :BaseObserver<Any>(){
            override fun onSuccess(response: BaseResponse<Any>) {
                reportResult.postValue(response)
            }
        })
    }
}
