package com.dravevel.resource.resource.investigation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.dravevel.resource.resource.investigation.ScreenTests.logIn;
import static com.dravevel.resource.resource.investigation.ScreenTests.await;
import static com.dravevel.resource.resource.investigation.ScreenTests.draw;
import static com.dravevel.resource.resource.investigation.ScreenTests.restartApp;
import static com.dravevel.resource.resource.investigation.ScreenTests.startServer;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.dravevel.baselib.base.BaseApplication;
import com.dravevel.baselib.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

import survey.SurveyServer;

/** Start, password login, gesture check and gesture password, against the survey server's replacement. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    private final String baseUrl = BaseApplication.baseUrl;
    private SurveyServer server;


    @Before
    public void setUp() throws Exception {
        // The app is restarted before each test so ARouter starts screens from this test's
        // Application. Otherwise the starts land on an earlier one and awaitStarted never sees
        // them.
        restartApp();
        server = startServer();
    }

    @After
    public void stopServer() {
        server.stop();
        // Puts back the static address, which later tests in the same process would otherwise
        // inherit.
        BaseApplication.baseUrl = baseUrl;
    }


    private static Intent awaitStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is kept in an array; a
        // lambda cannot assign a local variable.
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** The code of the captcha the screen shows, as the server keeps it. */
    @SuppressWarnings("unchecked")
    private String captchaCode(LoginActivity login) throws Exception {
        // The server's private map goes from captcha key to code, so the test can type the right
        // code without reading the image.
        Field captchas = SurveyServer.class.getDeclaredField("captchas");
        captchas.setAccessible(true);
        return ((Map<String, String>) captchas.get(server)).get(login.mModel.getCaptcha().getValue().getKey());
    }

    private LoginActivity logIn(String account, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The captcha loads asynchronously, and its key is needed before a login can be sent.
        await(() -> login.mModel.getCaptcha().getValue() != null);
        assertNotNull(login.mBinding.verifyCode.getDrawable());
        login.mBinding.etAccount.setText(account);
        login.mBinding.etPwd.setText(password);
        login.mBinding.etCode.setText(captchaCode(login));
        login.mBinding.btnLogin.performClick();
        return login;
    }


    @Test
    public void startOpensLoginWithoutASavedGesture() throws Exception {
        SPUtils.getInstance().put("account", "zhangsan");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), screen(awaitStarted()));
    }

    @Test
    public void startOpensTheGestureUnlockForTheSavedAccount() throws Exception {
        SPUtils.getInstance().put("account", "zhangsan");
        SPUtils.getInstance().put("gesture", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = awaitStarted();
        assertEquals(GestureFirstActivity.class.getName(), screen(next));
        assertEquals("zhangsan", next.getStringExtra("account"));
        // type 1 opens the unlock for an account that already has a gesture; type 0 asks to set
        // one.
        assertEquals(1, next.getIntExtra("type", 0));
    }

    @Test
    public void passwordLoginSavesTheTokensAndOpensTheMainScreen() throws Exception {
        LoginActivity login = logIn("zhangsan", "123456");
        assertEquals("com.dravevel.resource.resource.investigation.ui.MainActivity", screen(awaitStarted()));
        assertEquals("zhangsan", SPUtils.getInstance().getString("account"));
        assertTrue(SPUtils.getInstance().getBoolean("gesture"));
        // The region comes from the user info fetched after login, not from the login reply.
        assertEquals("210102", SPUtils.getInstance().getString("region"));
        assertNotEquals("", SPUtils.getInstance().getString("token"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheMessageAndANewCaptcha() throws Exception {
        LoginActivity login = logIn("zhangsan", "654321");
        String key = login.mModel.getCaptcha().getValue().getKey();
        // A failed login shows the server's message and loads a new captcha, so the old key must
        // change.
        await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> !key.equals(login.mModel.getCaptcha().getValue().getKey()));
        // An unset token reads as an empty string; a refused login never stores one.
        assertEquals("", SPUtils.getInstance().getString("token"));
    }

    @Test
    public void passwordToggleShowsAndHidesThePassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.mBinding.ivPwdHide.performClick();
        assertTrue(login.mBinding.ivPwdHide.isSelected());
        assertTrue(login.mBinding.etPwd.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        // The field stays a text field with the visible-password variation, and back.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, login.mBinding.etPwd.getInputType());
        login.mBinding.ivPwdHide.performClick();
        assertTrue(login.mBinding.etPwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, login.mBinding.etPwd.getInputType());
    }

    @Test
    public void gestureCheckOpensTheUnlockForAnAccountWithAGesture() throws Exception {
        GestureLoginActivity check = Robolectric.buildActivity(GestureLoginActivity.class).setup().get();
        check.mBinding.etAccount.setText("zhangsan");
        check.mBinding.btnLogin.performClick();
        Intent next = awaitStarted();
        assertEquals(GestureFirstActivity.class.getName(), screen(next));
        assertEquals("zhangsan", next.getStringExtra("account"));
        assertEquals(1, next.getIntExtra("type", 0));
    }

    @Test
    public void firstLoginSetsAGestureThatThenLogsIn() throws Exception {
        // lisi has no gesture yet, so a password login leads to setting one.
        logIn("lisi", "abc123");
        Intent setup = awaitStarted();
        assertEquals(0, setup.getIntExtra("type", -1));
        GestureFirstActivity set = Robolectric.buildActivity(GestureFirstActivity.class, setup).setup().get();
        draw(set.mBinding.gestureView, "123");
        // Three points are rejected; a pattern needs at least four.
        assertEquals("至少连续绘制4个点,请重新输入", set.mBinding.tvLabel.getText().toString());
        draw(set.mBinding.gestureView, "1235");
        assertEquals("再次绘制手势密码", set.mBinding.tvLabel.getText().toString());
        // The second matching draw saves the pattern and shows the saving dialog.
        draw(set.mBinding.gestureView, "1235");
        // A draw while the pattern is being saved sends no login (which would show its own progress dialog).
        Dialog saving = ShadowDialog.getLatestDialog();
        draw(set.mBinding.gestureView, "1478");
        // The latest dialog is still the saving one, so the extra draw opened no login dialog.
        assertSame(saving, ShadowDialog.getLatestDialog());
        assertEquals("com.dravevel.resource.resource.investigation.ui.MainActivity", screen(awaitStarted()));
        assertTrue(SPUtils.getInstance().getBoolean("gesture"));

        // The token is cleared so the final check shows the gesture unlock fetched a fresh one.
        SPUtils.getInstance().put("token", "");
        Intent unlock = new Intent(RuntimeEnvironment.getApplication(), GestureFirstActivity.class)
                .putExtra("account", "lisi").putExtra("type", 1);
        GestureFirstActivity gesture = Robolectric.buildActivity(GestureFirstActivity.class, unlock).setup().get();
        draw(gesture.mBinding.gestureView, "1236");
        // The server judges the pattern, so the test waits for the wrong-pattern label.
        await(() -> "手势密码错误,请重新绘制".equals(gesture.mBinding.tvLabel.getText().toString()));
        // After a refusal, the right pattern still logs in on the same screen.
        draw(gesture.mBinding.gestureView, "1235");
        assertEquals("com.dravevel.resource.resource.investigation.ui.MainActivity", screen(awaitStarted()));
        assertNotEquals("", SPUtils.getInstance().getString("token"));
    }
}
