/*
 * Lets a user edit one survey resource record, then either save it as a draft or validate and
 * commit it. initData first requests the grade list. Only after a non-empty successful grade
 * response does it load the record's details, from the server when id is set or from the local
 * draft table when beanID is set. The loaded media and state fill the two upload grids and the
 * button bar. Click handlers collect the form into a fresh SumbitResourceBean and pass it to the
 * view model. LiveData observers registered in initData and notifyData show the outcome and close
 * the screen on success.
 */
package com.dravevel.resource.resource.investigation.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.model.LatLng
import com.bigkoo.pickerview.view.TimePickerView
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.provider.dao.getSubmitResourceDatabase
import com.dravevel.provider.network.investigation.bean.GradeBean
import com.dravevel.provider.network.investigation.bean.SumbitResourceBean
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.databinding.ActivitySubmitBinding
import com.dravevel.resource.resource.investigation.model.SubmitViewModel
import com.dravevel.resource.resource.investigation.utils.WindowUtils

import java.io.File

import kotlin.jvm.internal.Ref

import me.nereo.multi_image_selector.bean.Image
import me.nereo.multi_image_selector.upload.UploadUtil

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.json.JSONObject

import timber.log.Timber

/**
 * 描述：提交资源数据
 */
@SuppressLint("SetTextI18n")
class SubmitActivity : BaseActivity<ActivitySubmitBinding, SubmitViewModel>() {

    /**
     * Stays null until the media observer in initData or a location result in onActivityResult
     * sets it; save and commit then write 0.0 for both coordinates.
     */
    var latlng: LatLng? = null
    /**
     * Built on first access, so the picker is only created the first time selectTime runs from a
     * tap on the time field.
     */
    private val timePickerView: TimePickerView by lazy { SubmitTimePickerFactory(this).invoke() }
    /**
     * Assigned in initView; the observers, activity results and watchers below dereference it with
     * !!, so they depend on initView having run first.
     */
    var uploadImage: UploadUtil? = null//上传图片
    var uploadVideo: UploadUtil? = null//上传视频

    /**
     * Server id of the record; when non-blank the grade observer loads details with it, and when
     * beanID is -1 save and commit convert it with toLong as the bean id.
     */
    @JvmField
    var id = ""//资源id
    
    /**
     * Handed to mModel.setResource by every score watcher together with the field index; nothing
     * else in this class fills it.
     */
    var resourceBean = SumbitResourceBean()

    /**
     * -1 is the sentinel for "not a local draft"; any other value loads the draft, becomes the
     * bean id on save and commit, and is deleted from the local database after a successful
     * commit.
     */
    @JvmField
    var beanID = -1L//本地数据库中的id

    /**
     * Shown in the title bar and the name field, and passed to both upload helpers when they are
     * built.
     */
    @JvmField
    var name = ""//该资源名字
    /**
     * Written only by submit(), which copies id, name and address into it.
     */
    var resource = SumbitResourceBean()//用来提交和上报的数据用的
    /**
     * Options for the selection popup, built in initData from two string arrays and read by
     * chooseWindow by index.
     */
    var resultList = arrayListOf<GradeBean>()//选择弹窗的选项
    /**
     * Filled with addAll, so each further successful grade response appends to the list instead of
     * replacing it.
     */
    var gradeList = arrayListOf<GradeBean>()//资源等级集合
    var grade = ""
    /**
     * Set from the code field each time a media result arrives, and used as the prefix for every
     * picture and video name.
     */
    var resourceCode = ""
    var selecTime = ""//当前选择时间

    /**
     * Selected subclass codes; an empty string means that level is not chosen, which blocks the
     * next type picker and leaves that level out of the joined class strings.
     */
    var type1 = ""//类型一
    var type2 = ""//类型二
    var type3 = ""//类型三

    /**
     * Parent class codes paired with type1..type3; they are appended in the same order, so
     * position n of each joined string belongs to the same selection.
     */
    var mainType1 = ""//大类1
    var mainType2 = ""//大类2
    var mainType3 = ""//大类3
    /**
     * Shared by the save and commit handlers and cleared at the start of each build, so a second
     * tap never carries over text from the first.
     */
    var mSubClass = StringBuilder()//多个小类的字符串(逗号分割)
    var mClassName = StringBuilder()//多个类名的字符串(逗号分割)
    var mMainClass = StringBuilder()//多个大类的字符串(逗号分割)

    /**
     * NewInstanceFactory only calls the no-argument constructor, so each call gives a new
     * SubmitViewModel rather than one held in a ViewModelStore.
     */
    override fun injectVm() =
        ViewModelProvider.NewInstanceFactory().create(SubmitViewModel::class.java)

    override fun setViewModel() {
        // Binds the model to the layout so that data-binding expressions can read its observable
        // fields.
        mBinding.vm = mModel
    }

    override fun getLayout() = R.layout.activity_submit

    /**
     * Sets the title and name texts, wires every click handler, then builds the two upload helpers
     * that the observers and activity results use later.
     */
    override fun initView() {
        mBinding.llTitle.ivSearch.visibility = View.INVISIBLE
        mBinding.llTitle.tvTitle.text = name
        mBinding.layoutBaseInfo.tvResourceName.text = name//名称
        onClickAll()//点击事件
        // Picture helper in mode 0, bound to recyclerPicture and given the stored "region"
        // preference; showBotton is read once here and must already be non-null.
        uploadImage = UploadUtil(
            "https://survey.example/api",
            "https://survey.example/file",
            0,
            mBinding.layoutFileInfo.recyclerPicture,
            name,
            SPUtils.getInstance().getString("region"),
            this, mModel.showBotton.get()!!
        )
        // Video helper in mode 1, bound to recyclerVideo and otherwise built the same way as the
        // picture helper.
        uploadVideo = UploadUtil(
            "https://survey.example/api",
            "https://survey.example/file",
            1,
            mBinding.layoutFileInfo.recyclerVideo,
            name,
            SPUtils.getInstance().getString("region"),
            this, mModel.showBotton.get()!!
        )
    }

