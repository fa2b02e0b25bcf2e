/*
 * Converts points between WGS84 (the CoordinateGDS type), GCJ-02 and BD-09, and also offers Web
 * Mercator projection and spherical distance. wgs2gcj adds an offset computed by delta from the
 * transformLat and transformLon polynomials. gcj2wgsExact inverts it by bisecting over repeated
 * wgs2gcj calls. The BD-09 pair are closed-form polar transforms of GCJ-02. The public wrappers
 * chain these steps; for example, baiduToGDS runs bd2gcj and then gcj2wgsExact. Inside the
 * methods, x holds latitude and y holds longitude, while the value-object constructors take
 * longitude first.
 */
package com.dravevel.coordinate;

import com.dravevel.coordinate.vo.Coordinate;
import com.dravevel.coordinate.vo.CoordinateBaidu;
import com.dravevel.coordinate.vo.CoordinateGCJ;
import com.dravevel.coordinate.vo.CoordinateGDS;

public class CoordinateTool {
    /**
     * Degrees are scaled by 3000 before being turned into radians; the BD-09 perturbation terms
     * use this factor.
     */
    private static final double x_pi = Math.PI * 3000.0 / 180.0;
    private static final double PI = Math.PI;

    /**
     * gps坐标转百度坐标
     */
    public static CoordinateBaidu gdsToBaidu(CoordinateGDS coordinate) {
        CoordinateGCJ coordinateGCJ = wgs2gcj(coordinate);
        return gcj2bd(coordinateGCJ);
    }
    /**
     * gps坐标转火星坐标
     */
    public static CoordinateGCJ gdsToGCJ(CoordinateGDS coordinate) {
        return wgs2gcj(coordinate);
    }
    /**
     * 百度坐标转gps坐标
     */
    public static CoordinateGDS baiduToGDS(CoordinateBaidu coordinate) {
        CoordinateGCJ coordinateGCJ = bd2gcj(coordinate);
        return gcj2wgsExact(coordinateGCJ);
    }
    /**
     * 百度坐标转火星坐标
     */
    public static CoordinateGCJ baiduToGCJ02(CoordinateBaidu coordinate) {
        return bd2gcj(coordinate);
    }

    /**
     * 火星坐标转gps坐标
     */
    public static CoordinateGDS gcjToGDS(CoordinateGCJ coordinate) {
        return gcj2wgsExact(coordinate);
    }

    /**
     * 火星坐标转百度坐标
     */
    public static CoordinateBaidu gcjToBaidu(CoordinateGCJ coordinate) {
        return gcj2bd(coordinate);
    }
    //WGS84 to GCJ02
    public static CoordinateGCJ wgs2gcj(CoordinateGDS coordinate) {
        // Latitude and longitude are swapped into x and y here and swapped back in the constructor
        // calls below.
        double x = coordinate.getLatitude(), y = coordinate.getLongitude();
        // Outside the box checked by outOfChina(x, y) the input is returned unshifted, so points
        // abroad pass through as they are.
        if (outOfChina(x, y)) {
            return new CoordinateGCJ(y, x);
        }
        Coordinate offset = delta(x, y);
        return new CoordinateGCJ(y + offset.getLongitude(), x + offset.getLatitude());
    }

    //GCJ02 to WGS84
    public static CoordinateGDS gcj2wgs(CoordinateGCJ coordinate) {
        double x = coordinate.getLatitude(), y = coordinate.getLongitude();
        if (outOfChina(x, y)) {
            return new CoordinateGDS(y, x);
        }
        // The offset is taken at the GCJ point rather than at the unknown WGS point, so a single
        // subtraction is only approximate; gcj2wgsExact refines the result.
        Coordinate offset = delta(x, y);
        return new CoordinateGDS(y - offset.getLongitude(), x - offset.getLatitude());
    }

    //GCJ02 to WGS84 exactly
    public static CoordinateGDS gcj2wgsExact(CoordinateGCJ coordinate) {
        double initDelta = 0.01;
        double threshold = 0.000000001;
        double dLat = initDelta, dLon = initDelta;
        // Bisection starts from a box that extends 0.01 degree on each side of the GCJ input.
        double mLat = coordinate.getLatitude() - dLat, mLon = coordinate.getLongitude() - dLon;
        double pLat = coordinate.getLatitude() + dLat, pLon = coordinate.getLongitude() + dLon;
        double i = 0;

        double lat, lon;
        CoordinateGCJ guessGcj;
        // Each pass maps the box midpoint forward through wgs2gcj. If the forward result lands
        // past the target on an axis, the midpoint becomes that axis's upper bound; otherwise it
        // becomes the lower bound. Outside the box tested by outOfChina, wgs2gcj returns its
        // input, so the search converges on the input itself.
        while (true) {
            lat = (mLat + pLat) / 2;
            lon = (mLon + pLon) / 2;
            guessGcj = wgs2gcj(new CoordinateGDS(lon, lat));
            dLat = guessGcj.getLatitude() - coordinate.getLatitude();
            dLon = guessGcj.getLongitude() - coordinate.getLongitude();
            if ((Math.abs(dLat) < threshold) && (Math.abs(dLon) < threshold))
                break;

            if (dLat > 0) pLat = lat; else mLat = lat;
            if (dLon > 0) pLon = lon; else mLon = lon;

            // The loop stops after at most 10001 passes even without reaching the 1e-9 degree
            // threshold, and the last midpoint is returned either way.
            if (++i > 10000) break;
        }
        return new CoordinateGDS(lon, lat);
    }

