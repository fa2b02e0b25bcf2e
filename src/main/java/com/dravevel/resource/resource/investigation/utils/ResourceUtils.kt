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
     * remaining count equals list2's.
     */
    fun isUploading(list1: ArrayList<Image>, list2: ArrayList<ImgBean>): Boolean {
        list1.removeAll { image -> image.path.equals("") }
        return list1.size == list2.size
    }

    /**
     * Coordinates are built longitude first, so the parameter order is swapped here.
     */
    fun GaoToTian(lat: Double, lon: Double): Coordinate {
        return CoordinateTool.gcjToGDS(
            CoordinateGCJ(
                lon,
                lat
            )
        ) as Coordinate
    }

    fun TianToGao(lat: Double, lon: Double): Coordinate {
        return CoordinateTool.gdsToGCJ(
            CoordinateGDS(
                lon,
                lat
            )
        ) as Coordinate
    }
}
