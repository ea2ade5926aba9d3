/*
 * Covers editing the nickname and changing the mobile number from the profile screen, plus the
 * version check in settings. Both tests log in a new user and reach the profile through Mine and
 * settings. A mobile change takes two steps: an SMS code sent to the current number must be
 * proved, then a code sent to the new number. requestSms reads the screen's key by reflection, so
 * the stub server can return the matching image code and the SMS it sent. lastToast reads the
 * latest toast's text through Device.toastText.
 */
package com.renvenia.yitiku.module.mine;

import static com.renvenia.yitiku.AppTestSupport.app;
import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;
import stubserver.StubServer;

/** Profile and settings - the nickname and mobile changes, the update check. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class ProfileJobTest {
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
    public void aNewNicknameIsSavedOnTheServerAndShownOnTheMineTab() {
        AppTestSupport.newUserLogin(d, "13800001401");
        d.perform("tap:我的");
        d.perform("tap:id/rl_setting");
        d.perform("tap:id/rl_my_info");
        d.perform("tap:id/right_image1");
        assertEquals(ModifyPasswordActivity.class, d.top().getClass());
        assertShows(d, "修改昵称");

        d.perform("type:et_nick=");
        d.perform("tap:id/tv_save");
        // An empty nickname is refused with a toast, and the edit screen stays open.
        assertEquals("请输入昵称", lastToast());
        assertEquals(ModifyPasswordActivity.class, d.top().getClass());

        d.perform("type:et_nick=备考达人");
        d.perform("tap:id/tv_save");
        assertEquals(MyInfoActivity.class, d.top().getClass());
        assertShows(d, "备考达人");

        // The Mine tab shows what the server now reports, not what the screen stored.
        SPUtil.putString(app(), "nickname", "");
        // Two backs leave the profile and settings, returning to the main screen where the Mine
        // tab is.
        d.perform("back");
        d.perform("back");
        d.perform("tap:我的");
        assertEquals("备考达人", ((TextView) d.find("id/tv_mine_title")).getText().toString());
    }

    @Test
    public void theMobileChangesAfterTheCurrentOneIsProvedAndTheUpdateCheckFindsThisVersionCurrent() {
        AppTestSupport.newUserLogin(d, "13800001402");
        d.perform("tap:我的");
        d.perform("tap:id/rl_setting");
        d.perform("tap:id/rl_version");
        assertEquals("当前已是新版本!", lastToast());

        d.perform("tap:id/rl_my_info");
        d.perform("tap:id/rl_1");
        assertShows(d, "修改手机号");
        assertShows(d, "13800001402");
        String sms = requestSms("13800001402");
        // Chooses a code sure to differ from the one sent: 111111 if the server sent 000000,
        // otherwise 000000.
        d.perform("type:ct_code=" + (sms.equals("000000") ? "111111" : "000000"));
        d.perform("tap:id/tv_save");
        assertEquals("验证码错误", lastToast());
        d.perform("type:ct_code=" + sms);
        d.perform("tap:id/tv_save");
        // The correct code moves the same screen to its second step, whose save button now reads
        // 确定.
        assertShows(d, "确定");                       // step two: the new mobile

        d.perform("type:ct_phone=13800001403");
        // The new number needs its own image code and SMS code, so requestSms runs again with the
        // key the screen holds at that moment.
        d.perform("type:ct_code=" + requestSms("13800001403"));
        d.perform("tap:id/tv_save");
        assertEquals("修改成功", lastToast());
        assertEquals(MyInfoActivity.class, d.top().getClass());
        assertShows(d, "13800001403");
        d.perform("back");
        d.perform("back");
        d.perform("tap:我的");
        assertTrue(d.texts().contains("13800001403"));
    }

    /** Types the image code the screen shows and asks for an SMS code to mobile; returns the code the server sent. */
    private String requestSms(String mobile) {
        // The key is read at each call so the typed image code matches the challenge the screen
        // holds then.
        String key = ReflectionHelpers.getField(d.top(), "key");
        d.perform("type:ct_tuxing_code=" + StubServer.imageCode(key));
        d.perform("tap:id/tv_code");
        String sms = StubServer.smsCode(mobile);
        // Fails when the server recorded no SMS for the mobile.
        assertNotEquals(null, sms);
        return sms;
    }

    private static String lastToast() {
        return Device.toastText(ShadowToast.getLatestToast());
    }
}
