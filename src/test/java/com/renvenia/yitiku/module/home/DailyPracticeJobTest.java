/*
 * Does one user's daily practice of five questions with the second answered wrong, hands it in,
 * and checks the score page and the day's record. A second test opens the practice for a subject
 * without questions. Each test runs on a fresh Device.
 */
package com.renvenia.yitiku.module.home;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** The day's practice opens from the home tile, is handed in with one wrong answer, scored by the server and recorded for the day. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class DailyPracticeJobTest {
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
    public void theDaysPracticeIsHandedInScoredAndRecorded() {
        AppTestSupport.newUserLogin(d, "13800001002");
        d.perform("tap:每日一练");
        assertEquals(DailyPracticeActivity.class, d.top().getClass());
        assertShows(d, "今日未打卡");
        d.perform("tap:开始做题");
        assertEquals(CommonAnswerActivity1.class, d.top().getClass());

        // The expected score is the sum of fen over the questions answered right, which is every
        // one but i == 1.
        double score = 0;
        for (int i = 0; i < 5; i++) {
            // The first question is already in view; each later one is reached with rl_xia.
            if (i > 0) d.perform("tap:id/rl_xia");
            if (i != 1) score += Answering.current(d).fen;
            // option A a bare picture link, no quotes: answering rebinds the page, which shows it
            if (i == 0) Answering.current(d).select_list.get(0).value = System.getProperty("yitiku.api.base") + "/a.png";
            // i != 1 makes exactly one wrong answer of five, hence the 80% checked after handing
            // in.
            Answering.answer(d, i != 1);
            if (i == 0) assertTrue(Answering.shows(d, R.id.iv_img));
        }
        d.perform("tap:id/rtv_biji");                 // 提交
        assertEquals(TestResultActivity.class, d.top().getClass());
        // The score is shown as a whole number, so the summed fen is cast to int before the line
        // break and 得分.
        assertShows(d, (int) score + "\n得分");
        assertShows(d, "您目前的正确率80%");

        d.perform("tap:返回");
        assertEquals(DailyPracticeActivity.class, d.top().getClass());
        // Back on the practice page the day counts as done, and the start button now reads 重新做题.
        assertShows(d, "已累计1天打卡练习  今日已打卡");
        assertShows(d, "重新做题");
    }

    @Test
    public void aSubjectWithoutQuestionsOpensNoPaperAndClosesWithoutACrash() {
        // This login overload also chooses the exam and the subject by name.
        AppTestSupport.newUserLogin(d, "13800003031", "一级建造师", "建设工程法规及相关知识");  // a subject with no questions
        d.perform("tap:每日一练");
        d.perform("tap:开始做题");
        assertEquals(CommonAnswerActivity1.class, d.top().getClass());
        assertShows(d, "暂无试题~");
        d.perform("tap:id/rl_close");                 // nothing loaded, nothing kept as it closes
        assertEquals(DailyPracticeActivity.class, d.top().getClass());
    }
}
