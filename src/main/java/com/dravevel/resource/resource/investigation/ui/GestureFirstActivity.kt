/*
 * Drives one gesture-lock screen in three modes chosen by type: 0 is first-time setup with a skip
 * link, 1 is an unlock that logs in with the drawn pattern, and 2 is setup without the welcome
 * name. initView reads type and account to set up the views, so both must be set before it runs;
 * it then wires the gesture-view listeners and buttons. Setup goes through mModel.saveGesturePwd
 * and its reply comes back on result, while unlock goes through mModel.login and comes back on
 * loginResult; notifyData observes both. On success, flags and tokens are stored in SPUtils and
 * the app opens the main route.
 */
package com.dravevel.resource.resource.investigation.ui

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.bean.TokenBean
import com.dravevel.resource.resource.investigation.databinding.ActivityGestureFirstBinding
import com.google.gson.Gson
import com.syd.oden.gesturelock.view.listener.GesturePasswordSettingListener
import com.syd.oden.gesturelock.view.listener.GestureUnmatchedExceedListener
import org.jetbrains.anko.toast
import org.json.JSONObject
import timber.log.Timber

/**
 * Describe:手势密码activity
 */
class GestureFirstActivity :
    BaseActivity<ActivityGestureFirstBinding, GestureFirstViewModel>() {

    /**
     * Read by initView and the listeners. Values 0, 1 and 2 select the modes; any other value
     * skips the per-mode view setup but still wires every listener.
     */
    @JvmField
    var type = 0

    /**
     * Shown in the welcome line and sent with the pattern on login; it is stored in SPUtils under
     * "account" after a successful login.
     */
    @JvmField
    var account = ""

    override fun initData() {

    }

    override fun initView() {
        mBinding.tvName.text = "欢迎,${account}"
        when (type) {
            0 -> {//初次设置手势密码
                // Every mode starts with the view's stored pattern cleared. In mode 1 the drawn
                // pattern is then checked through mModel.login.
                mBinding.gestureView.removePassword()
                mBinding.llGesture.visibility = View.GONE
                mBinding.tvJump.visibility = View.VISIBLE
                mBinding.tvAccountLogin.visibility = View.GONE
                mBinding.llTitle.visibility = View.INVISIBLE
            }
            1 -> {//手势密码登录
                mBinding.gestureView.removePassword()
                mBinding.tvLabel.text = "绘制手势密码解锁"
                mBinding.llGesture.visibility = View.GONE
                mBinding.tvJump.visibility = View.GONE
                mBinding.tvAccountLogin.visibility = View.VISIBLE
                mBinding.llTitle.visibility = View.INVISIBLE
            }
            2 -> {
                mBinding.gestureView.removePassword()
                mBinding.tvName.visibility = View.INVISIBLE
                mBinding.tvLabel.text = "请绘制手势密码"
                mBinding.tvJump.visibility = View.GONE
                mBinding.tvAccountLogin.visibility = View.GONE
            }
        }
        setGestureEventListener()
        setGesturePassWordSettingListener()//手势密码设置监听
        setGestureRetryLimitListener()//手势密码错误次数超过限制监听
        // Runs after removePassword, so it changes the label only if the view still reports a
        // pattern as set.
        setGestureWhenNoSetPassword()

        // Marks setup as done in SPUtils and opens the main route without calling mModel.
        mBinding.tvSaveGesture.setOnClickListener {
            val toast = toast("手势设置成功")
            toast.setGravity(Gravity.CENTER, 0, 0)
            //设置手势密码成功
            SPUtils.getInstance().put("gesture", true)
            ARouter.getInstance().build("/main/ManiActivity").navigation()
            finish()
        }
        // Restarts setup drawing: it clears the drawn lines, hides the llGesture row and shows the
        // skip link again.
        mBinding.tvResetGesture.setOnClickListener {
            mBinding.gestureView.resetView()
            mBinding.tvLabel.text =
                "为方便您登录请绘制手势密码"
            mBinding.llGesture.visibility = View.GONE
            mBinding.tvJump.visibility = View.VISIBLE
        }
        // Skip opens the main route and returns result code 2 to a caller that started this screen
        // for a result; it does not store the gesture flag.
        mBinding.tvJump.setOnClickListener {
            ARouter.getInstance().build("/main/ManiActivity").navigation()
            setResult(2)
            finish()
        }
        mBinding.ivBack.setOnClickListener {
            mBinding.gestureView.resetView()
            finish()
        }
        // Opens password login while leaving this screen on the back stack.
        mBinding.tvAccountLogin.setOnClickListener {
            ARouter.getInstance().build("/main/LoginActivity").navigation()
        }
    }

    /**
     * 已设置手势密码时提示绘制密码解锁
     */
    private fun setGestureWhenNoSetPassword() {
        if (mBinding.gestureView.isSetPassword) mBinding.tvLabel.text = "绘制密码解锁"
    }

    private fun setGesturePassWordSettingListener() {

        mBinding.gestureView.gesturePasswordSettingListener = object :
            GesturePasswordSettingListener {
            // Sends the confirmed pattern to the view model; the outcome arrives on result and is
            // handled in notifyData.
            override fun onSuccess() {
                //手势密码设置成功
                mModel.saveGesturePwd(mBinding.gestureView.mChooseString, this@GestureFirstActivity)
            }

            override fun onFail() {
                //与上一次绘制不一致，请重新绘制
                mBinding.tvLabel.text = "与上一次绘制不一致，请重新绘制"
                mBinding.tvLabel.setTextColor(Color.RED)//设置字体颜色
                // Clearing the saved first draw makes the next draw count as a fresh first input.
                mBinding.gestureView.removePassword()// 清除已经保存的密码
                mBinding.gestureView.resetView()//重置界面
            }

            // Returning true lets the view keep this draw as the first of two, while false
            // discards it. For type 0 or 2, a step of 4 passes and shows the repeat prompt; a step
            // of 3 shows the at-least-4-points hint and returns false. For type 1 it starts a
            // login and returns false. An empty mChooseString returns false without touching the
            // label.
            override fun onFirstInputComplete(step: Int): Boolean {
                if (mBinding.gestureView.mChooseString.length>0){
                    if (type==0||type==2) {
                        if (step > 3) {
                            mBinding.tvLabel.setTextColor(resources.getColor(R.color.txt_gray))
                            mBinding.tvLabel.text = "再次绘制手势密码"
                            return true
                        } else {
                            mBinding.tvLabel.text = "至少连续绘制4个点,请重新输入"
                            mBinding.tvLabel.setTextColor(Color.RED)//设置字体颜色
                        }
                    }else if (type==1){
                        mModel.login(this@GestureFirstActivity,account,mBinding.gestureView.mChooseString)

                    }
                }
                return false
            }

        }
    }

    /**
     * 限制手势密码错误次数为3次
     */
    private fun setGestureRetryLimitListener() {
        //限制手势密码输错次数
        mBinding.gestureView.setGestureUnmatchedExceedListener(
            3,
            object : GestureUnmatchedExceedListener {
                // Fires when the unmatched-draw limit of 3 given above is hit; it closes the
                // screen without opening another route.
                override fun onUnmatchedExceedBoundary() {
                    toast("错误次数过多，请稍后再试！")
                    finish()
                }
            })
    }

    override fun injectVm(): GestureFirstViewModel {
        // NewInstanceFactory builds the model directly, so no ViewModelStore keeps it, and each
        // call gives a new instance.
        return ViewModelProvider.NewInstanceFactory().create(GestureFirstViewModel::class.java)
    }

    override fun getLayout(): Int {
        return R.layout.activity_gesture_first
    }

    override fun setViewModel() {

    }

    override fun notifyData() {
        super.notifyData()
        with(mModel) {
            // Observers use this activity as the lifecycle owner, so they deliver only while it is
            // at least started.
            result.observe(this@GestureFirstActivity, Observer {
                // Code 0 means the setup save succeeded. Any other code toasts the message, clears
                // the pattern and asks for the repeat draw.
                if (it.code == 0) {
                    //设置手势密码成功
                    SPUtils.getInstance().put("gesture", true)
                    val toast = toast("手势密码设置成功")
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    ARouter.getInstance().build("/main/ManiActivity").navigation()
                    finish()
                } else {
                    val toast = toast(it.message.toString())
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    mBinding.gestureView.removePassword()
                    mBinding.gestureView.resetView()
                    mBinding.tvLabel.setTextColor(resources.getColor(R.color.txt_gray))
                    mBinding.tvLabel.text = "再次绘制手势密码"
                }
            })
            // The reply is parsed as raw JSON rather than as a bean. A malformed body, or a
            // missing or non-integer code, throws into the catch and shows the network error
            // toast; so does a missing data field on success.
            loginResult.observe(this@GestureFirstActivity, Observer { response ->
                if (!TextUtils.isEmpty(response)) {
                    val gson = Gson()
                    try {
                        val obj = JSONObject(response)
                        if (obj.getInt("code") == 0) {
                            val data = obj.getString("data")
                            val bean = gson.fromJson<TokenBean>(data, TokenBean::class.java)
                            // Stores the raw data JSON as well as the separate token fields read
                            // from the parsed TokenBean.
                            SPUtils.getInstance().put("tokenData", data)

                            SPUtils.getInstance().put("token", bean.accessToken.token)
                            SPUtils.getInstance().put("expireTime", bean.accessToken.exp)
                            SPUtils.getInstance().put("refreshToken", bean.refreshToken.token)
                            //保存用户名
                            SPUtils.getInstance().put("account", account)
                            val toast = toast("登录成功")
                            toast.setGravity(Gravity.CENTER, 0, 0)

                            // Unlike the setup path, login success opens the main route without
                            // calling finish(), so this screen stays below it.
                            ARouter.getInstance().build("/main/ManiActivity").navigation()
                        } else {
                            // getString turns a numeric code of 401 into "401", so that test
                            // matches too. Both branches reset the view with the same red label;
                            // other failures also toast the message.
                            if ("坏的凭证" == obj.getString("message") || "Bad credentials" == obj.getString(
                                    "message"
                                ) || "401" == obj.getString("code")
                            ) {
                                mBinding.tvLabel.text = "手势密码错误,请重新绘制"
                                mBinding.tvLabel.setTextColor(Color.RED)//设置字体颜色
                                mBinding.gestureView.resetView()//重置界面
                            } else {
                                val toast = toast(obj.getString("message"))
                                toast.setGravity(Gravity.CENTER, 0, 0)

                                mBinding.tvLabel.text = "手势密码错误,请重新绘制"
                                mBinding.tvLabel.setTextColor(Color.RED)//设置字体颜色
                                mBinding.gestureView.resetView()//重置界面
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        Timber.e( e.toString())
                        val toast = toast("网络异常，请稍后再试")
                        toast.setGravity(Gravity.CENTER, 0, 0)
                    }
                } else {
                    // Null or empty responses land here.
                    val toast = toast("网络异常，请稍后再试")
                    toast.setGravity(Gravity.CENTER, 0, 0)
                }

            })
        }
    }

    private fun setGestureEventListener() {
        // This fires on a completed gesture once a pattern is saved, as after a setup's second draw;
        // only the unlock (type 1) logs in with it.
        mBinding.gestureView.setGestureEventListener { matched ->
            if (type == 1) mModel.login(this,account,mBinding.gestureView.mChooseString)
        }
    }

}
