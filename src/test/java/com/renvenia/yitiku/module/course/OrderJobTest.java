/*
 * Orders a paid course and a package without completing payment. It then checks that the server
 * holds an unpaid order and that the goods are still for sale. The course path goes from the
 * detail screen to the options screen to the confirm screen, and payment is never finished. The
 * test then backs out and checks the detail screen and the order list. The package path is the
 * same, but the order list is reached through the Mine tab.
 */
package com.renvenia.yitiku.module.course;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.module.mine.MyOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/** Ordering a paid course (or a package) leaves an unpaid order on the server, and it stays for sale. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class OrderJobTest {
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
    public void orderingACourseLeavesAnUnpaidOrderAndTheCourseLocked() {
        AppTestSupport.newUserLogin(d, "13800001301");
        d.perform("tap:提分技巧");
        d.perform("tap:一级建造师《工程经济》精讲班");
        d.pressBack();                                  // the coupon offer, not taken here
        d.perform("tap:id/rtv_gw1");                    // 立即购买: claims the coupon, then the options
        // The buy button leads to the option picker, ConfirmOrderActivity1.
        assertEquals(ConfirmOrderActivity1.class, d.top().getClass());
        d.perform("tap:精讲班");
        assertShows(d, "￥268.0");                      // 298 less the 30 coupon (getPayPrice)
        d.perform("tap:去结算");
        assertEquals(ConfirmOrderActivity.class, d.top().getClass());
        // The confirm screen shows the coupon as a negative line item.
        assertShows(d, "￥-30");
        d.perform("tap:提交订单");                       // the pay request goes to WeChat, which is not here
        // No payment result ever arrives, so the confirm screen stays on top.
        assertEquals(ConfirmOrderActivity.class, d.top().getClass());

        // Two backs leave the confirm and option screens and return to the course detail.
        d.perform("back");
        d.perform("back");
        assertEquals(CourseDeailsActivity1.class, d.top().getClass());
        // The buy button is still visible, so the course was not marked as bought.
        assertTrue("still for sale", d.find("id/rtv_gw1").isShown());
        d.perform("tap:我的订单");
        assertEquals(MyOrderActivity.class, d.top().getClass());
        assertShows(d, "一级建造师《工程经济》精讲班");
        assertShows(d, "￥268");
        assertShows(d, "去支付");
    }

    @Test
    public void orderingAPackageLeavesAnUnpaidOrderAndThePackageUnbought() {
        AppTestSupport.newUserLogin(d, "13800001307");
        d.perform("tap:提分技巧");
        d.perform("tap:一级建造师全科通关套餐");
        d.perform("tap:立即购买");                      // the package id goes on as the goods id
        assertShows(d, "优惠价:￥1280起");
        d.perform("tap:全科通关套餐");
        d.perform("tap:去结算");
        d.perform("tap:提交订单");
        // Three backs unwind confirm, options and package detail to the list on tab 2.
        d.perform("back");
        d.perform("back");
        d.perform("back");
        d.perform("tap:一级建造师全科通关套餐");
        // The package opens on its sale screen again, not in a bought state.
        assertEquals("still not bought", TaoCanDetailsActivity.class, d.top().getClass());
        d.perform("back");
        d.perform("tap:我的");
        d.perform("tap:订单");
        assertShows(d, "一级建造师全科通关套餐");
        assertShows(d, "￥1280");
        assertShows(d, "去支付");
    }
}
