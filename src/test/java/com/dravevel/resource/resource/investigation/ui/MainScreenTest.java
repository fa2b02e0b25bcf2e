/*
 * Runs MainActivity, its home and mine fragments, and EditPwdActivity against a local SurveyServer
 * with a real logged-in session. setUp resets the app, starts the server, grants storage, location
 * and phone-state permissions, and logs in through ScreenTests.logIn. tearDown stops the server
 * and restores the static base URL. Server replies arrive off the main thread, so the local await
 * alternates real sleeps with advancing the paused main looper, and nextStarted uses it to wait
 * for ARouter's navigation. Tests cover tab switching, exiting with a double back press, update
 * dialogs, home counters, the mine entries, and password changes checked against the server's
 * stored password.
 */
package com.dravevel.resource.resource.investigation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.dravevel.resource.resource.investigation.ScreenTests.logIn;
import static com.dravevel.resource.resource.investigation.ScreenTests.restartApp;
import static com.dravevel.resource.resource.investigation.ScreenTests.startServer;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevel.baselib.base.BaseApplication;
import com.dravevel.baselib.utils.SPUtils;
import com.dravevel.resource.resource.investigation.databinding.ActivityEditPwdBinding;
import com.dravevel.resource.resource.investigation.databinding.FragmentMainBinding;
import com.dravevel.resource.resource.investigation.databinding.FragmentMineBinding;
import com.dravevel.resource.resource.investigation.fragment.MainFragment;
import com.dravevel.resource.resource.investigation.fragment.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import survey.SurveyServer;

