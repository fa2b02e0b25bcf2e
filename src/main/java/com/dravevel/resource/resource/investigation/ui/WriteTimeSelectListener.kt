/*
 * Formats the picked Date as yyyy-MM-dd, dropping the time of day. It saves the text to the
 * factory's activity selecTime and shows it in tvFillTime.
 */
package com.dravevel.resource.resource.investigation.ui

import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.text.SimpleDateFormat
import java.util.Date

internal class WriteTimeSelectListener(private val outer: WriteTimePickerFactory) : OnTimeSelectListener {
    override fun onTimeSelect(date: Date, v: View?) {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        outer.activity.selecTime = sdf.format(date)
        outer.activity.mBinding.layouteDetailsFillInfo.tvFillTime.text = outer.activity.selecTime
    }

}
