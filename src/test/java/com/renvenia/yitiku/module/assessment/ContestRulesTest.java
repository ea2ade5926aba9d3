/*
 * Walks from 我的 through the invite page to the mock contest list. The first test checks that
 * tapping 已结束 on an ended contest leaves its details screen on top. It then hands in a paper with
 * one wrong answer, goes back, and reopens the report and the analysis of question 1. The second
 * test jumps to a question from the answer sheet, then checks that 上一题 counts back from the
 * question it jumped to.
 */
package com.renvenia.yitiku.module.assessment;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.module.home.CommonAnswerActivity3;
import com.renvenia.yitiku.module.home.DaSaiDetailsActivity;
import com.renvenia.yitiku.module.home.ZuoTiBaoGaoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/** The mock contest's rules: an ended contest takes no paper; a handed-in one shows its report again and its analysis. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class ContestRulesTest {
    // The device of the current test; setUp creates it and tearDown closes it.
    private Device d;

    @Before
    public void setUp() throws Exception {
        d = AppTestSupport.device();
    }

    @After
    public void tearDown() {
        d.close();
    }

    // Reads the text of the view with this id, prefixing "id/" as find expects.
    private String text(String id) {
        return ((TextView) d.find("id/" + id)).getText().toString();
    }

    @Test
    public void anEndedContestTakesNoPaperAndAHandedInOneKeepsItsReport() {
        AppTestSupport.newUserLogin(d, "13800001122");
        d.perform("tap:我的");
        d.perform("tap:id/rl_yaoqing");
        d.perform("tap:id/wl_img2");
        d.perform("tap:2024一建《建筑工程管理与实务》万人模考");
        assertEquals(DaSaiDetailsActivity.class, d.top().getClass());
        d.perform("tap:已结束");
        // The details screen is still on top, so tapping the ended label opened no paper.
        assertEquals(DaSaiDetailsActivity.class, d.top().getClass());
        d.perform("back");

        d.perform("tap:2025一建《建设工程经济》万人模考（第一期）");
        d.perform("tap:开始做题");
        d.perform("tap:下一题");
        d.perform("tap:124.00");                     // 10001: A, wrong
        d.perform("tap:交卷");
        // 直接交卷 hands the paper in even though questions are left unanswered.
        d.perform("tap:直接交卷");
        assertEquals(ZuoTiBaoGaoActivity.class, d.top().getClass());
        d.perform("back");
        // Back on the list, the handed-in contest offers 查看报告 and opens the same report screen.
        d.perform("tap:查看报告");
        assertEquals(ZuoTiBaoGaoActivity.class, d.top().getClass());
        // 0 points and 1 wrong: the one answer given was wrong, and the unanswered questions are
        // not counted as wrong.
        assertEquals("0", text("tv_fenshu"));
        assertEquals("1", text("tv_cuo"));
        // "1" is the key of question 1 on the report's sheet, which opens its analysis.
        d.perform("tap:1");
        assertEquals(CommonAnswerActivity3.class, d.top().getClass());
        d.perform("tap:下一题");                     // the analysis of question 1: right B, given A
        assertShows(d, "某企业年初借款100万元");
        assertTrue(d.texts().toString().contains("正确答案, B, 我的答案, A"));  // the right answer, then the given one
    }

    @Test
    public void aQuestionChosenOnTheAnswerSheetIsLeftByTheNextPageTurn() {
        AppTestSupport.newUserLogin(d, "13800009988");
        d.perform("tap:我的");
        d.perform("tap:id/rl_yaoqing");
        d.perform("tap:id/wl_img2");
        d.perform("tap:2025一建《建设工程经济》万人模考（第一期）");
        d.perform("tap:开始做题");
        d.perform("tap:下一题");
        d.perform("tap:id/rtv_dtk");
        d.perform("tap:2");                          // question 2, from the answer sheet
        // Position and total: the sheet jump moved the page to question 2 of 5.
        assertEquals("2/5", text("tv_right"));
        d.perform("tap:上一题");                     // back to question 1
        assertShows(d, "某企业年初借款100万元");
        // 上一题 went from 2 to 1, so the jump also set the index that the page buttons count from.
        assertEquals("1/5", text("tv_right"));
    }
}
