/*
 * Marks a point as WGS84 input; the constructor takes longitude first.
 */
package com.dravevel.coordinate.vo;

public class CoordinateGDS extends Coordinate {
    public CoordinateGDS(double Longitude, double Latitude) {
        super(Longitude, Latitude);
    }
}
