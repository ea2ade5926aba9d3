/*
 * Covers news details, collecting and liking them, the exam-reminder subscriptions, and the news
 * list, all against the stub server. The details test reads the activity's private newsDetailsBean
 * field through ReflectionHelpers before and after each action. Reopening the news makes the
 * server's stored state, not the screen's local state, the thing being checked. Screens that no
 * built class starts are opened directly from the application context.
 */
package com.renvenia.yitiku.module.news;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.bean.NewsDetailsBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/** News, its collection and likes, and the exam reminders one subscribes to. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class NewsJobTest {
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
    public void aNewsItemOpensAndItsCollectionIsKeptByTheServer() {
        AppTestSupport.newUserLogin(d, "13800001611");
        d.perform("tap:id/v_flipper");                // the home page's news
        assertEquals(NewsDetailsActivity.class, d.top().getClass());
        assertShows(d, "2025年一级建造师考试报名时间公布");
        assertShows(d, "一建快讯");
        // The like count is taken before liking, so the check below can expect exactly one more,
        // e.g. zan "7" before gives "8" after.
        int likes = Integer.parseInt(((NewsDetailsBean) ReflectionHelpers.getField(d.top(), "newsDetailsBean")).zan);
        d.perform("tap:id/li_choucang");              // collect
        d.perform("tap:id/iv_tab_icon");              // like

        // A single reopen must show both the collection and the like as kept, and the count raised
        // by one.
        NewsDetailsBean again = reopen();
        assertEquals("1", again.is_coll);
        assertEquals("1", again.is_click);
        assertEquals(String.valueOf(likes + 1), again.zan);

        // The collect control toggles, so this second tap removes the item and the next reopen
        // must read is_coll "0".
        d.perform("tap:id/li_choucang");              // a second tap takes it out of the collection
        assertEquals("0", reopen().is_coll);
    }

    /** Back to the home page and the news opened again: what the server now says of it. */
    private NewsDetailsBean reopen() {
        // Backs out to the home page and settles before tapping the flipper again, so the returned
        // bean is the one the freshly opened screen loaded.
        d.pressBack();
        d.settle();
        d.perform("tap:id/v_flipper");
        return ReflectionHelpers.getField(d.top(), "newsDetailsBean");
    }

    /** The subscription screen (started by no built screen) with its province choice. */
    @Test
    public void aSubscribedReminderStaysSubscribedAndTheChosenProvinceShows() {
        AppTestSupport.newUserLogin(d, "13800001612");
        open(SubscribeActivity.class);
        assertShows(d, "考试消息订阅提醒");
        // Only the chosen exam's reminders may be listed, so a reminder known to belong to another
        // exam must be absent.
        assertFalse(d.texts().toString().contains("初级会计资格审核提醒"));   // another exam's
        d.perform("tap:id/item_sc_status");          // 报名时间提醒: 立即订阅
        // Skips the first shown text and compares the next four as reminder and button-state
        // pairs; only the tapped reminder turns to 已订阅.
        assertEquals("[报名时间提醒, 已订阅, 准考证打印提醒, 立即订阅]", d.texts().subList(1, 5).toString());

        d.perform("tap:id/subscribe_rtv_location");
        assertEquals(ChooseLocationActivity.class, d.top().getClass());
        d.perform("tap:北京");
        assertEquals(SubscribeActivity.class, d.top().getClass());
        assertShows(d, "北京");

        // Leaving and reopening the screen makes it load the subscription again, so the same pairs
        // must come from the server.
        d.pressBack();
        d.settle();
        open(SubscribeActivity.class);
        assertEquals("[报名时间提醒, 已订阅, 准考证打印提醒, 立即订阅]", d.texts().subList(1, 5).toString());
    }

    /** A home banner of code 14 opens the news its good_id names. */
    @Test
    public void aHomeBannerOpensTheNewsItNames() {
        // Uses firstStart rather than a login, so the banner shows without a signed-in user.
        AppTestSupport.firstStart(d);
        AppTestSupport.closeAd(d);
        d.perform("tap:id/v_renew_img");             // 一级建造师's first banner
        assertEquals(NewsDetailsActivity.class, d.top().getClass());
        assertShows(d, "2025年一级建造师考试报名时间公布");
    }

    /** The news list (started only by HomePresenter6.toActivity(String), which nothing calls): the exam's news and those for all; a tap opens one. */
    @Test
    public void theNewsListShowsTheExamsNewsAndOpensOne() {
        AppTestSupport.firstStart(d);
        AppTestSupport.closeAd(d);
        open(NewsActivity.class);
        assertShows(d, "备考经验：如何用三个月时间系统复习");
        // A news item of another exam must be left out of the list, while those of this exam are
        // shown.
        assertFalse(d.texts().toString().contains("初级会计考试准考证打印提醒"));
        d.perform("tap:《建设工程经济》章节练习新增技术方案评价习题");
        assertEquals(NewsDetailsActivity.class, d.top().getClass());
        assertShows(d, "《建设工程经济》章节练习新增技术方案评价习题");
    }

    /** Starts a screen no built class starts, on its own intent. */
    private void open(Class<?> screen) {
        // The application context is not an activity, so Android requires FLAG_ACTIVITY_NEW_TASK
        // for this start; settle lets the screen load before asserting.
        AppTestSupport.app().startActivity(new Intent(AppTestSupport.app(), screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        d.settle();
    }
}
