/*
 * Checks that a past paper marked pay-per-paper or VIP-only opens only once StubServer records the
 * payment or the VIP flag. openPastPapers logs in a fresh user and reaches the past-paper list.
 * Each test first taps a locked paper and checks how the app refuses it. It then changes the
 * user's state on the server and reopens the list, so the paper's state is loaded again.
 */
package com.renvenia.yitiku.module.home;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;
import stubserver.StubServer;

/** The checks on papers: a pay-per-paper paper and a VIP paper stay locked until paid for. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class PaperLockRulesTest {
    private Device d;

    @Before
    public void setUp() throws Exception {
        d = AppTestSupport.device();
    }

    @After
    public void tearDown() {
        d.close();
    }

    /** The home tile 历年真题 (after the right-hand status switch) with its list of past papers. */
    private void openPastPapers(String mobile) {
        AppTestSupport.newUserLogin(d, mobile);
        d.perform("tap:id/rl_right_status");
        d.perform("tap:id/img_home6_two");
        // Asserting the list screen inside the helper makes a wrong turn fail here, before any
        // paper is tapped.
        assertEquals(LiNianZhenTiActivity.class, d.top().getClass());
    }

    @Test
    public void aPaidPaperAsksForPaymentAndStaysLockedUntilItsOrderIsPaid() {
        openPastPapers("13800001102");
        assertShows(d, "￥9.9");
        d.perform("tap:2022年一级建造师《建设工程经济》真题");    // is_free 2: WeChat pay for this paper
        // The pay request leaves its order id in shared preferences under APP_BUY_ORDER_ID; the
        // same id is later handed to StubServer.markOrderPaid.
        String order = SPUtil.getString(AppTestSupport.app(), "APP_BUY_ORDER_ID");
        assertFalse("a pay request was made", order.isEmpty());
        // The tap leaves the list on top: a paper that still needs paying does not open its
        // details.
        assertEquals(LiNianZhenTiActivity.class, d.top().getClass());

        // Back and the tile again open a new list screen, whose price still showing proves the
        // payment request alone unlocked nothing.
        d.perform("back");
        d.perform("tap:id/img_home6_two");
        assertShows(d, "￥9.9");                                  // nothing confirmed the payment
        assertTrue(StubServer.markOrderPaid(order));              // as the payment notice would
        // After the order is marked paid, a new list screen lets the same paper through to its
        // details.
        d.perform("back");
        d.perform("tap:id/img_home6_two");
        d.perform("tap:2022年一级建造师《建设工程经济》真题");
        assertEquals(TestDetailsActivity.class, d.top().getClass());
    }

    @Test
    public void aVipPaperOffersTheVipPageAndOpensForAVip() {
        openPastPapers("13800001103");
        d.perform("tap:2021年一级建造师《建设工程经济》真题");    // is_free 1: VIP only
        assertShows(d, "该试题需要解锁");
        d.perform("tap:购买会员");
        assertEquals(VipActivity.class, d.top().getClass());

        // Two backs leave the VIP page and the list, returning home before the server flag
        // changes.
        d.perform("back");
        d.perform("back");
        // Only the server's record changes; reopening the tile makes the app load the paper's lock
        // state again.
        StubServer.setUserVip("13800001103", "1");
        d.perform("tap:id/img_home6_two");
        d.perform("tap:2021年一级建造师《建设工程经济》真题");
        assertEquals(TestDetailsActivity.class, d.top().getClass());
    }
}
