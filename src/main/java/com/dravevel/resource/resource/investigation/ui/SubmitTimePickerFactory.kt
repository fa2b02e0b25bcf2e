/*
 * Builds a new time picker on each invoke, showing all six fields from year to second; each pick
 * goes to a SubmitTimeSelectListener that holds this factory.
 */
package com.dravevel.resource.resource.investigation.ui

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView

/**
 * 创建timeSpicker时间选择
  */
internal class SubmitTimePickerFactory(val activity: SubmitActivity) : () -> TimePickerView {
    override fun invoke(): TimePickerView {
        // 时间选择器
        return TimePickerBuilder(activity, SubmitTimeSelectListener(this)) //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(booleanArrayOf(true, true, true, true, true, true))
                .build()

    }
}
