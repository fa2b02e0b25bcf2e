package com.dravevel.resource.resource.investigation.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.provider.network.investigation.bean.OperationLog
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.databinding.ActivityWriteBinding
import com.dravevel.resource.resource.investigation.databinding.ItemLogListBinding
import com.dravevel.resource.resource.investigation.databinding.ItemVerifyListBinding
import com.dravevel.resource.resource.investigation.model.WriteViewModel
import me.nereo.multi_image_selector.upload.UploadUtil
import me.nereo.multi_image_selector.utils.BitmapUtils

/**
 * Single form screen made of collapsible sections: base info, score, safety check, files, log,
 * verify and fill. Each section's header text view opens and closes it.
 */
class WriteActivity : BaseActivity<ActivityWriteBinding, WriteViewModel>() {
    /**
     * Assigned in initView, so any use before initView runs throws
     * UninitializedPropertyAccessException. The image and video uploaders read name and the saved
     * "region" value only when they are built, so later changes to either do not reach them.
     */
    private lateinit var uploadImage: UploadUtil
    private lateinit var uploadVideo: UploadUtil
    var name: String = ""
    /**
     * The adapter is created with the activity, but it is only attached to recyclerLog in
     * initView.
     */
    private var logAdapter: RecyclerViewAdapter<ItemLogListBinding, OperationLog> =
        object : RecyclerViewAdapter<ItemLogListBinding, OperationLog>(R.layout.item_log_list) {
            override fun setVariable(mBinding: ItemLogListBinding, position: Int, item: OperationLog) {
            }
        }
    /**
     * Like logAdapter, this holds OperationLog rows and is only attached to recyclerVerify in
     * initView.
     */
    private var verifyAdapter: RecyclerViewAdapter<ItemVerifyListBinding, OperationLog> =
        object : RecyclerViewAdapter<ItemVerifyListBinding, OperationLog>(R.layout.item_verify_list) {
            override fun setVariable(mBinding: ItemVerifyListBinding, position: Int, item: OperationLog) {
            }
        }

