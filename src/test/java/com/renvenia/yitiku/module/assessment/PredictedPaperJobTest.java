/*
 * Checks the predicted papers reached from the 提分技巧 tab. A free paper opens its details with its
 * content, and a VIP paper in another subject sends the user to VipActivity. Each step asserts the
 * top activity, so a wrong turn fails where it happens.
 */
package com.renvenia.yitiku.module.assessment;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.module.home.VipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/** Predicted papers from the 提分技巧 tab; a free one opens, a VIP one meets the VIP page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class PredictedPaperJobTest {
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
    public void aFreePredictedPaperOpensAndAVipOneLeadsToTheVipPage() {
        AppTestSupport.newUserLogin(d, "13800001161");
        d.perform("tap:提分技巧");
        d.perform("tap:id/img_three");
        assertEquals(YaTiActivity.class, d.top().getClass());
        d.perform("tap:2025一建《建设工程经济》考前押题");
        assertEquals(YaTiListActivity.class, d.top().getClass());
        d.perform("tap:押题卷一：资金时间价值");
        assertEquals(YaTiDetailsActivity.class, d.top().getClass());
        assertShows(d, "一次支付终值 F=P(1+i)^n");

        // Two backs return from the details through the paper list to the overview.
        d.perform("back");
        d.perform("back");
        assertEquals(YaTiActivity.class, d.top().getClass());
        // Switches to another subject, whose papers include the VIP one.
        d.perform("tap:建筑实务");
        d.perform("tap:2025一建《建筑实务》案例押题");     // is_free 1: VIP only
        assertEquals(VipActivity.class, d.top().getClass());
    }
}
