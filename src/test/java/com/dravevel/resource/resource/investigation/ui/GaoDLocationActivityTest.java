/*
 * Exercises GaoDLocationActivity, a map point picker, the way other screens open it. An ARouter
 * route is started for a result with request code 1, and the intent it starts is replayed into a
 * Robolectric-built activity. Tests move the map camera, click the confirm or cancel controls, and
 * read the result code and the Lat and Address extras from the activity's shadow. One test opens
 * the picker with a given point. The other opens it without one, after seeding a GPS last-known
 * location for the device.
 */
package com.dravevel.resource.resource.investigation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.dravevel.resource.resource.investigation.databinding.ActivityGaoDlocationBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GaoDLocationActivityTest {


    /** Opens the picker as the write and submit screens do, through the route, for request 1. */
    private static GaoDLocationActivity open(LatLng selectLat) {
        // navigation(activity, requestCode) needs a real activity, so the start is recorded on its
        // shadow as a start for a result.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Postcard postcard = ARouter.getInstance().build("/main/GaoDLocationActivity");
        // With no point the extra is left out, which is how the second test reaches the
        // device-location path.
        if (selectLat != null) postcard.withParcelable("selectLat", selectLat);
        postcard.navigation(caller, 1);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        // The intent the route started is replayed, so the picker sees exactly the extras the
        // caller sent.
        GaoDLocationActivity activity = Robolectric.buildActivity(GaoDLocationActivity.class, started.intent).setup().get();
        // Runs work posted during setup, such as the map and label updates, before anything is
        // asserted.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void moveMap(ActivityGaoDlocationBinding binding, double lat, double lng) {
        // Only the camera target changes; confirming afterwards returns the map's new centre
        // rather than the opening point.
        binding.mMap.getMap().moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(lat, lng)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void movingTheMapAndConfirmingReturnsThePointAndItsAddress() {
        GaoDLocationActivity activity = open(new LatLng(30.659462, 104.065735));
        ActivityGaoDlocationBinding binding = activity.getMBinding();
        // The label has a first line of N and E values with six decimals, then a second line
        // giving longitude before latitude.
        assertEquals("N30.659462 E104.065735\n东经：104.065735，北纬：30.659462", binding.getLatLon());

        moveMap(binding, 31.2, 121.5);
        binding.sureMylocation.performClick();

        ShadowActivity shadow = shadowOf(activity);
        // The picker reports result code 1 on confirm, not RESULT_OK, which is -1.
        assertEquals(1, shadow.getResultCode());
        LatLng lat = shadow.getResultIntent().getParcelableExtra("Lat");
        assertEquals(31.2, lat.latitude, 1e-9);
        assertEquals(121.5, lat.longitude, 1e-9);
        // The Address extra is the coordinates formatted to six decimals, e.g. 31.2 becomes
        // N31.200000.
        assertEquals("N31.200000 E121.500000", shadow.getResultIntent().getStringExtra("Address"));
        assertTrue(activity.isFinishing());

        // A second picker, opened without a point, checks that cancel finishes it with
        // RESULT_CANCELED.
        GaoDLocationActivity cancelled = open(null);
        cancelled.getMBinding().tvCancel.performClick();
        assertTrue(cancelled.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
    }

    @Test
    public void withoutAPlaceTheMapOpensOnTheDeviceAndTheButtonMovesBack() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.65984);
        fix.setLongitude(104.06223);
        fix.setTime(1);
        // LocationManager.getLastKnownLocation for GPS now returns this fix, so a picker opened
        // without a point can start on it.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        GaoDLocationActivity activity = open(null);
        ActivityGaoDlocationBinding binding = activity.getMBinding();
        LatLng self = activity.selectLat;
        // The device's WGS-84 fix is shown in the map's GCJ-02 coordinates.
        assertEquals(30.65736, self.latitude, 2e-3);
        // The expected values differ from the seeded fix by about 0.0025 degrees on each axis,
        // e.g. 30.65984 against 30.65736. The 2e-3 tolerance allows for the conversion being
        // approximate.
        assertEquals(104.06468, self.longitude, 2e-3);
        // Only the first line of the label is checked, built from the same point the activity
        // holds.
        assertTrue(binding.getLatLon().startsWith(String.format("N%.6f E%.6f\n", self.latitude, self.longitude)));

        moveMap(binding, 31.2, 121.5);
        // The self-location button returns the camera to selectLat, and idling lets that camera
        // move take effect before confirming.
        binding.ivSelfLocation.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        binding.sureMylocation.performClick();

        LatLng lat = shadowOf(activity).getResultIntent().getParcelableExtra("Lat");
        // Confirming after moving back returns exactly the device point, so the map centre must
        // equal selectLat.
        assertEquals(self.latitude, lat.latitude, 1e-9);
        assertEquals(self.longitude, lat.longitude, 1e-9);
    }
}