    override fun initView() {
        // The title is copied from name once, when initView runs. Assigning name later does not
        // update the title.
        mBinding.llTitle.tvTitle.text = this.name
        // INVISIBLE rather than GONE keeps the search icon's space, so the title bar's layout does
        // not shift.
        mBinding.llTitle.ivSearch.visibility = View.INVISIBLE
        mBinding.llTitle.ivBack.setOnClickListener { finish() }
        // Zoom gestures and zoom buttons are both turned off, so the base-info map keeps its scale
        // while the user scrolls the page.
        mBinding.layoutDetailsBaseInfo.mapView.map.uiSettings.isZoomGesturesEnabled = false
        mBinding.layoutDetailsBaseInfo.mapView.map.uiSettings.isZoomControlsEnabled = false
        //基本信息
        mBinding.tvBaseInfo.setOnClickListener {
            // isSelected is the only record of whether a section is expanded. Each header tap
            // flips it and keeps three things in step: the text color (main when open, txt_black
            // when closed), the flag, and the section's visibility. The sections below follow the
            // same pattern, so change them together.
            if (mBinding.tvBaseInfo.isSelected) {
                mBinding.tvBaseInfo.setTextColor(resources.getColor(R.color.txt_black))
                mBinding.tvBaseInfo.isSelected = false
                mBinding.layoutDetailsBaseInfo.slBaseInfo.visibility = View.GONE
            } else {
                mBinding.tvBaseInfo.setTextColor(resources.getColor(R.color.main))
                mBinding.tvBaseInfo.isSelected = true
                mBinding.layoutDetailsBaseInfo.slBaseInfo.visibility = View.VISIBLE
            }
        }
        //评分信息
        mBinding.tvScoreInfo.setOnClickListener {
            if (mBinding.tvScoreInfo.isSelected) {
                mBinding.tvScoreInfo.setTextColor(resources.getColor(R.color.txt_black))
                mBinding.tvScoreInfo.isSelected = false
                mBinding.layoutDetailsScoreInfo.llScore.visibility = View.GONE
            } else {
                mBinding.tvScoreInfo.setTextColor(resources.getColor(R.color.main))
                mBinding.tvScoreInfo.isSelected = true
                mBinding.layoutDetailsScoreInfo.llScore.visibility = View.VISIBLE
            }
        }
        //安全性检测
        mBinding.tvSafeInfo.setOnClickListener {
            if (mBinding.tvSafeInfo.isSelected) {
                mBinding.tvSafeInfo.setTextColor(resources.getColor(R.color.txt_black))
                mBinding.tvSafeInfo.isSelected = false
                mBinding.layoutDetailsSafeInfo.llSafe.visibility = View.GONE
            } else {
                mBinding.tvSafeInfo.setTextColor(resources.getColor(R.color.main))
                mBinding.tvSafeInfo.isSelected = true
                mBinding.layoutDetailsSafeInfo.llSafe.visibility = View.VISIBLE
            }
        }
        //填报档案
        mBinding.tvFileInfo.setOnClickListener {
            if (mBinding.tvFileInfo.isSelected) {
                mBinding.tvFileInfo.setTextColor(resources.getColor(R.color.txt_black))
                mBinding.tvFileInfo.isSelected = false
                mBinding.layoutDetailsFileInfo.llFile.visibility = View.GONE
            } else {
                mBinding.tvFileInfo.setTextColor(resources.getColor(R.color.main))
                mBinding.tvFileInfo.isSelected = true
                mBinding.layoutDetailsFileInfo.llFile.visibility = View.VISIBLE
            }
        }
        //日志
        mBinding.tvLogInfo.setOnClickListener {
            if (mBinding.tvLogInfo.isSelected) {
                mBinding.tvLogInfo.setTextColor(resources.getColor(R.color.txt_black))
                mBinding.tvLogInfo.isSelected = false
                mBinding.layoutDetailsLogInfo.llLog.visibility = View.GONE
            } else {
                mBinding.tvLogInfo.setTextColor(resources.getColor(R.color.main))
                mBinding.tvLogInfo.isSelected = true
                mBinding.layoutDetailsLogInfo.llLog.visibility = View.VISIBLE
            }
        }
        //审核
        mBinding.tvVerifyInfo.setOnClickListener {
            if (mBinding.tvVerifyInfo.isSelected) {
                mBinding.tvVerifyInfo.setTextColor(resources.getColor(R.color.txt_black))
                mBinding.tvVerifyInfo.isSelected = false
                mBinding.layoutDetailsVerifyInfo.llVerify.visibility = View.GONE
            } else {
                mBinding.tvVerifyInfo.setTextColor(resources.getColor(R.color.main))
                mBinding.tvVerifyInfo.isSelected = true
                mBinding.layoutDetailsVerifyInfo.llVerify.visibility = View.VISIBLE
            }
        }
        //初始化日志
        mBinding.layoutDetailsLogInfo.recyclerLog.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.layoutDetailsLogInfo.recyclerLog.adapter = logAdapter
        //审核日志
        mBinding.layoutDetailsVerifyInfo.recyclerVerify.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.layoutDetailsVerifyInfo.recyclerVerify.adapter = verifyAdapter

        //填报信息
        mBinding.tvFillInfo.setOnClickListener {
            if (mBinding.tvFillInfo.isSelected) {
                mBinding.tvFillInfo.setTextColor(resources.getColor(R.color.txt_black))
                mBinding.tvFillInfo.isSelected = false
                mBinding.layouteDetailsFillInfo.llFill.visibility = View.GONE
            } else {
                mBinding.tvFillInfo.setTextColor(resources.getColor(R.color.main))
                mBinding.tvFillInfo.isSelected = true
                mBinding.layouteDetailsFillInfo.llFill.visibility = View.VISIBLE
            }
        }
        //监听输入框
        initInputLintener()
        mBinding.layouteDetailsFillInfo.tvFillTime.setOnClickListener {
            // The keyboard is hidden first so it does not stay over the time picker when the
            // picker opens.
            BitmapUtils.hideInputWindow(this)
            getTimePickerView().show()
        }
        //初始化图片上传组件
        uploadImage = UploadUtil("https://census.example/api", "https://census.example/file", 0, mBinding.layoutDetailsFileInfo.recyclerPicture, this.name, SPUtils.getInstance().getString("region"), this, true)
        //初始化视频上传组件
        uploadVideo = UploadUtil("https://census.example/api", "https://census.example/file", 1, mBinding.layoutDetailsFileInfo.recyclerVideo, this.name, SPUtils.getInstance().getString("region"), this, true)
        mBinding.layoutDetailsBaseInfo.tvType1.setOnClickListener {
            // The three type fields pass 0, 1 and 2 in order. Keep each index matched to its own
            // field.
            chooseTypeWindow(0)
        }
        mBinding.layoutDetailsBaseInfo.tvType2.setOnClickListener {
            chooseTypeWindow(1)
        }
        mBinding.layoutDetailsBaseInfo.tvType3.setOnClickListener {
            chooseTypeWindow(2)
        }

        // These calls run last, after all listeners are set and both uploaders exist, and only
        // once per initView.
        submit()
        saveData()
        getMapVieaLatLng()
        lookIndexWindow()
    }

}
