/*
 * Drives the form for one survey record. It loads an existing record either from the server by id
 * or by beanID, copies the result into the views through the observers in notifyData, and lets the
 * user edit three type slots, ten scores, a map point, pictures and videos. Shared fields carry
 * edits between handlers: type1..type3, mainType1..mainType3 and typeList for the slots, selectLat
 * for the point, chooseFuctions and chooseCharacter for the two pickers, and total, total1 and
 * total2, which totalVaule recomputes and submit reads later. initView builds both UploadUtil
 * instances that the data observer dereferences, so it has to run before a record arrives. The
 * save button hands an unvalidated SumbitResourceBean to mModel.saveData, while the commit button
 * validates first and calls mModel.commitData, whose result observer deletes stored copies and
 * closes the screen.
 */
package com.dravevel.resource.resource.investigation.ui

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.provider.dao.getSubmitResourceDatabase
import com.dravevel.provider.network.investigation.bean.OperationLog
import com.dravevel.provider.network.investigation.bean.SumbitResourceBean
import com.dravevel.provider.network.investigation.bean.TypeBean
import com.dravevel.provider.network.investigation.bean.TypeNewBean
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.databinding.ActivityWriteBinding
import com.dravevel.resource.resource.investigation.databinding.ItemLogListBinding
import com.dravevel.resource.resource.investigation.databinding.ItemVerifyListBinding
import com.dravevel.resource.resource.investigation.event.ChooseEvent
import com.dravevel.resource.resource.investigation.model.WriteViewModel
import com.dravevel.resource.resource.investigation.utils.ChooseUtil
import com.dravevel.resource.resource.investigation.utils.ResourceUtils
import com.dravevel.resource.resource.investigation.utils.TimePickerUtils
import com.dravevel.resource.resource.investigation.utils.WindowUtils
import me.nereo.multi_image_selector.bean.Image
import me.nereo.multi_image_selector.bean.ImgBean
import me.nereo.multi_image_selector.upload.UploadUtil
import me.nereo.multi_image_selector.utils.BitmapUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Single form screen made of collapsible sections: base info, score, safety check, files, log,
 * verify and fill. Each section's header text view opens and closes it.
 *
 * Screen for entering a scoring record. Score inputs are capped per field: the first two at 15 and
 * the next seven at 10. A veto zeroes every score and locks the inputs until it is revoked.
 *
 * Form for filling in one resource survey record. submit() only installs the commit button's click
 * handler; the record is validated and sent when the button is tapped.
 */
class WriteActivity : BaseActivity<ActivityWriteBinding, WriteViewModel>() {

    /**
     * 普通图片上传
     * Assigned in initView. The image and video uploaders read name and the saved
     * "region" value only when they are built, so later changes to either do not reach them.
     */
    var uploadImage: UploadUtil? = null

    /**
     * 视频上传
     */
    var uploadVideo: UploadUtil? = null

    /**
     * When not blank, initData fetches the record from the server with this id. submit and
     * saveData convert it with toLong() whenever beanID is -1, and after a successful commit the
     * row stored under that number is deleted from getSubmitResourceDatabase.
     */
    @JvmField
    var id: String? = ""
    /**
     * Shown as the screen title, passed to both uploaders when initView builds them, and used as
     * the name prefix of a recorded video in onActivityResult, as name + "-V01".
     */
    @JvmField
    var name = ""

    /**
     * -1 means no stored draft. Any other value makes initData load the record with getIdData and
     * hide the log and audit headers. submit and saveData use it in preference to id as the bean's
     * id, and a successful commit deletes the row with this key.
     */
    @JvmField
    var beanID = -1L


    /**
     * 参数 资源唯一标识
     */
    var resourceCode = ""

    /**
     * 是否停用
     * When true, totalVaule stops copying parsed scores into the score11..score20 strings.
     */
    private var veto = false

    /**
     * Maps a slot index 0, 1 or 2 to the sub type that chooseTypeWindow preselects when that
     * slot's chooser opens again. The data observer fills it from the loaded subClass in order, so
     * "A,B" gives {0: "A", 1: "B"}; a fourth entry would land under key 3, which no slot reads.
     */
    var typeList = hashMapOf<Int, String>()

    /**
     * 当前时间
     */
    var selecTime = ""

    /**
     * Built by WriteTimePickerFactory on first access, which happens only when tvFillTime is
     * tapped, so no picker exists until then; later taps reuse the same instance.
     */
    private val timePickerView: TimePickerView by lazy { WriteTimePickerFactory(this).invoke() }


    /**
     * 资源位置经纬度
     * 当前选中的经纬度位置
     */
    var selectLat: LatLng? = null

    /**
     * GPS
     */

    /**
     * 页面点击的gps标记
     * 地图中心点
     */
    var mGPSMarker: Marker? = null

    //GPS定位，调用高德功能，信息转换
    var geocoderSearch: GeocodeSearch? = null

    //三级分类
    //功能属性 现存功能
    private var chooseFuctions: TypeNewBean? = null
    //特色资源类型 所属特征
    private var chooseCharacter: TypeNewBean? = null

    //点击的保存次数
    var total = 0

    //点击的保存退出次数
    var total1 = 0

    //点击的保存提交次数
    var total2 = 0

    /**
     * Type tree handed to ChooseUtil. The codeList observer appends to it and never replaces it,
     * so each successful emission adds its entries after the earlier ones.
     */
    var list: ArrayList<TypeBean> = ArrayList()

    //点击的子类类型ID
    var type1 = ""
    /**
     * Each slot is "" when unset, "-1" after the chooser's none option, and otherwise the chosen
     * sub type value. submit skips "" and "-1", and both submit and lookIndexWindow accept only
     * six-character values.
     */
    var type2 = ""
    var type3 = ""

    //点击的主类类型ID
    var mainType1 = ""
    /**
     * Main type code of each slot, set together with the matching typeN. chooseTypeWindow compares
     * these across slots to refuse a main type that another slot already uses.
     */
    var mainType2 = ""
    var mainType3 = ""

    /**
     * Comma-joined working buffers of main codes, sub codes and shown names. submit and saveData
     * clear all three before filling them and strip the trailing comma afterwards; lookIndexWindow
     * appends to them but reads nothing back.
     */
    var mSubClass = StringBuilder()
    var mClassName = StringBuilder() // 类
    var mMainClass = StringBuilder()

    /**
     * Filled from the details response's operationLogList; initView attaches it to recyclerLog.
     */
    var logAdapter: RecyclerViewAdapter<ItemLogListBinding, OperationLog> = OperationLogAdapter(R.layout.item_log_list)
    /**
     * Filled from auditLogList in the details observer; initView attaches it to recyclerVerify.
     */
    var verifyAdapter: RecyclerViewAdapter<ItemVerifyListBinding, OperationLog> = AuditLogAdapter(R.layout.item_verify_list)

    //分值
    // The score11..score20 strings mirror the text of score fields 1..10 as last parsed while veto
    // was false.
    private var score11 = ""
    private var score12 = ""
    private var score13 = ""
    private var score14 = ""
    private var score15 = ""
    private var score16 = ""
    private var score17 = ""
    private var score18 = ""
    private var score19 = ""
    private var score20 = ""

    //级别
    private var level = ""


    /**
     * NewInstanceFactory.create builds a new WriteViewModel on each call. Going straight to the
     * factory instead of through ViewModelProvider.get means the instance is not held in a
     * ViewModelStore and lives only as long as this activity instance.
     */
    override fun injectVm(): WriteViewModel =
        ViewModelProvider.NewInstanceFactory().create(WriteViewModel::class.java)

    /**
     * Binds the model to the layout's vm variable so layout binding expressions can read it.
     */
    override fun setViewModel() {
        mBinding.vm = mModel
    }

    /**
     * The AMap MapView has to be given each lifecycle call of its host. onCreate, onResume,
     * onPause, onSaveInstanceState and onDestroy each forward to it, and here it receives the
     * saved state so the map can restore itself.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lets chooseFution receive ChooseEvent; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
        mBinding.layoutDetailsBaseInfo.mapView.onCreate(savedInstanceState)
    }

    /**
     * Forwarded after super so the map resumes drawing together with the activity.
     */
    override fun onResume() {
        super.onResume()
        mBinding.layoutDetailsBaseInfo.mapView.onResume()
    }

    /**
     * Unregistering stops events from reaching a destroyed activity, and mapView.onDestroy
     * releases the map's resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mBinding.layoutDetailsBaseInfo.mapView.onDestroy()
    }

    /**
     * Paired with onResume, so the map stops rendering while the screen is hidden.
     */
    override fun onPause() {
        super.onPause()
        mBinding.layoutDetailsBaseInfo.mapView.onPause()
    }

