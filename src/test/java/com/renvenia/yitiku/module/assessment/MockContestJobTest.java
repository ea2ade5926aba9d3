/*
 * Follows a contest from the welfare page through answering, handing in, the report and its
 * analysis, then back to the details and the video. Answering checks which views are hidden during
 * the paper and shown in the analysis, and asks a question with a picture while the camera is
 * denied. text reads TextViews by id name. At the end the looper is advanced by hand so the
 * video's clock moves.
 */
package com.renvenia.yitiku.module.assessment;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.module.home.Answering;
import com.renvenia.yitiku.module.home.CommonAnswerActivity3;
import com.renvenia.yitiku.module.home.DaSaiDetailsActivity;
import com.renvenia.yitiku.module.home.ZuoTiBaoGaoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/** The large mock contest from the welfare page to its report, and its analysis video. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class MockContestJobTest {
    private Device d;

    private String text(String id) {
        return ((TextView) d.find("id/" + id)).getText().toString();
    }

    @Before
    public void setUp() throws Exception {
        d = AppTestSupport.device();
    }

    @After
    public void tearDown() {
        d.close();
    }

    @Test
    public void aContestPaperHandedInShowsTheServersScoreAndItsVideoPlays() {
        AppTestSupport.newUserLogin(d, "13800001121");
        d.perform("tap:我的");
        d.perform("tap:id/rl_yaoqing");
        d.perform("tap:id/wl_img2");
        assertEquals(WanRenMoKaoActivity.class, d.top().getClass());
        d.perform("tap:2025一建《建设工程经济》万人模考（第一期）");
        assertEquals(DaSaiDetailsActivity.class, d.top().getClass());
        d.perform("tap:开始做题");
        assertEquals(CommonAnswerActivity3.class, d.top().getClass());
        d.perform("tap:下一题");
        assertFalse(Answering.shows(d, R.id.tv_answer));  // no answer nor analysis until handed in
        assertFalse(Answering.shows(d, R.id.tv_kckd));
        assertFalse(Answering.shows(d, R.id.li_tiwen));  // nor 提问, AI解答, 查看更多
        assertFalse(Answering.shows(d, R.id.li_ai_answer));
        assertFalse(Answering.shows(d, R.id.tv_more));
        d.perform("tap:125.97");
        // Asks on the current question after its option is chosen.
        Answering.askWithAPictureAndDenyTheCamera(d);
        assertEquals(CommonAnswerActivity3.class, d.top().getClass());  // the paper stays open, its answer kept
        d.pressBack();                             // closes the ask dialog
        d.settle();
        d.perform("tap:下一题");
        // The answer chosen for 10002, counted wrong in the report below.
        d.perform("tap:资金周转越快，资金时间价值越小");
        d.perform("tap:交卷");
        d.perform("tap:直接交卷");
        assertEquals(ZuoTiBaoGaoActivity.class, d.top().getClass());
        assertEquals("1", text("tv_fenshu"));   // 10001 right (1 point), 10002 wrong
        // Five questions in all; the three unanswered ones count as neither right nor wrong.
        assertEquals("5", text("tv_allcount"));
        assertEquals("1", text("tv_dui"));
        assertEquals("1", text("tv_cuo"));
        // The analysis opens from the sheet; after 下一题 the page shown is 10001, as the check below
        // asserts.
        d.perform("tap:2");                        // the analysis, from the answer sheet
        d.perform("tap:下一题");
        assertTrue(d.texts().toString().contains("正确答案, B, 我的答案, B"));  // 10001
        // Once the paper is handed in, the analysis shows the views the paper hid above.
        assertTrue(Answering.shows(d, R.id.tv_kckd));
        assertTrue(Answering.shows(d, R.id.li_tiwen));
        assertTrue(Answering.shows(d, R.id.li_ai_answer));
        assertTrue(Answering.shows(d, R.id.tv_more));
        // Two backs: the first leaves the analysis, the second the report, reaching the details
        // screen.
        d.pressBack();
        d.settle();

        d.pressBack();
        d.settle();
        assertEquals(DaSaiDetailsActivity.class, d.top().getClass());
        assertShows(d, "查看报告");
        // This user's rank on the contest is 1.
        assertEquals("1", text("tv_my_rank"));
        d.perform("tap:视频讲解");
        assertEquals(WanRenMoKaoActivity1.class, d.top().getClass());
        // Five seconds of looper time play the video, which shows as 00:05 on its current time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        d.settle();
        assertShows(d, "视频3011101");             // the contest's video, playing
        assertEquals("00:05", text("tv_current_time"));
    }
}
