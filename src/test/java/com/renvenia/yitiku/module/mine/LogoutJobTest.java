/*
 * Logs a user in by SMS from a first-started app, logs out from settings and checks that the app
 * is logged out. Logout must clear the token, keep the consent flag, and reduce the stack to the
 * single login splash. The test then backs out of the splash and relaunches. It passes the exam
 * choice if that screen comes up, and confirms the Mine tab shows its logged-out header.
 */
package com.renvenia.yitiku.module.mine;

import static com.renvenia.yitiku.AppTestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.module.login.SplashLogin;
import com.renvenia.yitiku.module.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/** Log out from the settings; the app is back to a logged-out Mine tab. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class LogoutJobTest {
    private Device d;

    @Before
    public void setUp() throws Exception {
        d = AppTestSupport.device();
    }

    @After
    public void tearDown() {
        d.close();
    }

    @Test
    public void logoutClearsTheAccountAndLeavesALoggedOutMineTab() {
        AppTestSupport.firstStart(d);
        AppTestSupport.closeAd(d);
        d.perform("tap:我的");
        d.perform("tap:id/tv_no_login");
        d.perform("tap:id/cb_agree");
        d.perform("tap:id/rtv_other_login");
        AppTestSupport.smsLogin(d, "13800000201");
        AppTestSupport.chooseExam(d);
        // The main screen's ad is closed again after the exam choice, before any tab is tapped.
        AppTestSupport.closeAd(d);
        d.perform("tap:我的");
        // rl_login being shown is what tells a logged-in Mine tab from the logged-out one checked
        // at the end.
        assertTrue(d.find("id/rl_login").isShown());

        d.perform("tap:id/rl_setting");
        assertEquals(SettingActivity.class, d.top().getClass());
        d.perform("tap:id/rtv_logout");

        assertEquals(SplashLogin.class, d.top().getClass());
        // Only the splash remains: settings and the main screen are finished by the logout.
        assertEquals(1, d.activities().size());
        assertEquals("", SPUtil.getString(app(), "token"));
        assertTrue("consent kept", SPUtil.getBoolean(app(), "APP_IS_FIRST_INSTALL"));

        d.pressBack();
        d.settle();
        d.launch();
        // The relaunch may land on the exam choice instead of the main screen, so an exam is
        // chosen only when another screen is on top.
        if (d.top() != null && !(d.top() instanceof MainActivity)) AppTestSupport.chooseExam(d);
        assertEquals(MainActivity.class, d.top().getClass());
        AppTestSupport.closeAd(d);
        d.perform("tap:我的");
        assertTrue(d.find("id/tv_no_login").isShown());
    }
}
