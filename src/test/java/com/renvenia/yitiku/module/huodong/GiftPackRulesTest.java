/*
 * Follows one gift-pack claim. Opening a pack from the home ad starts the user's claim, and
 * DuiHuanActivity then lists that claim as three helpers short. The address form is started
 * directly with the claim's rid. The form first refuses a missing subject on its own, then the
 * full submit is refused with the same helper count. open starts a screen from the top activity
 * and checks that it came up.
 */
package com.renvenia.yitiku.module.huodong;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.module.home.BuDengLeActivity;
import com.renvenia.yitiku.module.home.InvitationBuDengLeActivity;
import com.renvenia.yitiku.module.home.SubmitBuDengLeActivity;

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

/** The gift packs (router code 20): a look starts the user's claim; its address is refused until three friends have helped. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class GiftPackRulesTest {
    private Device d;

    @Before
    public void setUp() throws Exception {
        d = AppTestSupport.device();
    }

    @After
    public void tearDown() {
        d.close();
    }

    // Starts the screen from the current top activity and settles, then asserts that class is on
    // top, so a start that fails or leads elsewhere fails here.
    private void open(Class<?> screen) {
        d.top().startActivity(new Intent(d.top(), screen));
        d.settle();
        assertEquals(screen, d.top().getClass());
    }

    @Test
    public void aClaimWaitsForItsHelpersBeforeTheAddressIsTaken() {
        AppTestSupport.newUserLogin(d, "13800001505");
        d.perform("tap:id/iv_xinjiaocai");            // the home's third tree ad (code 20): the packs of the chosen exam (一级建造师)
        assertEquals(BuDengLeActivity.class, d.top().getClass());
        d.perform("tap:一建提分礼包：纸质考点手册");
        assertEquals(InvitationBuDengLeActivity.class, d.top().getClass());
        assertShows(d, "去邀请");                     // no friend has helped: share, not submit
        d.perform("back");
        d.perform("back");

        // The list shows the claim the earlier look started, still three helpers short.
        open(DuiHuanActivity.class);                  // the claim the look started
        assertShows(d, "还差3人完成助力");
        d.perform("tap:一建提分礼包：纸质考点手册");
        assertEquals(InvitationBuDengLeActivity.class, d.top().getClass());
        // The invitation screen's rid extra names this claim and is reused for the address form
        // below.
        String rid = d.top().getIntent().getStringExtra("rid");
        d.perform("back");

        // The form is started by hand with goods_id 901 and the claim's rid as extras.
        Intent submit = new Intent(d.top(), SubmitBuDengLeActivity.class);
        submit.putExtra("goods_id", "901");
        submit.putExtra("rid", rid);
        d.top().startActivity(submit);
        d.settle();
        d.perform("tap:id/tv_submit");
        // An empty form is stopped first on the missing subject, before anything else is checked.
        assertEquals("请选择科目", ShadowToast.getTextOfLatestToast());
        d.perform("tap:建设工程经济");
        d.perform("type:et_name=张三");
        d.perform("type:et_phone=13800001505");
        // Tapping the address field opens a region picker, and 确定 accepts its preselected region.
        d.perform("tap:id/et_address");
        d.perform("tap:确定");                        // the picker's default region
        d.perform("type:et_details_address=幸福路1号");
        d.perform("tap:id/tv_submit");
        // With every field filled, the refusal reports the three helpers still missing, and the
        // form stays on top.
        assertEquals("还差3人完成助力", ShadowToast.getTextOfLatestToast());
        assertEquals(SubmitBuDengLeActivity.class, d.top().getClass());
    }
}
