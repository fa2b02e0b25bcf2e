package com.dravevel.baselib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * Base of the tabs' fragments: binds getLayout() (or the binding class's own layout), makes the view model of injectVm()'s class, then
 * runs initView, initData and notifyData once the view exists.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    lateinit var mBinding: B
    lateinit var mModel: VM

    open fun getLayout(): Int = 0
    abstract fun injectVm(): Class<VM>
    abstract fun initView()
    abstract fun initData()
    open fun notifyData() {}

    /**
     * The reflection path needs the subclass to extend BaseFragment directly with concrete type
     * arguments, or the ParameterizedType cast fails.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without a layout id the binding class's own inflate(inflater, parent, attach) is used.
        @Suppress("UNCHECKED_CAST")
        mBinding = if (getLayout() != 0) DataBindingUtil.inflate(inflater, getLayout(), container, false)
        else ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<B>)
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, container, false) as B
        mBinding.lifecycleOwner = this
        // NewInstanceFactory needs VM to have a public no-argument constructor; the model is
        // scoped to this fragment.
        mModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(injectVm())
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so mBinding and mModel are already set.
        initView()
        initData()
        notifyData()
    }
}
