/*
 * Shared click listener that does nothing for any view, null included.
 */
package com.dravevel.resource.resource.investigation.ui

import android.view.View

/**
 * 空的点击监听，不做处理
 */
internal object SubmitEmptyClickListener : View.OnClickListener {
    override fun onClick(it: View?) {
    }
}
