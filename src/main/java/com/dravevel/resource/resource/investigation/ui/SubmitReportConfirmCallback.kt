/*
 * Dialog callback that asks the activity's model to report the activity's current id, and only
 * when the result code is 0.
 */
package com.dravevel.resource.resource.investigation.ui

import com.dravevel.resource.resource.investigation.utils.WindowUtils

/**
 *   提交结果回调
 */
internal class SubmitReportConfirmCallback(private val outer: SubmitActivity) :WindowUtils.WindowBack {
    override fun windowBack(code: Int) {
        // 提交结果
        if (code == 0) {
            outer.mModel.report(outer.id,outer)
        }
    }

}
