/*
 * Window callback whose windowBack ignores every result code, so closing the reminder triggers
 * nothing.
 */
package com.dravevel.resource.resource.investigation.ui

import com.dravevel.resource.resource.investigation.utils.WindowUtils

/**
 * 弹窗回调，不做处理
 */
class DraftSavedReminderCallback : WindowUtils.WindowBack {
    override fun windowBack(code: Int) {
    }

}
