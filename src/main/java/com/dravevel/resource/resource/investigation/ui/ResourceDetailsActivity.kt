/*
 * Shows one resource's details, chosen by id, with tappable section headers that expand and
 * collapse their panels. It also shows read-only picture and video grids, operation and audit log
 * lists, and a report action. Each onResume asks the view model to load details. The observers set
 * up in notifyData then fill the views from three LiveData sources: resource, details and
 * reportResult. The resource observer dereferences uploadImage and uploadVideo with !!, so
 * initView must have created them before that LiveData first emits.
 */
package com.dravevel.resource.resource.investigation.ui

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.provider.network.investigation.bean.OperationLog
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.databinding.ActivityResourceDetailsBinding
import com.dravevel.resource.resource.investigation.databinding.ItemLogListBinding
import com.dravevel.resource.resource.investigation.databinding.ItemVerifyListBinding
import com.dravevel.resource.resource.investigation.model.ResourceDetailsViewModel
import com.dravevel.resource.resource.investigation.utils.WindowUtils
import com.dravevel.resource.resource.investigation.view.ExpandTextView
import me.nereo.multi_image_selector.bean.Image
import me.nereo.multi_image_selector.upload.UploadUtil
import me.nereo.multi_image_selector.utils.ScreenUtils
import timber.log.Timber

class ResourceDetailsActivity : BaseActivity<ActivityResourceDetailsBinding, ResourceDetailsViewModel>() {

    /**
     * Annotated for ARouter injection. It is sent to the view model for loading and reporting, and
     * passed on to the edit route.
     */
    @Autowired
    @JvmField
    var id = ""

    /**
     * Also injected through ARouter. It becomes the title text, is passed to both UploadUtil
     * instances and is forwarded to the edit route.
     */
    @Autowired
    @JvmField
    var name = ""

    override fun getLayout(): Int {
        return R.layout.activity_resource_details
    }

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun initData() {
    }

