/*
 * Drives a login screen whose view model reports the raw login response as a JSON string through
 * its toast LiveData. initView parses that string, saves the tokens and account in SPUtils and
 * asks for user info, and the userRoleBean observer then opens either gesture setup or the main
 * screen. notifyData observes captcha results and shows them as images, and a new captcha is
 * requested on each resume, on every failed login and on a tap of the image. onClick handles the
 * password visibility toggle, login and the gesture login entry.
 */
package com.dravevel.resource.resource.investigation.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.InputType
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.provider.network.investigation.bean.CaptchaBean
import com.dravevel.provider.network.investigation.bean.UserRoleBean
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.bean.TokenBean
import com.dravevel.resource.resource.investigation.databinding.ActivityLoginBinding
import com.dravevel.resource.resource.investigation.model.LoginViewModel
import com.google.gson.Gson

import org.json.JSONObject

import timber.log.Timber

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>(),View.OnClickListener {

    override fun injectVm(): LoginViewModel {
        // Calling the factory's create directly builds a new LoginViewModel each time instead of
        // fetching one kept in the activity's ViewModelStore.
        return ViewModelProvider.NewInstanceFactory().create(LoginViewModel::class.java)
    }

    override fun setViewModel() {
        mBinding.vm = mModel
        mBinding.view = this
    }

    override fun initData() {
    }

    override fun initView() {
        // Prefills the field with the account saved after the last successful login.
        mModel.account.set(SPUtils.getInstance().getString("account"))

        mModel.toast.observe(this, Observer<String> {
            // An empty or null response is handled as a network failure by the outer else branch.
            if (!TextUtils.isEmpty(it)) {
                val gson = Gson()
                try {
                    val json = JSONObject(it)
                    // Code 0 means success: "data" is kept whole as tokenData and also split into
                    // token, expireTime and refreshToken.
                    if (json.getInt("code") == 0) {

                        val data = json.getString("data")

                        val bean = gson.fromJson(data, TokenBean::class.java)
                        SPUtils.getInstance().put("tokenData", data)
                        SPUtils.getInstance().put("token", bean.accessToken.token)
                        SPUtils.getInstance().put("expireTime", bean.accessToken.exp)
                        SPUtils.getInstance().put("refreshToken", bean.refreshToken.token)
                        SPUtils.getInstance().put("account", mModel.account.get())
                        // The result arrives through userRoleBean, whose observer below does the
                        // navigation.
                        mModel.getUserInfo()
                        Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).run {
                            show()
                            setGravity(Gravity.CENTER, 0, 0)
                        }

                    } else {
                        // Any non-zero code loads a new captcha before the message is shown.
                        mModel.loadCaptcha()
                        // The Chinese and English bad-credentials messages both map to one wrong
                        // username or password toast, and other messages are shown as received.
                        if ("坏的凭证"==json.getString("message")||"Bad credentials"==json.getString("message")){
                            Toast.makeText(this, "用户名或密码错误", Toast.LENGTH_SHORT).run {
                                show()
                                setGravity(Gravity.CENTER, 0, 0)
                            }
                        }else{
                            Toast.makeText(this, json.getString("message"), Toast.LENGTH_SHORT).run {
                                show()
                                setGravity(Gravity.CENTER, 0, 0)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Malformed JSON, a missing key or a null token field in the bean all end here
                    // with the network error toast.
                    e.printStackTrace()
                    Timber.e(e.toString())
                    Toast.makeText(this, "网络异常，请稍后再试", Toast.LENGTH_SHORT).run {
                        show()
                        setGravity(Gravity.CENTER, 0, 0)
                    }
                }
            } else {
                Toast.makeText(this, "网络异常，请稍后再试", Toast.LENGTH_SHORT).run {
                    show()
                    setGravity(Gravity.CENTER, 0, 0)
                }
            }
        })
        mModel.userRoleBean.observe(this, Observer<BaseResponse<UserRoleBean>> {
            // Only a zero code with non-null data and user leads anywhere, and otherwise the
            // screen stays as it is.
            if (it.code == 0&&it.data!=null) {
                if (it.data?.user!=null) {
                    // The !! calls throw if hasGesturePwd or user is null, and later firstLogin is
                    // read the same way.
                    SPUtils.getInstance().put("gesture", it.data!!.user!!.hasGesturePwd!!)
                    SPUtils.getInstance().put("region", it.data!!.user!!.region)
                    // A first login without a gesture password goes to gesture setup with type 0
                    // and request code 1, and the return skips the main screen route.
                    if (!it.data!!.user!!.hasGesturePwd!! && it.data!!.user!!.firstLogin!!) {
                        ARouter.getInstance().build("/main/GestureFirstActivity")
                                .withString("account", it.data?.user!!.account)
                                .withInt("type", 0)
                                .navigation(this, 1)
                        this.finish()
                        return@Observer
                    }
                    ARouter.getInstance().build("/main/ManiActivity").navigation()
                    this.finish()
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 2 for request code 1 closes this screen as well.
        if (requestCode == 1 && resultCode == 2) {
            finish()
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_login
    }
    override fun onResume() {
        super.onResume()
        // Each return to the screen fetches a fresh captcha image.
        mModel.loadCaptcha()
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            //登陆界面点击查看密码
            com.dravevel.resource.resource.investigation.liaoning.R.id.iv_pwd_hide-> {
                    val index=mBinding.etPwd.selectionStart
                    // The field's current type decides which way the toggle goes.
                    if (mBinding.etPwd.inputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                        // The visible state becomes masked, and the icon is unselected to match.
                        mBinding.etPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        mBinding.ivPwdHide.isSelected = false
                        mBinding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                    } else {
                        // The masked state becomes plain text, using the visible-password
                        // variation together with HideReturnsTransformationMethod.
                        mBinding.etPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        mBinding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        mBinding.ivPwdHide.isSelected = true
                    }
                    mBinding.etPwd.setSelection(index)
            }
            //登录按钮点击事件
            R.id.btn_login-> {
                // The activity is passed in, and the outcome comes back through the toast
                // observer.
                mModel.login(this)
            }
            R.id.verifyCode->{
                mModel.loadCaptcha()
            }
            //手势登录
            R.id.tv_login_gesture -> {
                val account = SPUtils.getInstance().getString("account")
                // Gesture login opens directly only when an account was saved and the stored
                // gesture flag is true, and it passes type 1 where setup uses 0.
                if (account.isNotEmpty() &&SPUtils.getInstance().getBoolean("gesture")){
                    val intent = Intent(this,GestureFirstActivity::class.java)
                    intent.putExtra("account",SPUtils.getInstance().getString("account"))
                    intent.putExtra("type",1)
                    startActivity(intent)
                }else{
                    // Without a saved account or gesture flag, the separate gesture login screen
                    // opens instead.
                    startActivity(Intent(this,GestureLoginActivity::class.java))
                }
            }
        }
    }

    override fun notifyData() {
        super.notifyData()
        // The captcha observer is registered here rather than in initView.
        mModel.captcha.observe(this,object :Observer<CaptchaBean>{
            override fun onChanged(t: CaptchaBean?) {
              // The !! throws if the captcha or its image field is null.
              var string:String=t?.image!!
                // The image field is base64 text, which is decoded to bytes and then to a Bitmap
                // for the verifyCode view.
                var bytes: ByteArray = Base64.decode(string, Base64.DEFAULT)
                var bitmap: Bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

              mBinding.verifyCode.setImageBitmap(bitmap)
            }
        })
    }
}