    override fun initData() {
        // The details request is not sent here; the gradeList observer below sends it, so grades
        // are always present before the record loads.
        mModel.getResourceGradeList()//获取资源的所有等级,返回成功之后再进行资源详情接口访问
        //选择弹窗的选项
        var choose = resources.getStringArray(R.array.choose_title)
        // The two arrays are paired by index, so code needs at least as many entries as choose, or
        // code[it] throws.
        var code = resources.getStringArray(R.array.choose_code)
        repeat(choose.size) {
            resultList.add(GradeBean(code[it], choose[it], false, "", ""))
        }
        // A null response, a non-zero code, or a null or empty data list is ignored, and in that
        // case no details or draft are loaded at all.
        mModel.gradeList.observe(this, Observer {
            if (it != null && it.code == 0 && it.data != null && it.data!!.size > 0) {
                gradeList.addAll(it.data!!)//该资源等级的集合
                // When both are set, the server id wins; the draft branch is only tried when id is
                // blank.
                if (id.isNotBlank()) {
                    mModel.getResourceDeatails(id, this)//获取上报的资源详情数据
                } else if (beanID != -1L) {//本地草稿
                    mModel.getIdData(beanID)
                }
            }
        })

        // Runs once the record's media and coordinates arrive; it seeds latlng so that saving
        // without opening the map keeps the stored position.
        mModel.mImageAndVideo.observe(this, Observer {//获取到该资源的图片视频
            latlng = LatLng(it.latitude, it.longitude)//发起定位的经纬度
            // With state 1 only the commit button remains, relabelled; its click handler then
            // returns early into reportOrCommit without running validation.
            if (mModel.resource.get()!!.state == 1) {//状态为1时只保留上报按钮
                mBinding.asTvLine.visibility = View.GONE
                mBinding.asTvSave.visibility = View.GONE
                mBinding.asTvCommit.text = "上报"
            }
            // Annex strings are comma-separated; for example "a.jpg,b.jpg" becomes two entries,
            // each built as its own Image.
            if (it.pictureAnnex != null && it.pictureAnnex!!.isNotEmpty()) {//有图片
                var list = arrayListOf<Image>()
                val str = it.pictureAnnex!!.split(",")
                if (str.isNotEmpty()) {
                    repeat(str.size) {
                        list.add(
                            if (str[it].startsWith("http")) {
                                Image(str[it], "", 0)
                            } else {
                                Image("https://survey.example/file${str[it]}", "", 0)
                            }
                        )
                    }
                }
                // Passes the current editing flag so that the grid shows or hides its delete and
                // add controls to match.
                uploadImage!!.initGridView(list, mModel.showBotton.get()!!)
            } else {//没有图片
                // With no pictures, only the delete visibility is set; in read-only mode the whole
                // grid is hidden, so no empty picture area is shown.
                uploadImage!!.setShowDelete(mModel.showBotton.get()!!)
                if (!mModel.showBotton.get()!!) {
                    mBinding.layoutFileInfo.recyclerPicture.visibility = View.GONE
                }
            }
            // Same split and prefix rules as the pictures, applied to the video annex and the
            // video grid.
            if (it.videoAnnex != null && it.videoAnnex!!.isNotEmpty()) {
                var list = arrayListOf<Image>()
                val str = it.videoAnnex!!.split(",")
                if (str.isNotEmpty()) {
                    repeat(str.size) {
                        list.add(
                            if (str[it].startsWith("http")) {
                                Image(str[it], "", 0)
                            } else {
                                Image("https://survey.example/file${str[it]}", "", 0)
                            }
                        )
                    }
                }
                uploadVideo!!.initGridView(list, mModel.showBotton.get()!!)
            } else {
                uploadVideo!!.setShowDelete(mModel.showBotton.get()!!)
                if (!mModel.showBotton.get()!!) {
                    mBinding.layoutFileInfo.recyclerVideo.visibility = View.GONE
                }
            }
        })


        // Fired after a draft save; it shows the returned message and closes the screen.
        mModel.saveFlag.observe(this, Observer {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            finish()
        })
        // The commit outcome is handled by a separate observer object instead of an inline lambda.
        mModel.commitFlag.observe(this, SubmitCommitFlagObserver)
        //分数输入监听
        initInputLintener()
    }

