/*
 * Lets the user change their password and reacts to the server's reply. A tap on the save view
 * calls the view model's updatePwd, and the activity watches its result and toast streams. Code 0
 * clears the saved password, sets result 1, opens the login screen and closes this one. Any other
 * code shows the reply's message, and a null result shows a network-error toast.
 */
package com.dravevel.resource.resource.investigation.ui

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.dravevel.baselib.base.BaseActivity
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.databinding.ActivityEditPwdBinding
import com.dravevel.resource.resource.investigation.model.EditPwdViewModel

/**
 * 修改密码
 */
class EditPwdActivity : BaseActivity<ActivityEditPwdBinding, EditPwdViewModel>(), View.OnClickListener {

    override fun getLayout() = R.layout.activity_edit_pwd
    override fun initData() {

    }

    override fun setViewModel() {
        // Hands the view model to the layout binding so layout expressions can use its fields.
        mBinding.vm = mModel
    }

    override fun injectVm(): EditPwdViewModel {
        // create builds a new instance on each call, and it is not kept in the activity's
        // ViewModelStore.
        return ViewModelProvider.NewInstanceFactory().create(EditPwdViewModel::class.java)
    }

    override fun initView() {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.tvSavePwd.setOnClickListener(this)
        mModel.result.observe(this) { it ->
            it?.let {
                if (it.code == 0) {
                    Toast.makeText(this, "密码修改成功，请重新登录", Toast.LENGTH_SHORT).show()
                    // Clears the stored "pwd" entry before sending the user back to log in.
                    SPUtils.getInstance().put("pwd", "")
                    // Result code 1 tells a caller that started this screen for a result that the
                    // password changed.
                    setResult(1)
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                } else {
                    Toast.makeText(
                        this@EditPwdActivity,
                        it.message.toString(),
                        Toast.LENGTH_SHORT
                    ).show()

                }
            } ?: let {
                Toast.makeText(this@EditPwdActivity, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show()

            }
        }
        mModel.toast.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).apply {
                show()
                setGravity(Gravity.CENTER, 0, 0)
            }

        }
    }

    override fun onClick(v: View?) {
        // A null view or any id other than tvSavePwd matches no branch and is ignored.
        when (v?.id) {
            R.id.tvSavePwd -> {
                mModel.updatePwd()
            }
        }
    }
}
