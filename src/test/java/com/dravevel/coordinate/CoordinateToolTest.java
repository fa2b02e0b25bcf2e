/*
 * Checks CoordinateTool's conversions between GPS (GDS), GCJ and Baidu coordinates, including
 * round trips back to GPS, that points outside China are left unchanged, great-circle distance,
 * and Mercator projection with its inverse.
 */
package com.dravevel.coordinate;

import static org.junit.Assert.assertEquals;

import com.dravevel.coordinate.vo.Coordinate;
import com.dravevel.coordinate.vo.CoordinateBaidu;
import com.dravevel.coordinate.vo.CoordinateGCJ;
import com.dravevel.coordinate.vo.CoordinateGDS;
import org.junit.Test;

public class CoordinateToolTest {
    /**
     * A point in Chengdu, given in GPS (longitude, latitude) order, used as input for the first
     * two tests.
     */
    private static final CoordinateGDS CHENGDU = new CoordinateGDS(104.062230, 30.659840);

    @Test
    public void gpsToMarsShiftsAPointInChinaAndComesBack() {
        CoordinateGCJ gcj = CoordinateTool.gdsToGCJ(CHENGDU);
        // The shift is checked to within 2e-3 degrees only, while the round trip below must return
        // within 1e-6.
        assertEquals(104.06468, gcj.getLongitude(), 2e-3);
        assertEquals(30.65736, gcj.getLatitude(), 2e-3);
        CoordinateGDS back = CoordinateTool.gcjToGDS(gcj);
        assertEquals(CHENGDU.getLongitude(), back.getLongitude(), 1e-6);
        assertEquals(CHENGDU.getLatitude(), back.getLatitude(), 1e-6);
    }

    @Test
    public void baiduRoundTrips() {
        CoordinateBaidu bd = CoordinateTool.gdsToBaidu(CHENGDU);
        CoordinateGCJ gcj = CoordinateTool.gdsToGCJ(CHENGDU);
        // The Baidu longitude is expected near the GCJ longitude plus 0.0065, within 2e-3 degrees.
        assertEquals(gcj.getLongitude() + 0.0065, bd.getLongitude(), 2e-3);
        CoordinateGCJ gcjBack = CoordinateTool.baiduToGCJ02(bd);
        assertEquals(gcj.getLongitude(), gcjBack.getLongitude(), 1e-5);
        assertEquals(gcj.getLatitude(), gcjBack.getLatitude(), 1e-5);
        CoordinateGDS gps = CoordinateTool.baiduToGDS(bd);
        assertEquals(CHENGDU.getLongitude(), gps.getLongitude(), 1e-5);
        assertEquals(CHENGDU.getLatitude(), gps.getLatitude(), 1e-5);
    }

    @Test
    public void aPointOutsideChinaIsLeftAsIs() {
        CoordinateGDS paris = new CoordinateGDS(2.3522, 48.8566);
        CoordinateGCJ gcj = CoordinateTool.gdsToGCJ(paris);
        // A delta of 0 demands exact equality: no offset at all is applied outside China, in
        // either direction.
        assertEquals(2.3522, gcj.getLongitude(), 0);
        assertEquals(48.8566, gcj.getLatitude(), 0);
        assertEquals(2.3522, CoordinateTool.gcj2wgs(gcj).getLongitude(), 0);
    }

    @Test
    public void distanceAndMercator() {
        assertEquals(0, CoordinateTool.distance(30.65, 104.06, 30.65, 104.06), 1e-6);
        // One degree of latitude along a meridian: 2π × 6371000 / 360 ≈ 111195 metres, allowed 5
        // metres either way.
        assertEquals(111195, CoordinateTool.distance(30, 104, 31, 104), 5);
        Coordinate m = CoordinateTool.mercator_encrypt(30.0, 104.0);
        // Mercator x is the longitude times 20037508.34/180 ≈ 111319.49 metres per degree, so 104°
        // gives about 11577227.
        assertEquals(104.0 * 20037508.34 / 180, m.getLongitude(), 1e-3);
        // Both mercator calls take latitude first, so the projected y and x are passed back in
        // that order.
        Coordinate back = CoordinateTool.mercator_decrypt(m.getLatitude(), m.getLongitude());
        assertEquals(104.0, back.getLongitude(), 1e-9);
        assertEquals(30.0, back.getLatitude(), 1e-9);
    }
}
