/*
 * Follows one user through the special-training and must-do tiles, reached here without the status
 * switch that the past-paper tests tap first. Rows are tapped by position with
 * row:id/rc_view=N/id/cl_click_tg, which hits the clickable view inside row N. The free part's
 * answers are marked at once but reach the server only when its screen closes. After that, both
 * tiles show progress built from them.
 */
package com.renvenia.yitiku.module.home;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;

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
 * Two home tiles in their first mode: special training (专项训练) and must-do
 * (通关必做) list their chapters' parts with the user's progress; a VIP part offers the VIP page, a
 * free one opens its questions, marked against the stored answers and counted in the part's
 * progress once the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class SpecialTrainingJobTest {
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
    public void thePartsListWithTheirProgressAVipPartStaysLockedAndAFreeOneIsAnswered() {
        AppTestSupport.newUserLogin(d, "13800001801");
        // With no status switch tapped first, img_home6_two opens special training instead of the
        // past-paper list.
        d.perform("tap:id/img_home6_two");
        assertEquals(ZhuanXiangXunLianActivity.class, d.top().getClass());
        assertShows(d, "专项一 资金时间价值");
        d.perform("row:id/rc_view=2/id/cl_click_tg");  // 技术方案经济效果评价: VIP
        assertShows(d, "该试题需要解锁");
        d.perform("tap:购买会员");
        assertEquals(VipActivity.class, d.top().getClass());
        d.perform("back");
        assertShows(d, "0/3");                           // none of its 3 questions done yet
        d.perform("row:id/rc_view=1/id/cl_click_tg");  // 资金时间价值的计算及应用: free
        assertEquals(CommonAnswerListActivity.class, d.top().getClass());
        assertShows(d, "资金时间价值的计算及应用");
        assertShows(d, "某企业年初借款100万元");        // the part's first question
        Answering.answer(d, false);
        // The mark is set at once, against the stored answer: 0 after the wrong pick here and 1
        // after the right one below.
        assertEquals("0", Answering.current(d).user_answer_right);
        d.perform("tap:id/rl_xia");
        Answering.answer(d, true);
        assertEquals("1", Answering.current(d).user_answer_right);
        d.perform("tap:id/rl_close");                    // the answers go to the server as the screen closes
        assertEquals(ZhuanXiangXunLianActivity.class, d.top().getClass());
        // Two of the part's 3 questions count as done once the screen has closed.
        assertShows(d, "2/3");

        // Back returns home, where img_home6_three is the must-do tile.
        d.perform("back");
        d.perform("tap:id/img_home6_three");
        assertEquals(TongGuanBiZuoActivity.class, d.top().getClass());
        assertShows(d, "通关必做 工程经济高频题");
        // Its first part counts the same two answers out of its 5 questions.
        assertShows(d, "完成2/5");                       // its first part holds the same questions
    }
}
