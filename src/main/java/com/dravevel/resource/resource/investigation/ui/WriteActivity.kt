package com.dravevel.resource.resource.investigation.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.services.geocoder.GeocodeSearch
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.provider.network.investigation.bean.OperationLog
import com.dravevel.provider.network.investigation.bean.TypeBean
import com.dravevel.provider.network.investigation.bean.TypeNewBean
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.databinding.ActivityWriteBinding
import com.dravevel.resource.resource.investigation.databinding.ItemLogListBinding
import com.dravevel.resource.resource.investigation.databinding.ItemVerifyListBinding
import com.dravevel.resource.resource.investigation.model.WriteViewModel
import me.nereo.multi_image_selector.upload.UploadUtil
import org.greenrobot.eventbus.EventBus

class WriteActivity : BaseActivity<ActivityWriteBinding, WriteViewModel>() {

    /**
     * 普通图片上传
     */
    var uploadImage: UploadUtil? = null

    /**
     * 视频上传
     */
    var uploadVideo: UploadUtil? = null

    /**
     * JvmField exposes these as plain Java fields, so code that fills them by field name can set
     * them directly.
     */
    @JvmField
    var id = ""
    @JvmField
    var name = ""

    /**
     * -1 marks that no bean id has been supplied.
     */
    @JvmField
    var beanID = -1L


    /**
     * 参数 资源唯一标识
     */
    var resourceCode = ""

    /**
     * 是否停用
     */
    private var veto = false

    var typeList = hashMapOf<Int, String>()

    /**
     * 当前时间
     */
    var selecTime = ""

    /**
     * Built on first use only, so the picker is not created unless a time is chosen.
     */
    private val timePickerView: TimePickerView by lazy { createTimePickerView(this) }


    /**
     * 资源位置经纬度
     */
    var selectLat: LatLng? = null

    /**
     * GPS
     */

    /**
     * 页面点击的gps标记
     */
    var mGPSMarker: Marker? = null

    //GPS定位，调用高德功能，信息转换
    var geocoderSearch: GeocodeSearch? = null

    //三级分类
    var functionPicker: OptionsPickerView<*>? = null
    var characterPicker: OptionsPickerView<*>? = null
    private var chooseFuctions: TypeNewBean? = null
    private var chooseCharacter: TypeNewBean? = null

    //点击的保存次数
    var total = 0

    //点击的保存退出次数
    var total1 = 0

    //点击的保存提交次数
    var total2 = 0

    var list: ArrayList<TypeBean> = ArrayList()

    //点击的子类类型ID
    var type1 = ""
    var type2 = ""
    var type3 = ""

    //点击的主类类型ID
    var mainType1 = ""
    var mainType2 = ""
    var mainType3 = ""

    /**
     * Builders accumulate class text across selections and need clearing before reuse.
     */
    var mSubClass = StringBuilder()
    var mClassName = StringBuilder()
    var mMainClass = StringBuilder()

    var logAdapter: RecyclerViewAdapter<ItemLogListBinding, OperationLog> = newLogAdapter(R.layout.item_log_list)
    var verifyAdapter: RecyclerViewAdapter<ItemVerifyListBinding, OperationLog> = newVerifyAdapter(R.layout.item_verify_list)

    //分值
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
     * NewInstanceFactory calls the no-argument constructor, so WriteViewModel must keep one.
     */
    override fun injectVm(): WriteViewModel =
        ViewModelProvider.NewInstanceFactory().create(WriteViewModel::class.java)

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so each instance is subscribed exactly
        // once for its whole lifetime; skipping the unregister keeps a destroyed activity
        // reachable from the EventBus.
        EventBus.getDefault().register(this)
        // The map view must receive the activity's onCreate bundle before it draws; it restores
        // its own state from the same bundle passed to onSaveInstanceState.
        mBinding.layoutDetailsBaseInfo.mapView.onCreate(savedInstanceState)
    }

    /**
     * Map view lifecycle calls mirror the activity's own (create, resume, pause, save, destroy);
     * dropping any one leaves the map rendering or holding resources out of step with the screen.
     */
    override fun onResume() {
        super.onResume()
        mBinding.layoutDetailsBaseInfo.mapView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mBinding.layoutDetailsBaseInfo.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mBinding.layoutDetailsBaseInfo.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.layoutDetailsBaseInfo.mapView.onSaveInstanceState(outState)
    }

}
