/*
 * Checks the order rules end to end: prices add up less a coupon, a repeated submit makes no
 * second order, and a client-side success result pays nothing. Only a server-side mark of payment
 * opens the course or ships mailed goods. StubServer.markOrderPaid plays the payment notice, and
 * orderNumbers reads the order numbers off the current screen. Mailed goods need an address when
 * ordering. The paper-mail screen is opened directly with an Intent. weChatReports starts the pay
 * callback activity and feeds it a PayResp, the way the SDK would.
 */
package com.renvenia.yitiku.module.course;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.module.main.MainActivity;
import com.renvenia.yitiku.module.mine.KeFuActivity;
import com.renvenia.yitiku.module.mine.MyOrderActivity;
import com.renvenia.yitiku.module.mine.OrderAddressActivity;
import com.renvenia.yitiku.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;
import stubserver.StubServer;

/** The rules orders rest on: prices, one unpaid order, what paying changes, mailed goods. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class OrderRulesTest {
    private Device d;

    @Before
    public void setUp() throws Exception {
        d = AppTestSupport.device();
    }

    @After
    public void tearDown() {
        d.close();
    }

    /**
     * Options add up less the coupon; ordering again gives the same unpaid order; WeChat's success
     * on the phone opens the purchase screen but pays nothing; only a paid order opens the course.
     */
    @Test
    public void pricesAddUpAndOnlyAPaidOrderOpensTheCourse() {
        AppTestSupport.newUserLogin(d, "13800001304");
        d.perform("tap:提分技巧");
        d.perform("tap:一级建造师《工程经济》精讲班");
        d.perform("tap:领取红包");                      // the coupon offer taken: 30 off
        d.perform("tap:id/rtv_gw1");
        d.perform("tap:精讲班");
        d.perform("tap:精讲班+习题班");
        assertShows(d, "￥666.0");                      // 298 + 398 - 30
        d.perform("tap:去结算");
        // The confirm screen shows the full sum, 298 + 398 = 696, and the payable 666 after the 30
        // coupon.
        assertShows(d, "￥696");
        assertShows(d, "￥666");
        d.perform("tap:提交订单");
        d.perform("tap:提交订单");                       // the same order again: not a second one
        weChatReports(BaseResp.ErrCode.ERR_OK);          // WeChat's word on the phone pays nothing
        // The success result sends the user to KeFuActivity.
        assertEquals(KeFuActivity.class, d.top().getClass());
        d.perform("tap:查看订单");
        assertEquals(MyOrderActivity.class, d.top().getClass());
        // The activity just under the top is not the confirm screen, so the success path closed
        // it; this needs at least two activities on the stack.
        assertFalse("the order screen closed", d.activities().get(d.activities().size() - 2) instanceof ConfirmOrderActivity);
        assertShows(d, "暂无订单~");                    // the paid tab: nothing paid on the server
        d.perform("tap:待支付");
        List<String> sns = orderNumbers();
        // Two submits leave exactly one unpaid order number on the list.
        assertEquals(1, sns.size());

        // markOrderPaid returns true only when it finds the order number.
        assertTrue(StubServer.markOrderPaid(sns.get(0)));  // as a payment notice would
        d.perform("tap:已支付");
        assertShows(d, "去听课");
        // A paid order offers no cancel button.
        assertFalse(d.texts().contains("取消订单"));
        while (!(d.top() instanceof MainActivity)) d.perform("back");
        d.perform("tap:一级建造师《工程经济》精讲班");
        // Once the server holds the payment, the course detail offers study instead of buying.
        assertShows(d, "去学习");
    }

    /** WeChat calls the app's pay callback with this result, as after a PayReq. */
    private void weChatReports(int errCode) {
        // The callback activity is started and settled first, so it is created before onResp is
        // called on it.
        d.top().startActivity(new Intent(d.top(), WXPayEntryActivity.class));
        d.settle();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        ((WXPayEntryActivity) d.top()).onResp(resp);
        d.settle();
    }

    /** Mailed goods (立即抢购 with no coupon): no address, no order; the address chosen goes with the order, which ships once paid; a deleted one is not sent. */
    @Test
    public void aMailedOrderNeedsAnAddressAndShipsOncePaid() {
        AppTestSupport.newUserLogin(d, "13800001305");
        d.perform("tap:提分技巧");
        d.perform("tap:更多");
        // Row indexes start at 0, so 2 is the third row of the shop list.
        d.perform("row:id/rc_more=2");                 // 一级建造师纸质历年真题汇编, the third row
        assertFalse("no red-packet line (\"0.0元\") on goods without a coupon",
                d.texts().stream().anyMatch(t -> t.contains("恭喜你被礼包砸中")));
        d.perform("tap:立即抢购");                      // no coupon to claim: straight to its options
        d.perform("tap:2024版 全一册");
        d.perform("tap:去结算");
        assertShows(d, "请添加收货地址");
        d.perform("tap:提交订单");
        // With no address the submit is refused and the confirm screen stays.
        assertEquals(ConfirmOrderActivity.class, d.top().getClass());

        d.perform("tap:请添加收货地址");
        assertEquals(MyAddressActivity.class, d.top().getClass());
        d.perform("tap:添加地址");
        d.perform("type:et_name=王五");
        // A seven-digit mobile number, too short to be accepted.
        d.perform("type:et_phone=1380000");
        d.perform("tap:id/li_choose_city");
        d.perform("tap:确定");
        d.perform("type:et_address=花溪大道3号");
        d.perform("tap:id/tv_confirm");
        assertEquals("a short mobile is refused", AddAddressActivity.class, d.top().getClass());
        d.perform("type:et_phone=13800001305");
        d.perform("tap:id/tv_confirm");
        d.perform("tap:王五");                          // chooses it and goes back
        assertEquals(ConfirmOrderActivity.class, d.top().getClass());
        assertShows(d, "贵州省贵阳市观山湖区花溪大道3号");
        d.perform("tap:提交订单");
        // Tapping the address row on the confirm screen opens the address list, where the chosen
        // address is then deleted.
        d.perform("tap:贵州省贵阳市观山湖区花溪大道3号");   // deleted after ordering: no address to order to
        d.perform("tap:删除");
        d.perform("tap:确定");
        d.perform("back");
        // With its address deleted, the confirm screen falls back to the add-address prompt.
        assertShows(d, "请添加收货地址");
        d.perform("tap:提交订单");
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        d.perform("back");
        Intent mine = new Intent(d.top(), MyOrderActivity.class);
        mine.putExtra("type", "-1");
        d.top().startActivity(mine);
        d.settle();
        // Before payment the order offers no logistics button.
        assertFalse("not shipped before it is paid", d.texts().contains("查看物流"));
        // orderNumbers reads the list on screen; get(0) throws if none is shown.
        assertTrue(StubServer.markOrderPaid(orderNumbers().get(0)));
        // The tab is tapped again so the list reloads after the server change.
        d.perform("tap:全部");
        d.perform("tap:查看物流");
        assertEquals(OrderAddressActivity.class, d.top().getClass());
        assertShows(d, "顺丰速运");
        assertShows(d, "贵州省贵阳市观山湖区花溪大道3号");
        assertShows(d, "商家已发货");
    }

    /** A package's paper documents wait unmailed; the address added there becomes the default they go to. */
    @Test
    public void paperDocumentsWaitForTheDefaultAddress() {
        AppTestSupport.newUserLogin(d, "13800001306");
        Intent mail = new Intent(d.top(), PaperMailActivity.class);
        mail.putExtra("pickId", "601");
        d.top().startActivity(mail);
        d.settle();
        assertShows(d, "一建《工程经济》纸质讲义");
        assertShows(d, "未邮寄");
        d.perform("tap:添加地址");
        assertEquals(AddPaperActivity.class, d.top().getClass());
        d.perform("type:et_name=赵六");
        d.perform("type:et_phone=13800001306");
        d.perform("tap:id/li_choose_city");
        d.perform("tap:确定");
        d.perform("type:et_address=北京路9号");
        d.perform("tap:id/tv_confirm");
        assertEquals(PaperMailActivity.class, d.top().getClass());
        assertShows(d, "贵州省贵阳市观山湖区北京路9号");
        assertShows(d, "添加助教");
        assertShows(d, "未邮寄");                      // the package is not paid
    }

    /** The order numbers my orders shows. */
    private List<String> orderNumbers() {
        List<String> out = new ArrayList<>();
        // Keeps texts that start with the 5-character prefix (four characters and a colon) and
        // drops the prefix, so "订单编号:ABC" gives "ABC".
        for (String t : d.texts()) if (t.startsWith("订单编号:")) out.add(t.substring(5));
        return out;
    }
}
