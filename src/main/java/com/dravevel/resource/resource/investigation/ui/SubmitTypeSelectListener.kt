/*
 * Writes a picked type back to the activity at the level given by the model's typeState. For level
 * 0, 1 or 2 it fills tvType1/2/3 with the name, type1/2/3 with the region's value and
 * mainType1/2/3 with the code.
 */
package com.dravevel.resource.resource.investigation.ui

import com.dravevel.provider.network.investigation.bean.TypeBean
import com.dravevel.resource.resource.investigation.utils.ChooseUtil

/**
 *  类型选择回调
 */
class SubmitTypeSelectListener internal constructor(private val outer: SubmitTypeListObserver) : ChooseUtil.OnLocationSelectListener {
    override fun onLocationSelect(name: String, code: String, region: TypeBean?) {
        val activity = outer.activity
        // Any other typeState leaves the activity unchanged.
        when (activity.mModel.typeState) {
            0 -> {
                activity.mBinding.layoutBaseInfo.tvType1.text = name
                // A null region stores an empty string, not null.
                activity.type1 = region?.value ?: ""
                activity.mainType1 = code
            }
            1 -> {
                activity.type2 = region?.value ?: ""
                activity.mBinding.layoutBaseInfo.tvType2.text = name
                activity.mainType2 = code
            }
            2 -> {
                activity.type3 = region?.value ?: ""
                activity.mBinding.layoutBaseInfo.tvType3.text = name
                activity.mainType3 = code
            }
        }

    }
}
