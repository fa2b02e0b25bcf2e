package com.dravevel.coordinate.vo;

/**
 * A point on the earth; the constructor takes longitude first.
 */
public class Coordinate {
    private final double longitude;
    private final double latitude;

    /**
     * Longitude first: new Coordinate(120.1, 30.2) is longitude 120.1, latitude 30.2.
     */
    public Coordinate(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
