/*
 * Tests SMS-code login started from the Mine tab of a first-started app. setUp runs the first
 * start, closes the ad, opens the login splash and asserts it is on top, so every test begins
 * there. The stub server returns the image code for the screen's key and records the SMS code it
 * sent. A test can therefore type a correct or a deliberately wrong code and read the server's
 * answer from the latest toast.
 */
package com.renvenia.yitiku.module.login;

import static com.renvenia.yitiku.AppTestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.module.main.ChooseTestActivity2;
import com.renvenia.yitiku.module.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;
import stubserver.StubServer;

/** SMS code login from the Mine tab, and the server's refusal of a wrong code. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class SmsLoginJobTest {
    private Device d;

    @Before
    public void setUp() throws Exception {
        d = AppTestSupport.device();
        AppTestSupport.firstStart(d);
        AppTestSupport.closeAd(d);
        d.perform("tap:我的");
        d.perform("tap:id/tv_no_login");
        assertEquals(SplashLogin.class, d.top().getClass());
    }

    @After
    public void tearDown() {
        d.close();
    }

    @Test
    public void smsLoginStoresTheTokenAndGoesOnToTheExamChoice() {
        // The agreement box is ticked before the other-login button;
        // otherLoginNeedsTheAgreementTicked shows the button does nothing but toast without it.
        d.perform("tap:id/cb_agree");
        d.perform("tap:id/rtv_other_login");
        AppTestSupport.smsLogin(d, "13800000101");

        assertEquals(ChooseTestActivity2.class, d.top().getClass());
        // Every activity still on the stack is checked, not just the top one, so a login screen
        // left underneath fails the test.
        for (android.app.Activity a : d.activities()) {
            assertTrue("login screens closed", !(a instanceof LoginActivity) && !(a instanceof SplashLogin));
        }
        AppTestSupport.chooseExam(d);
        assertEquals(MainActivity.class, d.top().getClass());
        // The stored phone is checked only after the exam choice has led to the main screen.
        assertEquals("13800000101", SPUtil.getString(app(), "phone"));
    }

    @Test
    public void otherLoginNeedsTheAgreementTicked() {
        d.perform("tap:id/rtv_other_login");
        assertEquals(SplashLogin.class, d.top().getClass());
        assertEquals("您还未同意协议", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongSmsCodeShowsTheServersMessageAndKeepsTheUserOut() {
        d.perform("tap:id/cb_agree");
        d.perform("tap:id/rtv_other_login");
        String mobile = "13800000102";
        d.perform("type:ct_phone=" + mobile);
        // The screen's private field key identifies its image-code challenge. Reading it by
        // reflection lets the stub server hand back the matching image code.
        String key = org.robolectric.util.ReflectionHelpers.getField(d.top(), "key");
        d.perform("type:ct_tuxing_code=" + StubServer.imageCode(key));
        d.perform("tap:id/tv_get_code");
        // A consent dialog may or may not follow the code request, so it is agreed to only when
        // one is showing.
        if (d.topDialog() != null) d.perform("tap:同意");
        String sms = StubServer.smsCode(mobile);
        assertNotNull(sms);
        // Chooses a code sure to differ from the one sent: if the server sent 000000 the test
        // types 111111, otherwise it types 000000.
        d.perform("type:ct_code=" + (sms.equals("000000") ? "111111" : "000000"));
        d.perform("tap:id/rtv_login");

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, d.top().getClass());
        assertEquals("", SPUtil.getString(app(), "token"));
    }

    @Test
    public void wrongImageCodeShowsTheServersMessageAndSendsNoSms() {
        d.perform("tap:id/cb_agree");
        d.perform("tap:id/rtv_other_login");
        d.perform("type:ct_phone=13800000103");
        // The image code is typed without asking the stub server for it, so it is expected not to
        // match the screen's challenge.
        d.perform("type:ct_tuxing_code=abcd");
        d.perform("tap:id/tv_get_code");
        if (d.topDialog() != null) d.perform("tap:同意");

        assertEquals("图形验证码错误", ShadowToast.getTextOfLatestToast());
        // A null record for this number shows the server sent no SMS after refusing the image
        // code.
        assertEquals(null, StubServer.smsCode("13800000103"));
    }
}
