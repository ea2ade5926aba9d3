/*
 * A fresh user opens 我的 > 活动 and taps list rows 3, 4 and 5 in turn. Each opens its own screen,
 * which is checked by its class and by one text it loads, and back then returns to the list. Rows
 * are picked by position, so an entry added ahead of them would change which screen each tap
 * opens.
 */
package com.renvenia.yitiku.module.huodong;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.module.home.StudyReportActivity;
import com.renvenia.yitiku.module.home.ZhiNengZuJuanActivity;
import com.renvenia.yitiku.module.home.ZhiXueShenTuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/** The activity list (我的 > 活动) opens the screens its entries of type 0 name, with what they load. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class ActivityListJobTest {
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
    public void theTreesTheReportAndTheSmartPaperOpenFromTheList() {
        AppTestSupport.newUserLogin(d, "13800002201");
        d.perform("tap:我的");
        d.perform("tap:id/li_huodong");
        d.perform("row:id/rc_view=3");              // after the list's three older entries
        assertEquals(ZhiXueShenTuActivity.class, d.top().getClass());
        assertShows(d, "资金时间价值与经济效果评价");
        d.perform("back");
        d.perform("row:id/rc_view=4");
        assertEquals(StudyReportActivity.class, d.top().getClass());
        // A user with no answers gets the not-started text, unlike StudyReportTest, which posts
        // two answers before opening the report.
        assertShows(d, "今天还未开始学习");            // no answers yet
        d.perform("back");
        d.perform("row:id/rc_view=5");
        assertEquals(ZhiNengZuJuanActivity.class, d.top().getClass());
        // 判断题 showing means the smart-paper screen has loaded its question types.
        assertShows(d, "判断题");
    }
}
