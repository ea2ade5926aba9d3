/*
 * Checks that launching with a token the server rejects ends on the login screen. The token must
 * be cleared while the install and guide flags are kept. The test runs a first start to set the
 * install state, closes the device, edits the preferences, then launches again.
 */
package com.renvenia.yitiku.component;

import static com.renvenia.yitiku.AppTestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.module.login.SplashLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/** A token the server no longer knows sends the user to the login screen ("401" on the bus). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class StaleTokenJobTest {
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
    public void staleTokenLogsOutToTheLoginScreenKeepingTheGuideFlags() {
        AppTestSupport.firstStart(d);
        // The preferences are written between close and launch, so the second launch starts with
        // them.
        d.close();
        SPUtil.putString(app(), "token", "a-token-the-server-never-issued");
        SPUtil.putBoolean(app(), "APP_IS_LOOK_YINDAO_ONE", true);

        d.launch();

        assertEquals(SplashLogin.class, d.top().getClass());
        // Only the login screen remains; no earlier screen is left below it.
        assertEquals(1, d.activities().size());
        assertEquals("", SPUtil.getString(app(), "token"));
        // APP_IS_FIRST_INSTALL, set during the first start, survives the logout, as does the guide
        // flag written above.
        assertTrue(SPUtil.getBoolean(app(), "APP_IS_FIRST_INSTALL"));
        assertTrue(SPUtil.getBoolean(app(), "APP_IS_LOOK_YINDAO_ONE"));
    }
}
