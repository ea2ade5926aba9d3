/*
 * Places an unpaid order for a course with no options and follows it through the Mine tab's order
 * list. The list's tabs filter orders by state. The paid tab is empty, and the pending tab holds
 * the order with its pay button. Paying again leaves the order unpaid, so the button stays until
 * the order is cancelled, after which it is listed only under the cancelled tab.
 */
package com.renvenia.yitiku.module.mine;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.module.course.ConfirmOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/** Mine -> my orders: an unpaid order is listed under its tab, asked to pay again, and cancelled. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class MyOrderJobTest {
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
    public void anUnpaidOrderIsListedAndCancelled() {
        AppTestSupport.newUserLogin(d, "13800001303");
        d.perform("tap:提分技巧");
        d.perform("tap:一级建造师《建筑实务》案例突破班");
        d.pressBack();                                  // the coupon offer
        d.perform("tap:id/rtv_gw1");                    // no options: straight to the order
        assertEquals(ConfirmOrderActivity.class, d.top().getClass());
        d.perform("tap:提交订单");
        // Two back actions leave the order flow so that the tab bar can be reached.
        d.perform("back");
        d.perform("back");

        d.perform("tap:我的");
        d.perform("tap:id/rl_order");
        assertEquals(MyOrderActivity.class, d.top().getClass());
        assertShows(d, "一级建造师《建筑实务》案例突破班");
        assertShows(d, "￥348");                       // 398 less the 50 coupon
        d.perform("tap:已支付");
        assertShows(d, "暂无订单~");
        d.perform("tap:待支付");
        d.perform("tap:去支付");                        // the pay request again (nowpays); still unpaid
        assertShows(d, "去支付");

        d.perform("tap:取消订单");
        // Cancelling asks for confirmation; the order changes state only after 确定 is tapped.
        d.perform("tap:确定");
        assertShows(d, "已取消");
        // A cancelled order no longer offers payment anywhere on the screen.
        assertFalse(d.texts().contains("去支付"));
        d.perform("tap:待支付");
        assertShows(d, "暂无订单~");
        d.perform("tap:已取消");
        assertShows(d, "一级建造师《建筑实务》案例突破班");
    }
}
