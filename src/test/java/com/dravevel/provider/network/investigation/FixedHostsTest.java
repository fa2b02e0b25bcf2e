package com.dravevel.provider.network.investigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dravevel.baselib.base.BaseApplication;
import com.dravevel.baselib.base.BaseResponse;
import com.dravevel.provider.network.investigation.bean.CaptchaBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import survey.SurveyServer;

/**
 * The app's own https address reaches the survey server's replacement through the run settings only
 * (stubs/hosts and the trust store in surefire's argLine), with OkHttp as it runs under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class FixedHostsTest {
    @Test
    public void defaultAddressAnswersOverTls() throws Exception {
        SurveyServer server = SurveyServer.start(0);
        // Serves the fixed host name. Reaching this process from that name depends on the run
        // settings only.
        server.startFixedHosts();
        String baseUrl = BaseApplication.baseUrl;
        try {
            // baseUrl is static and shared; the finally block restores it so later tests keep
            // their address.
            BaseApplication.baseUrl = "https://survey.example/api/";
            BaseResponse<CaptchaBean> reply = new HttpRepository().getService().getCaptcha().blockingFirst();
            assertEquals(Integer.valueOf(0), reply.getCode());
            // The reply counts only with a captcha image in it.
            assertFalse(reply.getData().getImage().isEmpty());
        } finally {
            server.stop();
            BaseApplication.baseUrl = baseUrl;
        }
    }
}