    /**
     * Created in initView and bound to the picture grid (third constructor argument 0). Null until
     * then, and the resource observer uses it with !!.
     */
    var uploadImage:UploadUtil? = null
    /**
     * Same as uploadImage but bound to the video grid (third constructor argument 1).
     */
    var uploadVideo:UploadUtil? = null
    @SuppressLint("WrongConstant")
    override fun initView() {

        // The title uses the injected name rather than any field of the loaded resource.
        mBinding.llTitle.tvTitle.text = name

        mBinding.llTitle.ivSearch.visibility = View.INVISIBLE

        mBinding.llTitle.ivBack.setOnClickListener {
            finish()
        }

        // Each header uses isSelected as its expanded flag. A tap on an unselected header colours
        // it main, marks it selected and shows its panel. A tap on a selected header reverts it to
        // txt_black and hides the panel. The six headers below repeat this with their own panels.
        mBinding.tvBaseInfo.setOnClickListener {
            if(mBinding.tvBaseInfo.isSelected){
                mBinding.tvBaseInfo.setTextColor(resources.getColor(R.color.txt_black))
                mBinding.tvBaseInfo.isSelected = false
                mBinding.layoutDetailsBaseInfo.slBaseInfo.visibility = View.GONE
            }else{
                mBinding.tvBaseInfo.setTextColor(resources.getColor(R.color.main))
                mBinding.tvBaseInfo.isSelected = true
                mBinding.layoutDetailsBaseInfo.slBaseInfo.visibility = View.VISIBLE
            }
        }

        mBinding.tvScoreInfo.setOnClickListener {
            if(mBinding.tvScoreInfo.isSelected){
                mBinding.tvScoreInfo.setTextColor(resources.getColor(R.color.txt_black))
                mBinding.tvScoreInfo.isSelected = false
                mBinding.layoutDetailsScoreInfo.llScore.visibility = View.GONE
            }else{
                mBinding.tvScoreInfo.setTextColor(resources.getColor(R.color.main))
                mBinding.tvScoreInfo.isSelected = true
                mBinding.layoutDetailsScoreInfo.llScore.visibility = View.VISIBLE
            }
        }

        mBinding.tvSafeInfo.setOnClickListener {
            if(mBinding.tvSafeInfo.isSelected){
                mBinding.tvSafeInfo.setTextColor(resources.getColor(R.color.txt_black))
                mBinding.tvSafeInfo.isSelected = false
                mBinding.layoutDetailsSafeInfo.llSafe.visibility = View.GONE
            }else{
                mBinding.tvSafeInfo.setTextColor(resources.getColor(R.color.main))
                mBinding.tvSafeInfo.isSelected = true
                mBinding.layoutDetailsSafeInfo.llSafe.visibility = View.VISIBLE
            }
        }

        mBinding.tvFileInfo.setOnClickListener {
            if(mBinding.tvFileInfo.isSelected){
                mBinding.tvFileInfo.setTextColor(resources.getColor(R.color.txt_black))
                mBinding.tvFileInfo.isSelected = false
                mBinding.layoutDetailsFileInfo.llFile.visibility = View.GONE
            }else{
                mBinding.tvFileInfo.setTextColor(resources.getColor(R.color.main))
                mBinding.tvFileInfo.isSelected = true
                mBinding.layoutDetailsFileInfo.llFile.visibility = View.VISIBLE
            }
        }

        mBinding.tvFillInfo.setOnClickListener {
            if(mBinding.tvFillInfo.isSelected){
                mBinding.tvFillInfo.setTextColor(resources.getColor(R.color.txt_black))
                mBinding.tvFillInfo.isSelected = false
                mBinding.layouteDetailsFillInfo.llFill.visibility = View.GONE
            }else{
                mBinding.tvFillInfo.setTextColor(resources.getColor(R.color.main))
                mBinding.tvFillInfo.isSelected = true
                mBinding.layouteDetailsFillInfo.llFill.visibility = View.VISIBLE
            }
        }

        mBinding.tvLogInfo.setOnClickListener {
            if(mBinding.tvLogInfo.isSelected){
                mBinding.tvLogInfo.setTextColor(resources.getColor(R.color.txt_black))
                mBinding.tvLogInfo.isSelected = false
                mBinding.layoutDetailsLogInfo.llLog.visibility = View.GONE
            }else{
                mBinding.tvLogInfo.setTextColor(resources.getColor(R.color.main))
                mBinding.tvLogInfo.isSelected = true
                mBinding.layoutDetailsLogInfo.llLog.visibility = View.VISIBLE
            }
        }

        mBinding.tvVerifyInfo.setOnClickListener {
            if(mBinding.tvVerifyInfo.isSelected){
                mBinding.tvVerifyInfo.setTextColor(resources.getColor(R.color.txt_black))
                mBinding.tvVerifyInfo.isSelected = false
                mBinding.layoutDetailsVerifyInfo.llVerify.visibility = View.GONE
            }else{
                mBinding.tvVerifyInfo.setTextColor(resources.getColor(R.color.main))
                mBinding.tvVerifyInfo.isSelected = true
                mBinding.layoutDetailsVerifyInfo.llVerify.visibility = View.VISIBLE
            }
        }

        //图片
        uploadImage = UploadUtil(
                "https://resource.example/api", "https://resource.example/file", 0, mBinding.layoutDetailsFileInfo.recyclerPicture,
                name, SPUtils.getInstance().getString("region"), this, false
        )

        //视频
        uploadVideo = UploadUtil(
                "https://resource.example/api", "https://resource.example/file", 1, mBinding.layoutDetailsFileInfo.recyclerVideo,
                name, SPUtils.getInstance().getString("region"), this, false
        )


        // Reporting happens only when the dialog calls back with type 0; any other type does
        // nothing. The outcome arrives later through reportResult in notifyData.
        mBinding.tvReport.setOnClickListener {
            WindowUtils.kindlyReminderWindow(this,"溫馨提示", "是否将该资源上报至区县进行审核？", true,object : WindowUtils.WindowBack{
                override fun windowBack(type: Int) {
                    if(type == 0){
                        mModel.report(id,this@ResourceDetailsActivity)
                    }
                }
            })
        }

        // Opens the edit route with the same id and name. On return, onResume reloads the details,
        // so the edits show here.
        mBinding.tvEdit.setOnClickListener {
            ARouter.getInstance()
                    .build("/main/ResourceWriteActivity")
                    .withString("id",id)
                    .withString("name",name).navigation()
        }

        // Both lists are vertical. The adapters are property initializers, which Kotlin runs
        // during construction, so they exist here even though they are declared further down.
        val layoutLogManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.layoutDetailsLogInfo.recyclerLog.layoutManager = layoutLogManager
        mBinding.layoutDetailsLogInfo.recyclerLog.adapter = logAdapter

        val layoutVerifyManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.layoutDetailsVerifyInfo.recyclerVerify.layoutManager = layoutVerifyManager
        mBinding.layoutDetailsVerifyInfo.recyclerVerify.adapter = verifyAdapter
    }

