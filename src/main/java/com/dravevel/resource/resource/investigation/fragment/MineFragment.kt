package com.dravevel.resource.resource.investigation.fragment

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.BaseFragment
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.resource.resource.investigation.databinding.FragmentMineBinding
import com.dravevel.resource.resource.investigation.ui.EditPwdActivity

/**
 * 我的: change password, set the gesture password, log out.
 */
class MineFragment : BaseFragment<FragmentMineBinding, BaseViewModel>() {

    override fun injectVm() = BaseViewModel::class.java

    override fun initView() {
        // EditPwdActivity answers 1 after a change, when it has already opened the login screen.
        mBinding.tvEditPwd.setOnClickListener { startActivityForResult(Intent(activity, EditPwdActivity::class.java), 1) }
        mBinding.tvGesture.setOnClickListener {
            ARouter.getInstance().build("/main/GestureFirstActivity")
                    .withInt("type", 2).withString("account", SPUtils.getInstance().getString("account")).navigation()
        }
        mBinding.tvLogout.setOnClickListener {
            // The tokens go; the account and gesture flag stay for the next login.
            listOf("token", "tokenData", "refreshToken").forEach { SPUtils.getInstance().put(it, "") }
            // expireTime is reset with a long 0 rather than an empty string, because it is stored
            // as a long.
            SPUtils.getInstance().put("expireTime", 0L)
            ARouter.getInstance().build("/main/LoginActivity").navigation()
            // Finishing the host means back does not return to this screen after logout.
            activity?.finish()
        }
    }

    override fun initData() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked, so any request that answers 1 closes the host.
        if (resultCode == 1) activity?.finish()
    }
}
