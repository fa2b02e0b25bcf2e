package com.dravevel.baselib.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dravevel.baselib.net.NetStatus

/**
 * Base of the screens' view models: toast carries a message (or a raw server reply) to the screen,
 * mPresenter the loading state.
 */
open class BaseViewModel : ViewModel() {
    /**
     * Each value set notifies the observer again, even a repeated message.
     */
    val toast = MutableLiveData<String>()
    val mPresenter = MutableLiveData<NetStatus>()
}
