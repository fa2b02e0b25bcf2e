package com.dravevel.provider.service

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.dravevel.coordinate.CoordinateTool
import com.dravevel.coordinate.vo.CoordinateGDS

/**
 * The device's position for the map screens, in the map's GCJ-02 coordinates: the platform
 * LocationManager's latest last known fix, or else the setting survey.location ("lat,lng", WGS-84).
 * It reports once, to the listener given to init.
 */
class GaoDeLocation {
    interface OnGetCurrentLocationLisner {
        fun onResult(adCode: String, result: String, lat: Double, lon: Double, adcode: String)
        fun onError(errormsg: String)
    }

    fun init(context: Context, lisner: OnGetCurrentLocationLisner) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val fix: Location? = try {
            // Newest fix across enabled providers; without location permission this throws
            // SecurityException, taken as no fix.
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
        val point = fix?.let { doubleArrayOf(it.latitude, it.longitude) }
                ?: System.getProperty("survey.location")?.split(",")?.map { it.trim().toDouble() }?.toDoubleArray()
        if (point == null) {
            lisner.onError("no location fix")
            return
        }
        val gcj = CoordinateTool.gdsToGCJ(CoordinateGDS(point[1], point[0]))
        // The three strings stay empty; only the coordinates carry data.
        lisner.onResult("", "", gcj.latitude, gcj.longitude, "")
    }
}
