/*
 * Builds a fresh date picker for WriteActivity on each invoke, showing only year, month and day.
 * The chosen date is handled by WriteTimeSelectListener, which receives this factory.
 */
package com.dravevel.resource.resource.investigation.ui

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView

internal class WriteTimePickerFactory(val activity: WriteActivity) : () -> TimePickerView {
    override fun invoke(): TimePickerView {
        // 时间选择器
        return TimePickerBuilder(activity, WriteTimeSelectListener(this)) //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .build()

    }
}