    /**
     * 点击事件
     */
    fun onClickAll() {
        //头部区域的点击不做处理
        mBinding.layoutBaseInfo.viewBaseInfo.setOnClickListener { }
        // An empty listener still makes the view clickable and consumes the tap, so the tap does
        // nothing on that header.
        mBinding.layoutFillInfo.viewFillInfo.setOnClickListener { }
        mBinding.layoutSafeInfo.viewSafeInfo.setOnClickListener { }
        mBinding.layoutScoreInfo.viewScoreInfo.setOnClickListener { }
        //点击描述要显示或隐藏
        mBinding.tvBaseInfo.setOnClickListener {
            // Each of the five section titles keeps its expanded state in isSelected; a tap flips
            // the flag and sets its section's visibility to match.
            if (mBinding.tvBaseInfo.isSelected) {
                mBinding.tvBaseInfo.isSelected = false
                mBinding.layoutBaseInfo.slBaseInfo.visibility = View.GONE
            } else {
                mBinding.tvBaseInfo.isSelected = true
                mBinding.layoutBaseInfo.slBaseInfo.visibility = View.VISIBLE
            }
        }
        mBinding.tvScoreInfo.setOnClickListener {
            if (mBinding.tvScoreInfo.isSelected) {
                mBinding.tvScoreInfo.isSelected = false
                mBinding.layoutScoreInfo.llScore.visibility = View.GONE
            } else {
                mBinding.tvScoreInfo.isSelected = true
                mBinding.layoutScoreInfo.llScore.visibility = View.VISIBLE
            }
        }
        mBinding.tvSafeInfo.setOnClickListener {
            if (mBinding.tvSafeInfo.isSelected) {
                mBinding.tvSafeInfo.isSelected = false
                mBinding.layoutSafeInfo.llSafe.visibility = View.GONE
            } else {
                mBinding.tvSafeInfo.isSelected = true
                mBinding.layoutSafeInfo.llSafe.visibility = View.VISIBLE
            }
        }
        mBinding.tvFileInfo.setOnClickListener {
            if (mBinding.tvFileInfo.isSelected) {
                mBinding.tvFileInfo.isSelected = false
                mBinding.layoutFileInfo.llFile.visibility = View.GONE
            } else {
                mBinding.tvFileInfo.isSelected = true
                mBinding.layoutFileInfo.llFile.visibility = View.VISIBLE
            }
        }
        mBinding.tvFillInfo.setOnClickListener {
            if (mBinding.tvFillInfo.isSelected) {
                mBinding.tvFillInfo.isSelected = false
                mBinding.layoutFillInfo.fillCl.visibility = View.GONE
            } else {
                mBinding.tvFillInfo.isSelected = true
                mBinding.layoutFillInfo.fillCl.visibility = View.VISIBLE
            }
        }
        /*资源小类点击事件*/
        mBinding.layoutBaseInfo.tvType1.setOnClickListener {
            // The first level asks for the top list with an empty parent code and level 0; the
            // second and third levels pass the previous selection's code with levels 1 and 2.
            mModel.getTypeByCode("", 0)
        }
        mBinding.layoutBaseInfo.tvType2.setOnClickListener {
            // Type two depends on type one's code; without it the tap only shows a toast and no
            // request is sent.
            if (type1 == "") {
                Toast.makeText(this, "请先选择类型一", Toast.LENGTH_SHORT).show()
            } else {
                mModel.getTypeByCode(type1, 1)
            }
        }
        mBinding.layoutBaseInfo.tvType3.setOnClickListener {
            // Type three likewise needs a type two code.
            if (type2 == "") {
                Toast.makeText(this, "请先选择类型二", Toast.LENGTH_SHORT).show()
            } else {
                mModel.getTypeByCode(type2, 2)
            }

        }
        mBinding.layoutFillInfo.idfiEtTime.onClick {
            selectTime()//时间选择
        }
        //资源是否属于复合型资源的选择
        mBinding.layoutBaseInfo.tvResourceComplex.setOnClickListener {
            // The complex, new-discovery, environment and safety fields all use the same yes/no
            // popup; save and commit later turn "是" into 1 and any other text into 0.
            chooseWindow(mBinding.layoutBaseInfo.tvResourceComplex)
        }
        //是否属于新发现
        mBinding.layoutBaseInfo.tvResourceNew.setOnClickListener {
            chooseWindow(mBinding.layoutBaseInfo.tvResourceNew)
        }
        mBinding.layoutSafeInfo.tvChooseEnvironment.onClick {
            chooseWindow(mBinding.layoutSafeInfo.tvChooseEnvironment)
        }
        mBinding.layoutSafeInfo.tvChooseSafe.onClick {
            chooseWindow(mBinding.layoutSafeInfo.tvChooseSafe)
        }

        // Saves a draft without any validation, building a new bean from whatever the form holds
        // right now.
        mBinding.asTvSave.onClick {
            val bean = SumbitResourceBean()
            bean.apply {
                // A local draft keeps its database id; otherwise the server id string is
                // converted, which needs id to hold a number.
                if (beanID != -1L) {
                    this.id = beanID
                } else {
                    this.id = this@SubmitActivity.id.toLong()//主键id
                }
                this.name = mBinding.layoutBaseInfo.tvResourceName.text.toString()//资源名称
                this.administrativeAddress = mBinding.layoutBaseInfo.etAddress.text.toString()//资源行政地址
                this.region = ""//行政区域编码(没有则空着)
                this.longitude = latlng?.longitude ?: 0.0
                this.latitude = latlng?.latitude ?: 0.0
                //判断是否选择了类型一
                mMainClass.clear(); mSubClass.clear(); mClassName.clear()
                // For example, with type1 and type2 set, the builders get "m1,m2,", "s1,s2," and
                // "name1,name2,", and the trailing commas are removed below.
                if (type1.isNotEmpty()) {
                    mMainClass.append(mainType1).append(",")
                    mSubClass.append(type1).append(",")
                    mClassName.append(mBinding.layoutBaseInfo.tvType1.text).append(",")
                }
                if (type2.isNotEmpty()) {
                    mMainClass.append(mainType2).append(",")
                    mSubClass.append(type2).append(",")
                    mClassName.append(mBinding.layoutBaseInfo.tvType2.text).append(",")
                }
                if (type3.isNotEmpty()) {
                    mMainClass.append(mainType3).append(",")
                    mSubClass.append(type3).append(",")
                    mClassName.append(mBinding.layoutBaseInfo.tvType3.text).append(",")
                }
                // Removes the single trailing comma that each append left behind, and does so only
                // when something was appended.
                if (mSubClass.isNotEmpty()) {
                    mSubClass.deleteCharAt(mSubClass.length - 1)
                }
                if (mClassName.isNotEmpty()) {
                    mClassName.deleteCharAt(mClassName.length - 1)
                }
                if (mMainClass.isNotEmpty()) {
                    mMainClass.deleteCharAt(mMainClass.length - 1)
                }
                // When no type was picked in this session, the previous class values are kept from
                // the record loaded into mModel.resource.
                if (mMainClass.isNotEmpty()) {
                    this.mainClass = mMainClass.toString()//资源大类（逗号分隔）
                    this.subClass = mSubClass.toString()//资源小类（逗号分隔）
                    this.className = mClassName.toString()//资源类名（逗号分隔）
                } else {
                    this.mainClass = mModel.resource.get()!!.mainClass//资源大类
                    this.subClass = mModel.resource.get()!!.subClass//资源小类
                    this.className = mModel.resource.get()!!.className//资源类名
                }
                // Joins the code fields and skips empty second or third fields; code1 "a", an
                // empty code2 and code3 "c" give "a,c".
                this.codes =
                    mBinding.layoutBaseInfo.etTypeCode1.text.toString() + (if (mBinding.layoutBaseInfo.etTypeCode2.text.toString()
                            .isEmpty()
                    ) "" else "," + mBinding.layoutBaseInfo.etTypeCode2.text.toString()) +
                            (if (mBinding.layoutBaseInfo.etTypeCode3.text.toString()
                                    .isEmpty()
                            ) "" else "," + mBinding.layoutBaseInfo.etTypeCode3.text.toString())//合并码（逗号分隔）
                this.otherCode = ""
                this.complex =
                    if (mBinding.layoutBaseInfo.tvResourceComplex.text.toString() == "是") 1 else 0//是否为资源复合体(1是，0否)
                this.newDiscovery =
                    if (mBinding.layoutBaseInfo.tvResourceNew.text.toString() == "是") 1 else 0//是否为新发现(1是，0否)
                this.serialNumber = mBinding.layoutBaseInfo.etIndex.text.toString().trim()//资源代号
                this.complexFound = mBinding.layoutBaseInfo.etComplexInfo.text.toString()//资源形成背景
                this.natureAndFeature = mBinding.layoutBaseInfo.etFeatureInfo.text.toString()//自然属性及特点
                this.regionInOutCondition = mBinding.layoutBaseInfo.etAreaInfo.text.toString()//环境内外条件
                this.managementState = mBinding.layoutBaseInfo.etManagerInfo.text.toString()//资源管理保护发展现状
                //评分
                // A draft may still have blank scores; they are stored as 0.
                this.recreationDegree = mBinding.layoutScoreInfo.etScore1.text.toString().toIntOrNull() ?: 0//资源休游娱乐魅力度 初始评分
                this.valueDegree = mBinding.layoutScoreInfo.etScore2.text.toString().toIntOrNull() ?: 0// 资源吸引力及价值 初始评分
                this.rareDegree = mBinding.layoutScoreInfo.etScore3.text.toString().toIntOrNull() ?: 0// 资源级别及珍稀程度 初始评分
                this.abundance = mBinding.layoutScoreInfo.etScore4.text.toString().toIntOrNull() ?: 0// 资源规模及丰度 初始评分
                this.integrity = mBinding.layoutScoreInfo.etScore5.text.toString().toIntOrNull() ?: 0// 完整性 初始评分
                this.combinationDegree = mBinding.layoutScoreInfo.etScore6.text.toString().toIntOrNull() ?: 0//组合状况 初始评分
                this.popularity = mBinding.layoutScoreInfo.etScore7.text.toString().toIntOrNull() ?: 0// 影响力及知名度 初始评分
                this.transportAndFacilities = mBinding.layoutScoreInfo.etScore8.text.toString().toIntOrNull() ?: 0// 资源交通及设施条件 初始评分
                this.suitableAndUse = mBinding.layoutScoreInfo.etScore9.text.toString().toIntOrNull() ?: 0// 资源适宜性及开发利用现状 初始评分
                //环境可持续合规性
                this.environmentalIssues =
                    if (mBinding.layoutSafeInfo.tvChooseEnvironment.text.toString() == "是") 1 else 0//环境可持续存在问题(1是，0否)
                this.hiddenDanger =
                    if (mBinding.layoutSafeInfo.tvChooseSafe.text.toString() == "是") 1 else 0//环境或生产安全隐患(1是，0否)
                // getPath receives the file base address; when the helper is null the annex is
                // stored as an empty string.
                this.pictureAnnex = uploadImage?.getPath("https://survey.example/file")
                    ?: ""//图片附件(逗号分隔多个图片地址)
                this.videoAnnex =
                    uploadVideo?.getPath("https://survey.example/file") ?: ""//视频附件(逗号分隔多个视频地址)
                //填报相关
                this.fillUser = mBinding.layoutFillInfo.idfiEtUser.text.toString()//填报人
                this.fillInTime = mBinding.layoutFillInfo.idfiEtTime.text.toString()//填报时间
            }
            // The save result comes back through saveFlag, which closes the screen.
            mModel.saveSumbit(bean)
        }
        mBinding.asTvCommit.onClick {
            // A record already in state 1 skips all field checks and goes straight to the report
            // path.
            if (mModel.resource.get()?.state == 1) return@onClick reportOrCommit()//上报
            // The checks run in screen order; the first failing field shows its own toast and
            // stops the commit, so only one message appears per tap.
            if (mBinding.layoutBaseInfo.tvResourceName.text.trim()
                    .isEmpty() || mBinding.layoutBaseInfo.tvResourceName.text.trim() == ""
            ) {
                Toast.makeText(this@SubmitActivity, "资源名称不能为空", Toast.LENGTH_SHORT).show()
                return@onClick
            }
            // The type labels are rejected when blank or still showing the placeholder text
            // "点击选择"; type three is not checked.
            if (mBinding.layoutBaseInfo.tvType1.text.trim()
                    .isEmpty() || mBinding.layoutBaseInfo.tvType1.text.trim() == "点击选择"
            ) {
                Toast.makeText(this@SubmitActivity, "资源小类类型一不能为空", Toast.LENGTH_SHORT).show()
                return@onClick
            }
            if (mBinding.layoutBaseInfo.tvType2.text.trim()
                    .isEmpty() || mBinding.layoutBaseInfo.tvType2.text.trim() == "点击选择"
            ) {
                Toast.makeText(this@SubmitActivity, "资源小类类型二不能为空", Toast.LENGTH_SHORT).show()
                return@onClick
            }
            // The code field is rejected when blank or when it still reads "默认生成".
            if (mBinding.layoutBaseInfo.etIndex.text.toString().trim().isEmpty() || mBinding.layoutBaseInfo.etIndex.text.toString() == "默认生成") {
                Toast.makeText(this@SubmitActivity, "请先填写资源代号", Toast.LENGTH_SHORT).show()
                return@onClick
            }
            if (mBinding.layoutBaseInfo.etComplexInfo.text.toString().trim().isEmpty()) {
                Toast.makeText(this@SubmitActivity, "资源形成背景不能为空", Toast.LENGTH_SHORT).show()
                return@onClick
            }
            if (mBinding.layoutBaseInfo.etFeatureInfo.text.toString().trim().isEmpty()) {
                Toast.makeText(this@SubmitActivity, "自然属性及特点不能为空", Toast.LENGTH_SHORT).show()
                return@onClick
            }
            if (mBinding.layoutBaseInfo.etAreaInfo.text.toString().trim().isEmpty()) {
                Toast.makeText(this@SubmitActivity, "环境内外条件不能为空", Toast.LENGTH_SHORT).show()
                return@onClick
            }
            if (mBinding.layoutBaseInfo.etManagerInfo.text.toString().trim().isEmpty()) {
                Toast.makeText(this@SubmitActivity, "资源管理保护发展现状不能为空", Toast.LENGTH_SHORT).show()
                return@onClick
            }
            // The nine score checks make sure that every score field is non-blank before the toInt
            // conversions in the bean below.
            if (mBinding.layoutScoreInfo.etScore1.text.toString().trim().isEmpty()) {
                Toast.makeText(this@SubmitActivity, "资源休游娱乐魅力度分数不能为空", Toast.LENGTH_SHORT).show()
                return@onClick
            }
            if (mBinding.layoutScoreInfo.etScore2.text.toString().trim().isEmpty()) {
                Toast.makeText(this@SubmitActivity, "资源吸引力及价值分数不能为空", Toast.LENGTH_SHORT).show()
                return@onClick
            }
            if (mBinding.layoutScoreInfo.etScore3.text.toString().trim().isEmpty()) {
                Toast.makeText(this@SubmitActivity, "资源级别及珍稀程度分数不能为空", Toast.LENGTH_SHORT).show()
                return@onClick
            }
            if (mBinding.layoutScoreInfo.etScore4.text.toString().trim().isEmpty()) {
                Toast.makeText(this@SubmitActivity, "资源规模及丰度分数不能为空", Toast.LENGTH_SHORT).show()
                return@onClick
            }
            if (mBinding.layoutScoreInfo.etScore5.text.toString().trim().isEmpty()) {
                Toast.makeText(this@SubmitActivity, "完整性分数不能为空", Toast.LENGTH_SHORT).show()
                return@onClick
            }
            if (mBinding.layoutScoreInfo.etScore6.text.toString().trim().isEmpty()) {
                Toast.makeText(this@SubmitActivity, "组合状况分数不能为空", Toast.LENGTH_SHORT).show()
                return@onClick
            }
            if (mBinding.layoutScoreInfo.etScore7.text.toString().trim().isEmpty()) {
                Toast.makeText(this@SubmitActivity, "影响力及知名度分数不能为空", Toast.LENGTH_SHORT).show()
                return@onClick
            }
            if (mBinding.layoutScoreInfo.etScore8.text.toString().trim().isEmpty()) {
                Toast.makeText(this@SubmitActivity, "资源交通及设施条件分数不能为空", Toast.LENGTH_SHORT).show()
                return@onClick
            }
            if (mBinding.layoutScoreInfo.etScore9.text.toString().trim().isEmpty()) {
                Toast.makeText(this@SubmitActivity, "资源适宜性及开发利用现状分数不能为空", Toast.LENGTH_SHORT).show()
                return@onClick
            }
            // An empty text means the popup was never used for this field.
            if (mBinding.layoutSafeInfo.tvChooseEnvironment.text.toString().isEmpty()) {
                Toast.makeText(this@SubmitActivity, "环境可持续合规性(存在问题)必选", Toast.LENGTH_SHORT).show()
                return@onClick
            }
            if (mBinding.layoutSafeInfo.tvChooseSafe.text.toString().isEmpty()) {
                Toast.makeText(this@SubmitActivity, "环境可持续合规性(安全隐患)必选", Toast.LENGTH_SHORT).show()
                return@onClick
            }
            // Builds the same fields as the save handler, but the scores use toInt, which relies
            // on the checks above.
            val bean = SumbitResourceBean()
            bean.apply {
                // A local draft keeps its database id; otherwise the server id is used.
                this.id = if (beanID != -1L) beanID else this@SubmitActivity.id.toLong()//主键id
                this.name = mBinding.layoutBaseInfo.tvResourceName.text.toString()//资源名称
                this.administrativeAddress = mBinding.layoutBaseInfo.etAddress.text.toString()//资源行政地址
                this.region = ""//行政区域编码(没有则空着)
                this.longitude = latlng?.longitude ?: 0.0
                this.latitude = latlng?.latitude ?: 0.0
                //判断是否选择了类型一
                mMainClass.clear(); mSubClass.clear(); mClassName.clear()
                if (type1.isNotEmpty()) {
                    mMainClass.append(mainType1).append(",")
                    mSubClass.append(type1).append(",")
                    mClassName.append(mBinding.layoutBaseInfo.tvType1.text).append(",")
                }
                if (type2.isNotEmpty()) {
                    mMainClass.append(mainType2).append(",")
                    mSubClass.append(type2).append(",")
                    mClassName.append(mBinding.layoutBaseInfo.tvType2.text).append(",")
                }
                if (type3.isNotEmpty()) {
                    mMainClass.append(mainType3).append(",")
                    mSubClass.append(type3).append(",")
                    mClassName.append(mBinding.layoutBaseInfo.tvType3.text).append(",")
                }
                if (mSubClass.isNotEmpty()) {
                    mSubClass.deleteCharAt(mSubClass.length - 1)
                }
                if (mClassName.isNotEmpty()) {
                    mClassName.deleteCharAt(mClassName.length - 1)
                }
                if (mMainClass.isNotEmpty()) {
                    mMainClass.deleteCharAt(mMainClass.length - 1)
                }
                // Same fallback as the save handler: with no types picked here, the loaded
                // record's class values are reused.
                if (mMainClass.isNotEmpty()) {
                    this.mainClass = mMainClass.toString()//资源大类（逗号分隔）
                    this.subClass = mSubClass.toString()//资源小类（逗号分隔）
                    this.className = mClassName.toString()//资源类名（逗号分隔）
                } else {
                    this.mainClass = mModel.resource.get()!!.mainClass//资源大类
                    this.subClass = mModel.resource.get()!!.subClass//资源小类
                    this.className = mModel.resource.get()!!.className//资源类名
                }
                this.codes =
                    mBinding.layoutBaseInfo.etTypeCode1.text.toString() + (if (mBinding.layoutBaseInfo.etTypeCode2.text.toString()
                            .isEmpty()
                    ) "" else "," + mBinding.layoutBaseInfo.etTypeCode2.text.toString()) +
                            (if (mBinding.layoutBaseInfo.etTypeCode3.text.toString()
                                    .isEmpty()
                            ) "" else "," + mBinding.layoutBaseInfo.etTypeCode3.text.toString())//合并码（逗号分隔）
                this.otherCode = ""
                this.complex =
                    if (mBinding.layoutBaseInfo.tvResourceComplex.text.toString() == "是") 1 else 0//是否为资源复合体(1是，0否)
                this.newDiscovery =
                    if (mBinding.layoutBaseInfo.tvResourceNew.text.toString() == "是") 1 else 0//是否为新发现(1是，0否)
                this.serialNumber = mBinding.layoutBaseInfo.etIndex.text.toString().trim()//资源代号
                this.complexFound = mBinding.layoutBaseInfo.etComplexInfo.text.toString()//资源形成背景
                this.natureAndFeature = mBinding.layoutBaseInfo.etFeatureInfo.text.toString()//自然属性及特点
                this.regionInOutCondition = mBinding.layoutBaseInfo.etAreaInfo.text.toString()//环境内外条件
                this.managementState = mBinding.layoutBaseInfo.etManagerInfo.text.toString()//资源管理保护发展现状
                //评分
                this.recreationDegree = mBinding.layoutScoreInfo.etScore1.text.toString().toInt()//资源休游娱乐魅力度 初始评分
                this.valueDegree = mBinding.layoutScoreInfo.etScore2.text.toString().toInt()// 资源吸引力及价值 初始评分
                this.rareDegree = mBinding.layoutScoreInfo.etScore3.text.toString().toInt()// 资源级别及珍稀程度 初始评分
                this.abundance = mBinding.layoutScoreInfo.etScore4.text.toString().toInt()// 资源规模及丰度 初始评分
                this.integrity = mBinding.layoutScoreInfo.etScore5.text.toString().toInt()// 完整性 初始评分
                this.combinationDegree = mBinding.layoutScoreInfo.etScore6.text.toString().toInt()//组合状况 初始评分
                this.popularity = mBinding.layoutScoreInfo.etScore7.text.toString().toInt()// 影响力及知名度 初始评分
                this.transportAndFacilities = mBinding.layoutScoreInfo.etScore8.text.toString().toInt()// 资源交通及设施条件 初始评分
                this.suitableAndUse = mBinding.layoutScoreInfo.etScore9.text.toString().toInt()// 资源适宜性及开发利用现状 初始评分
                //环境可持续合规性
                this.environmentalIssues =
                    if (mBinding.layoutSafeInfo.tvChooseEnvironment.text.toString() == "是") 1 else 0//环境可持续存在问题(1是，0否)
                this.hiddenDanger =
                    if (mBinding.layoutSafeInfo.tvChooseSafe.text.toString() == "是") 1 else 0//环境或生产安全隐患(1是，0否)
                // Attachment paths are built from the helpers' current lists, so files added or
                // removed in this session are included.
                this.pictureAnnex = uploadImage?.getPath("https://survey.example/file") ?: ""//图片附件(逗号分隔多个图片地址)
                this.videoAnnex = uploadVideo?.getPath("https://survey.example/file") ?: ""//视频附件(逗号分隔多个视频地址)
                //填报相关
                this.fillUser = mBinding.layoutFillInfo.idfiEtUser.text.toString()//填报人
                this.fillInTime = mBinding.layoutFillInfo.idfiEtTime.text.toString()//填报时间
            }
            // The outcome arrives through the observers registered in initData and notifyData, not
            // as a return value.
            mModel.commitSubmit(bean, this@SubmitActivity)
        }
        //点击返回键
        mBinding.llTitle.ivBack.onClick {
            finish()
        }
        //定位点击事件
        onClickBaseInfo()
    }