    //GCJ02 to BD09
    public static CoordinateBaidu gcj2bd(CoordinateGCJ coordinate) {
        double x = coordinate.getLatitude(), y = coordinate.getLongitude();
        // In polar form, the radius gains 0.00002·sin(lat·x_pi) and the angle gains
        // 0.000003·cos(lon·x_pi); then 0.0065 is added to longitude and 0.006 to latitude.
        double z = Math.sqrt(y * y + x * x) + 0.00002 * Math.sin(x * x_pi);
        double theta = Math.atan2(x, y) + 0.000003 * Math.cos(y * x_pi);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new CoordinateBaidu(bd_lon, bd_lat);
    }

    //BD09 to GCJ02
    public static CoordinateGCJ bd2gcj(CoordinateBaidu coordinate) {
        // The shift is removed first, and the perturbations are then evaluated on the shifted
        // values rather than the GCJ ones, so gcj2bd followed by bd2gcj comes back close to the
        // input but not exactly to it.
        double x = coordinate.getLatitude() - 0.006, y = coordinate.getLongitude() - 0.0065;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(x * x_pi);
        double theta = Math.atan2(x, y) - 0.000003 * Math.cos(y * x_pi);
        double gg_lon = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        return new CoordinateGCJ(gg_lon, gg_lat);
    }

    //WGS84 to Web mercator
    public static Coordinate mercator_encrypt(double x, double y) {
        // 20037508.34 m is half the Web Mercator world width, so longitude 180 maps to
        // 20037508.34. Latitude 90 makes the tangent infinite. The result holds easting in the
        // longitude slot and northing in the latitude slot.
        y = y * 20037508.34 / 180;
        x = Math.log(Math.tan((90 + x) * PI / 360)) / (PI / 180);
        x = x * 20037508.34 / 180;
        return new Coordinate(y, x);
    }

    //Web mercator to WGS84
    public static Coordinate mercator_decrypt(double x, double y) {
        y = y / 20037508.34 * 180;
        x = x / 20037508.34 * 180;
        // Inverse Gudermannian: northing converted back to degrees is turned into latitude.
        x = 180 / PI * (2 * Math.atan(Math.exp(x * PI / 180)) - PI / 2);
        return new Coordinate(y, x);
    }

    public static Coordinate delta(double x, double y) {
        // Both polynomials are evaluated relative to longitude 105 and latitude 35, and the
        // longitude offset is passed first.
        double dLat = transformLat(y - 105, x - 35);
        double dLon = transformLon(y - 105, x - 35);

        double radLat = x / 180.0 * PI;
        double magic = Math.sin(radLat);
        // magic is 1 − e²·sin²(lat), written W² below.
        magic = 1 - 0.006693421397358179 * magic * magic;
        double sqrtMagic = Math.sqrt(magic);

        // The polynomial values are converted to degrees by ×180/(R·π). For latitude, R is the
        // meridian radius a(1−e²)/W³, with 6335552.718… equal to 6378245·(1−0.0066934…). For
        // longitude, R is the parallel radius a·cos(lat)/W.
        dLat = (dLat * 180.0) / (6335552.718439408 / (magic * sqrtMagic) * PI);
        dLon = (dLon * 180.0) / (6378245.0 / sqrtMagic * Math.cos(radLat) * PI);
        return new Coordinate(dLon, dLat);
    }

    // 单位米
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        final double EARTH_RADIUS = 6371000;
        double radLat1 = (lat1 * PI / 180);
        double radLat2 = (lat2 * PI / 180);
        // Spherical law of cosines on a sphere of radius 6371000 m; two identical points give
        // cosAngle ≈ 1 and a distance of 0 m.
        double cosAngle = Math.cos(radLat1) * Math.cos(radLat2) * Math.cos((lng1 - lng2) * PI / 180)
                + Math.sin(radLat1) * Math.sin(radLat2);
        // 防止浮点误差超出 acos 的定义域
        if (cosAngle > 1) {
            cosAngle = 1;
        }
        if (cosAngle < -1) {
            cosAngle = -1;
        }
        double s = Math.acos(cosAngle);
        s = s * EARTH_RADIUS;
        return s;
    }

    public static double transformLat(double y, double x) {
        // The sqrt(|y|) term keeps negative longitude offsets defined; the sine series adds
        // periodic ripple on top of the polynomial.
        double ret = -100 + 2 * y + 3 * x + 0.2 * x * x + 0.1 * y * x + 0.2 * Math.sqrt(Math.abs(y));
        ret += (20 * Math.sin(6 * y * PI) + 20 * Math.sin(2 * y * PI)) * 2 / 3;
        ret += (20 * Math.sin(x * PI) + 40 * Math.sin(x / 3 * PI)) * 2 / 3;
        ret += (160 * Math.sin(x / 12 * PI) + 320 * Math.sin(x * PI / 30)) * 2 / 3;
        return ret;
    }

    public static double transformLon(double y, double x) {
        double ret = 300 + y + 2 * x + 0.1 * y * y + 0.1 * y * x + 0.1 * Math.sqrt(Math.abs(y));
        ret += (20 * Math.sin(6 * y * PI) + 20 * Math.sin(2 * y * PI)) * 2 / 3;
        ret += (20 * Math.sin(y * PI) + 40 * Math.sin(y / 3 * PI)) * 2 / 3;
        ret += (150 * Math.sin(y / 12 * PI) + 300 * Math.sin(y / 30 * PI)) * 2 / 3;
        return ret;
    }

    // 坐标在国内范围之外时返回 true
    public static boolean outOfChina(double x, double y) {
        // The box spans longitude 72.004–137.8347 and latitude 0.8293–55.8271; x is latitude and y
        // is longitude, as in every caller.
        return y < 72.004 || y > 137.8347 || x < 0.8293 || x > 55.8271;
    }
}
