/*
 * Handles a loaded list of TypeBean options. On code 0 with at least one item, it points the
 * shared view reference at the type text view picked by the model's typeState. It then copies the
 * list and opens a ChooseUtil picker whose choice goes to SubmitTypeSelectListener. A null
 * response, any other code or an empty list does nothing.
 */
package com.dravevel.resource.resource.investigation.ui

import android.view.View
import androidx.lifecycle.Observer
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.provider.network.investigation.bean.TypeBean
import com.dravevel.resource.resource.investigation.utils.ChooseUtil
import kotlin.jvm.internal.Ref

/**
 * 基本信息加载标签和子标签
 */
internal class SubmitTypeListObserver(val activity: SubmitActivity,
                                private val view :Ref.ObjectRef<View>) : Observer<BaseResponse<List<TypeBean>>> {
    override fun onChanged(response: BaseResponse<List<TypeBean>>?) {
        if (response?.code == 0) {
            // When code is 0, data must not be null; a null list throws NullPointerException here.
            if (response.data!!.size > 0) {
                // A typeState other than 0, 1 or 2 leaves view.element unchanged but still opens
                // the picker.
                if (activity.mModel.typeState == 0) {
                    view.element = activity.mBinding.layoutBaseInfo.tvType1
                } else if (activity.mModel.typeState == 1) {
                    view.element = activity.mBinding.layoutBaseInfo.tvType2
                } else if (activity.mModel.typeState == 2) {
                    view.element = activity.mBinding.layoutBaseInfo.tvType3
                }
                val typeList: MutableList<TypeBean> = ArrayList()
                typeList.addAll(response.data!!)
                ChooseUtil(activity,
                    typeList,
                    SubmitTypeSelectListener(this),
                    activity.mModel.mPresenter,
                    activity.type1)
            }
        }
    }

}