    /**
     * 点击定位
     */
    fun onClickBaseInfo() {
        mBinding.layoutBaseInfo.tvLatLng.setOnClickListener {
            // Opens the routed location screen with request code 1; its result is handled by the
            // last branch of onActivityResult.
            ARouter.getInstance().build("/main/GaoDLocationActivity").navigation(this, 1)//高德地图选择定位
        }
    }

    /*
    * 选择时间
    * */
    fun selectTime() {
        // The picker instance is created by the lazy delegate on the first call and reused on
        // later calls.
        timePickerView.show()
    }

    /**
     * Dispatches on the request code: 2 is picture selection or recording, 3 is video, and every
     * other code is treated as a location result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Media names are built from the resource code, so without one the returned media is
        // dropped and a toast asks for the code first.
        if (requestCode == 2) {//图片选择或视频录制
            val enteredCode = mBinding.layoutBaseInfo.etIndex.text.toString().trim()
            if (enteredCode.isEmpty()) {
                Toast.makeText(this@SubmitActivity, "请先填写资源代号", Toast.LENGTH_SHORT).show()
                return
            }
            resourceCode = enteredCode
            // resultCode 0 is taken as a picture selection; any other result code reads the
            // recording from the video helper's URI.
            if (resultCode == 0) {//图片选择
                if (data != null && data.hasExtra("select_result")) {
                    val images = data.getParcelableArrayListExtra<Image>("select_result")!!
                    val size = images.size
                    // Names are padded to two digits; with code "A1", the first image (j=0)
                    // becomes "A1-P01" and the tenth (j=9) becomes "A1-P10".
                    for (j in 0 until size) {
                        val image = images[j]
                        val i = j + 1
                        if (j < 9) {
                            image.name = "$resourceCode-P0$i"
                        } else {
                            image.name = "$resourceCode-P$i"
                        }
                    }
                    uploadImage!!.onActivityResult(images)
                }
            } else {//视频录制
                // The recording is read from the file the video helper's adapter pointed the
                // capture at, and it is always named with suffix V01.
                val image = Image(
                    uploadVideo!!.imageAdapter.imageUri.path,
                    "$resourceCode-V01",
                    0
                )
                image.mediaType = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                uploadVideo!!.onActivityResult(arrayListOf(image))
            }
        } else if (requestCode == 3) {//视频拍摄
            val enteredCode = mBinding.layoutBaseInfo.etIndex.text.toString().trim()
            if (enteredCode.isEmpty()) {
                Toast.makeText(this@SubmitActivity, "请先填写资源代号", Toast.LENGTH_SHORT).show()
                return
            }
            resourceCode = enteredCode
            // The video picker returns its choice in select_result; a recording is read from its URI.
            val picked = data?.getParcelableArrayListExtra<Image>("select_result")
            // A picked list takes priority; the URI is only checked when the result carries no
            // select_result extra.
            if (picked != null) {
                picked.forEach { it.name = "$resourceCode-V01"; it.mediaType = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO }
                uploadVideo!!.onActivityResult(picked)
            } else
            if (uploadVideo!!.imageAdapter.imageUri != null && File(
                    uploadVideo!!.imageAdapter.imageUri.path
                ).length() > 0
            ) {
                val image = Image(
                    uploadVideo!!.imageAdapter.imageUri.path,
                    "$resourceCode-V01",
                    0
                )
                image.mediaType = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                uploadVideo!!.onActivityResult(arrayListOf(image))
            }
        } else {//从高德地图获得的定位信息
            if (data != null) {
                // The label below reads latlng with !!, so a result without a "Lat" extra would
                // throw there.
                latlng = data.getParcelableExtra<LatLng>("Lat")
                data.getStringExtra("Address")
                // Coordinates are shown to four decimals, so 116.397128 is displayed as 116.3971.
                mBinding.layoutBaseInfo.tvLatLng.text =
                    "东经：${String.format("%.4f", latlng!!.longitude)}，北纬：${
                        String.format(
                            "%.4f",
                            latlng!!.latitude
                        )
                    }"
            }
        }
    }

    /**
     * Copies only the id, name and address into resource; the id conversion throws unless id holds
     * a number.
     */
    fun submit() {
        resource.apply {
            this.id = this@SubmitActivity.id.toLong()//主键id
            this.name = mBinding.layoutBaseInfo.tvResourceName.text.toString().trim()//资源名称
            this.administrativeAddress = mBinding.layoutBaseInfo.etAddress.text.toString().trim()//资源行政地址
        }
    }

