package com.dravevel.resource.resource.investigation.ui

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class WriteActivityTimePickerView2(val activity: WriteActivity) : Lambda<TimePickerView>(0), Function0<TimePickerView> {
    /**
     * The type flags show year, month and day only, so the chosen time of day is never displayed.
     */
    override fun invoke(): TimePickerView {
        // The Calendar result is discarded and does not set the start date.
        Calendar.getInstance()
        // 时间选择器
        return TimePickerBuilder(activity, WriteActivityTimePickerView21(this)) //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .build()

    }
}
