/*
 * Prints one sample WGS84 point converted to GCJ-02 and to BD-09, each as longitude then latitude.
 */
package com.dravevel.coordinate;

import com.dravevel.coordinate.vo.Coordinate;
import com.dravevel.coordinate.vo.CoordinateGDS;

/**
 * 坐标转换
 */
public class CoordinateTest {
    public static void main(String arg[]) {
        // Coordinate constructors take longitude first, then latitude.
        Coordinate coordinate1 = CoordinateTool.gdsToGCJ(new CoordinateGDS(104.062230, 30.659840));
        System.out.println(coordinate1.getLongitude() + " " + coordinate1.getLatitude());

        Coordinate coordinate2 = CoordinateTool.gdsToBaidu(new CoordinateGDS(104.062230, 30.659840));
        System.out.println(coordinate2.getLongitude() + " " + coordinate2.getLatitude());
    }
}
