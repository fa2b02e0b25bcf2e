/*
 * Turns the picked Date into a "yyyy-MM-dd HH:mm:ss" string in the default time zone. It stores
 * the string in the activity's selecTime, then shows the same text in the fill-info time field.
 */
package com.dravevel.resource.resource.investigation.ui

import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 选择时间
  */
internal class SubmitTimeSelectListener(private val outer: SubmitTimePickerFactory) : OnTimeSelectListener {
    override fun onTimeSelect(date: Date, v: View?) {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        outer.activity.selecTime = sdf.format(date)
        outer.activity.mBinding.layoutFillInfo.idfiEtTime.text = outer.activity.selecTime
    }
}
