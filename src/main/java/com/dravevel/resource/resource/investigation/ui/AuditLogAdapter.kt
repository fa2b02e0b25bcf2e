/*
 * Binds each OperationLog row to the ItemVerifyListBinding layout by handing the whole item to the
 * binding's item variable; the row position is not used.
 */
package com.dravevel.resource.resource.investigation.ui

import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.provider.network.investigation.bean.OperationLog
import com.dravevel.resource.resource.investigation.databinding.ItemVerifyListBinding

class AuditLogAdapter(layoutId: Int) : RecyclerViewAdapter<ItemVerifyListBinding, OperationLog>(layoutId) {
    override fun setVariable(mBinding: ItemVerifyListBinding, position: Int, item: OperationLog) {
        mBinding.item = item
    }


}
