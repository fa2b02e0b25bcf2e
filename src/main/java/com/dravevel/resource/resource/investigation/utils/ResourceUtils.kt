/*
 * Helpers for pruning an image list against an uploaded list, and for converting coordinates
 * between the GCJ and GDS systems through CoordinateTool.
 */
package com.dravevel.resource.resource.investigation.utils

import com.dravevel.coordinate.CoordinateTool
import com.dravevel.coordinate.vo.Coordinate
import com.dravevel.coordinate.vo.CoordinateGCJ
import com.dravevel.coordinate.vo.CoordinateGDS
import me.nereo.multi_image_selector.bean.Image
import me.nereo.multi_image_selector.bean.ImgBean

class ResourceUtils {

    /**
     * Removes empty-path images from the caller's list in place, then reports whether the
     * remaining count equals uploaded's.
     */
    fun isUploading(images: ArrayList<Image>, uploaded: ArrayList<ImgBean>): Boolean {
        images.removeAll { image -> image.path.equals("") }
        return images.size == uploaded.size
    }

    /**
     * Callers pass latitude first, but CoordinateGCJ is built with longitude first. The call
     * converts GCJ to GDS.
     */
    fun GaoToTian(lat: Double, lon: Double): Coordinate {
        return CoordinateTool.gcjToGDS(
            CoordinateGCJ(
                lon,
                lat
            )
        )
    }

    /**
     * Inverse of GaoToTian, with the same lat/lon argument order, converting GDS to GCJ.
     */
    fun TianToGao(lat: Double, lon: Double): Coordinate {
        return CoordinateTool.gdsToGCJ(
            CoordinateGDS(
                lon,
                lat
            )
        )
    }
}
