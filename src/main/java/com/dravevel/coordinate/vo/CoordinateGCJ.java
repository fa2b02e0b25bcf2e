/*
 * Marks a point as GCJ-02; the constructor takes longitude first.
 */
package com.dravevel.coordinate.vo;

public class CoordinateGCJ extends Coordinate{
    public CoordinateGCJ(double Longitude, double Latitude) {
        super(Longitude, Latitude);
    }
}
