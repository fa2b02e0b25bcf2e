/*
 * Hosts the gesture setting screen. It supplies only its layout and a GestureSettingViewModel
 * created by NewInstanceFactory, and leaves view setup and data loading empty.
 */
package com.dravevel.resource.resource.investigation.ui

import androidx.lifecycle.ViewModelProvider

import com.dravevel.baselib.base.BaseActivity
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.databinding.ActivityGestureSettingBinding

class GestureSettingActivity : BaseActivity<ActivityGestureSettingBinding,GestureSettingViewModel>() {
    override fun initView() {

    }

    override fun getLayout(): Int {
        return  R.layout.activity_gesture_setting
    }

    override fun initData() {
    }

    /**
     * Unlike the login screen, this never assigns the model to the binding.
     */
    override fun setViewModel() {

    }

    override fun injectVm(): GestureSettingViewModel {
       return ViewModelProvider.NewInstanceFactory().create(GestureSettingViewModel::class.java)
    }


}
