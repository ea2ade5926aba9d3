/*
 * Walks the welfare hub and the lucky draw against the stub server's wheel. The draw counter must
 * fall from 1 to 0 after one spin, and a second spin must be refused. Any prize won must then
 * appear under my prizes. The same zero count must show again when the draw is reopened from the
 * activity centre, which shows the server kept the spent draw rather than the screen alone.
 */
package com.renvenia.yitiku.module.mine;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.module.assessment.AssessmentActivity;
import com.renvenia.yitiku.module.course.InviteFriendsActivity;
import com.renvenia.yitiku.module.huodong.HuoDongActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/** The welfare hub opens its screens; the lucky draw spins to a server prize and spends the day's draw; the activity centre opens the screen an activity names. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class WelfareDrawJobTest {
    /** The server's wheel (mine.json prizes); "谢谢参与" is told by a toast, the others in a dialog. */
    private static final List<String> PRIZES = Arrays.asList("章节练习资料包", "10积分", "考前冲刺讲义", "20积分", "历年真题电子版", "5积分");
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
    public void theDrawSpinsToAServerPrizeAndSpendsTheDrawLeft() {
        AppTestSupport.newUserLogin(d, "13800001501");
        d.perform("tap:我的");
        d.perform("tap:id/rl_yaoqing");
        assertEquals(WelfareActivity.class, d.top().getClass());
        // Each hub tile is checked to open its own screen, with a back press between them so the
        // next tile is tapped on the hub.
        d.perform("tap:id/wl_img1");
        assertEquals(AssessmentActivity.class, d.top().getClass());
        d.perform("back");
        d.perform("tap:id/wl_img5");
        assertEquals(InviteFriendsActivity.class, d.top().getClass());
        d.perform("back");

        d.perform("tap:id/wl_img4");
        assertEquals(LuckDrawActivity.class, d.top().getClass());
        assertShows(d, "您还有1次抽奖机会");
        d.perform("tap:id/img_zhizhen");
        assertShows(d, "您还有0次抽奖机会");
        // The outcome of the spin is random, so the my-prizes check runs only when a dialog named
        // a prize; a "谢谢参与" spin returns null and skips it.
        String won = wonPrize();
        if (won != null) {
            // The first back press dismisses the prize dialog, so tv_my_prize is reached on the
            // draw screen.
            d.perform("back");
            d.perform("tap:id/tv_my_prize");       // my prizes: the one just won
            assertShows(d, won);
            d.perform("back");
        }
        d.perform("tap:id/img_zhizhen");           // none left: the screen does not spin
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        // Two back presses leave the draw screen and the welfare hub, returning to the Mine tab
        // where li_huodong lives.
        d.perform("back");
        d.perform("back");

        d.perform("tap:id/li_huodong");            // the activity centre
        assertEquals(HuoDongActivity.class, d.top().getClass());
        // An ended activity only shows a toast and does not leave the activity centre, so wl_img1
        // is tapped there next.
        d.perform("tap:已结束");
        assertEquals("活动已结束", ShadowToast.getTextOfLatestToast());
        d.perform("tap:id/wl_img1");               // 每日大转盘抽奖 names LuckDrawActivity
        assertEquals(LuckDrawActivity.class, d.top().getClass());
        assertShows(d, "您还有0次抽奖机会");     // the server counted the draw spent
    }

    /** The prize the dialog names, or null for a "谢谢参与" spin (a toast). */
    private String wonPrize() {
        // No dialog means the spin gave no prize, and the toast must then read "谢谢参与"; anything
        // else fails the test.
        if (d.topDialog() == null) {
            assertEquals("谢谢参与", ShadowToast.getTextOfLatestToast());
            return null;
        }
        // The prize list is the outer loop, so the first listed prize found in any shown text
        // wins; if none matches, an AssertionError reports the texts that were shown.
        for (String p : PRIZES) {
            for (String t : d.texts()) {
                if (t.equals("恭喜您获得" + p) || t.startsWith("恭喜您获得" + p + "，")) return p;
            }
        }
        throw new AssertionError("no server prize shown: " + d.texts());
    }
}
