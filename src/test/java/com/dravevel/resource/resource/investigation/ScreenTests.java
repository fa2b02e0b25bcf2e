package com.dravevel.resource.resource.investigation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevel.baselib.base.BaseApplication;
import com.dravevel.baselib.utils.SPUtils;
import com.dravevel.resource.resource.investigation.bean.TokenBean;
import com.dravevel.resource.resource.investigation.model.SplashViewModel;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import me.nereo.multi_image_selector.MultiFileSelectorActivity;
import me.nereo.multi_image_selector.upload.UploadUtilTest;

import survey.SurveyServer;

/** What the screens' tests share: the app started again, the survey server's replacement, a login, a media pick. */
public final class ScreenTests {
    private ScreenTests() {
    }

    /** ARouter is static and keeps the Application of the test that first started it: start the app again. */
    public static void restartApp() {
        // ARouter's destroy only takes effect in debug mode, so debug is switched on first.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        // Running the Application's onCreate again sets the app up anew, so ARouter starts again
        // with this test's Application.
        RuntimeEnvironment.getApplication().onCreate();
    }

    /** Starts the server's replacement on a free port and points the app at it. */
    public static SurveyServer startServer() throws IOException {
        // Port 0 lets the system choose a free port; server.port() reports the one actually bound.
        SurveyServer server = SurveyServer.start(0);
        // baseUrl is static and outlives the test, so callers save it beforehand and put it back
        // in @After.
        BaseApplication.baseUrl = "http://127.0.0.1:" + server.port() + "/";
        return server;
    }

    /** Logs in through the app's own password login call and keeps the token, as the login screen does. */
    public static void logIn(String account, String password) throws Exception {
        SPUtils.getInstance().put("account", account);
        SPUtils.getInstance().put("pwd", password);
        SplashViewModel login = new SplashViewModel();
        login.login(Robolectric.buildActivity(Activity.class).get());
        // The login reply reaches the toast LiveData on a background thread, so the test waits for
        // it rather than reading it at once.
        await(() -> login.getToast().getValue() != null);
        String data = new JSONObject(login.getToast().getValue()).getString("data");
        SPUtils.getInstance().put("token", new Gson().fromJson(data, TokenBean.class).getAccessToken().getToken());
    }

    /** Runs the main looper until done holds (replies arrive on OkHttp's and RxJava's threads), ten seconds at most. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Each pass idles the main looper before checking, so callbacks posted from background
        // threads run; the 20 ms sleep gives those threads time between checks.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
        }
        throw new AssertionError("timed out");
    }

    /** Draws a pattern of points 1..9 (row by row) on a 3x3 gesture grid. */
    public static void draw(View grid, String points) {
        // The grid is taken as a square of the smaller side from the top-left corner. For example,
        // 900x1200 gives cells of 300, and point '5' lands at (450, 450).
        float cell = Math.min(grid.getWidth(), grid.getHeight()) / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length(); i++) {
            // '1'..'9' become 0..8; column is n % 3 and row is n / 3, so '7' is column 0, row 2.
            int n = points.charAt(i) - '1';
            grid.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                    (n % 3 + 0.5f) * cell, (n / 3 + 0.5f) * cell, 0));
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** Taps the grid's add tile, picks the one file the media store lists and hands the choice back to the screen. */
    public static void pickMedia(Activity a, RecyclerView grid, File file, Class<? extends MultiFileSelectorActivity> picker, int request) {
        // paths is static and shared by every test, so it is cleared to make the picker list
        // exactly this one file.
        UploadUtilTest.Media.paths.clear();
        UploadUtilTest.Media.paths.add(file.getAbsolutePath());
        // Idle first so the grid has laid out its holders; before layout, position 0 has no view
        // holder.
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(me.nereo.multi_image_selector.R.id.rounded_item_image).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(picker.getName(), pick.intent.getComponent().getClassName());
        assertEquals(request, pick.requestCode);
        // The picker is built from the intent the screen started, so the screen's extras reach it.
        MultiFileSelectorActivity p = Robolectric.buildActivity(picker, pick.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) p.findViewById(me.nereo.multi_image_selector.R.id.rv_media)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(me.nereo.multi_image_selector.R.id.rounded_item_image).performClick();
        p.findViewById(me.nereo.multi_image_selector.R.id.btn_commit).performClick();
        // Hands the picker's result to the screen under the request code it was started with.
        shadowOf(a).receiveResult(pick.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }
}
