/*
 * Drives the VIP flows through the UI against the stub server and checks the state the app saves
 * to SPUtil afterwards. The first test buys without paying and tries a bad code. The second
 * redeems a code registered on the stub with VipCodeApi.addCode, then tries it again. The third
 * opens CommonWebActivity with hand-made intents to reach the VIP and PLUS prompts. The app's
 * saved keys (vip_status, IS_VIP, APP_BUY_ORDER_ID) are read back to show what the server's
 * answers left behind.
 */
package com.renvenia.yitiku.module.mine;

import static com.renvenia.yitiku.AppTestSupport.app;
import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.module.home.VipActivity;
import com.renvenia.yitiku.module.main.CommonWebActivity;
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
import stubserver.VipCodeApi;

/** The VIP page, buying VIP (never confirmed), activation codes, and the VIP state the app keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class VipJobTest {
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
    public void theVipPageShowsTheServersPlansAndBuyingOrAWrongCodeLeavesTheUserNotVip() {
        AppTestSupport.newUserLogin(d, "13800001421");
        d.perform("tap:我的");
        d.perform("tap:id/rl_vip");
        assertEquals(VipActivity.class, d.top().getClass());
        assertShows(d, "¥198");
        assertShows(d, "¥398");
        assertShows(d, "开通会员(一级建造师)");

        // The first tap is made before cb_box is ticked, so the purchase is refused with a toast;
        // only after the box is ticked does the second tap go on to the payment dialog.
        d.perform("tap:id/rtv_vip");
        assertEquals("您还未同意协议", lastToast());
        d.perform("tap:id/cb_box");
        d.perform("tap:id/rtv_vip");
        d.perform("tap:确认支付");                    // WeChat Pay: the order is made, nothing pays it
        // A saved order id proves an order was created even though nothing pays it, which is why
        // the user must still be non-VIP at the end of this test.
        assertFalse(SPUtil.getString(app(), "APP_BUY_ORDER_ID").isEmpty());

        d.perform("tap:id/rtv_vip");
        d.perform("tap:激活码激活");
        // Confirming with an empty field comes first; the code is typed only afterwards, so the
        // invalid-code toast below comes from the server's check, not an empty-input check.
        d.perform("tap:确认激活");
        d.perform("type:et_content=NOT-A-CODE");
        d.perform("tap:确认激活");
        assertEquals("兑换码无效", lastToast());
        assertEquals(VipActivity.class, d.top().getClass());

        d.perform("back");
        assertEquals(MainActivity.class, d.top().getClass());
        // Neither the unpaid order nor the rejected code may change what the app shows or saves:
        // the button still offers to open VIP, vip_status stays "0" and IS_VIP stays false.
        assertEquals("开通VIP", text("id/rtv_vip"));
        assertEquals("0", SPUtil.getString(app(), "vip_status"));
        assertFalse(SPUtil.getBoolean(app(), "IS_VIP"));
    }

    @Test
    public void anActivationCodeMakesTheUserVipOnceAndTheAppTakesTheServersState() {
        // Registers a usable code on the stub before login; its single use is what makes the
        // second redemption below fail.
        VipCodeApi.addCode("T13-1422", "0", 365);
        AppTestSupport.newUserLogin(d, "13800001422");
        d.perform("tap:我的");
        d.perform("tap:id/rl_duihuanma");
        // Tapping with an empty field must give the empty-input toast before any code is typed.
        d.perform("tap:id/rtv_active_code");
        assertEquals("请输入兑换码", lastToast());
        d.perform("type:et_active_code=T13-1422");
        d.perform("tap:id/rtv_active_code");
        assertEquals("兑换成功", lastToast());

        // A successful redemption returns to MainActivity, and the saved state now comes from the
        // server: vip_status "1", IS_VIP true, the VIP badge shown and the open-VIP row hidden.
        assertEquals(MainActivity.class, d.top().getClass());
        assertEquals("1", SPUtil.getString(app(), "vip_status"));
        assertTrue(SPUtil.getBoolean(app(), "IS_VIP"));
        assertEquals("VIP", text("id/iv_vip_status"));
        assertEquals(View.GONE, d.top().findViewById(com.renvenia.yitiku.R.id.rl_vip).getVisibility());

        // Redeeming the same code again must be refused by the server as already used.
        d.perform("tap:id/rl_duihuanma");
        d.perform("type:et_active_code=T13-1422");
        d.perform("tap:id/rtv_active_code");
        assertEquals("兑换码已被使用", lastToast());
        d.perform("back");
        d.perform("tap:id/rl_plus");
        assertEquals(VipActivity.class, d.top().getClass());
        // For a VIP, rl_plus leads to the VIP page in its renewal form rather than its
        // first-purchase form.
        assertShows(d, "续费会员");
    }

    @Test
    public void theVipPromptsLeadToTheVipPageAndAnUpgradeOrderStaysUnpaid() {
        AppTestSupport.newUserLogin(d, "13800001423");
        d.perform("tap:id/iv_san");                   // a home tile for members
        assertEquals(VipActivity.class, d.top().getClass());
        d.perform("back");
        // With vip "0" the web screen shows the PLUS-only lock and offers 购买PLUS, which must lead
        // to the VIP page.
        open(new Intent(app(), CommonWebActivity.class).putExtra("vip", "0").putExtra("svip", 0.0));
        assertShows(d, "该资料需要您成为PLUS会员才能解锁！");
        d.perform("tap:购买PLUS");
        assertEquals(VipActivity.class, d.top().getClass());
        d.perform("back");
        d.perform("tap:返回");
        assertEquals(MainActivity.class, d.top().getClass());

        // The stub is made to report the user as VIP before the web screen opens again, so the
        // Mine tab re-read below sees "1".
        StubServer.setUserVip("13800001423", "1");
        open(new Intent(app(), CommonWebActivity.class).putExtra("vip", "1").putExtra("svip", 49.0));
        assertShows(d, "49.0");                        // a VIP is offered the PLUS upgrade
        // The order id is cleared first, so a non-empty value afterwards can only come from this
        // upgrade tap, not from an earlier order.
        SPUtil.putString(app(), "APP_BUY_ORDER_ID", "");
        d.perform("tap:立即升级");
        assertFalse(SPUtil.getString(app(), "APP_BUY_ORDER_ID").isEmpty());
        d.perform("back");
        assertEquals(MainActivity.class, d.top().getClass());
        d.perform("tap:我的");
        // The upgrade order was never paid, so the user stays VIP rather than PLUS and tv_xufei
        // still offers the upgrade.
        assertEquals("1", SPUtil.getString(app(), "vip_status"));   // still VIP, not PLUS
        assertEquals("去升级", text("id/tv_xufei"));
    }

    /** Opens a screen no class of the app starts, on its own intent. */
    private void open(Intent i) {
        d.top().startActivity(i);
        d.settle();
    }

    // Reads the shown text of the TextView found by the given id path; the view must be a TextView
    // or the cast fails.
    private String text(String id) {
        return ((TextView) d.find(id)).getText().toString();
    }

    // Takes the latest toast Robolectric recorded and turns it into text through Device.toastText,
    // so each check sees only the most recent toast.
    private static String lastToast() {
        return Device.toastText(ShadowToast.getLatestToast());
    }
}
