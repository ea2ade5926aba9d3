/*
 * Shared helpers for the job tests. device() resets static state and returns a Device on a started
 * server, and the other methods drive that Device with taps and typing to reach a screen.
 * firstStart and newUserLogin chain chooseExam, closeAd and smsLogin in a fixed order, and each
 * step assumes the screen the previous one left on top. smsLogin takes the image and SMS codes
 * from StubServer rather than from the UI. assertShows searches every text the device reports for
 * a substring.
 */
package com.renvenia.yitiku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.common.base.utils.DoubleClickUtils;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.login.LoginActivity;
import com.renvenia.yitiku.util.ScreenshotDetector;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import host.Device;
import stubserver.StubServer;

/** What the job tests share: the device, and the steps a user takes to reach a job. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * A device on the server stand-in (one server for the JVM). The app keeps some state in
     * statics, which outlive a Robolectric test: the cached account, the time of the last tap and
     * the screenshot detector's switch (the video screen turns it off for the process).
     */
    public static Device device() throws Exception {
        Device.startServer();
        // Clearing the cached AccountManager means no account instance left by an earlier test
        // carries into this one.
        ReflectionHelpers.setStaticField(AccountManager.class, "accountManager", null);
        // Zeroing the last tap time keeps this test's first tap from being measured against the
        // previous test's last tap.
        ReflectionHelpers.setStaticField(DoubleClickUtils.class, "lastClickTime", 0L);
        ScreenshotDetector.isOpen = true;
        return new Device(System.out);
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Chooses the exam 一级建造师 and its subject 建设工程经济 on the exam chooser that is open. */
    public static void chooseExam(Device d) {
        d.perform("tap:一级建造师");
        d.perform("tap:建设工程经济");
    }

    /** The first start as a user makes it: launcher, consent, exam choice; ends on the main screen. */
    public static Activity firstStart(Device d, String... exam) {
        // Assumes the consent dialog is the first thing shown after launch. Tapping 同意 accepts it
        // and leads to the exam chooser.
        d.launch();
        d.perform("tap:同意");
        choose(d, exam);
        return d.top();
    }

    /** Closes the main screen's pop-up ad (the server's ad for the exam): it does not cancel, the user taps its close icon. */
    public static void closeAd(Device d) {
        // Taps only when a dialog is showing, so calling this when no ad appeared does nothing.
        if (d.topDialog() != null) d.perform("tap:id/item_tv_title");
    }

    /** Fills the login screen that is open with the mobile, the image code and the SMS code the server logged, and logs in. */
    public static void smsLogin(Device d, String mobile) {
        Activity login = d.top();
        assertEquals(LoginActivity.class, login.getClass());
        d.perform("type:ct_phone=" + mobile);
        // The login screen's private key field identifies the image code the server issued.
        // StubServer.imageCode looks up that code's answer by this key.
        String key = ReflectionHelpers.getField(login, "key");
        assertNotNull("the login screen loaded an image code", key);
        d.perform("type:ct_tuxing_code=" + StubServer.imageCode(key));
        d.perform("tap:id/tv_get_code");
        if (d.topDialog() != null) d.perform("tap:同意"); // the agreement, asked once
        String sms = StubServer.smsCode(mobile);
        assertNotNull("the server sent an SMS code", sms);
        d.perform("type:ct_code=" + sms);
        d.perform("tap:id/rtv_login");
        // Login success is judged by a non-empty stored token, not by which screen follows.
        assertTrue("token stored", !SPUtil.getString(app(), "token").isEmpty());
    }

    /**
     * A new user's way in: the first start, then Mine -> not logged in -> agreement -> SMS login
     * with this mobile, the exam chosen again; ends on the main screen, logged in. The exam is the
     * one chooseExam takes, or the category, exam and subject given.
     */
    public static Activity newUserLogin(Device d, String mobile, String... exam) {
        firstStart(d, exam);
        closeAd(d);
        d.perform("tap:我的");
        d.perform("tap:id/tv_no_login");
        d.perform("tap:id/cb_agree");
        d.perform("tap:id/rtv_other_login");
        smsLogin(d, mobile);
        // The exam is chosen a second time because the login ends on the exam chooser again.
        choose(d, exam);
        closeAd(d);
        return d.top();
    }

    private static void choose(Device d, String[] exam) {
        // With no exam given, the default pair from chooseExam is used. Otherwise each given text
        // is tapped in order, for example category, exam, subject.
        if (exam.length == 0) chooseExam(d);
        for (String t : exam) d.perform("tap:" + t);
    }

    public static void assertShows(Device d, String text) {
        for (String t : d.texts()) {
            if (t.contains(text)) return;
        }
        // The message names the top activity and lists every text found, showing what was on
        // screen instead.
        throw new AssertionError("\"" + text + "\" not shown on " + d.top() + ": " + d.texts());
    }
}
