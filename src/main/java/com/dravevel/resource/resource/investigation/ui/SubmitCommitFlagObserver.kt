/*
 * Observer of String values whose onChanged discards every value, null included.
 */
package com.dravevel.resource.resource.investigation.ui

import androidx.lifecycle.Observer

/**
 * 空的观察者，不做处理
 */
internal object SubmitCommitFlagObserver : Observer<String> {
    override fun onChanged(it: String?) {

    }
}
