/*
 * Screen where the user picks a location on an AMap map and sends it back to the caller. initView
 * puts a marker at the injected selectLat, or at the device position once GaoDeLocation reports
 * one, and registers the activity for camera and geocode callbacks. Each finished camera move
 * sends the map centre to reverse geocoding. A successful result overwrites selectLat and
 * selectAddress and shows the address with its coordinates through the binding. submit hands both
 * back with result code 1, and the lifecycle overrides keep the map view in step with the
 * activity.
 */
package com.dravevel.resource.resource.investigation.ui

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.provider.service.GaoDeLocation
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.databinding.ActivityGaoDlocationBinding
import com.dravevel.resource.resource.investigation.model.GaoDLocationViewModel

import timber.log.Timber

class GaoDLocationActivity : BaseActivity<ActivityGaoDlocationBinding, GaoDLocationViewModel>(), AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Holds the marker from the latest setMark call; each call adds a new marker and replaces this
     * reference.
     */
    var mGPSMarker: Marker? = null
    // Filled from the "selectLat" intent extra by the ARouter injector
    @JvmField
    var selectLat: LatLng? = null
    /**
     * Last formatted address from a successful reverse geocode; stays null until one arrives and
     * is sent back as "Address".
     */
    var selectAddress: String? = null
    var geocoderSearch: GeocodeSearch? = null
    /**
     * Device position from the GaoDeLocation callback; it stays null until that callback fires,
     * and selfLocation checks it before use.
     */
    var selfLatLng: LatLng? = null

    override fun getLayout(): Int = R.layout.activity_gao_dlocation

    override fun initData() {

    }

    override fun injectVm(): GaoDLocationViewModel = ViewModelProvider.NewInstanceFactory().create(GaoDLocationViewModel::class.java)

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun initView() {
        mBinding.llTitle.tvTitle.text = "获取资源地理地址"
        mBinding.llTitle.ivBack.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        mBinding.llTitle.ivSearch.visibility =View.INVISIBLE
        // Created before the map listeners are registered, because onCameraChangeFinish reaches
        // getAddress, which dereferences it with !!.
        geocoderSearch = GeocodeSearch(this)
        selectLat?.let {
            setMark(selectLat!!)
            mBinding.mMap.map.moveCamera(CameraUpdateFactory.changeLatLng(selectLat))
        }

        GaoDeLocation().init(this,
                object : GaoDeLocation.OnGetCurrentLocationLisner {
                    override fun onResult(adCode: String, result: String, lat: Double, lon: Double, adcode: String) {
                        selfLatLng = LatLng(lat, lon)
                        // The device position replaces the selection only when no location came in
                        // through the intent, so an injected point is kept.
                        if (selectLat == null) {
                            selectLat = selfLatLng
                            setMark(selfLatLng!!)
                            mBinding.mMap.map.moveCamera(CameraUpdateFactory.changeLatLng(selfLatLng))
                        }
                        mBinding.mMap.invalidate()
                    }

                    override fun onError(errormsg: String) {
                        val toast = Toast.makeText(this@GaoDLocationActivity, "获取当前位置失败，请稍后重试", Toast.LENGTH_SHORT)
                        toast.show()
                        toast.setGravity(Gravity.CENTER, 0, 0)
                    }
                }
        )
        mBinding.mMap.map.uiSettings.isZoomGesturesEnabled = true
        mBinding.mMap.map.uiSettings.isZoomControlsEnabled = false
        // Camera-finish events drive reverse geocoding; the result callback is registered on the
        // next line.
        mBinding.mMap.map.setOnCameraChangeListener(this)
        geocoderSearch!!.setOnGeocodeSearchListener(this)
    }

    fun submit(v: View) {
        val intent = Intent()
        intent.putExtra("Lat", selectLat)
        Timber.e((selectLat?.latitude.toString() + "," + selectLat?.longitude.toString()))
        intent.putExtra("Address",selectAddress)
        setResult(1, intent)
        finish()
    }

    fun cancel(v: View) {
        finish()
    }
    /**
     * Pins the marker to a screen pixel rather than to map coordinates, so it stays put while the
     * map pans under it. For a 1080x1920 display it sits at (540, 880): horizontally centred and
     * 80 px above the vertical centre. It also resets zoom to level 12.
     */
    private fun setMark(latLng: LatLng) {
        val width = windowManager.defaultDisplay.width / 2
        val height = windowManager.defaultDisplay.height / 2 - 80
        val markerOptions = MarkerOptions()
        markerOptions.draggable(true)
        markerOptions
                .icon(
                        BitmapDescriptorFactory
                                .fromBitmap(
                                        BitmapFactory
                                                .decodeResource(resources, R.mipmap.map_universal_normal)
                                )
                )
                .anchor(0.5f, 0.7f)
        mGPSMarker = mBinding.mMap.map.addMarker(markerOptions)
        Timber.e("经纬度--" + latLng.latitude + "," + latLng.longitude)
        mGPSMarker!!.position = (latLng)
        // Overrides the position set on the previous line, anchoring the marker to the screen.
        mGPSMarker!!.setPositionByPixels(width, height)
        mGPSMarker!!.hideInfoWindow()
        mBinding.mMap.map.uiSettings.setZoomInByScreenCenter(true)
        mBinding.mMap.map.moveCamera(CameraUpdateFactory.zoomTo(12f))
    }

    override fun onCameraChange(p0: CameraPosition?) {

    }

    override fun onCameraChangeFinish(p0: CameraPosition?) {
        // The target is the camera centre after the move ends. A null position would throw here.
        getAddress(p0!!.target)
    }

    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {

    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {

        // Only rCode 1000 with a non-null formatted address updates state; any other code or
        // missing data leaves the previous selection unchanged.
        if (rCode == 1000) {
            if (result != null && result.regeocodeAddress != null
                    && result.regeocodeAddress.formatAddress != null) {
                selectAddress = result.regeocodeAddress.formatAddress
                Log.e("TAG", "逆地理编码回调  得到的地址：" + selectAddress)
                // The queried point is the camera target from getAddress, so the selection follows
                // the map centre and not the marker's own coordinates.
                selectLat = LatLng(result.regeocodeQuery.point.latitude,
                        result.regeocodeQuery.point.longitude)
                Timber.e((selectLat?.longitude.toString()+","+selectLat?.latitude.toString()))
                // Shows longitude before latitude, each to six decimals; for example, 116.3974 is
                // shown as 116.397400.
                mBinding.latLon = selectAddress+"\n"+"东经：" + String.format("%.6f", result.regeocodeQuery.point.longitude) + "，北纬：" + String.format("%.6f", result.regeocodeQuery.point.latitude)
            }
        }
    }

    fun getAddress(latLonPoint: LatLng) {
        // Asks for addresses within a 500 radius of the point, using AMap's coordinate type; the
        // answer comes back later through onRegeocodeSearched.
        val query = RegeocodeQuery(LatLonPoint(latLonPoint.latitude, latLonPoint.longitude), 500f,
                GeocodeSearch.AMAP)
        geocoderSearch!!.getFromLocationAsyn(query)// 设置异步逆地理编码请求
    }

    fun selfLocation(v: View) {
        // A zero latitude or longitude counts as no fix, just like null, and only shows a toast.
        if (selfLatLng == null || selfLatLng?.longitude == 0.0 || selfLatLng?.latitude == 0.0) {
            val toast = Toast.makeText(this@GaoDLocationActivity, "获取当前位置失败，请稍后重试", Toast.LENGTH_SHORT)
            toast.show()
            toast.setGravity(Gravity.CENTER, 0, 0)
        } else {
            mBinding.mMap.map.moveCamera(CameraUpdateFactory.changeLatLng(selfLatLng))
            setMark(selfLatLng!!)
            selectLat = selfLatLng
            mBinding.mMap.invalidate()
        }
    }

    /**
     * Forwards each lifecycle step and the saved state to the map view, which needs these calls to
     * create, resume, pause and free its map.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.mMap.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        mBinding.mMap.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.mMap.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mBinding.mMap.onPause()
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.mMap.onSaveInstanceState(outState)
    }
}
