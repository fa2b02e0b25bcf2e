package com.dravevel.resource.resource.investigation.model

import androidx.lifecycle.MutableLiveData
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.provider.network.investigation.HttpRepository
import com.dravevel.provider.network.investigation.bean.StateCountBean

/** The home tab's model: how many of the user's resources are in each state. */
class MainFragmentViewModel : BaseViewModel() {
    val counts = MutableLiveData<BaseResponse<List<StateCountBean>>>()

    /** All types; the reply's entry with type "" is the total, the others are the states 0..5. */
    fun getCountByType() {
        // A fresh repository is built for each call. The reply is passed on whole, non-zero codes
        // included, so observers check the code.
        excute(HttpRepository().service.getCountByType(""), object : BaseObserver<List<StateCountBean>>() {
            override fun onSuccess(response: BaseResponse<List<StateCountBean>>) {
                counts.value = response
            }
        })
    }
}
