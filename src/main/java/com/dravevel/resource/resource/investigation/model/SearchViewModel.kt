/*
 * Runs a filtered, paged resource search against the network service and publishes each reply
 * unchanged through resource.
 */
package com.dravevel.resource.resource.investigation.model

import androidx.lifecycle.MutableLiveData
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.provider.network.investigation.HttpRepository
import com.dravevel.provider.network.investigation.bean.ResourceBean
import timber.log.Timber

class SearchViewModel : BaseViewModel(){

    val resource = MutableLiveData<BaseResponse<List<ResourceBean>>>()

    fun getResourceManagerList(type:String, keyword:String, grade:String, state:String, report:String,page:Int){
        // All five filters and the page are forwarded exactly as given, with no validation or
        // defaults applied here.
        excute(HttpRepository().service.getResourceManagerList(type, keyword, grade, state, report,page), object : BaseObserver<List<ResourceBean>>() {
            override fun onSuccess(response: BaseResponse<List<ResourceBean>>) {

                // The whole BaseResponse, code included, is logged at error level and then posted,
                // so observers decide how to treat non-zero codes.
                Timber.e(response.toString())
                resource.postValue(response)
            }

        })
    }
}
