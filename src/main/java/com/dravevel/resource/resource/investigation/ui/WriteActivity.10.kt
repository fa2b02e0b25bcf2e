package com.dravevel.resource.resource.investigation.ui

import android.view.Gravity
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.provider.network.investigation.bean.TypeNewBean
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.databinding.ActivityWriteBinding
import com.dravevel.resource.resource.investigation.event.ChooseEvent
import com.dravevel.resource.resource.investigation.model.WriteViewModel
import com.dravevel.resource.resource.investigation.utils.WindowUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class WriteActivity : BaseActivity<ActivityWriteBinding, WriteViewModel>() {

    var name = ""

    var mClassName = StringBuilder()

    private val timePickerView: TimePickerView by lazy {
        TimePickerBuilder(this, OnTimeSelectListener { _, _ -> }).build()
    }

    override val layout: Int
        get() = R.layout.activity_write

    /**
     * 地图点击事件
     */
    fun getMapVieaLatLng() {

        mBinding.layoutDetailsBaseInfo.tvLatLng.setOnClickListener {
            ARouter.getInstance()
                    .build("/main/GaoDLocationActivity")
                    .withParcelable("selectLat", selectLat)
                    .navigation(this, 1)
        }

        mBinding.layoutDetailsBaseInfo.flMap.setOnClickListener {
            ARouter.getInstance()
                    .build("/main/GaoDLocationActivity")
                    .withParcelable("selectLat", selectLat)
                    .navigation(this, 1)
        }
    }

    /**
     * 资源序号申报弹窗
     *
     */
    fun lookIndexWindow() {
        // Validates the chosen types, builds one index line per type and shows them in a popup; it
        // stops at the first toast, and lines already appended to the class builders by that click
        // are kept.
        mBinding.layoutDetailsBaseInfo.tvIndex.setOnClickListener {
            // 先判断分类是否填写完整
            if (type1.isEmpty() && mModel.resource.get()!!.subClass!!.isNotEmpty()) {
                for (item in mModel.resource.get()!!.subClass!!.split(",")) {
                    if (item.isNotEmpty() && item.length != 6) {
                        val toast = Toast.makeText(this, "请选择类型", Toast.LENGTH_SHORT)
                        toast.show()
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        return@setOnClickListener
                    }
                }
            }
            if (type1.isNotEmpty()) {
                if (type1.length != 6) {
                    val toast = Toast.makeText(this, "请选择类型", Toast.LENGTH_SHORT)
                    toast.show()
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    return@setOnClickListener
                }
                // The builders are never cleared here, so every successful click appends this type
                // again; a second click gives "a,b,a,b,".
                mMainClass.append("$mainType1,")//大类
                mSubClass.append("$type1,")//中类
                mClassName.append(mBinding.layoutDetailsBaseInfo.tvType1.text).append(",")//小类名
            }

            if (type2.isNotEmpty()) {
                if (type2.length != 6) {
                    val toast = Toast.makeText(this, "请选择类型II", Toast.LENGTH_SHORT)
                    toast.show()
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    return@setOnClickListener
                }
                mMainClass.append("$mainType2,")//大类
                mSubClass.append("$type2,")//中类
                mClassName.append(mBinding.layoutDetailsBaseInfo.tvType2.text).append(",")//小类名
            }
            if (type3.isNotEmpty()) {
                if (type3.length != 6) {
                    val toast = Toast.makeText(this, "请选择类型III", Toast.LENGTH_SHORT)
                    toast.show()
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    return@setOnClickListener
                }
                mMainClass.append("$mainType3,")//大类
                mSubClass.append("$type3,")//中类
                mClassName.append(mBinding.layoutDetailsBaseInfo.tvType3.text).append(",")//小类名
            }

            // The serial number is checked only after the class builders have been appended to, so
            // a missing number still leaves those appends in place.
            if (mBinding.layoutDetailsBaseInfo.etIndex.text.toString().trim().isEmpty()) {
                val toast = Toast.makeText(this, "请填写资源序号", Toast.LENGTH_SHORT)
                toast.show()
                toast.setGravity(Gravity.CENTER, 0, 0)
                return@setOnClickListener
            }
            //判断是否为综合性资源（01-否，02-是）
            val resN = if (mBinding.layoutDetailsBaseInfo.rbtnComplexYes.isChecked) "02" else "01"
            var index = ""
            if (type1.isNotEmpty())
                // Each line reads region-type-serial-flag, for example a region R, type 110101,
                // serial 7 and not complex give "R-110101-7-01".
                index = "${mModel.resource.get()!!.region}-$type1-${mBinding.layoutDetailsBaseInfo.etIndex.text.toString().trim()}-$resN"
            if (type2.isNotEmpty())
                // When type1 is empty this starts with a newline, because index is still "" at
                // this point.
                index += "\n${mModel.resource.get()!!.region}-$type2-${mBinding.layoutDetailsBaseInfo.etIndex.text.toString().trim()}-$resN"
            if (type3.isNotEmpty())
                index += "\n${mModel.resource.get()!!.region}-$type3-${mBinding.layoutDetailsBaseInfo.etIndex.text.toString().trim()}-$resN"
            Timber.e(index)
            // Any chosen type wins, and the stored sub classes below are used only when no type
            // was picked on screen.
            if (index.isNotEmpty()) {
                WindowUtils.kindlyIndexWindow(this, index)
                return@setOnClickListener
            }
            //选择资源类型是父级类型情况
            if (type1.isEmpty() && mModel.resource.get()!!.subClass!!.isNotEmpty()) {
                for (item in mModel.resource.get()!!.subClass!!.split(",")) {
                    index += if (index.isEmpty()) "" else "\n"
                    index += "${mModel.resource.get()!!.region}-$item-${mBinding.layoutDetailsBaseInfo.etIndex.text.toString().trim()}-$resN"
                }
                WindowUtils.kindlyIndexWindow(this, index)
            }
        }
    }

    /**
     * 现存功能
     */
    var chooseFuctions: TypeNewBean? = null
    /**
     * 所属特征
     */
    var chooseCharacter: TypeNewBean? = null

    /**
     * Runs on the main thread because it writes to views, and one event type serves both pickers,
     * split by isFunction.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseFution(event: ChooseEvent) {
        if (event.isFunction) {
            chooseFuctions = event.bean
            // A null bean clears the text instead of leaving the previous choice shown.
            mBinding.layoutDetailsBaseInfo.tvFuction.text = chooseFuctions?.nAME ?: ""
        } else {
            chooseCharacter = event.bean
            mBinding.layoutDetailsBaseInfo.tvCharacter.text = chooseCharacter?.nAME ?: ""
        }
    }
}