    /**
     * Lets the MapView write its own state into the bundle that onCreate later passes back to
     * mapView.onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.layoutDetailsBaseInfo.mapView.onSaveInstanceState(outState)
    }


    /**
     * Wires the static parts of the screen: title and back button, the collapsible section
     * headers, the two log lists, the score listeners, the fill-time picker, both uploaders and
     * the three type slots, then the save, commit, map and index handlers. Nothing is loaded here;
     * data arrives through initData and the observers in notifyData.
     */
    override fun initView() {
        mBinding.llTitle.tvTitle.text = this.name
        mBinding.llTitle.ivSearch.visibility = View.INVISIBLE
        mBinding.llTitle.ivBack.setOnClickListener { finish() }
        // Zoom gestures and zoom controls are off on the embedded map; a point is chosen on a
        // separate screen opened from flMap or tvLatLng.
        mBinding.layoutDetailsBaseInfo.mapView.map.uiSettings.isZoomGesturesEnabled = false
        mBinding.layoutDetailsBaseInfo.mapView.map.uiSettings.isZoomControlsEnabled = false
        //基本信息
        mBinding.tvBaseInfo.setOnClickListener {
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
        // The keyboard is hidden first so it does not cover the picker, which is created lazily on
        // this first tap.
        mBinding.layouteDetailsFillInfo.tvFillTime.setOnClickListener {
            BitmapUtils.hideInputWindow(this)
            timePickerView.show()
        }
        //初始化图片上传组件
        uploadImage = UploadUtil("https://census.example/api", "https://census.example/file", 0, mBinding.layoutDetailsFileInfo.recyclerPicture, this.name, SPUtils.getInstance().getString("region"), this, true)
        //初始化视频上传组件
        uploadVideo = UploadUtil("https://census.example/api", "https://census.example/file", 1, mBinding.layoutDetailsFileInfo.recyclerVideo, this.name, SPUtils.getInstance().getString("region"), this, true)
        // Each of the three slot fields opens the same chooser with its slot index 0, 1 or 2,
        // which decides which of type1..type3 and mainType1..mainType3 a choice updates.
        mBinding.layoutDetailsBaseInfo.tvType1.setOnClickListener {
            chooseTypeWindow(0)
        }
        mBinding.layoutDetailsBaseInfo.tvType2.setOnClickListener {
            chooseTypeWindow(1)
        }
        mBinding.layoutDetailsBaseInfo.tvType3.setOnClickListener {
            chooseTypeWindow(2)
        }

        // These four calls only attach click listeners, so their order does not matter; each
        // listener reads the form state at the moment of its tap.
        submit()
        saveData()
        getMapVieaLatLng()
        lookIndexWindow()
    }


    /**
     * initParam clears the three slots before a load. A non-blank id takes precedence over beanID,
     * so beanID is only used when no id was given, and the type list request with -1 is sent in
     * every case, even when neither id nor beanID is set.
     */
    override fun initData() {
        initParam()
        if (!id.isNullOrBlank()) {
            mModel.getResourceDetails(this, id!!)
        } else if (beanID != -1L) {
            mModel.getIdData(beanID)
            // Only the id path asks for details, so on this path the two headers that the details
            // observer would otherwise show or hide are hidden outright.
            mBinding.tvLogInfo.visibility = View.GONE
            mBinding.tvVerifyInfo.visibility = View.GONE
        }
        mModel.getTypeByCode(-1)
    }

    /**
     * Registers every LiveData observer with this activity as owner, so callbacks arrive on the
     * main thread, only while the screen is at least started, and stop on destroy.
     */
    override fun notifyData() {
        super.notifyData()

        // Copies a loaded record into the form. uploadImage and uploadVideo are dereferenced with
        // !!, so this must not fire before initView has built them.
        mModel.data.observe(this, Observer {
            it.let { sumbitBean ->
                if (sumbitBean.subClass != null && sumbitBean.subClass!!.isNotEmpty()) {
                    // The subClass string is split on commas; every index goes into typeList, and
                    // only indices 0 to 2 also set type1 to type3. For "A,B", type1 is A, type2 is
                    // B and type3 keeps its prior value, which initParam reset to empty.
                    for (index in sumbitBean.subClass!!.split(",").indices) {
                        typeList[index] = sumbitBean.subClass!!.split(",")[index]
                        if (index == 0) {
                            type1 = sumbitBean.subClass!!.split(",")[index]
                        }
                        if (index == 1) {
                            type2 = sumbitBean.subClass!!.split(",")[index]
                        }
                        if (index == 2) {
                            type3 = sumbitBean.subClass!!.split(",")[index]
                        }
                    }
                }
                // Main codes follow the same positional mapping as subClass but are not written to
                // typeList; entries beyond the third are dropped.
                if (sumbitBean.mainClass != null && sumbitBean.mainClass!!.isNotEmpty()) {
                    for (index in sumbitBean.mainClass!!.split(",").indices) {
                        if (index == 0) {
                            mainType1 = sumbitBean.mainClass!!.split(",")[index]
                        }
                        if (index == 1) {
                            mainType2 = sumbitBean.mainClass!!.split(",")[index]
                        }
                        if (index == 2) {
                            mainType3 = sumbitBean.mainClass!!.split(",")[index]
                        }
                    }
                }
                // A latitude or longitude of exactly 0.0 is treated as no stored point: selectLat,
                // the label, the camera and the marker are left as they are.
                if (sumbitBean.latitude == 0.0 || sumbitBean.longitude == 0.0) {

                } else {
                    // The stored point is converted with TianToGao before it is shown on the map;
                    // submit and saveData turn selectLat back with GaoToTian, so loading and then
                    // saving stores the converted pair again.
                    val gcj = ResourceUtils().TianToGao(sumbitBean.latitude, sumbitBean.longitude)
                    Timber.e("t天地转高德---》" + gcj.latitude + "," + gcj.longitude)
                    selectLat = LatLng(gcj.latitude, gcj.longitude)
                    // Longitude comes first, then latitude, each with six decimals: 120.5 shows as
                    // 东经E120.500000. The map branch of onActivityResult uses the same format.
                    mBinding.layoutDetailsBaseInfo.tvLatLng.text = "东经E" + String.format(
                        "%.6f",
                        selectLat!!.longitude
                    ) + "\n北纬N" + String.format(
                        "%.6f",
                        selectLat!!.latitude
                    )
                    mBinding.layoutDetailsBaseInfo.mapView.map.moveCamera(
                        CameraUpdateFactory.changeLatLng(
                            selectLat
                        )
                    )
                    // setMark clears the map before adding the marker, so exactly one marker
                    // remains after each load.
                    setMark(selectLat!!)
                    Timber.e("跳转到当前位置")
                    mBinding.layoutDetailsBaseInfo.mapView.invalidate()
                }

                // state为1时填写全部分值，否则只填写非零分值
                if (sumbitBean.state == 1) {
                    Timber.e("--@@@@@@@@@@@---" + sumbitBean.environment)
                    mBinding.layoutDetailsScoreInfo.tvScore10.text = sumbitBean.environment.toString()
                    Timber.e("--@@@@@@@@@@@---" + mBinding.layoutDetailsScoreInfo.tvScore10.text.toString())

                    mBinding.layoutDetailsScoreInfo.etScore1.setText(sumbitBean.recreationDegree.toString())//旅游观赏价值
                    mBinding.layoutDetailsScoreInfo.etScore2.setText(sumbitBean.valueDegree.toString())//历史文化科学价值
                    mBinding.layoutDetailsScoreInfo.etScore3.setText(sumbitBean.rareDegree.toString())//珍稀奇特度
                    mBinding.layoutDetailsScoreInfo.etScore4.setText(sumbitBean.abundance.toString())//规模和丰度
                    mBinding.layoutDetailsScoreInfo.etScore5.setText(sumbitBean.integrity.toString())//完整性
                    mBinding.layoutDetailsScoreInfo.etScore6.setText(sumbitBean.combinationDegree.toString())//组合度
                    mBinding.layoutDetailsScoreInfo.etScore7.setText(sumbitBean.popularity.toString())//知名度
                    mBinding.layoutDetailsScoreInfo.etScore8.setText(sumbitBean.transportAndFacilities.toString())//区位交通条件
                    // Field 9 is capped at 10 by its watcher, so a stored value above the cap is
                    // cleared as soon as it is set here.
                    mBinding.layoutDetailsScoreInfo.etScore9.setText(sumbitBean.suitableAndUse.toString())
                } else {
                    // Outside state 1 a zero is taken as not yet filled, so the field stays blank
                    // and submit's completeness check still asks for it.
                    if (sumbitBean.environment != 0) {
                        mBinding.layoutDetailsScoreInfo.tvScore10.text = sumbitBean.environment.toString()
                    }
                    if (sumbitBean.recreationDegree != 0) {
                        mBinding.layoutDetailsScoreInfo.etScore1.setText(sumbitBean.recreationDegree.toString())//旅游观赏价值
                    }
                    if (sumbitBean.valueDegree != 0) {
                        mBinding.layoutDetailsScoreInfo.etScore2.setText(sumbitBean.valueDegree.toString())//历史文化科学价值
                    }
                    if (sumbitBean.rareDegree != 0) {
                        mBinding.layoutDetailsScoreInfo.etScore3.setText(sumbitBean.rareDegree.toString())//珍稀奇特度
                    }
                    if (sumbitBean.abundance != 0) {
                        mBinding.layoutDetailsScoreInfo.etScore4.setText(sumbitBean.abundance.toString())//规模和丰度
                    }
                    if (sumbitBean.integrity != 0) {
                        mBinding.layoutDetailsScoreInfo.etScore5.setText(sumbitBean.integrity.toString())//完整性
                    }
                    if (sumbitBean.combinationDegree != 0) {
                        mBinding.layoutDetailsScoreInfo.etScore6.setText(sumbitBean.combinationDegree.toString())//组合度
                    }
                    if (sumbitBean.popularity != 0) {
                        mBinding.layoutDetailsScoreInfo.etScore7.setText(sumbitBean.popularity.toString())//知名度
                    }
                    if (sumbitBean.transportAndFacilities != 0) {
                        mBinding.layoutDetailsScoreInfo.etScore8.setText(sumbitBean.transportAndFacilities.toString())//区位交通条件
                    }
                    if (sumbitBean.suitableAndUse != 0) {
                        mBinding.layoutDetailsScoreInfo.etScore9.setText(sumbitBean.suitableAndUse.toString())
                    }
                }

                // Only a non-empty serial number overwrites etIndex, so a blank stored value
                // leaves whatever the field already holds.
                sumbitBean.serialNumber?.let { it1 ->
                    if (it1.isNotEmpty()) {
                        mBinding.layoutDetailsBaseInfo.etIndex.setText(sumbitBean.serialNumber)
                    }
                }

                // The rebuilt TypeNewBean carries only VALUE, which is enough for submit's null
                // check and for the bean sent by submit and saveData; the visible label comes from
                // resourceCharacteristicsName. The same object becomes the picker's initial choice
                // if the picker is built after this point.
                if (!sumbitBean.resourceCharacteristics.isNullOrEmpty()) {
                    mBinding.layoutDetailsBaseInfo.tvCharacter.text = sumbitBean.resourceCharacteristicsName
                    chooseCharacter = TypeNewBean(VALUE = sumbitBean.resourceCharacteristics)
                }

                // Same handling as the characteristic above, for the function property and its
                // picker.
                if (!sumbitBean.functionalProperty.isNullOrEmpty()) {
                    mBinding.layoutDetailsBaseInfo.tvFuction.text = sumbitBean.functionalPropertyName
                    chooseFuctions = TypeNewBean(VALUE = sumbitBean.functionalProperty)
                }

                // pictureAnnex is a comma-separated list. An entry not starting with "http" is a
                // relative path and gets the fixed file base prepended, while one starting with
                // "http", which also covers https, is used as is. Each entry yields a display
                // Image and an ImgBean whose url and oldUrl hold the same address.
                if (sumbitBean.pictureAnnex != null && sumbitBean.pictureAnnex!!.isNotEmpty()) {
                    val imgList = arrayListOf<Image>()
                    val uploadList = arrayListOf<ImgBean>()
                    sumbitBean.pictureAnnex?.split(",")?.let {
                        if (it.isNotEmpty()) {
                            for (index in it.indices) {
                                if (!it[index].startsWith("http")) {
                                    imgList.add(
                                        Image(
                                            "https://resource-files.example/file${it[index]}",
                                            "",
                                            0
                                        )
                                    )
                                } else {
                                    imgList.add(Image(it[index], "", 0))
                                }

                                if (!it[index].startsWith("http")) {
                                    uploadList.add(ImgBean().apply {
                                        url = "https://resource-files.example/file${it[index]}"
                                        oldUrl = "https://resource-files.example/file${it[index]}"
                                    })
                                } else {
                                    uploadList.add(ImgBean().apply {
                                        url = it[index]
                                        oldUrl = it[index]
                                    })
                                }
                            }
                        }
                    }
                    // mImages and uploadBackList are filled from the same entries in the same
                    // order; submit passes both to ResourceUtils.isUploading, so they are kept in
                    // step here.
                    uploadImage!!.imageAdapter.mImages.addAll(imgList)
                    uploadImage!!.initGridView(imgList, true)
                    uploadImage!!.imageAdapter.uploadBackList.addAll(uploadList)
                } else {
                    // With no stored pictures the uploader only gets setShowDelete(true), and no
                    // grid items are added.
                    uploadImage!!.setShowDelete(true)
                }
                // Videos follow the picture rules, except that a relative entry's Image also gets
                // the full address as its fourth constructor argument, which an absolute entry's
                // Image does not.
                if (sumbitBean.videoAnnex != null && sumbitBean.videoAnnex!!.isNotEmpty()) {
                    val videoList = arrayListOf<Image>()
                    val videoUploadList = arrayListOf<ImgBean>()

                    sumbitBean.videoAnnex?.split(",")?.let {
                        if (it.isNotEmpty()) {
                            for (index in it.indices) {
                                if (!it[index].startsWith("http")) {
                                    videoList.add(
                                        Image(
                                            "https://resource-files.example/file${it[index]}",
                                            "",
                                            0,
                                            "https://resource-files.example/file${it[index]}"
                                        )
                                    )
                                } else {
                                    videoList.add(Image(it[index], "", 0))
                                }

                                if (!it[index].startsWith("http")) {
                                    videoUploadList.add(ImgBean().apply {
                                        url = "https://resource-files.example/file${it[index]}"
                                        oldUrl = "https://resource-files.example/file${it[index]}"
                                    })
                                } else {
                                    videoUploadList.add(ImgBean().apply {
                                        url = it[index]
                                        oldUrl = it[index]
                                    })
                                }
                            }
                        }
                    }

                    uploadVideo!!.imageAdapter.mImages.addAll(videoList)
                    uploadVideo!!.initGridView(videoList, true)
                    uploadVideo!!.imageAdapter.uploadBackList.addAll(videoUploadList)

                    // llSave is made visible in both branches, so the save bar appears only once a
                    // record has reached this observer.
                    mBinding.llSave.visibility = View.VISIBLE
                } else {
                    uploadVideo!!.setShowDelete(true)
                    mBinding.llSave.visibility = View.VISIBLE
                }
            }
        })


        // Entries are appended to list only for a response with code 0 and non-empty data; any
        // other code leaves list unchanged.
        mModel.codeList.observe(this, Observer {
            it?.let { response ->
                if (response.code != null && response.code == 0) {
                    if (response.data == null) {
                        throw NullPointerException()
                    }
                    if (response.data!!.isNotEmpty()) {
                        list.addAll(response.data!!)
                    }
                }

            }
        })

        // 提交结果
        mModel.result.observe(this, Observer { it ->
            Timber.e("提交结果=" + it.toString())
            // A result counts as success only when it is non-null with code 0. On success the rows
            // under beanID and under id are deleted from getSubmitResourceDatabase and the screen
            // closes; any other result shows its message and leaves the form as it is.
            if (it != null && it.code != null && it.code == 0) {
                Toast.makeText(this@WriteActivity, "提交成功", Toast.LENGTH_SHORT).apply {
                    show()
                    setGravity(Gravity.CENTER, 0, 0)
                }
                if (beanID != -1L) {
                    getSubmitResourceDatabase(this).deleteData(beanID)
                }
                if (!id.isNullOrEmpty()) {
                    getSubmitResourceDatabase(this).deleteData(id!!.toLong())
                }
                finish()
            } else {
                // 错误提示
                Toast.makeText(this@WriteActivity, it.message.toString(), Toast.LENGTH_SHORT).show()

            }
        })
        // Only a result string containing 成功 shows the draft-saved reminder; other results give no
        // feedback here.
        mModel.saveResult.observe(this, Observer {
            if (it.contains("成功")) {
                WindowUtils.kindlyReminderWindow(
                    this,
                    "溫馨提示",
                    "您填写的资料已成功保存至草稿箱。",
                    false,
                    DraftSavedReminderCallback())
            }
        })
        // Each log section is shown only when its list is non-empty, with the header reset to
        // unselected, which the header toggle reads as closed; an empty or missing list hides both
        // header and section. The adapters are appended to, so a second details response adds its
        // entries after the first.
        mModel.details.observe(this, Observer {
            if (it?.operationLogList != null && !it?.operationLogList.isNullOrEmpty()) {
                logAdapter.add(it?.operationLogList!!)
                logAdapter.notifyDataSetChanged()
                mBinding.tvLogInfo.visibility = View.VISIBLE
                mBinding.tvLogInfo?.isSelected = false
            } else {
                mBinding.layoutDetailsLogInfo.llLog.visibility = View.GONE
                mBinding.tvLogInfo.visibility = View.GONE
            }

            if (it?.auditLogList != null && !it?.auditLogList.isNullOrEmpty()) {
                verifyAdapter.add(it?.auditLogList!!)
                verifyAdapter.notifyDataSetChanged()
                mBinding.tvVerifyInfo.visibility = View.VISIBLE
                mBinding.tvVerifyInfo.isSelected = false
            } else {
                mBinding.layoutDetailsVerifyInfo.llVerify.visibility = View.GONE
                mBinding.tvVerifyInfo.visibility = View.GONE
            }
        })

        // Reading functionPicker goes through its getter: while the field is null the getter calls
        // initFuctionPicker, which already finds this value in fuctionDatas and builds the picker.
        // So in practice the getter builds the picker and the check below sees it as non-null.
        mModel.fuctionDatas.observe(this, Observer {
            if (functionPicker == null) {
                //条件选择器，可单层、二级、三级联动
                if (it != null && it.isNotEmpty()) {
                    functionPicker = TimePickerUtils.getOptionsPickerView(this, it, chooseFuctions)
                }
            }
        })

        // The character picker is built the same way through characterPicker's getter and
        // initCharacter.
        mModel.characterDatas.observe(this, Observer {
            if (characterPicker == null) {
                //条件选择器，可单层、二级、三级联动
                if (it != null && it.isNotEmpty()) {
                    characterPicker = TimePickerUtils.getCharacterPickerView(this, it, chooseCharacter)
                }
            }
        })
    }

    var slideLength = 0
    var isSlide = false

    /**
     * Opens the type chooser for one of the three type slots (0, 1 or 2).
     * The same main type may not be picked for two slots.
     */
    fun chooseTypeWindow(type: Int) {

        // The keyboard is hidden before the chooser opens.
        BitmapUtils.hideInputWindow(this)
        if (list != null) {
            // ChooseUtil receives the type list, this listener, the model's presenter and, as
            // preselection, the slot's current sub type from typeList or an empty string.
            ChooseUtil(this, list, object : ChooseUtil.OnLocationSelectListener {
                override fun onLocationSelect(name: String, code: String, region: TypeBean?) {
                    // A null region is the "none" choice: both fields become "-1" and the map
                    // keeps an empty string, so that slot preselects nothing next time.
                    if (region == null) {
                        // "-1" marks an explicit none, which differs from "" (never chosen):
                        // saveData still includes a "-1" slot, submit skips it, and
                        // lookIndexWindow rejects it as not six characters.
                        if (type == 0) {
                            type1 = "-1"
                            mainType1 = "-1"
                            mBinding.layoutDetailsBaseInfo.tvType1.text = name
                        } else if (type == 1) {
                            type2 = "-1"
                            mainType2 = "-1"
                            mBinding.layoutDetailsBaseInfo.tvType2.text = name
                        } else if (type == 2) {
                            type3 = "-1"
                            mainType3 = "-1"
                            mBinding.layoutDetailsBaseInfo.tvType3.text = name
                        }
                        typeList[type] = ""
                    } else {
                        if (type == 0) {
                            // Duplicates are judged by main type code, so two different sub types
                            // under the same main type are refused too. With mainType2 = X,
                            // choosing code X for slot 0 shows the toast and leaves slot 0
                            // unchanged.
                            if (mainType2 == code || mainType3 == code) {
                                Toast.makeText(this@WriteActivity, "类型不能相同，请重新选择", Toast.LENGTH_SHORT)
                                    .apply { show();setGravity(Gravity.CENTER, 0, 0) }
                            } else {
                                // type1 keeps the sub type value from region while mainType1 keeps
                                // the code passed with it; submit sends them through the subClass
                                // and mainClass strings.
                                type1 = region.value
                                mainType1 = code
                                mBinding.layoutDetailsBaseInfo.tvType1.text = name
                                typeList[type] = region.value
                            }
                        } else if (type == 1) {
                            if (mainType1 == code || mainType3 == code) {
                                Toast.makeText(this@WriteActivity, "类型不能相同，请重新选择", Toast.LENGTH_SHORT)
                                    .apply { show();setGravity(Gravity.CENTER, 0, 0) }
                            } else {
                                type2 = region.value
                                mBinding.layoutDetailsBaseInfo.tvType2.text = name
                                mainType2 = code
                                typeList[type] = region.value
                            }
                        } else if (type == 2) {
                            if (mainType1 == code || mainType2 == code) {
                                Toast.makeText(this@WriteActivity, "类型不能相同，请重新选择", Toast.LENGTH_SHORT)
                                    .apply { show();setGravity(Gravity.CENTER, 0, 0) }
                            } else {
                                type3 = region.value
                                mBinding.layoutDetailsBaseInfo.tvType3.text = name
                                mainType3 = code
                                typeList[type] = region.value
                            }
                        }

                    }

                }
            }, mModel.mPresenter, typeList[type] ?: "")
        } else {
            Toast.makeText(this, "类型数据异常，请稍后再试", Toast.LENGTH_SHORT)
                .apply { show();setGravity(Gravity.CENTER, 0, 0) }
        }

    }


    //职能选择器
    var functionPicker: OptionsPickerView<*>? = null
        get() {
            // Every read of functionPicker passes through here: a missing picker is built from the
            // loaded options, and an existing one that is on screen is dismissed first. So the
            // click handler's functionPicker?.show() closes an open instance before showing it,
            // and gets null until the options have arrived.
            if (field == null) {
                initFuctionPicker()
            } else {
                if (field!!.isShowing) {
                    field!!.dismiss()
                }
            }
            return field
        }
    //职业特征选择器
    var characterPicker: OptionsPickerView<*>? = null
        get() {
            // Same behaviour for the character picker, built by initCharacter.
            if (field == null) {
                initCharacter()
            } else {
                if (field!!.isShowing) {
                    field!!.dismiss()
                }
            }
            return field
        }

    /**
     * Builds the pickers from the option lists once they are loaded, preselecting the current
     * choice; before that they stay null.
     */
    private fun initFuctionPicker() {
        // Builds nothing while fuctionDatas holds null or an empty list, leaving functionPicker
        // null. chooseFuctions at build time becomes the picker's initial choice, and a later
        // change to chooseFuctions is not passed to an already built picker.
        mModel.fuctionDatas.value?.takeIf { it.isNotEmpty() }?.let { functionPicker = TimePickerUtils.getOptionsPickerView(this, it, chooseFuctions) }
    }

    private fun initCharacter() {
        // Mirrors initFuctionPicker for characterDatas and chooseCharacter.
        mModel.characterDatas.value?.takeIf { it.isNotEmpty() }?.let { characterPicker = TimePickerUtils.getCharacterPickerView(this, it, chooseCharacter) }
    }

    /***********************评分增加间听器*************************/
    /**
     * 增加输入状态监听
     */
    private fun initInputLintener() {
        //评分项――服务项目合理范围扣分
      mBinding.layoutDetailsScoreInfo.etScore1.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {

            }

            // The watcher rereads the field instead of using s. An empty field skips both the
            // range check and the recount, so clearing a field by hand leaves the shown total
            // unchanged. Typing 16 runs setText(""), which re-enters this method with an empty
            // field and returns, after which the outer call recounts with the field empty.
            override fun afterTextChanged(s: Editable?) {
                if (mBinding.layoutDetailsScoreInfo.etScore1.text.toString().trim().length > 0) {
                    // Fields 1 and 2 accept 0 to 15; anything larger is wiped and a centred toast
                    // gives the range.
                    if (mBinding.layoutDetailsScoreInfo.etScore1.text.toString().trim().toInt() > 15) {
                        mBinding.layoutDetailsScoreInfo.etScore1.setText("")
                        val toast = Toast.makeText(this@WriteActivity,
                                "请输入0-15分的分值数", Toast.LENGTH_SHORT)
                        toast.show()
                        toast.setGravity(Gravity.CENTER, 0, 0)
                    }
                    totalVaule()
                }
            }
        })
        //评分项――从业人员合理范围扣分
       mBinding.layoutDetailsScoreInfo.etScore2.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mBinding.layoutDetailsScoreInfo.etScore2.text.toString().trim().length > 0) {
                    // Same 0 to 15 rule, for field 2.
                    if (mBinding.layoutDetailsScoreInfo.etScore2.text.toString().trim().toInt() > 15) {
                        mBinding.layoutDetailsScoreInfo.etScore2.setText("")
                        val toast = Toast.makeText(this@WriteActivity,
                                "请输入0-15分的分值数", Toast.LENGTH_SHORT)
                        toast.show()
                        toast.setGravity(Gravity.CENTER, 0, 0)
                    }
                    totalVaule()
                }
            }
        })
        //评分项――设施设备扣分
      mBinding.layoutDetailsScoreInfo.etScore3.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mBinding.layoutDetailsScoreInfo.etScore3.text.toString().trim().length > 0) {
                    // Fields 3 to 9 accept 0 to 10; a larger value is cleared the same way before
                    // the recount.
                    if (mBinding.layoutDetailsScoreInfo.etScore3.text.toString().trim().toInt() > 10) {
                        mBinding.layoutDetailsScoreInfo.etScore3.setText("")
                        val toast = Toast.makeText(this@WriteActivity,
                                "请输入0-10分的分值数", Toast.LENGTH_SHORT)
                        toast.show()
                        toast.setGravity(Gravity.CENTER, 0, 0)
                    }
                    totalVaule()
                }
            }
        })
        //评分项――环境卫生扣分
      mBinding.layoutDetailsScoreInfo.etScore4.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mBinding.layoutDetailsScoreInfo.etScore4.text.toString().trim().length > 0) {
                    if (mBinding.layoutDetailsScoreInfo.etScore4.text.toString().trim().toInt() > 10) {
                        mBinding.layoutDetailsScoreInfo.etScore4.setText("")
                        val toast = Toast.makeText(this@WriteActivity,
                                "请输入0-10分的分值数", Toast.LENGTH_SHORT)
                        toast.show()
                        toast.setGravity(Gravity.CENTER, 0, 0)
                    }
                    totalVaule()
                }
            }
        })
        //评分项——毒卫生扣分
      mBinding.layoutDetailsScoreInfo.etScore5.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mBinding.layoutDetailsScoreInfo.etScore5.text.toString().trim().length > 0) {
                    if (mBinding.layoutDetailsScoreInfo.etScore5.text.toString().trim().toInt() > 10) {
                        mBinding.layoutDetailsScoreInfo.etScore5.setText("")
                        val toast = Toast.makeText(this@WriteActivity,
                                "请输入0-10分的分值数", Toast.LENGTH_SHORT)
                        toast.show()
                        toast.setGravity(Gravity.CENTER, 0, 0)
                    }
                    totalVaule()
                }
            }
        })
        //评分项——食品安全情况扣分
      mBinding.layoutDetailsScoreInfo.etScore6.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mBinding.layoutDetailsScoreInfo.etScore6.text.toString().trim().length > 0) {
                    if (mBinding.layoutDetailsScoreInfo.etScore6.text.toString().trim().toInt() > 10) {
                        mBinding.layoutDetailsScoreInfo.etScore6.setText("")
                        val toast = Toast.makeText(this@WriteActivity,
                                "请输入0-10分的分值数", Toast.LENGTH_SHORT)
                        toast.show()
                        toast.setGravity(Gravity.CENTER, 0, 0)
                    }
                    totalVaule()
                }
            }
        })
        //评分项——职业道德扣分
       mBinding.layoutDetailsScoreInfo.etScore7.addTextChangedListener(object : TextWatcher {
            // Field 7 does its check in onTextChanged, and its afterTextChanged stays empty; the
            // cap of 10 and the recount are otherwise the same.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (mBinding.layoutDetailsScoreInfo.etScore7.text.toString().trim().length > 0) {
                    if (mBinding.layoutDetailsScoreInfo.etScore7.text.toString().trim().toInt() > 10) {
                        mBinding.layoutDetailsScoreInfo.etScore7.setText("")
                        val toast = Toast.makeText(this@WriteActivity,
                                "请输入0-10分的分值数", Toast.LENGTH_SHORT)
                        toast.show()
                        toast.setGravity(Gravity.CENTER, 0, 0)
                    }
                    totalVaule()
                }
            }


            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        //评分项——卫生许可证扣分
      mBinding.layoutDetailsScoreInfo.etScore8.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mBinding.layoutDetailsScoreInfo.etScore8.text.toString().trim().length > 0) {
                    if (mBinding.layoutDetailsScoreInfo.etScore8.text.toString().trim().toInt() > 10) {
                        mBinding.layoutDetailsScoreInfo.etScore8.setText("")
                        val toast = Toast.makeText(this@WriteActivity,
                                "请输入0-10分的分值数", Toast.LENGTH_SHORT)
                        toast.show()
                        toast.setGravity(Gravity.CENTER, 0, 0)
                    }
                    totalVaule()
                }
            }
        })
        //评分项——人员健康证扣分
       mBinding.layoutDetailsScoreInfo.etScore9.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mBinding.layoutDetailsScoreInfo.etScore9.text.toString().trim().length > 0) {
                    if (mBinding.layoutDetailsScoreInfo.etScore9.text.toString().trim().toInt() > 10) {
                        mBinding.layoutDetailsScoreInfo.etScore9.setText("")
                        val toast = Toast.makeText(this@WriteActivity,
                                "请输入0-10分的分值数", Toast.LENGTH_SHORT)
                        toast.show()
                        toast.setGravity(Gravity.CENTER, 0, 0)
                    }
                    totalVaule()
                }
            }
        })
        //评分项——是否一票否决
     mBinding.layoutDetailsScoreInfo.tvScore10.setOnClickListener{
         //一票否决为否
         if (!veto) {
             // While vetoed the environment score stays at the 0 set by the veto, because this
             // chooser does not open; the nine inputs are disabled instead.
             chooseEnvironmentWindow()
         }
     }

        //一票否决按钮
       mBinding.layoutDetailsScoreInfo.btnVeto.setOnClickListener{
            // The button's text, not veto, decides which way a tap goes. veto is set before the
            // fields are zeroed so the watchers' recounts do not overwrite score11 to score20 with
            // zeros, and those mirrors keep the last values entered before the veto.
            if (mBinding.layoutDetailsScoreInfo.btnVeto.text == "一票否决") {
                //一票否决后,各项评分置为0并禁止输入
                veto=true
                mBinding.layoutDetailsScoreInfo.btnVeto.text="撤销否决"
                mBinding.layoutDetailsScoreInfo.etScore1.setText("0")
                mBinding.layoutDetailsScoreInfo.etScore2.setText("0")
                mBinding.layoutDetailsScoreInfo.etScore3.setText("0")
                mBinding.layoutDetailsScoreInfo.etScore4.setText("0")
                mBinding.layoutDetailsScoreInfo.etScore5.setText("0")
                mBinding.layoutDetailsScoreInfo.etScore6.setText("0")
                mBinding.layoutDetailsScoreInfo.etScore7.setText("0")
                mBinding.layoutDetailsScoreInfo.etScore8.setText("0")
                mBinding.layoutDetailsScoreInfo.etScore9.setText("0")
                mBinding.layoutDetailsScoreInfo.tvScore10.setText("0")
                // With every score 0 the total is 0 and the level becomes 未分级.
                totalVaule()

                // Only the nine inputs are disabled; tvScore10 stays enabled but its click handler
                // ignores taps while veto is true.
                mBinding.layoutDetailsScoreInfo.etScore1.isEnabled = false
                mBinding.layoutDetailsScoreInfo.etScore2.isEnabled = false
                mBinding.layoutDetailsScoreInfo.etScore3.isEnabled = false
                mBinding.layoutDetailsScoreInfo.etScore4.isEnabled = false
                mBinding.layoutDetailsScoreInfo.etScore5.isEnabled = false
                mBinding.layoutDetailsScoreInfo.etScore6.isEnabled = false
                mBinding.layoutDetailsScoreInfo.etScore7.isEnabled = false
                mBinding.layoutDetailsScoreInfo.etScore8.isEnabled = false
                mBinding.layoutDetailsScoreInfo.etScore9.isEnabled = false
            } else {
                //撤销否决后,将赋值恢复为撤销前的评分情况
                mBinding.layoutDetailsScoreInfo.btnVeto.text="一票否决"
                // The mirrors are written back while veto is still true, so these setText calls
                // and the recounts they trigger leave score11 to score20 as they are. A field
                // never filled before the veto has an empty mirror and comes back empty.
                mBinding.layoutDetailsScoreInfo.etScore1.setText(score11)
                Timber.e(score11)
                mBinding.layoutDetailsScoreInfo.etScore2.setText(score12)
                mBinding.layoutDetailsScoreInfo.etScore3.setText(score13)
                mBinding.layoutDetailsScoreInfo.etScore4.setText(score14)
                mBinding.layoutDetailsScoreInfo.etScore5.setText(score15)
                mBinding.layoutDetailsScoreInfo.etScore6.setText(score16)
                mBinding.layoutDetailsScoreInfo.etScore7.setText(score17)
                mBinding.layoutDetailsScoreInfo.etScore8.setText(score18)
                mBinding.layoutDetailsScoreInfo.etScore9.setText(score19)
                mBinding.layoutDetailsScoreInfo.tvScore10.text=score20
                totalVaule()
                // veto is cleared only after the restore and recount, and then the nine inputs are
                // enabled again.
                veto=false
                mBinding.layoutDetailsScoreInfo.etScore1.isEnabled = true
                mBinding.layoutDetailsScoreInfo.etScore2.isEnabled = true
                mBinding.layoutDetailsScoreInfo.etScore3.isEnabled = true
                mBinding.layoutDetailsScoreInfo.etScore4.isEnabled = true
                mBinding.layoutDetailsScoreInfo.etScore5.isEnabled = true
                mBinding.layoutDetailsScoreInfo.etScore6.isEnabled = true
                mBinding.layoutDetailsScoreInfo.etScore7.isEnabled = true
                mBinding.layoutDetailsScoreInfo.etScore8.isEnabled = true
                mBinding.layoutDetailsScoreInfo.etScore9.isEnabled = true
            }
        }

        //复杂业态选择
       mBinding.layoutDetailsBaseInfo.rbtnComplexYes.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                // Choosing yes swaps the two hint labels. submit then also requires etComplexInfo,
                // and the flag feeds complex in the bean and the 02 or 01 suffix in
                // lookIndexWindow.
                mBinding.layoutDetailsBaseInfo.tvComplex.visibility = View.GONE
                mBinding.layoutDetailsBaseInfo.tvNoComplex.visibility = View.VISIBLE
            }
        }
       mBinding.layoutDetailsBaseInfo.rbtnComplexNo.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                mBinding.layoutDetailsBaseInfo.tvComplex.visibility = View.VISIBLE
                mBinding.layoutDetailsBaseInfo.tvNoComplex.visibility = View.GONE
            }
        }
        //职能选择
         mBinding.layoutDetailsBaseInfo.tvFuction.setOnClickListener{
            // Nothing opens until the options have loaded; after that the picker getter builds the
            // picker or dismisses it before show.
            if (mModel.fuctionDatas.value.isNullOrEmpty()) {
                return@setOnClickListener
            }
            functionPicker?.show()
        }
        //职业特征选择
         mBinding.layoutDetailsBaseInfo.tvCharacter.setOnClickListener{
             // Same guard and picker behaviour for the characteristic field.
             if (mModel.characterDatas.value.isNullOrEmpty()) {
                 return@setOnClickListener
             }
             characterPicker?.show()
        }

    }

    /**
     * 选择环保评分
     */
    fun chooseEnvironmentWindow() {
        // The keyboard is hidden before the picker appears.
        BitmapUtils.hideInputWindow(this@WriteActivity)
        // The environment score has only two choices, 3 and -3, so it can add to the total or take
        // from it.
        val option1Items: MutableList<String> = ArrayList<String>()
        option1Items.add("3")
        option1Items.add("-3")
        // The selected string is written to tvScore10 and parsed back as an Int by totalVaule:
        // picking -3 when the other fields sum to 80 gives a total of 77 and level 四级. The picker
        // opens preselected on 3 and is not dismissed by a tap outside.
        val pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, _, _, _ ->
            mBinding.layoutDetailsScoreInfo.tvScore10?.text = option1Items.get(options1)
            totalVaule()
        }).setSelectOptions(0)
            .setOutSideCancelable(false)
            .build<String>()
        pvOptions.setPicker(option1Items)
        pvOptions.show()
    }


    /**
     * 分数统计
     */
    fun totalVaule() {
        // The three totals are reset and rebuilt from the fields on every call, so the watchers,
        // the veto button and the environment picker can call this in any order.
        total = 0
        total1 = 0
        total2 = 0
        // Nullable locals tell an empty field, which adds nothing, apart from a real 0.
        var score1: Int? = null
        var score2: Int? = null
        var score3: Int? = null
        var score4: Int? = null
        var score5: Int? = null
        var score6: Int? = null
        var score7: Int? = null
        var score8: Int? = null
        var score9: Int? = null
        var score10: Int? = null

        if (mBinding.layoutDetailsScoreInfo.etScore1.text.toString().trim() != "") {
            score1 = mBinding.layoutDetailsScoreInfo.etScore1.text.toString().trim().toInt()
            // Mirrors are only refreshed while not vetoed, so after a veto they still hold the
            // pre-veto values. A field emptied by hand keeps its previous mirror, because the
            // empty branch is skipped.
            if (!veto){
                score11 = score1.toString()
            }
        }
        if (mBinding.layoutDetailsScoreInfo.etScore2.text.toString().trim() != "") {
            score2 = mBinding.layoutDetailsScoreInfo.etScore2.text.toString().trim().toInt()
            if (!veto){
                score12 = score2.toString()
            }
        }
        if (mBinding.layoutDetailsScoreInfo.etScore3.text.toString().trim() != "") {
            score3 = mBinding.layoutDetailsScoreInfo.etScore3.text.toString().trim().toInt()
            if (!veto){
                score13 = score3.toString()
            }
        }
        if (mBinding.layoutDetailsScoreInfo.etScore4.text.toString().trim() != "") {
            score4 = mBinding.layoutDetailsScoreInfo.etScore4.text.toString().trim().toInt()
            if (!veto){
                score14 = score4.toString()
            }
        }
        if (mBinding.layoutDetailsScoreInfo.etScore5.text.toString().trim() != "") {
            score5 = mBinding.layoutDetailsScoreInfo.etScore5.text.toString().trim().toInt()
            if (!veto){
                score15 = score5.toString()
            }
        }
        if (mBinding.layoutDetailsScoreInfo.etScore6.text.toString().trim() != "") {
            score6 = mBinding.layoutDetailsScoreInfo.etScore6.text.toString().trim().toInt()
            if (!veto){
                score16 = score6.toString()
            }
        }
        if (mBinding.layoutDetailsScoreInfo.etScore7.text.toString().trim() != "") {
            score7 = mBinding.layoutDetailsScoreInfo.etScore7.text.toString().trim().toInt()
            if (!veto){
                score17 = score7.toString()
            }
        }
        if (mBinding.layoutDetailsScoreInfo.etScore8.text.toString().trim() != "") {
            score8 = mBinding.layoutDetailsScoreInfo.etScore8.text.toString().trim().toInt()
            if (!veto){
                score18 = score8.toString()
            }
        }
        if (mBinding.layoutDetailsScoreInfo.etScore9.text.toString().trim() != "") {
            score9 = mBinding.layoutDetailsScoreInfo.etScore9.text.toString().trim().toInt()
            if (!veto){
                score19 = score9.toString()
            }
        }


        // tvScore10 is read like an input field; its text comes from the picker, the veto or a
        // loaded record.
        if (mBinding.layoutDetailsScoreInfo.tvScore10?.text.toString().trim() != "") {
            score10  = mBinding.layoutDetailsScoreInfo.tvScore10.text.toString().trim().toInt()
            Timber.e("-----------------------${score10}")
            if (!veto){
                score20 = score10.toString()
            }
        }

        // Fields 1 to 7 form total1, fields 8 and 9 plus the environment score form total2, and
        // total is their sum. Example: 12, 12, 8, 8, 8, 8, 8 gives total1 64; 6, 5 and -3 give
        // total2 8; total is 72, shown as 72分 with level 三级.
        if (score1 != null) {
            total += score1
            total1 += score1
        }
        if (score2 != null) {
            total += score2
            total1 += score2
        }
        if (score3 != null) {
            total += score3
            total1 += score3
        }
        if (score4 != null) {
            total += score4
            total1 += score4
        }
        if (score5 != null) {
            total += score5
            total1 += score5
        }
        if (score6 != null) {
            total += score6
            total1 += score6
        }
        if (score7 != null) {
            total += score7
            total1 += score7
        }
        if (score8 != null) {
            total += score8
            total2 += score8
        }
        if (score9 != null) {
            total += score9
            total2 += score9
        }
        if (score10 != null) {
            total += score10
            total2 += score10
        }
        mBinding.layoutDetailsScoreInfo.tvValueTotal.text = "${total}分"


        // Levels four and five show the no-video hint instead of the video entry
        mBinding.layoutDetailsFileInfo.tvNoVideo.visibility = View.GONE
        mBinding.layoutDetailsFileInfo.tvVideo.visibility = View.VISIBLE
        // Bands on total: 90 and above 五级, 75 to 89 四级, 60 to 74 三级, 45 to 59 二级, 30 to 44 一级, and
        // anything lower, negatives included, 未分级. Because total is an Int the bands leave no
        // gaps. The local val shadows the level field, which this method leaves unchanged.
        val level = if (total >= 90) {
            mBinding.layoutDetailsFileInfo.tvNoVideo.visibility = View.VISIBLE
            mBinding.layoutDetailsFileInfo.tvVideo.visibility = View.GONE
            "五级"
        } else if (75 <= total && 89 >= total) {
            mBinding.layoutDetailsFileInfo.tvNoVideo.visibility = View.VISIBLE
            mBinding.layoutDetailsFileInfo.tvVideo.visibility = View.GONE
            "四级"
        } else if (60 <= total && 74 >= total) {
            "三级"
        } else if (45 <= total && 59 >= total) {
            "二级"
        } else if (30 <= total && 44 >= total) {
            "一级"
        } else {
            "未分级"
        }
        mBinding.layoutDetailsScoreInfo.tvResourceLevel.text = level
    }

    /************************高德sdk地图*************************/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 2 carries gallery results, 3 a recorded video, and every other code,
        // including the 1 used to open the location picker, is handled as a map result.
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            2 -> { //照片
                // Within request 2 the result code picks the kind: 0 means a photo selection, any
                // other value a video selection.
                if (resultCode == 0) {
                    data?.apply {
                        if (hasExtra("select_result")) {
                            val images = data!!.getParcelableArrayListExtra<Image>("select_result")//这里仅获取图片对象集合
                            // Each image is renamed to the current time plus a two-digit position:
                            // index 0 gives "<millis>-P01" and index 9 gives "<millis>-P10". The
                            // time is read per image, so names in one batch may carry different
                            // timestamps.
                            images.forEachIndexed { index, image ->
                                image.name = if (index < 9) {
                                    System.currentTimeMillis().toString() + "-P0" + (index + 1)
                                } else {
                                    System.currentTimeMillis().toString() + "-P" + (index + 1)
                                }
                            }
                            uploadImage!!.onActivityResult(images)
                        }
                    }
                } else {
                    if (data != null && data.hasExtra("select_result")) {
                        //这里仅获取图片对象集合
                        val images = data.getParcelableArrayListExtra<Image>("select_result")
                        // Video entries get the video media type, -V names numbered like the
                        // photos, and their own path as thumbnail path.
                        images.forEachIndexed { index, image ->
                            image.mediaType = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                            image.name = if (index < 9) {
                                System.currentTimeMillis().toString() + "-V0" + (index + 1)
                            } else {
                                System.currentTimeMillis().toString() + "-V" + (index + 1)
                            }
                            image.thumPath = images[index].path
                        }
                        uploadVideo!!.onActivityResult(images)
                    }
                }
            }
            // For a recorded video, every non-null entry becomes a new video Image named from name
            // plus "-V01", with its path used for both path and thumbnail; every entry in one
            // result gets that same name.
            3 -> {//录像
                if (data != null) {
                    val path = data.getStringArrayListExtra("select_result")
                    if (!path.isEmpty()) {
                        //这里仅获取路径
                        val list = arrayListOf<Image>()
                        data.getParcelableArrayListExtra<Image>("select_result").forEach {
                            it?.let {
                                list.add(
                                        Image(
                                                it.path,
                                                name + "-V01", 0, it.path
                                        ).apply { mediaType = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO }
                                )
                            }
                        }
                        // The uploader is only called when at least one entry was added.
                        if (!list.isEmpty()) {
                            uploadVideo!!.onActivityResult(list)
                        }
                    }
                }
            }
            else -> {//高德地图
                // A cancelled pick returns no data and keeps the current point; any request code
                // other than 2 or 3 lands here.
                if (data != null) {
                    // The picker returns the chosen point under "Lat", which replaces selectLat;
                    // the label, the single marker and the camera are then updated to match.
                    selectLat = data.getParcelableExtra<LatLng>("Lat")
                    data.getStringExtra("Address")
                    mBinding.layoutDetailsBaseInfo.tvLatLng.text = "东经E${ String.format("%.6f", selectLat!!.longitude)}\n北纬N${String.format("%.6f", selectLat!!.latitude)}"
                    setMark(selectLat!!)
                    mBinding.layoutDetailsBaseInfo.mapView.getMap().moveCamera(CameraUpdateFactory.changeLatLng(selectLat))
                    mBinding.layoutDetailsBaseInfo.mapView.invalidate()
                }
            }
        }
    }


    /**
     * 添加标记
     * @param latLng
     */
    private fun setMark(latLng: LatLng) {

        // clear() removes every overlay on the map, so at most one marker, the latest, is shown.
        mBinding.layoutDetailsBaseInfo.mapView.getMap().clear()
        val markerOptions = MarkerOptions()
        markerOptions.apply {
            draggable(false)
            icon(BitmapDescriptorFactory.fromBitmap((BitmapFactory.decodeResource(resources, R.mipmap.map_universal_normal)))).anchor(0.5f, 0.7f) //icon图片默认位置的锚点为(0.5，1)   采消的图标需要的锚点是（0.5f，0.7f）
        }
        mGPSMarker = mBinding.layoutDetailsBaseInfo.mapView.getMap().addMarker(markerOptions);
        // The position is set on the returned marker after it is added, and its info window is
        // kept hidden.
        mGPSMarker!!.position = latLng
        mGPSMarker!!.hideInfoWindow()
    }

    fun getAddress(latLonPoint: LatLng) {
        val query = RegeocodeQuery(LatLonPoint(latLonPoint.latitude, latLonPoint.longitude), 500f, GeocodeSearch.AMAP)

        geocoderSearch!!.getFromLocationAsyn(query)
    }
    override fun getLayout(): Int {
        return R.layout.activity_write
    }

    /**
     * Only the sub type slots are reset; mainType1 to mainType3 keep their values until a load or
     * a choice replaces them.
     */
    private fun initParam() {
        type1 = ""
        type2 = ""
        type3 = ""

    }

    /**
     * Validation runs in a fixed order and returns at the first failure with a centred toast:
     * loaded type codes, function property, characteristic, the six-character rule per slot,
     * unfinished picture and video uploads, the required text, location, picture and score fields,
     * a video when total is above 74, and the complex description. Only then is a
     * SumbitResourceBean built from the views and sent with mModel.commitData; the result observer
     * decides success.
     */
    fun submit() {
        mBinding.tvCommit.setOnClickListener {
            mMainClass.clear()
            mSubClass.clear()
            mClassName.clear()

            // With no slot chosen, the loaded subClass is checked instead: any non-empty entry
            // that is not six characters blocks the commit. If all pass, the later fallback sends
            // the loaded classes unchanged.
            if (type1.isEmpty() && mModel.resource.get()!!.subClass!!.isNotEmpty()) {
                val subClasses = mModel.resource.get()!!.subClass!!.split(",")
                for (subClass in subClasses) {
                    Timber.e("类型--" + subClass)
                    if (subClass.isNotEmpty() && subClass.length != 6) {
                        Toast.makeText(this, "请选择类型", Toast.LENGTH_SHORT).apply {
                            show()
                            setGravity(Gravity.CENTER, 0, 0)
                        }
                        return@setOnClickListener
                    }

                }

            }

            // Both attribute choices must be present; each comes either from a ChooseEvent or from
            // the loaded record.
            if (chooseFuctions == null) {
                Toast.makeText(this, "功能属性类型", Toast.LENGTH_SHORT).apply {
                    show()
                    setGravity(Gravity.CENTER, 0, 0)
                }
                return@setOnClickListener
            }
            if (chooseCharacter == null) {
                Toast.makeText(this, "特色资源类型", Toast.LENGTH_SHORT).apply {
                    show()
                    setGravity(Gravity.CENTER, 0, 0)
                }
                return@setOnClickListener
            }
            // Only a slot that is neither "" nor "-1" takes part. Its sub type must be exactly six
            // characters; then its main code, sub code and shown name are appended, each followed
            // by a comma.
            if (type1.isNotEmpty() && type1 != "-1") {
                Timber.e("leixing---" + type1)
                if (type1 == "-1") {
                    Toast.makeText(this, "请选择类型", Toast.LENGTH_SHORT).apply {
                        show()
                        setGravity(Gravity.CENTER, 0, 0)
                    }
                    return@setOnClickListener
                }
                if (type1.length != 6) {
                    Toast.makeText(this, "请选择类型", Toast.LENGTH_SHORT).apply {
                        show()
                        setGravity(Gravity.CENTER, 0, 0)
                    }

                    return@setOnClickListener
                }

                mMainClass.append(mainType1).append(",")
                mSubClass.append(type1).append(",")
                mClassName.append(mBinding.layoutDetailsBaseInfo.tvType1.text).append(",")

            }
            if (type2.isNotEmpty() && type2 != "-1") {
                if (type2.length != 6) {
                    Toast.makeText(this, "请选择类型II", Toast.LENGTH_SHORT).apply {
                        show()
                        setGravity(Gravity.CENTER, 0, 0)
                    }
                    return@setOnClickListener
                }
                mMainClass.append(mainType2).append(",")
                mSubClass.append(type2).append(",")
                mClassName.append(mBinding.layoutDetailsBaseInfo.tvType2.text).append(",")

            }
            if (type3.isNotEmpty() && type3 != "-1") {
                if (type3.length != 6) {
                    Toast.makeText(this, "请选择类型III", Toast.LENGTH_SHORT).apply {
                        show()
                        setGravity(Gravity.CENTER, 0, 0)
                    }
                    return@setOnClickListener
                }
                mMainClass.append(mainType3).append(",")
                mSubClass.append(type3).append(",")
                mClassName.append(mBinding.layoutDetailsBaseInfo.tvType3.text).append(",")

            }
            // Removes the last comma, so with slots 1 and 3 filled subClass becomes "A,C".
            if (mSubClass.isNotEmpty()) {
                mSubClass.deleteCharAt(mSubClass.length - 1)
            }
            if (mClassName.isNotEmpty()) {
                mClassName.deleteCharAt(mClassName.length - 1)
            }
            if (mMainClass.isNotEmpty()) {
                mMainClass.deleteCharAt(mMainClass.length - 1)
            }
            var mainClass = ""
            var subClass = ""
            var className = ""
            // If no slot contributed, the loaded record's mainClass, subClass and className are
            // sent unchanged; these reads need a loaded resource with all three non-null.
            if (mMainClass.isEmpty()) {
                mainClass = mModel.resource.get()!!.mainClass!!
                subClass = mModel.resource.get()!!.subClass!!
                className = mModel.resource.get()!!.className!!
            } else {
                mainClass = mMainClass.toString()
                subClass = mSubClass.toString()
                className = mClassName.toString()
            }

            val resourceUtils = ResourceUtils()
            // isUploading gets a copy of the display list plus the upload list; a false result is
            // read as an upload still running and holds the commit back.
            if (!resourceUtils.isUploading(
                            ArrayList<Image>().apply {
                                addAll(uploadImage?.imageAdapter?.mImages as ArrayList<Image>)
                            },
                            uploadImage?.imageAdapter?.uploadBackList as ArrayList<ImgBean>)) {
                Toast.makeText(this, "图片正在上传中，请稍后提交~", Toast.LENGTH_SHORT).apply {
                    show()
                    setGravity(Gravity.CENTER, 0, 0)
                }
                return@setOnClickListener
            }
            if (!ResourceUtils().isUploading(
                            ArrayList<Image>().apply {
                                addAll(uploadVideo?.imageAdapter?.mImages as ArrayList<Image>)
                            },
                            uploadVideo?.imageAdapter?.uploadBackList as ArrayList<ImgBean>)) {
                Toast.makeText(this, "视频正在上传中，请稍后提交~", Toast.LENGTH_SHORT).apply {
                    show()
                    setGravity(Gravity.CENTER, 0, 0)
                }
                return@setOnClickListener
            }


            // A missing text counts as empty. The point must be set with neither coordinate 0.0,
            // the resolved classes must be non-empty, at least one picture path must exist, and
            // all nine score fields and tvScore10 must be non-blank after trimming.
            if ((mBinding.layoutDetailsBaseInfo.etAddress.text?.toString()?.isEmpty()
                            ?: true)
                    || selectLat == null
                    || selectLat!!.latitude == 0.0
                    || selectLat!!.longitude == 0.0
                    || mainClass.isEmpty()
                    || subClass.isEmpty()
                    || className.isEmpty()
                    || (mBinding.layoutDetailsBaseInfo.etFeatureInfo.text?.toString()?.isEmpty()
                            ?: true)
                    || (mBinding.layoutDetailsBaseInfo.etAreaInfo.text?.toString()?.isEmpty()
                            ?: true)
                    || (mBinding.layoutDetailsBaseInfo.etManagerInfo.text?.toString()?.isEmpty()
                            ?: true)
                    || (uploadImage?.getPath("https://files.example/file")?.isEmpty()
                            ?: true)
                    || (mBinding.layouteDetailsFillInfo.etFillUser.text?.toString()?.isEmpty()
                            ?: true)
                    || (mBinding.layouteDetailsFillInfo.tvFillTime.text?.toString()?.isEmpty()
                            ?: true)
                    || (mBinding.layoutDetailsScoreInfo.etScore1.text?.toString()?.trim()?.isEmpty()
                            ?: true)
                    || (mBinding.layoutDetailsScoreInfo.etScore2.text?.toString()?.trim()?.isEmpty()
                            ?: true)
                    || (mBinding.layoutDetailsScoreInfo.etScore3.text?.toString()?.trim()?.isEmpty()
                            ?: true)
                    || (mBinding.layoutDetailsScoreInfo.etScore4.text?.toString()?.trim()?.isEmpty()
                            ?: true)
                    || (mBinding.layoutDetailsScoreInfo.etScore5.text?.toString()?.trim()?.isEmpty()
                            ?: true)
                    || (mBinding.layoutDetailsScoreInfo.etScore6.text?.toString()?.trim()?.isEmpty()
                            ?: true)
                    || (mBinding.layoutDetailsScoreInfo.etScore7.text?.toString()?.trim()?.isEmpty()
                            ?: true)
                    || (mBinding.layoutDetailsScoreInfo.etScore8.text?.toString()?.trim()?.isEmpty()
                            ?: true)
                    || (mBinding.layoutDetailsScoreInfo.etScore9.text?.toString()?.trim()?.isEmpty()
                            ?: true)
                    || (mBinding.layoutDetailsScoreInfo.tvScore10.text?.toString()?.trim()?.isEmpty()
                            ?: true)
            ) {
                Toast.makeText(this, "请填写完整信息", Toast.LENGTH_SHORT).apply {
                    show()
                    setGravity(Gravity.CENTER, 0, 0)
                }

                return@setOnClickListener
            }
            // A total score above 74 requires a video
            if (total > 74) {
                // Uses total as last computed by totalVaule, which every score change triggers;
                // from 75 upwards a video path is required.
                if ((uploadVideo?.getPath("https://files.example/file")?.isEmpty() ?: true)) {
                    Toast.makeText(this, "请填写完整信息", Toast.LENGTH_SHORT).apply {
                        show()
                        setGravity(Gravity.CENTER, 0, 0)
                    }
                    return@setOnClickListener
                }
            }

            if (uploadVideo?.imageAdapter?.uploadBackList?.size!! > 1) {
                Toast.makeText(this, "视频数量超过1个，请删除", Toast.LENGTH_SHORT).apply {
                    show()
                    setGravity(Gravity.CENTER, 0, 0)
                }
            }
            if (uploadImage?.imageAdapter?.uploadBackList?.size!! > 2) {
                Toast.makeText(this, "图片数量超过2个，请删除", Toast.LENGTH_SHORT).apply {
                    show()
                    setGravity(Gravity.CENTER, 0, 0)
                }
            }
            // When complex is yes, its description becomes required.
            if (mBinding.layoutDetailsBaseInfo.rbtnComplexYes.isChecked && mBinding.layoutDetailsBaseInfo.etComplexInfo.text?.toString()?.isEmpty()!!) {
                Toast.makeText(this, "请填写完整信息", Toast.LENGTH_SHORT).apply {
                    show()
                    setGravity(Gravity.CENTER, 0, 0)
                }
                return@setOnClickListener
            }

            mModel.commitData(this, SumbitResourceBean().apply {
                if (beanID != -1L) {
                    // beanID wins over id; without a beanID the id string is converted with
                    // toLong.
                    this.id = beanID
                } else {
                    this.id = this@WriteActivity.id!!.toLong()
                }
                if (chooseCharacter != null) {
                    this.resourceCharacteristics = chooseCharacter!!.VALUE
                }
                if (chooseFuctions != null) {
                    this.functionalProperty = chooseFuctions!!.VALUE
                }
                this.name = mBinding.layoutDetailsBaseInfo.tvResourceName.text.toString()
                this.administrativeAddress = mBinding.layoutDetailsBaseInfo.etAddress.text.toString()
                // region is sent empty on commit, whereas saveData copies it from the loaded
                // resource.
                this.region = ""
                // The completeness check has already returned when selectLat is null, so the 0.0
                // fallbacks are not used on this path. The point is converted with GaoToTian, the
                // reverse of the conversion applied on load.
                val tianditu = ResourceUtils().GaoToTian(selectLat?.latitude ?: 0.0, selectLat?.longitude
                        ?: 0.0)
                Timber.e("高德转天地---》" + tianditu.latitude + "," + tianditu.longitude)
                this.longitude = tianditu.longitude //经度
                this.latitude = tianditu.latitude
                this.serialNumber =
                        mBinding.layoutDetailsBaseInfo.etIndex.text.toString()
                this.mainClass = mainClass
                this.subClass = subClass
                this.className = className
                this.otherCode = ""
                this.complex =
                        if (mBinding.layoutDetailsBaseInfo.rbtnComplexYes.isChecked) 1 else 0
                this.newDiscovery = if (mBinding.layoutDetailsBaseInfo.rbtnNewDiscoveryYes.isChecked) 1 else 0
                this.complexFound = mBinding.layoutDetailsBaseInfo.etComplexInfo.text.toString()
                this.natureAndFeature =
                        mBinding.layoutDetailsBaseInfo.etFeatureInfo.text.toString()
                this.regionInOutCondition = mBinding.layoutDetailsBaseInfo.etAreaInfo.text.toString()
                this.managementState =
                        mBinding.layoutDetailsBaseInfo.etManagerInfo.text.toString()
                this.recreationDegree =
                        mBinding.layoutDetailsScoreInfo.etScore1.text.toString().toInt()
                this.valueDegree = mBinding.layoutDetailsScoreInfo.etScore2.text.toString().toInt()
                this.rareDegree = mBinding.layoutDetailsScoreInfo.etScore3.text.toString().toInt()
                this.abundance = mBinding.layoutDetailsScoreInfo.etScore4.text.toString().toInt()
                this.integrity = mBinding.layoutDetailsScoreInfo.etScore5.text.toString().toInt()
                this.combinationDegree =
                        mBinding.layoutDetailsScoreInfo.etScore6.text.toString().toInt()
                this.popularity = mBinding.layoutDetailsScoreInfo.etScore7.text.toString().toInt()
                this.transportAndFacilities =
                        mBinding.layoutDetailsScoreInfo.etScore8.text.toString().toInt()
                this.suitableAndUse = mBinding.layoutDetailsScoreInfo.etScore9.text.toString().toInt()
                this.environment = mBinding.layoutDetailsScoreInfo.tvScore10.text.toString().toInt()
                // The three totals come from the last totalVaule run rather than being recomputed
                // from the values parsed here.
                this.elementsTotalScore = total1
                this.developmentTotalScore = total2
                this.totalScore = total
                this.environmentalIssues =
                        if (mBinding.layoutDetailsSafeInfo.rbtnEnvironmentYes.isChecked) 1 else 0
                this.hiddenDanger = if (mBinding.layoutDetailsSafeInfo.rbtnSafeYes.isChecked) 1 else 0
                // Paths come from each uploader's getPath with the file base, and hasPicture and
                // hasVideo are 1 exactly when those paths are non-empty.
                this.pictureAnnex = uploadImage?.getPath("https://files.example/file") ?: ""
                this.videoAnnex = uploadVideo?.getPath("https://files.example/file") ?: ""
                this.hasPicture = if (uploadImage?.getPath(
                                "https://files.example/file")!!.isNotEmpty()) 1 else 0
                this.hasVideo = if (uploadVideo?.getPath(
                                "https://files.example/file")!!.isNotEmpty()) 1 else 0
                this.fillUser = mBinding.layouteDetailsFillInfo.etFillUser.text.toString()
                this.fillInTime =
                        mBinding.layouteDetailsFillInfo.tvFillTime.text.toString()

                // state is copied from the loaded resource, which must be present.
                this.state = mModel.resource.get()!!.state
            })
        }

    }

    /**
     *  保存上传信息
     */
    fun saveData() {

        // Saving a draft skips all validation: empty slots are left out, a "-1" slot is included
        // as it stands, and empty score fields leave their bean fields unset.
        mBinding.tvSave.setOnClickListener {
            // The builders are cleared first, as in submit(), so a second tap does not append the
            // same types again after the first tap's values.
            mMainClass.clear()
            mSubClass.clear()
            mClassName.clear()
            if (type1.isNotEmpty()) {
                mMainClass.append(mainType1).append(",")
                mSubClass.append(type1).append(",")
                mClassName.append(mBinding.layoutDetailsBaseInfo.tvType1.text).append(",")
            }
            if (type2.isNotEmpty()) {
                mMainClass.append(mainType2).append(",")
                mSubClass.append(type2).append(",")
                mClassName.append(mBinding.layoutDetailsBaseInfo.tvType2.text).append(",")
            }
            if (type3.isNotEmpty()) {
                mMainClass.append(mainType3).append(",")
                mSubClass.append(type3).append(",")
                mClassName.append(mBinding.layoutDetailsBaseInfo.tvType3.text).append(",")
            }

            if (mSubClass.length > 0){
                mSubClass.deleteCharAt(mSubClass.length - 1)
            }
            if (mClassName.length > 0){
                mClassName.deleteCharAt(mClassName.length - 1)
            }
            if (mMainClass.length > 0){
                mMainClass.deleteCharAt(mMainClass.length - 1)
            }
            var mainClass = ""
            var subClass = ""
            var className = ""
            // Same fallback as in submit when no slot contributed.
            if (mMainClass.isEmpty()) {
                mainClass = mModel.resource.get()!!.mainClass!!
                subClass = mModel.resource.get()!!.subClass!!
                className = mModel.resource.get()!!.className!!
            } else {
                mainClass = mMainClass.toString()
                subClass = mSubClass.toString()
                className = mClassName.toString()
            }
            // Unlike submit, region comes from the loaded resource and surveyUser is filled from
            // tvWrite.
            mModel.saveData(this@WriteActivity, SumbitResourceBean().apply {
                if (chooseCharacter != null) this.resourceCharacteristics = chooseCharacter?.VALUE
                if (chooseFuctions != null) this.functionalProperty = chooseFuctions?.VALUE
                if (beanID != -1L) {
                    this.id = beanID
                } else {
                    this.id = this@WriteActivity.id!!.toLong()
                }
                Timber.e("id-" + id)
                this.name = mBinding.layoutDetailsBaseInfo.tvResourceName.text.toString()
                this.administrativeAddress = mBinding.layoutDetailsBaseInfo.etAddress.text.toString()
                this.region = mModel.resource.get()!!.region
                // Without a picked location, 0.0 is sent for both coordinates rather than leaving
                // them unset. A picked point is stored converted by GaoToTian, as submit() sends it,
                // since a loaded record is converted back by TianToGao.
                this.longitude = selectLat?.let { ResourceUtils().GaoToTian(it.latitude, it.longitude).longitude } ?: 0.0
                this.latitude = selectLat?.let { ResourceUtils().GaoToTian(it.latitude, it.longitude).latitude } ?: 0.0
                this.serialNumber = mBinding.layoutDetailsBaseInfo.etIndex.text.toString()
                this.mainClass = mainClass
                this.subClass = subClass
                this.className = className
                this.otherCode = ""
                //基本信息
                //是否是复合用途
                this.complex = if (mBinding.layoutDetailsBaseInfo.rbtnComplexYes.isChecked) 1 else 0
                //是否新发现
                this.newDiscovery =
                    if (mBinding.layoutDetailsBaseInfo.rbtnNewDiscoveryYes.isChecked) 1 else 0
                //复合情况说明
                this.complexFound = mBinding.layoutDetailsBaseInfo.etComplexInfo.text.toString()
                //现存旅游功能及特点
                this.natureAndFeature = mBinding.layoutDetailsBaseInfo.etFeatureInfo.text.toString()
                //环境及区域条件
                this.regionInOutCondition =
                    mBinding.layoutDetailsBaseInfo.etAreaInfo.text.toString()
                //管理状况
                this.managementState =
                    mBinding.layoutDetailsBaseInfo.etManagerInfo.text.toString()
                //评分表
                if (!mBinding.layoutDetailsScoreInfo.etScore1.text.toString().trim().equals("")) {
                    // Each score is trimmed and parsed only when non-blank, so a partly filled
                    // table can still be saved.
                    this.recreationDegree =
                        mBinding.layoutDetailsScoreInfo.etScore1.text.toString().trim().toInt()
                }
                if (!mBinding.layoutDetailsScoreInfo.etScore2.text.toString().trim().equals("")) {
                    this.valueDegree =
                        mBinding.layoutDetailsScoreInfo.etScore2.text.toString().trim().toInt()
                }
                if (!mBinding.layoutDetailsScoreInfo.etScore3.text.toString().trim().equals("")) {
                    this.rareDegree =
                        mBinding.layoutDetailsScoreInfo.etScore3.text.toString().trim().toInt()
                }
                if (!mBinding.layoutDetailsScoreInfo.etScore4.text.toString().trim().equals("")) {
                    this.abundance =
                        mBinding.layoutDetailsScoreInfo.etScore4.text.toString().trim().toInt()
                }
                if (!mBinding.layoutDetailsScoreInfo.etScore5.text.toString().trim().equals("")) {
                    this.integrity =
                        mBinding.layoutDetailsScoreInfo.etScore5.text.toString().trim().toInt()
                }
                if (!mBinding.layoutDetailsScoreInfo.etScore6.text.toString().trim().equals("")) {
                    this.combinationDegree =
                        mBinding.layoutDetailsScoreInfo.etScore6.text.toString().trim().toInt()
                }
                if (!mBinding.layoutDetailsScoreInfo.etScore7.text.toString().trim().equals("")) {
                    this.popularity =
                        mBinding.layoutDetailsScoreInfo.etScore7.text.toString().trim().toInt()
                }
                if (!mBinding.layoutDetailsScoreInfo.etScore8.text.toString().trim().equals("")) {
                    this.transportAndFacilities =
                        mBinding.layoutDetailsScoreInfo.etScore8.text.toString().trim().toInt()
                }
                if (!mBinding.layoutDetailsScoreInfo.etScore9.text.toString().trim().equals("")) {
                    this.suitableAndUse =
                        mBinding.layoutDetailsScoreInfo.etScore9.text.toString().trim().toInt()
                }
                if (!mBinding.layoutDetailsScoreInfo.tvScore10.text.toString().trim().equals("")) {
                    this.environment =
                        mBinding.layoutDetailsScoreInfo.tvScore10.text.toString().trim().toInt()
                }

                // Totals are taken from the last totalVaule run, and are 0 if no score has been
                // counted yet.
                this.elementsTotalScore = total1
                this.developmentTotalScore = total2
                this.totalScore = total
                //安全性
                //是否存在环境问题
                this.environmentalIssues =
                    if (mBinding.layoutDetailsSafeInfo.rbtnEnvironmentYes.isChecked) 1 else 0
                //是否存在安全隐患
                this.hiddenDanger =
                    if (mBinding.layoutDetailsSafeInfo.rbtnSafeYes.isChecked) 1 else 0
                //附件
                this.pictureAnnex = uploadImage?.getPath("https://files.example/file") ?: ""
                this.videoAnnex = uploadVideo?.getPath("https://files.example/file") ?: ""
                // hasPicture and hasVideo are 1 only when the uploader's getPath result is
                // non-empty.
                this.hasPicture = if (uploadImage?.getPath("https://files.example/file")!!.isNotEmpty()) 1 else 0
                this.hasVideo = if (uploadVideo?.getPath("https://files.example/file")!!.isNotEmpty()) 1 else 0
                //填写信息
                this.fillUser = mBinding.layouteDetailsFillInfo.etFillUser.text.toString()
                this.fillInTime = mBinding.layouteDetailsFillInfo.tvFillTime.text.toString()
                // surveyUser is only sent by the draft save; submit leaves it unset.
                this.surveyUser = mBinding.layouteDetailsFillInfo.tvWrite.text.toString()
            })
        }
    }
    /**
     * 地图点击事件
     */
    fun getMapVieaLatLng() {

        // Both the coordinate label and the map frame open the location picker route, passing the
        // current point, null before any choice, under selectLat. Request code 1 is neither 2 nor
        // 3, so its result reaches the map branch of onActivityResult.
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
        // Shows one resource number per chosen slot in the form region-type-number-flag, after
        // type checks like those in submit. Unlike submit, a "-1" slot is not skipped: its length
        // of 2 fails the six-character test and shows the type toast.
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
                // These appends go into the shared builders, which this handler never clears or
                // reads; submit and saveData clear them before use.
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

            // The number field must be non-blank before anything is shown.
            if (mBinding.layoutDetailsBaseInfo.etIndex.text.toString().trim().isEmpty()) {
                val toast = Toast.makeText(this, "请填写资源序号", Toast.LENGTH_SHORT)
                toast.show()
                toast.setGravity(Gravity.CENTER, 0, 0)
                return@setOnClickListener
            }
            //判断是否为综合性资源（01-否，02-是）
            val complexFlag = if (mBinding.layoutDetailsBaseInfo.rbtnComplexYes.isChecked) "02" else "01"
            var index = ""
            if (type1.isNotEmpty())
                // With region R, type1 T, number 7 and complex no, the first line is "R-T-7-01";
                // each further slot adds its own line after a newline.
                index = "${mModel.resource.get()!!.region}-$type1-${mBinding.layoutDetailsBaseInfo.etIndex.text.toString().trim()}-$complexFlag"
            if (type2.isNotEmpty())
                index += "\n${mModel.resource.get()!!.region}-$type2-${mBinding.layoutDetailsBaseInfo.etIndex.text.toString().trim()}-$complexFlag"
            if (type3.isNotEmpty())
                index += "\n${mModel.resource.get()!!.region}-$type3-${mBinding.layoutDetailsBaseInfo.etIndex.text.toString().trim()}-$complexFlag"
            Timber.e(index)
            // Any chosen slot ends the handler here, so the fallback below only runs when no slot
            // is set.
            if (index.isNotEmpty()) {
                WindowUtils.kindlyIndexWindow(this, index)
                return@setOnClickListener
            }
            //选择资源类型是父级类型情况
            if (type1.isEmpty() && mModel.resource.get()!!.subClass!!.isNotEmpty()) {
                for (item in mModel.resource.get()!!.subClass!!.split(",")) {
                    index += if (index.isEmpty()) "" else "\n"
                    index += "${mModel.resource.get()!!.region}-$item-${mBinding.layoutDetailsBaseInfo.etIndex.text.toString().trim()}-$complexFlag"
                }
                WindowUtils.kindlyIndexWindow(this, index)
            }
        }
    }

    /**
     * Delivered on the main thread through the registration made in onCreate. isFunction selects
     * which choice the bean replaces; a null bean clears that choice and empties its label, which
     * submit then reports as missing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseFution(event: ChooseEvent) {
        if (event.isFunction) {
            chooseFuctions = event.bean
            mBinding.layoutDetailsBaseInfo.tvFuction.text = chooseFuctions?.NAME ?: ""
        } else {
            chooseCharacter = event.bean
            mBinding.layoutDetailsBaseInfo.tvCharacter.text = chooseCharacter?.NAME ?: ""
        }
    }
}
