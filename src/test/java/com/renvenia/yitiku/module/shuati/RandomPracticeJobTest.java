/*
 * A VIP user joins a subject's random-practice room, answers its five questions, submits, and the
 * result screen is checked against the expected accuracy. The stub server is made to report VIP
 * before the Mine tab loads, because that tab reads the state the room depends on. The two guide
 * flags are saved beforehand so no guide overlay sits over the answer screen.
 */
package com.renvenia.yitiku.module.shuati;

import static com.renvenia.yitiku.AppTestSupport.app;
import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.module.home.Answering;
import com.renvenia.yitiku.module.home.CommonAnswerActivity1;
import com.renvenia.yitiku.module.home.TestResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;
import stubserver.StubServer;

/** A VIP member joins a subject's practice room on tab 1, answers a random round, and the server scores and records it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class RandomPracticeJobTest {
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
    public void aVipMemberAnswersARandomRoundAndItIsScored() {
        AppTestSupport.newUserLogin(d, "13800001005");
        StubServer.setUserVip("13800001005", "1");
        d.perform("tap:我的");                        // the Mine tab reads the VIP state
        d.perform("tap:跟学");
        d.perform("tap:建设工程经济");
        assertEquals(ShuaTiActivity1.class, d.top().getClass());
        assertShows(d, "建设工程经济  共5题");            // the room (getRandomDetail)
        // The flags are saved before joining because the answer screen reads them when it opens;
        // saving them later would let the guides cover the options.
        SPUtil.putBoolean(app(), "APP_IS_LOOK_YINDAO_THREE", true);    // both answer-screen guides seen before
        SPUtil.putBoolean(app(), "APP_IS_LOOK_YINDAO_FOUR", true);
        d.perform("tap:加入刷题");
        assertEquals(CommonAnswerActivity1.class, d.top().getClass());
        assertFalse("a seen guide's steps stay: " + d.texts(), d.texts().contains("下一步") || d.texts().contains("知道了"));

        // The first question is already showing; for each later one rl_xia moves on first. Only
        // the type "2" question is answered wrongly, and wrong counts those misses.
        int wrong = 0;
        for (int i = 0; i < 5; i++) {
            if (i > 0) d.perform("tap:id/rl_xia");
            boolean right = !Answering.current(d).type.equals("2");   // the multiple-choice one answered wrongly
            if (!right) wrong++;
            Answering.answer(d, right);
        }
        d.perform("tap:id/rtv_biji");                 // 提交
        assertEquals(TestResultActivity.class, d.top().getClass());
        assertShows(d, "随机练习");
        // The accuracy uses integer arithmetic: with one wrong answer, (5 - 1) * 100 / 5 gives 80,
        // so the text reads 您目前的正确率80%.
        assertShows(d, "您目前的正确率" + (5 - wrong) * 100 / 5 + "%");

        d.perform("tap:返回");
        // Back in the room, 打卡 is shown only once the user has joined, which the submitted round
        // has done.
        assertTrue("the room is joined now: " + d.texts(), d.texts().contains("打卡"));
    }
}
