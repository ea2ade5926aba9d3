/*
 * Takes a free past paper from the home tile into timed answering, hands it in, and checks the
 * result counts and the analysis. The essay test changes the stub server's stored question 10001
 * to type "3" in place, so the paper serves it with an essay box. The finally block sets it back
 * to type "1", so later tests get the question unchanged.
 */
package com.renvenia.yitiku.module.home;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/** A free past paper from the home tile, answered on the clock and handed in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class PastPaperJobTest {
    // The device of the current test; setUp creates it and tearDown closes it.
    private Device d;

    // Reads the text of the view with this id, prefixing "id/".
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
    public void aFreePaperIsTimedAndHandingItInShowsTheServersScore() {
        AppTestSupport.newUserLogin(d, "13800001101");
        d.perform("tap:id/rl_right_status");
        d.perform("tap:id/img_home6_two");
        assertEquals(LiNianZhenTiActivity.class, d.top().getClass());
        d.perform("tap:2023年一级建造师《建设工程经济》真题");
        assertEquals(TestDetailsActivity.class, d.top().getClass());
        d.perform("tap:id/rtv_ksms");
        assertEquals(CommonAnswerActivity.class, d.top().getClass());
        // Accepts 02:00:00 or any second of 01:59:5x, which allows up to ten seconds of running
        // before the check; (?s) lets .* cross the line breaks between texts.
        assertTrue(d.texts().toString().matches("(?s).*倒计时 (02:00:00|01:59:5\\d).*"));  // 120 minutes on the clock, running
        assertFalse(Answering.shows(d, R.id.tv_answer));  // no answer nor analysis until handed in
        assertFalse(Answering.shows(d, R.id.tv_kckd));
        d.perform("tap:125.97");                       // 10001: B, right (1 point)
        d.perform("tap:id/rl_xia");
        d.perform("tap:资金周转越快，资金时间价值越小");  // 10002: B, wrong
        d.perform("tap:id/rtv_jiexi_jiaojuan");
        // Three of the five questions are still open after the two taps.
        assertShows(d, "你还有3道题未作答");
        d.perform("tap:直接交卷");
        assertEquals(TestResultActivity.class, d.top().getClass());
        // Score 1 from 10001; the view holds the number, a line break, then the label.
        assertEquals("1\n得分", text("rtv_fs"));
        assertEquals("1", text("tv_zds"));   // right
        assertEquals("1", text("tv_cts"));   // wrong
        // Right, wrong and unanswered add up to the paper's five questions.
        assertEquals("3", text("tv_wds"));   // not answered
        d.perform("tap:id/tv_result_jiexi");
        assertEquals(CommonAnswerActivity.class, d.top().getClass());
        assertTrue(Answering.shows(d, R.id.tv_answer));   // the analysis: the right answer and the points
        assertTrue(Answering.shows(d, R.id.tv_kckd));
    }

    @Test
    public void anEssayAnswerTypedOnThePaperIsStillShownOnComingBackToIt() {
        // No paper the server holds has an essay question: its question 10001 is served as one.
        JsonObject q = Answering.storedQuestion("10001");
        q.addProperty("type", "3");
        try {
            AppTestSupport.newUserLogin(d, "13800009989");
            d.perform("tap:id/rl_right_status");
            d.perform("tap:id/img_home6_two");
            d.perform("tap:2023年一级建造师《建设工程经济》真题");
            d.perform("tap:id/rtv_ksms");
            assertEquals(CommonAnswerActivity.class, d.top().getClass());
            // The same text comes back after turning to the next page and back, so the typed
            // answer outlives the page's reuse.
            assertEquals("F=100×(1+8%)^3=125.97万元", Answering.essayOnComingBack(d, "F=100×(1+8%)^3=125.97万元"));
        } finally {
            // Restored in finally, so a failing assertion still leaves question 10001 as it was.
            q.addProperty("type", "1");
        }
    }
}
