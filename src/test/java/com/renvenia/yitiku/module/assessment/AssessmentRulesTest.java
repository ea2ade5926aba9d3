/*
 * Checks that a handed-in estimate reopens on its result, and that clearing it scores only the new
 * marks. The test hands in one right answer, goes back to the paper list, and opens the same
 * paper. It then clears the paper with 重新估分, marks again and hands in again.
 */
package com.renvenia.yitiku.module.assessment;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.renvenia.yitiku.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/**
 * The score estimate's rules: a handed-in estimate opens on its result; 重新估分 clears the marks,
 * and the new hand-in is scored from the new marks alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class AssessmentRulesTest {
    private Device d;

    @Before
    public void setUp() throws Exception {
        d = AppTestSupport.device();
    }

    @After
    public void tearDown() {
        d.close();
    }

    private String text(String id) {
        return ((TextView) d.find("id/" + id)).getText().toString();
    }

    @Test
    public void aHandedInEstimateOpensOnItsResultAndStartsAfreshWhenCleared() {
        AppTestSupport.newUserLogin(d, "13800001142");
        d.perform("tap:提分技巧");
        d.perform("tap:id/img_two");
        d.perform("tap:估分");
        d.perform("tap:2025年一建《建设工程经济》考后估分");
        d.perform("tap:开始估分");
        d.perform("tap:答对");                           // 10001, 1 point
        d.perform("tap:交卷");
        // Only 10001 was marked, and it is worth 1 point.
        assertEquals("1", text("tv_score"));
        d.perform("tap:id/rl_close");
        assertEquals(StartAssessmentActivity.class, d.top().getClass());
        d.perform("tap:2025年一建《建设工程经济》考后估分");
        // Opening the paper again goes straight to its result because it was already handed in.
        assertEquals(AssessmentResultActivity.class, d.top().getClass());

        d.perform("tap:id/rv_fhlb");                     // 重新估分
        assertEquals(AssessmentAnswerActivity.class, d.top().getClass());
        d.perform("tap:开始估分");
        // 不知道 marks 10001 without a point, so the earlier right answer no longer counts.
        d.perform("tap:不知道");                          // 10001
        d.perform("tap:答对");                            // 10002, 1 point
        d.perform("tap:交卷");
        assertEquals(AssessmentResultActivity.class, d.top().getClass());
        // Still 1, now from 10002 alone; a sum including the old mark would show 2.
        assertEquals("1", text("tv_score"));
        // Two marked: 10001 as unknown and 10002 right.
        assertEquals("2题", text("tv_three"));
    }
}
