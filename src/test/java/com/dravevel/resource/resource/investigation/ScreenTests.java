package com.dravevel.resource.resource.investigation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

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

import me.nereo.multi_image_selector.MultiFileSelectorActivity;
import me.nereo.multi_image_selector.upload.UploadUtilTest;

import survey.SurveyServer;

/** What the screens' tests share: the app started again, the survey server's replacement, a login, a media pick. */
public final class ScreenTests {
    private ScreenTests() {
    }

    /** ARouter is static and keeps the Application of the test that first started it: start the app again. */
    public static void restartApp() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        RuntimeEnvironment.getApplication().onCreate();
    }

    /** Starts the server's replacement on a free port and points the app at it. */
    public static SurveyServer startServer() throws IOException {
        SurveyServer server = SurveyServer.start(0);
        BaseApplication.baseUrl = "http://127.0.0.1:" + server.port() + "/";
        return server;
    }

    /** Logs in through the app's own password login call and keeps the token, as the login screen does. */
    public static void logIn(String account, String password) throws Exception {
        SPUtils.getInstance().put("account", account);
        SPUtils.getInstance().put("pwd", password);
        SplashViewModel login = new SplashViewModel();
        login.login(Robolectric.buildActivity(Activity.class).get());
        for (long end = System.currentTimeMillis() + 10_000; login.getToast().getValue() == null; Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no login reply");
            shadowOf(Looper.getMainLooper()).idle();
        }
        String data = new JSONObject(login.getToast().getValue()).getString("data");
        SPUtils.getInstance().put("token", new Gson().fromJson(data, TokenBean.class).getAccessToken().getToken());
    }

    /** Taps the grid's add tile, picks the one file the media store lists and hands the choice back to the screen. */
    public static void pickMedia(Activity a, RecyclerView grid, File file, Class<? extends MultiFileSelectorActivity> picker, int request) {
        UploadUtilTest.Media.path = file.getAbsolutePath();
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(me.nereo.multi_image_selector.R.id.rounded_item_image).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(picker.getName(), pick.intent.getComponent().getClassName());
        assertEquals(request, pick.requestCode);
        MultiFileSelectorActivity p = Robolectric.buildActivity(picker, pick.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) p.findViewById(me.nereo.multi_image_selector.R.id.rv_media)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(me.nereo.multi_image_selector.R.id.rounded_item_image).performClick();
        p.findViewById(me.nereo.multi_image_selector.R.id.btn_commit).performClick();
        shadowOf(a).receiveResult(pick.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }
}
