package com.dravevel.baselib.base

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

/**
 * Base of the screens: binds getLayout(), takes the view model from injectVm(), fills the route's
 * extras (ARouter's injectors), then runs setViewModel, initView, initData and notifyData.
 */
abstract class BaseActivity<B : ViewDataBinding, VM : BaseViewModel> : RxAppCompatActivity() {
    lateinit var mBinding: B
    lateinit var mModel: VM

    abstract fun getLayout(): Int
    abstract fun injectVm(): VM
    abstract fun setViewModel()
    abstract fun initView()
    abstract fun initData()

    /** Observes the view model; the base shows nothing by itself. */
    open fun notifyData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, getLayout())
        // Lets LiveData in the layout update the views while the screen is started.
        mBinding.lifecycleOwner = this
        mModel = injectVm()
        // Runs before setViewModel and initView, so those already see the route's extras.
        ARouter.getInstance().inject(this)
        setViewModel()
        initView()
        initData()
        notifyData()
    }
}