    /**
     * Registers the observers tied to this activity's lifecycle. Each emission rebuilds the
     * affected views from scratch.
     */
    override fun notifyData() {
        super.notifyData()
        // Success means a non-null result whose code is exactly 0. It shows a centred toast and
        // closes the screen. Anything else shows the result's message and stays open.
        mModel.reportResult.observe(this, Observer {
            if (it != null && it.code != null && it.code == 0) {
                val toast = Toast.makeText(this@ResourceDetailsActivity, "该资源上报成功", Toast.LENGTH_SHORT)
                toast.show()
                toast.setGravity(Gravity.CENTER, 0, 0)
                finish()
            } else {
                val toast = Toast.makeText(this@ResourceDetailsActivity, it.message.toString(), Toast.LENGTH_SHORT)
                toast.show()
                toast.setGravity(Gravity.CENTER, 0, 0)
            }
        })
        // Fills the text panels, the report bar and the media grids from the loaded resource.
        mModel.resource.observe(this, Observer {bean ->
            bean.natureAndFeature?.apply {
                if(this.isNotEmpty() && this.length > 0){
                    setExpandTextview(mBinding.layoutDetailsBaseInfo.tvFeatureInfo, bean.natureAndFeature!!)
                }
            }

            bean.complexFound?.apply {
                if(this.isNotEmpty() && this.length > 0){
                    setExpandTextview(mBinding.layoutDetailsBaseInfo.tvComplexInfo, bean.complexFound!!)
                }
            }

            bean.regionInOutCondition?.apply {
                if(this.isNotEmpty() && this.length > 0){
                    setExpandTextview(mBinding.layoutDetailsBaseInfo.tvAreaInfo, bean.regionInOutCondition!!)
                }
            }

            bean.managementState?.apply {
                if(this.isNotEmpty() && this.length > 0){
                    setExpandTextview(mBinding.layoutDetailsBaseInfo.tvManagerInfo, bean.managementState!!)
                }
            }

            // The report bar appears only for state 1; every other value, including null, hides
            // it.
            if(bean.state == 1){
                mBinding.llReport.visibility = View.VISIBLE
            }else{
                mBinding.llReport.visibility = View.GONE
            }

            // pictureAnnex is a comma-separated list of paths. For example, "a.jpg,b.jpg" yields
            // two images, each prefixed with the file base because neither starts with "http".
            // Entries starting with "http" are used unchanged.
            val pictureAnnex = bean.pictureAnnex
            if(pictureAnnex != null && pictureAnnex.isNotEmpty() && pictureAnnex.length > 0){
                val imageList = ArrayList<Image>()
                val array = pictureAnnex.split(",");
                if(array.isNotEmpty()){
                    for(i in 0 until array.size){
                        if(!array[i].startsWith("http")){
                            imageList.add(Image("https://resource.example/file"+array[i], "",0))
                        }else{
                            imageList.add(Image(array[i], "",0))
                        }
                    }
                }
                mBinding.layoutDetailsFileInfo.llPicture.visibility = View.VISIBLE
                // Passing false here and setShowDelete(false) in the empty branch keep the grid
                // without delete controls in both cases.
                uploadImage!!.initGridView(imageList,false);
            }else{
                // With no pictures the grid is not rebuilt, and the picture block is hidden.
                uploadImage!!.setShowDelete(false)
                mBinding.layoutDetailsFileInfo.llPicture.visibility = View.GONE
            }

            val videoAnnex = bean.videoAnnex
            // Parsed like pictureAnnex. For relative entries, the prefixed path is also passed as
            // the fourth Image argument; absolute entries use the three-argument constructor.
            if(videoAnnex != null && videoAnnex.isNotEmpty() && videoAnnex.length > 0){
                val imageList = ArrayList<Image>()
                val array = videoAnnex.split(",");
                if(array.isNotEmpty()){
                    for(i in 0 until array.size){
                        var image: Image
                        if(!array[i].startsWith("http")){
                            image = Image("https://resource.example/file"+array[i], "",0,"https://resource.example/file"+array[i])
                        }else{
                            image =Image(array[i], "",0)
                        }
                        // Each video path is logged at error level through Timber.
                        Timber.e(image.path)
                        imageList.add(image)
                    }
                }
                mBinding.layoutDetailsFileInfo.llVideo.visibility = View.VISIBLE
                uploadVideo!!.initGridView(imageList,false)
            }else{
                // With no videos the block is hidden and delete controls are turned off.
                uploadVideo!!.setShowDelete(false)
                mBinding.layoutDetailsFileInfo.llVideo.visibility = View.GONE
            }
        })

        // Both adapters are cleared first so a reload on resume does not append duplicate rows. A
        // null payload leaves both lists empty, and both sections hidden.
        mModel.details.observe(this, Observer {
            logAdapter.clear()
            verifyAdapter.clear()
            val operationLogList = it?.operationLogList
            // A log header is shown only when the list has entries. An empty or null list hides
            // both header and body, so there is no empty panel to expand.
            if(operationLogList != null && operationLogList.isNotEmpty()){
                mBinding.tvLogInfo.visibility = View.VISIBLE
                logAdapter.add(operationLogList)
                logAdapter.notifyDataSetChanged()
                // The section starts collapsed after a reload, so the next tap on it takes the
                // expand branch.
                mBinding.tvLogInfo.isSelected = false
                mBinding.tvLogInfo.setTextColor(resources.getColor(R.color.txt_black))
                mBinding.layoutDetailsLogInfo.llLog.visibility = View.GONE
            }else{
                mBinding.layoutDetailsLogInfo.llLog.visibility = View.GONE
                mBinding.tvLogInfo.visibility = View.GONE
            }

            val auditLogList = it?.auditLogList
            // Mirrors the log section: rows are filled, and the header is reset to unselected and
            // txt_black with the panel hidden, so a reload always starts collapsed.
            if(auditLogList != null && auditLogList.isNotEmpty()){
                mBinding.tvVerifyInfo.visibility = View.VISIBLE
                verifyAdapter.add(auditLogList)
                verifyAdapter.notifyDataSetChanged()
                mBinding.tvVerifyInfo.isSelected = false
                mBinding.tvVerifyInfo.setTextColor(resources.getColor(R.color.txt_black))
                mBinding.layoutDetailsVerifyInfo.llVerify.visibility = View.GONE
            }else{
                mBinding.layoutDetailsVerifyInfo.llVerify.visibility = View.GONE
                mBinding.tvVerifyInfo.visibility = View.GONE
            }
        })
    }

