/*
 * Lists, pages and deletes resources saved in the local submitResourceDatabase, and publishes each
 * page through the resource LiveData.
 */
package com.dravevel.resource.resource.investigation.model

import androidx.lifecycle.MutableLiveData
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.provider.dao.submitResourceDatabase
import com.dravevel.provider.network.investigation.bean.SumbitResourceBean

class SaveFragmentViewModel : BaseViewModel(){
    //提交资源
    val resource = MutableLiveData<MutableList<SumbitResourceBean>>()

     fun getResourceList(page:Int = 1){
        // Reads synchronously and copies the result into a mutable list; page defaults to 1.
        resource.postValue(submitResourceDatabase.getData(page).toMutableList())
    }
    fun deleteResource(bean: SumbitResourceBean){
        // After deleting by id, the list is reloaded from page 1, so the posted value goes back to
        // the first page.
        submitResourceDatabase.deleteData(bean.id)
        //获取第一页数据
        getResourceList()

    }
    fun getDataSize():Int{

        // Queries the database directly; the result is not written to dataSize.
        return submitResourceDatabase.getDataCount()
    }
    val dataSize: MutableLiveData<Int> by lazy{
        MutableLiveData<Int>()
    }
}
