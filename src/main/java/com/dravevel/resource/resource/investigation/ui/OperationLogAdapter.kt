/*
 * Binds each OperationLog row to the ItemLogListBinding layout by setting the whole item as the
 * binding's item variable; the layout id comes from the constructor.
 */
package com.dravevel.resource.resource.investigation.ui

import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.provider.network.investigation.bean.OperationLog
import com.dravevel.resource.resource.investigation.databinding.ItemLogListBinding

class OperationLogAdapter(layoutId: Int) : RecyclerViewAdapter<ItemLogListBinding, OperationLog>(layoutId) {
    override fun setVariable(mBinding: ItemLogListBinding, position: Int, item: OperationLog) {
        mBinding.item = item
    }
}