    /**
     * Configures an ExpandTextView with the full screen width, a four-line limit and the content
     * given through setCloseText. It is called only for non-empty strings.
     */
    private fun setExpandTextview(tv: ExpandTextView, content: String) {
        tv.initWidth(ScreenUtils.getScreenWidth(this))
        tv.setMaxLines(4)
        tv.setCloseText(content)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first start and returning from the edit screen. Each
        // run re-emits resource and details, and the observers above rebuild their views.
        mModel.getResourceDetails(this,id)
    }

    override fun injectVm(): ResourceDetailsViewModel {
        // Creates a fresh view model directly through the factory. This instance is not kept in
        // the activity's ViewModelStore, so a recreated activity gets a new one.
        return ViewModelProvider.NewInstanceFactory().create(ResourceDetailsViewModel::class.java)
    }

    /**
     * Binds each OperationLog into item_log_list's item variable. The details observer clears and
     * fills it.
     */
    var logAdapter: RecyclerViewAdapter<ItemLogListBinding, OperationLog> =
            object : RecyclerViewAdapter<ItemLogListBinding, OperationLog>(R.layout.item_log_list) {
                override fun setVariable(binding: ItemLogListBinding, position: Int, item: OperationLog) {
                    binding.item = item
                }
            }

    /**
     * Also typed on OperationLog, so auditLogList is handed to it as OperationLog rows and shown
     * with item_verify_list.
     */
    var verifyAdapter: RecyclerViewAdapter<ItemVerifyListBinding, OperationLog> =
            object : RecyclerViewAdapter<ItemVerifyListBinding, OperationLog>(R.layout.item_verify_list) {
                override fun setVariable(binding: ItemVerifyListBinding, position: Int, item: OperationLog) {
                    binding.item = item
                }
            }
}
