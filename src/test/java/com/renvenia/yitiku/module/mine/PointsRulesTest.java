/*
 * Exercises exchanging a predicted paper for points, and the group-invite alternative, against the
 * stub server. openExchange starts the exchange screen directly with an intent carrying the
 * paper's id, type and subject, over whatever screen is current. exchange taps the exchange
 * button, checks the confirmation quoting the 200-point price, and confirms. The server holds each
 * user's points, so the test raises them with setUserIntegral and reopens the screen to see the
 * new balance. A successful exchange spends the points and lets the paper open from the tips tab;
 * a second exchange is refused without spending anything.
 */
package com.renvenia.yitiku.module.mine;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.module.assessment.YaTiDetailsActivity;
import com.renvenia.yitiku.module.home.IntegralActivity;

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

/** The points rules: an exchange spends the server's points and opens the item, too few are refused; a group invite unlocks instead. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class PointsRulesTest {
    private Device d;

    @Before
    public void setUp() throws Exception {
        d = AppTestSupport.device();
    }

    @After
    public void tearDown() {
        d.close();
    }

    /** The exchange page of the predicted paper 1402 (points.json: 200 points, 3 invitees), opened on its own intent. */
    private void openExchange() {
        // All three extras are put as strings, numbers included.
        Intent i = new Intent(d.top(), IntegralActivity.class);
        i.putExtra("id", "1402");
        i.putExtra("type", "6");
        i.putExtra("subject_id", "34");
        d.top().startActivity(i);
        // settle lets the new activity come up before the top-screen check.
        d.settle();
        assertEquals(IntegralActivity.class, d.top().getClass());
    }

    private void exchange() {
        d.perform("tap:id/li_jfdh");
        assertShows(d, "确定使用200积分兑换？");
        d.perform("tap:立即兑换");
    }

    @Test
    public void anExchangeLowersTheServersPointsAndTooFewOrASecondOneIsRefused() {
        String mobile = "13800001503";
        AppTestSupport.newUserLogin(d, mobile);
        openExchange();
        assertShows(d, "2025一建《建筑实务》案例押题");
        assertShows(d, "可用积分0");
        exchange();
        // With 0 points against a price of 200, the shortfall is 200 - 0 = 200, and the screen
        // stays open.
        assertEquals("积分不足，还差200积分", ShadowToast.getTextOfLatestToast());
        assertEquals(IntegralActivity.class, d.top().getClass());

        StubServer.setUserIntegral(mobile, 250);
        // The screen is left and reopened so it loads the balance again, now 250.
        d.perform("back");
        openExchange();
        assertShows(d, "可用积分250");
        exchange();
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // A successful exchange takes the app off the exchange screen.
        assertNotEquals(IntegralActivity.class, d.top().getClass());

        openExchange();
        // 250 - 200 = 50 points remain, and the exchange count has risen to 1.
        assertShows(d, "可用积分50");
        assertShows(d, "1人已兑换");
        exchange();
        assertEquals("您已兑换过该资料", ShadowToast.getTextOfLatestToast());
        // The repeat is refused before any spending: the balance is still 50.
        assertShows(d, "可用积分50");

        d.perform("back");                          // the paper exchanged opens, VIP or not
        d.perform("tap:提分技巧");
        d.perform("tap:id/img_three");
        d.perform("tap:建筑实务");
        d.perform("tap:2025一建《建筑实务》案例押题");
        assertEquals(YaTiDetailsActivity.class, d.top().getClass());
        assertShows(d, "结构的可靠性包括安全性");
    }

    /** Paper 1401 is not sold for points: its page loads no details, and its exchange button asks nothing. */
    @Test
    public void theExchangeButtonOfAPageWithoutDetailsDoesNothing() {
        AppTestSupport.newUserLogin(d, "13800001505");
        Intent i = new Intent(d.top(), IntegralActivity.class);
        i.putExtra("id", "1401");
        i.putExtra("type", "6");
        i.putExtra("subject_id", "31");
        d.top().startActivity(i);
        d.settle();
        // The server finds no exchange item for this paper, and the screen reports that in a toast
        // as it loads.
        assertEquals("兑换商品不存在", ShadowToast.getTextOfLatestToast());
        d.perform("tap:id/li_jfdh");
        assertEquals(IntegralActivity.class, d.top().getClass());
        // With no details loaded, the exchange button opens no confirmation and the screen stays
        // on top.
        assertNull(d.topDialog());
    }

    @Test
    public void anInviteToUnlockIsListedInMyActivitiesUntilItsFriendsJoin() {
        AppTestSupport.newUserLogin(d, "13800001504");
        openExchange();
        assertShows(d, "邀请3人解锁");
        d.perform("tap:id/li_people");              // the group invite, then the share choice
        assertNotNull(d.topDialog());
        // Back closes the share choice, leaving the exchange screen on top.
        d.perform("back");
        d.perform("tap:id/li_kefu");                // 个人中心: my activities
        assertEquals(MyActivity.class, d.top().getClass());
        assertShows(d, "2025一建《建筑实务》案例押题");
        assertShows(d, "已邀请0人,还差3人!");
        // rtv_yct lists only invites whose friends have all joined; with 0 of 3 invited, that list
        // is empty.
        d.perform("tap:id/rtv_yct");                // none is full yet
        assertShows(d, "暂无活动~");
    }
}
