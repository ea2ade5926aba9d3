/*
 * Drives the app through a Device to check how an exam-mode past paper is handed in. Each test
 * logs in a fresh user, taps the right-hand status switch, opens the past-paper tile and starts
 * exam mode on a paper. It answers by tapping option text and asserts on what the screens show.
 * The second test leaves mid-exam, resumes from the details screen and hands in, then checks that
 * the result screen counts only what was saved before leaving.
 */
package com.renvenia.yitiku.module.home;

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

/** The hand-in rules of papers and exams: leaving an exam saves its answers and clock; the hand-in scores what was saved. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class PaperHandInRulesTest {
    // Created for each test in setUp and closed in tearDown; every tap, lookup and top-screen
    // check goes through it.
    private Device d;

    @Before
    public void setUp() throws Exception {
        d = AppTestSupport.device();
    }

    @After
    public void tearDown() {
        d.close();
    }

    // Finds a view by resource id, with the "id/" prefix added here, and returns its text; the
    // cast fails if that view is not a TextView.
    private String text(String id) {
        return ((TextView) d.find("id/" + id)).getText().toString();
    }

    @Test
    public void theExamsAnswerSheetCountsTheQuestionsLeft() {
        // Each test logs in its own number, so answers saved by one test are not seen by the
        // other.
        AppTestSupport.newUserLogin(d, "13800001105");
        d.perform("tap:id/rl_right_status");
        d.perform("tap:id/img_home6_two");
        d.perform("tap:2023年一级建造师《建设工程经济》真题");
        d.perform("tap:考试模式");
        // Question 1 is answered by tapping its option text, then rl_xia moves on to question 2,
        // where another option text is tapped.
        d.perform("tap:125.97");
        d.perform("tap:id/rl_xia");
        d.perform("tap:资金周转越快，资金时间价值越小");
        // rtv_dtk opens the answer sheet; its 提交试卷 warns first while questions are open: 2 of the
        // 5 answered leaves 3.
        d.perform("tap:id/rtv_dtk");
        d.perform("tap:提交试卷");
        assertShows(d, "你还有3道题未作答");
    }

    @Test
    public void leavingAnExamKeepsItsAnswersAndClockForTheHandIn() throws Exception {
        AppTestSupport.newUserLogin(d, "13800001104");
        d.perform("tap:id/rl_right_status");
        d.perform("tap:id/img_home6_two");
        d.perform("tap:2023年一级建造师《建设工程经济》真题");
        d.perform("tap:考试模式");
        d.perform("tap:125.97");                          // 10001: right
        Thread.sleep(1500);                              // the exam clock runs on real time
        d.perform("tap:id/rl_close");
        assertShows(d, "您确定要结束答题？");
        d.perform("tap:下次继续");                         // saves, without handing in
        // The details screen, not the paper list, is on top again and now offers to continue
        // instead of a fresh start.
        assertEquals(TestDetailsActivity.class, d.top().getClass());
        assertShows(d, "继续考试");

        d.perform("tap:继续考试");
        assertShows(d, "倒计时 01:59:");                    // goes on from the time left, not from 02:00:00
        assertShows(d, "2/5");                              // resumes at the first unanswered
        // This hand-in is the in-exam button, not the answer sheet's. Only question 1 was saved,
        // so 4 of 5 remain.
        d.perform("tap:id/rtv_jiexi_jiaojuan");
        assertShows(d, "你还有4道题未作答");
        d.perform("tap:直接交卷");
        assertEquals(TestResultActivity.class, d.top().getClass());
        // The score is built from the saved answer alone: one right answer worth 1 point gives 1,
        // with 1 right and 0 wrong counted.
        assertEquals("1\n得分", text("rtv_fs"));
        assertEquals("1", text("tv_zds"));
        assertEquals("0", text("tv_cts"));
    }
}
