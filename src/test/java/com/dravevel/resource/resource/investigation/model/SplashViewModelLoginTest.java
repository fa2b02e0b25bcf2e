/*
 * Drives SplashViewModel's login and user-info calls against a local SurveyServer, started by
 * ScreenTests.startServer. It reads the results through the view model's toast LiveData and the
 * SPUtils store. Each test first puts an account and password into SPUtils, then calls login and
 * polls with await until the toast holds the server's raw JSON reply. On success the returned
 * access token is stored, getUserInfo is called, and the test waits for the gesture flag it sets.
 */
package com.dravevel.resource.resource.investigation.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.dravevel.resource.resource.investigation.ScreenTests.startServer;
import static com.dravevel.resource.resource.investigation.ScreenTests.await;

import android.app.Activity;

import com.dravevel.baselib.base.BaseApplication;
import com.dravevel.baselib.utils.SPUtils;
import com.dravevel.resource.resource.investigation.bean.TokenBean;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import survey.SurveyServer;

/** Logs in against the survey server's replacement through SplashViewModel's raw call and HttpRepository. */
@RunWith(RobolectricTestRunner.class)
public class SplashViewModelLoginTest {
    /**
     * BaseApplication.baseUrl is static and shared by every test, so the value captured here is
     * written back in stopServer.
     */
    private final String baseUrl = BaseApplication.baseUrl;
    private SurveyServer server;
    private final SplashViewModel vm = new SplashViewModel();
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void stopServer() {
        server.stop();
        BaseApplication.baseUrl = baseUrl;
    }


    @Test
    public void logsInAndFetchesTheUser() throws Exception {
        SPUtils.getInstance().put("account", "zhangsan");
        SPUtils.getInstance().put("pwd", "123456");
        vm.login(activity);
        // login replies asynchronously, and the toast value stays null until the server has
        // answered.
        await(() -> vm.getToast().getValue() != null);
        JSONObject reply = new JSONObject(vm.getToast().getValue());
        assertEquals(0, reply.getInt("code"));
        TokenBean token = new Gson().fromJson(reply.getString("data"), TokenBean.class);
        // exp is compared with System.currentTimeMillis, so the server must report the expiry in
        // milliseconds for this to hold.
        assertTrue(token.getAccessToken().getExp() > System.currentTimeMillis());
        // Saved under the "token" key before getUserInfo is called, as the app would after a
        // login.
        SPUtils.getInstance().put("token", token.getAccessToken().getToken());

        vm.getUserInfo();
        // The gesture flag in SPUtils is the only effect of getUserInfo that this test observes.
        await(() -> SPUtils.getInstance().getBoolean("gesture"));
        assertTrue(SPUtils.getInstance().getBoolean("gesture"));
    }

    @Test
    public void wrongPasswordIsRefusedAsBadCredentials() throws Exception {
        SPUtils.getInstance().put("account", "zhangsan");
        SPUtils.getInstance().put("pwd", "wrong");
        vm.login(activity);
        await(() -> vm.getToast().getValue() != null);
        JSONObject reply = new JSONObject(vm.getToast().getValue());
        // A refused login still arrives as a JSON reply in the toast, with a non-zero code and the
        // server's message, not as an exception.
        assertFalse(reply.getInt("code") == 0);
        assertEquals("Bad credentials", reply.getString("message"));
    }
}