    /**
     * 选择弹窗
     *
     * @param view
     */
    fun chooseWindow(view: TextView) {
        // Shows resultList in a popup anchored on the given view.
        WindowUtils.ListChooseWindowEnforce(this, view, resultList,
            object : WindowUtils.WindowBack {
                override fun windowBack(index: Int) {
                    // Only the option's display name is written into the view, and that text is
                    // what later decides the 1 or 0 flag.
                    view.text = resultList[index].name
                }
            })
    }

    /**
     * Registers the type list, submit response and report observers after the base class's own
     * setup.
     */
    override fun notifyData() {
        super.notifyData()

        // The type list results are handled by a separate observer, which gets this activity and a
        // new empty Ref holder.
        mModel.codeList.observe(this, SubmitTypeListObserver(this@SubmitActivity, Ref.ObjectRef<View>()))
        mModel.toast.observe(this, Observer {
            // The response arrives as raw JSON text; an empty value is treated as a network
            // failure.
            if (!TextUtils.isEmpty(it)) {
                try {
                    val jsonObject = JSONObject(it)
                    val code = jsonObject.getInt("code")
                    // A code of 0 means success; any other code shows the server's message field.
                    if (code == 0) {
                        Toast.makeText(this@SubmitActivity, "提交成功", Toast.LENGTH_SHORT).show()
                        if (beanID != -1L) {//本地草稿
                            // After a successful commit the local draft row is removed, so it no
                            // longer shows as unsent.
                            getSubmitResourceDatabase(this).deleteData(beanID)
                        }
                        finish()

                    } else {
                        val message = jsonObject.getString("message")
                        Toast.makeText(
                            this@SubmitActivity,
                            "$message",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Timber.e("${e}")
                    Toast.makeText(
                        this@SubmitActivity, "提交失败，请稍后再试",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(this@SubmitActivity, "网络异常，请稍后再试", Toast.LENGTH_SHORT)
                    .show()
            }
        })
        // A null or non-zero code keeps the screen open and shows the returned message.
        mModel.reportResult.observe(this, Observer {
            if (it.code != null && it.code == 0) {
                Toast.makeText(this@SubmitActivity, "上报成功", Toast.LENGTH_SHORT)
                    .show()
                finish()
            } else {
                Toast.makeText(
                    this@SubmitActivity,
                    "${it.message}",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /*
        * 总分计算
        * */
    @SuppressLint("SetTextI18n")
    fun totalVaule() {
        // Recomputes all three totals and the level from the nine fields on every call, so each
        // call depends only on the current field contents.
        var total1 = 0
        var total2 = 0
        var total3 = 0
        var value1 = 0
        var value2 = 0
        var value3 = 0
        var value4 = 0
        var value5 = 0
        var value6 = 0
        var value7 = 0
        var value8 = 0
        var value9 = 0
        // Blank fields count as 0, so partial entry still gives a running total.
        if (mBinding.layoutScoreInfo.etScore1.text.toString().trim() != "") {
            value1 = mBinding.layoutScoreInfo.etScore1.text.toString().trim().toInt()
        }
        if (mBinding.layoutScoreInfo.etScore2.text.toString().trim() != "") {
            value2 = mBinding.layoutScoreInfo.etScore2.text.toString().trim().toInt()
        }
        if (mBinding.layoutScoreInfo.etScore3.text.toString().trim() != "") {
            value3 = mBinding.layoutScoreInfo.etScore3.text.toString().trim().toInt()
        }
        if (mBinding.layoutScoreInfo.etScore4.text.toString().trim() != "") {
            value4 = mBinding.layoutScoreInfo.etScore4.text.toString().trim().toInt()
        }
        if (mBinding.layoutScoreInfo.etScore5.text.toString().trim() != "") {
            value5 = mBinding.layoutScoreInfo.etScore5.text.toString().trim().toInt()
        }
        if (mBinding.layoutScoreInfo.etScore6.text.toString().trim() != "") {
            value6 = mBinding.layoutScoreInfo.etScore6.text.toString().trim().toInt()
        }
        if (mBinding.layoutScoreInfo.etScore7.text.toString().trim() != "") {
            value7 = mBinding.layoutScoreInfo.etScore7.text.toString().trim().toInt()
        }
        if (mBinding.layoutScoreInfo.etScore8.text.toString().trim() != "") {
            value8 = mBinding.layoutScoreInfo.etScore8.text.toString().trim().toInt()
        }
        if (mBinding.layoutScoreInfo.etScore9.text.toString().trim() != "") {
            value9 = mBinding.layoutScoreInfo.etScore9.text.toString().trim().toInt()
        }
        // Fields 1 to 7 form the first subtotal and fields 8 and 9 the second; with the watcher
        // caps, the largest possible totals are 85, 20 and 105.
        total1 = value1 + value2 + value3 + value4 + value5 + value6 + value7
        total2 = value8 + value9
        total3 = total1 + total2
        mBinding.layoutScoreInfo.tvValueTotal.text = "${total1}分"
        mBinding.layoutScoreInfo.tvValueTotal2.text = "${total2}分"
        mBinding.layoutScoreInfo.tvValueTotal3.text = "${total3}分"
        //根据总分区分等级
        var level = when (total3) {
            in 90..Int.MAX_VALUE -> {
                "五级"
            }
            in 75..89 -> {
                "四级"
            }
            in 60..74 -> {
                "三级"
            }
            in 45..59 -> {
                "二级"
            }
            in 30..44 -> {
                "一级"
            }
            else -> {
                "未分级"
            }
        }
        // The level follows the grand total: 90 and above is "五级", 75 to 89 "四级", 60 to 74 "三级",
        // 45 to 59 "二级", 30 to 44 "一级", and anything lower "未分级"; for example a total of 62 gives
        // "三级".
        mBinding.layoutScoreInfo.tvResourceLevel.text = level
    }

    /*
    * 分数输入监听，限制各项分数上限（15或10）并计算总分
    * */
    private fun initInputLintener() {
        // Adds one watcher per score field; each one caps the value, passes its field index to
        // setResource and refreshes the totals.
        mBinding.layoutScoreInfo.etScore1.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Typing "20" is replaced by "15"; that setText fires this watcher again with 15,
                // which refreshes the totals before the outer call continues.
                if (mBinding.layoutScoreInfo.etScore1.text.toString().trim().isNotEmpty()) {
                    if (mBinding.layoutScoreInfo.etScore1.text.toString().trim().toInt() > 15) {
                        mBinding.layoutScoreInfo.etScore1.setText("15")
                    }
                    // Called with this field's index (1 to 9) on every non-blank change.
                    mModel.setResource(resourceBean, 1)
                    totalVaule()
                }
            }

        })
        mBinding.layoutScoreInfo.etScore2.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (mBinding.layoutScoreInfo.etScore2.text.toString().trim().isNotEmpty()) {
                    if (mBinding.layoutScoreInfo.etScore2.text.toString().trim().toInt() > 15) {
                        mBinding.layoutScoreInfo.etScore2.setText("15")
                    }
                    mModel.setResource(resourceBean, 2)
                    totalVaule()
                }
            }

        })
        mBinding.layoutScoreInfo.etScore3.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (mBinding.layoutScoreInfo.etScore3.text.toString().trim().isNotEmpty()
                ) {
                    if (mBinding.layoutScoreInfo.etScore3.text.toString().trim().toInt() > 15) {
                        mBinding.layoutScoreInfo.etScore3.setText("15")
                    }
                    mModel.setResource(resourceBean, 3)
                    totalVaule()
                }
            }
        })
        mBinding.layoutScoreInfo.etScore4.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (mBinding.layoutScoreInfo.etScore4.text.toString().trim().isNotEmpty()) {
                    // Fields 4 to 9 are capped at 10, while fields 1 to 3 are capped at 15.
                    if (mBinding.layoutScoreInfo.etScore4.text.toString().trim().toInt() > 10) {
                        mBinding.layoutScoreInfo.etScore4.setText("10")
                    }
                    mModel.setResource(resourceBean, 4)
                    totalVaule()
                }
            }

        })
        mBinding.layoutScoreInfo.etScore5.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (mBinding.layoutScoreInfo.etScore5.text.toString().trim().isNotEmpty()) {
                    if (mBinding.layoutScoreInfo.etScore5.text.toString().trim().toInt() > 10) {
                        mBinding.layoutScoreInfo.etScore5.setText("10")
                    }
                    mModel.setResource(resourceBean, 5)
                    totalVaule()
                }
            }

        })
        mBinding.layoutScoreInfo.etScore6.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (mBinding.layoutScoreInfo.etScore6.text.toString().trim().isNotEmpty()) {
                    if (mBinding.layoutScoreInfo.etScore6.text.toString().trim().toInt() > 10) {
                        mBinding.layoutScoreInfo.etScore6.setText("10")
                    }
                    mModel.setResource(resourceBean, 6)
                    totalVaule()
                }
            }

        })
        mBinding.layoutScoreInfo.etScore7.addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                // For this field alone, the cap and the recalculation run in onTextChanged instead
                // of afterTextChanged.
                if (mBinding.layoutScoreInfo.etScore7.text.toString().trim().isNotEmpty()) {
                    if (mBinding.layoutScoreInfo.etScore7.text.toString().trim().toInt() > 10) {
                        mBinding.layoutScoreInfo.etScore7.setText("10")
                    }
                    mModel.setResource(resourceBean, 7)
                    totalVaule()
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

        })
        mBinding.layoutScoreInfo.etScore8.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (mBinding.layoutScoreInfo.etScore8.text.toString().trim().isNotEmpty()) {
                    if (mBinding.layoutScoreInfo.etScore8.text.toString().trim().toInt() > 10) {
                        mBinding.layoutScoreInfo.etScore8.setText("10")
                    }
                    mModel.setResource(resourceBean, 8)
                    totalVaule()
                }
            }

        })
        mBinding.layoutScoreInfo.etScore9.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (mBinding.layoutScoreInfo.etScore9.text.toString().trim().isNotEmpty()) {
                    // Like field 8, field 9 is capped at 10 and counts toward the second subtotal.
                    if (mBinding.layoutScoreInfo.etScore9.text.toString().trim().toInt() > 10) {
                        mBinding.layoutScoreInfo.etScore9.setText("10")
                    }
                    mModel.setResource(resourceBean, 9)
                    totalVaule()
                }
            }

        })
    }

}
