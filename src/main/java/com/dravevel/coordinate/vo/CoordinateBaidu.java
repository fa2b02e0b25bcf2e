/*
 * Marks a point as BD-09; the constructor takes longitude first.
 */
package com.dravevel.coordinate.vo;

public class CoordinateBaidu extends Coordinate {
    public CoordinateBaidu(double Longitude, double Latitude) {
        super(Longitude, Latitude);
    }
}