/** Main screen, home and mine tabs and change password, against the survey server's replacement. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final String baseUrl = BaseApplication.baseUrl;
    private final Application app = RuntimeEnvironment.getApplication();
    private SurveyServer server;


    @Before
    public void setUp() throws Exception {
        // The order matters: the server must be listening and the app reset before logIn runs its
        // login call.
        restartApp();
        server = startServer();
        // Granted before any activity is built, so screens that check these permissions find them
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        // Logged in as zhangsan through the app's own password login call.
        logIn("zhangsan", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
        BaseApplication.baseUrl = baseUrl;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // The default timeout is 10 seconds.
        await(done, 10_000);
    }

    private static void await(BooleanSupplier done, long ms) throws InterruptedException {
        // The condition is checked first, so one that is already true returns at once; on timeout
        // the loop just ends without throwing, leaving the assertion after it to fail.
        for (long end = System.currentTimeMillis() + ms; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            // The real sleep gives background threads time to finish. idleFor then advances the
            // paused main looper by 20 ms and runs what they posted, including delayed messages.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private MainActivity main() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted during setup, such as fragment transactions, before the test looks up
        // fragments.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The next screen started, waiting for ARouter, which may start it from another thread. */
    private Intent nextStarted() throws InterruptedException {
        // A one-element array lets the lambda keep the intent it found, since a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the assignment keeps the one
        // that ended the wait; the next call sees the following start.
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Depth-first search of a view tree for a TextView whose whole text equals the given string,
     * used to inspect a dialog without knowing its view ids.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void bottomTabsSwitchBetweenHomeAndMine() {
        MainActivity activity = main();
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("main");
        Fragment mine = activity.getSupportFragmentManager().findFragmentByTag("mine");
        assertTrue(home instanceof MainFragment && mine instanceof MineFragment);
        // Both fragments are present from the start, and the tabs switch between them by hiding
        // and showing rather than replacing.
        assertTrue(!home.isHidden() && mine.isHidden());

        // The bottom tab layout's first child holds one view per tab, and clicking those views is
        // how a user switches tabs.
        ViewGroup tabs = (ViewGroup) activity.getMBinding().tabLayoutBottom.getChildAt(0);
        assertEquals(2, tabs.getChildCount());
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isHidden() && !mine.isHidden());
        tabs.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!home.isHidden() && mine.isHidden());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity activity = main();
        // Only ACTION_DOWN events are sent. The first press shows the toast and keeps the activity
        // open. The clock is not advanced between presses, so the second falls well inside the
        // two-second window and finishes it.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void versionCheckOffersAnUpdateOnlyWhenTheServerHasANewerOne() throws Exception {
        server.startFixedHosts();
        // The server's version is the installed one (versionCode 3): nothing is offered.
        main();
        // An always-false condition makes this a plain 1.5-second wait, giving the version check
        // time to reply before asserting that no dialog appeared.
        await(() -> false, 1500);
        assertNull(ShadowDialog.getLatestDialog());

        server.setVersion(4, "1.0.4", "修复问题", "http://app.vendor.example/download/investigation-1.0.4.apk");
        // A second MainActivity is built after the server's version is raised, so a fresh check
        // runs and sees version code 4, which is above the installed 3.
        main();
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The dialog title must match exactly, including the new version name.
        assertTrue(shows(dialog.getWindow().getDecorView(), "发现新版本 1.0.4"));
    }

    @Test
    public void homeTilesShowTheCountsAndOpenTheManagerWithTheirState() throws Exception {
        MainActivity activity = main();
        FragmentMainBinding b = ((MainFragment) activity.getSupportFragmentManager().findFragmentByTag("main")).getMBinding();
        // Waits until the statistics reply has been shown, using the total count as the sign.
        await(() -> "11".equals(b.tvCount.getText().toString()));
        // zhangsan's region holds two resources in each state but one in state 5 (终审通过).
        assertEquals("11", b.tvCount.getText().toString());
        assertEquals("2", b.tvNoWrite.getText().toString());
        assertEquals("2", b.tvBack.getText().toString());
        assertEquals("1", b.tvPass.getText().toString());

        // This tile starts ResourceManagerActivity with its state passed twice: as the string code
        // "4" and as the int type 4.
        b.clBack.performClick();
        Intent intent = nextStarted();
        assertEquals(ResourceManagerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("4", intent.getStringExtra("code"));
        assertEquals(4, intent.getIntExtra("type", -1));
    }

    @Test
    public void mineEntriesOpenTheirScreensAndLogOut() throws Exception {
        MainActivity activity = main();
        FragmentMineBinding b = ((MineFragment) activity.getSupportFragmentManager().findFragmentByTag("mine")).getMBinding();

        // Each click is followed by nextStarted, which consumes that start, so the next check sees
        // the screen opened after it.
        b.tvEditPwd.performClick();
        assertEquals(EditPwdActivity.class.getName(), nextStarted().getComponent().getClassName());

        b.tvGesture.performClick();
        Intent gesture = nextStarted();
        assertEquals(GestureFirstActivity.class.getName(), gesture.getComponent().getClassName());
        // The gesture screen receives type 2 and the logged-in account name from this entry.
        assertEquals(2, gesture.getIntExtra("type", -1));
        assertEquals("zhangsan", gesture.getStringExtra("account"));

        b.tvLogout.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Logout clears the saved token, starts the login screen and finishes the main screen.
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertTrue(activity.isFinishing());
    }

    /**
     * Types the old and new passwords and checks that save stays disabled until the repeat is
     * entered, then clicks save. The 50 ms idles run whatever the text changes posted before the
     * button state is read.
     */
    private EditPwdActivity editPwd(String oldPwd, String newPwd) {
        EditPwdActivity activity = Robolectric.buildActivity(EditPwdActivity.class).setup().get();
        ActivityEditPwdBinding b = activity.getMBinding();
        b.etOldPwd.setText(oldPwd);
        b.etNewPwd.setText(newPwd);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Save waits for the repeated password (at least six characters, like the new one).
        assertFalse(b.tvSavePwd.isEnabled());
        b.etReNewPwd.setText(newPwd);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(b.tvSavePwd.isEnabled());
        b.tvSavePwd.performClick();
        return activity;
    }

    @Test
    public void changePasswordSavesOnTheServerAndOpensLogin() throws Exception {
        EditPwdActivity activity = editPwd("123456", "654321");
        await(activity::isFinishing);
        assertEquals("密码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        // server.users is the server's in-memory account store, read back here to confirm the new
        // password was really saved.
        assertEquals("654321", server.users.get("zhangsan").get("password").getAsString());
        // After a successful change the locally saved password is emptied.
        assertEquals("", SPUtils.getInstance().getString("pwd"));
        // The edit screen returns result code 1 to its caller before finishing.
        assertEquals(1, shadowOf(activity).getResultCode());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void wrongOldPasswordShowsTheServersMessage() throws Exception {
        EditPwdActivity activity = editPwd("wrong", "654321");
        // The server's error text is shown as a toast.
        await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        // On a refused change the screen stays open.
        assertFalse(activity.isFinishing());
        // The stored password is left unchanged.
        assertEquals("123456", server.users.get("zhangsan").get("password").getAsString());
    }
}
