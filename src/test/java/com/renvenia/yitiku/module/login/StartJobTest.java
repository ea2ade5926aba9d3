/*
 * Follows the app's start: the splash with its consent dialog, the first exam choice, the main
 * screen and its five tabs filled from the stub server, and later starts. Preferences carry state
 * between launches within a test. Agreeing sets APP_IS_FIRST_INSTALL, and the chosen exam's name
 * and id are stored, so a later launch goes straight to the main screen. Refusing closes every
 * activity and leaves the flag false, so the dialog comes back at the next launch.
 */
package com.renvenia.yitiku.module.login;

import static com.renvenia.yitiku.AppTestSupport.app;
import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/** Start, consent, first choice of exam, and the main screen's five tabs on the server's data. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class StartJobTest {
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
    public void firstStartGoesThroughConsentAndExamChoiceToFiveTabsOfServerData() {
        d.launch();
        assertEquals(SplashActivity.class, d.top().getClass());
        assertNotNull("consent dialog", d.topDialog());

        d.perform("tap:同意");
        // Agreeing stores APP_IS_FIRST_INSTALL as true; the refusal test shows it stays false
        // without agreement.
        assertTrue(SPUtil.getBoolean(app(), "APP_IS_FIRST_INSTALL"));
        assertEquals(ChooseTestActivity2.class, d.top().getClass());
        assertShows(d, "一级建造师");

        AppTestSupport.chooseExam(d);
        assertEquals(MainActivity.class, d.top().getClass());
        // Exactly one activity remains: the splash and the exam choice are finished, so only the
        // main screen is on the stack.
        assertEquals(1, d.activities().size());
        assertEquals("一级建造师", SPUtil.getString(app(), "left_name"));
        // The chosen exam's name and id are kept under left_name and right_id for later starts.
        assertEquals(31, SPUtil.getInt(app(), "right_id"));
        // The main screen opens with an ad dialog from the server, which must be closed before the
        // tabs can be used.
        assertNotNull("the server's pop-up ad", d.topDialog());
        d.perform("tap:id/item_tv_title"); // its close icon
        assertNull(d.topDialog());

        assertShows(d, "2025年一级建造师考试报名时间公布"); // 首页: news of the exam (getIndexData)
        assertFalse(d.texts().contains("知道了"));         // the guide's overlay starts on its first step
        d.perform("tap:下一步");
        assertShows(d, "知道了");
        d.perform("tap:跳过");
        assertFalse(d.texts().contains("知道了"));         // skipping hides the overlay with its steps
        d.perform("tap:跟学");
        assertShows(d, "建设工程法规及相关知识");         // random practice rooms, one a subject (getRandom)
        d.perform("tap:提分技巧");
        assertShows(d, "一级建造师《工程经济》精讲班");     // recommended courses (getPutGoods)
        d.perform("tap:答疑");
        assertShows(d, "名义利率和有效利率");             // Q&A square (getSquare)
        d.perform("tap:我的");
        // isShown, not mere presence, tells the logged-out header apart from a view that exists
        // but is hidden.
        assertTrue(d.find("id/tv_no_login").isShown());   // not logged in
        assertFalse(d.texts().contains("知道了"));
        d.perform("tap:跳过");                             // the 我的 tab's own guide
        // After the skip no next-step button remains, so the Mine tab's guide is closed
        // altogether.
        assertFalse(d.texts().contains("下一步"));
    }

    @Test
    public void refusingConsentClosesTheAppAndAsksAgainAtNextStart() {
        d.launch();
        d.perform("tap:拒绝");
        // A null top means no activity is left after the refusal.
        assertNull(d.top());
        assertFalse(SPUtil.getBoolean(app(), "APP_IS_FIRST_INSTALL"));

        d.launch();
        assertEquals(SplashActivity.class, d.top().getClass());
        assertNotNull("consent asked again", d.topDialog());
    }

    @Test
    public void laterStartSkipsConsentAndChoiceAndOpensTheMainScreen() {
        // firstStart writes the preferences. The device is then closed and relaunched on them, and
        // the stored consent and exam choice send it straight to the main screen.
        AppTestSupport.firstStart(d);
        d.close();

        d.launch();
        assertEquals(MainActivity.class, d.top().getClass());
        assertEquals(1, d.activities().size());
    }
}
