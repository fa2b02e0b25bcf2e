package com.dravevel.resource.resource.investigation.ui

import android.content.Intent
import android.graphics.BitmapFactory
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.provider.network.investigation.bean.TypeBean
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.databinding.ActivityWriteBinding
import com.dravevel.resource.resource.investigation.model.WriteViewModel
import me.nereo.multi_image_selector.bean.Image
import me.nereo.multi_image_selector.upload.UploadUtil

class WriteActivity : BaseActivity<ActivityWriteBinding, WriteViewModel>() {
    /************************高德sdk地图*************************/
    @JvmField
    var name: String = ""

    private var geocoderSearch: GeocodeSearch? = null

    //地图中心点
    private var mGPSMarker: Marker? = null
    /************************UI interface*************************/
    //上传图片组件
    private var uploadImage: UploadUtil? = null
    private var uploadVideo: UploadUtil? = null


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            2 -> { //照片
                // A result code of 0 routes the selection to the image uploader and any other code
                // to the video uploader, so the same request code 2 serves both media kinds.
                if (resultCode == 0) {
                    data?.apply {
                        if (hasExtra("select_result")) {
                            val images = data!!.getParcelableArrayListExtra<Image>("select_result")//这里仅获取图片对象集合
                            // Names take the current time plus a two-digit-style counter: the
                            // first item becomes "<millis>-P01" and the tenth "<millis>-P10"; each
                            // name reads the clock again, so the millisecond part can differ
                            // within one batch.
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
                        images.forEachIndexed { index, image ->
                            image.mediaType = 3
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
            3 -> {//录像
                if (data != null) {
                    // The path list is read only to check that the result is not empty; the Image
                    // objects are then read from the same extra.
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
                                        ).apply { mediaType = 3 }
                                )
                            }
                        }
                        if (!list.isEmpty()) {
                            uploadVideo!!.onActivityResult(list)
                        }
                    }
                }
            }
            else -> {//高德地图
                // The block runs only when selectLat is already non-null, so a first pick made
                // while selectLat is still null is ignored; any request code other than 2 or 3
                // lands here.
                if (data != null && selectLat != null) {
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


    private var list = arrayListOf<TypeBean>()
    private var selectLat: LatLng? = null

    /**
     * 添加标记
     * @param latLng
     */
    private fun setMark(latLng: LatLng) {

        // Clearing the map removes the previous marker, so at most one marker shows at a time.
        mBinding.layoutDetailsBaseInfo.mapView.getMap().clear()
        val markerOptions = MarkerOptions()
        markerOptions.apply {
            draggable(false)
            // The default anchor is (0.5, 1), the bottom centre of the icon; (0.5, 0.7) places the
            // point 70% of the way down the image instead.
            icon(BitmapDescriptorFactory.fromBitmap((BitmapFactory.decodeResource(resources, R.mipmap.map_universal_normal)))).anchor(0.5f, 0.7f) //icon图片默认位置的锚点为(0.5，1)   采消的图标需要的锚点是（0.5f，0.7f）
        }
        mGPSMarker = mBinding.layoutDetailsBaseInfo.mapView.getMap().addMarker(markerOptions);
        mGPSMarker!!.position = latLng
        mGPSMarker!!.hideInfoWindow()
    }

    fun getAddress(latLonPoint: LatLng) {
        // The search radius is 500 meters around the point, in AMAP coordinates; the result comes
        // back asynchronously to the listener registered on geocoderSearch.
        val query = RegeocodeQuery(LatLonPoint(latLonPoint.latitude, latLonPoint.longitude), 500f, GeocodeSearch.AMAP)

        geocoderSearch!!.getFromLocationAsyn(query)
    }
}
