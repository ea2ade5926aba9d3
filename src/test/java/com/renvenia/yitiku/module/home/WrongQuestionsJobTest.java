/*
 * Checks the wrong-question book: a question answered wrongly in chapter practice is counted under
 * Mine's 错题本, redone there and then cleared. A second test checks that an essay answer typed in
 * the book is shown again on coming back. Each test gets the Device that setUp creates, closed by
 * tearDown, and logs in with its own phone number.
 */
package com.renvenia.yitiku.module.home;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;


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

/** A wrong answer in chapter practice appears in Mine's wrong-question book, is answered again there, and clearing empties the book. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class WrongQuestionsJobTest {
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
    public void aWrongAnswerIsInTheBookUntilCleared() {
        AppTestSupport.newUserLogin(d, "13800001003");
        d.perform("tap:章节练习");
        d.perform("tap:第一节 资金时间价值的计算及应用");
        // The wrong answer is what puts the question in the book.
        Answering.answer(d, false);
        d.perform("tap:id/rl_close");
        d.perform("back");

        d.perform("tap:我的");
        d.perform("tap:错题本");
        assertEquals(WrongQuestionsActivity.class, d.top().getClass());
        assertShows(d, "错题数:1");
        d.perform("tap:重做");
        assertEquals(CommonAnswerActivity2.class, d.top().getClass());
        assertShows(d, "某企业年初借款100万元");
        Answering.answer(d, true);
        // A value of "1" marks the redone question as answered right.
        assertEquals("1", Answering.current(d).user_answer_right);
        d.perform("tap:id/rl_close");
        // Closing may raise a confirmation dialog; it is confirmed only when one is present.
        if (d.topDialog() != null) d.perform("tap:确定");
        assertEquals(WrongQuestionsActivity.class, d.top().getClass());

        d.perform("tap:清除");
        d.perform("tap:确认");
        assertShows(d, "暂无错题~");
    }

    @Test
    public void anEssayAnswerTypedInTheBookIsStillShownOnComingBackToIt() {
        AppTestSupport.newUserLogin(d, "13800009992");
        d.perform("tap:章节练习");
        d.perform("tap:第一节 资金时间价值的计算及应用");
        Answering.answer(d, false);
        d.perform("tap:id/rl_xia");
        Answering.answer(d, false);
        d.perform("tap:id/rl_close");
        d.perform("back");
        // No question the server holds is an essay: its question 10001, now in the book, is served as one.
        JsonObject q = Answering.storedQuestion("10001");
        q.addProperty("type", "3");
        try {
            d.perform("tap:我的");
            d.perform("tap:错题本");
            // Two questions were answered wrongly above, so the book counts two.
            assertShows(d, "错题数:2");
            d.perform("tap:重做");
            assertEquals(CommonAnswerActivity2.class, d.top().getClass());
            // essayOnComingBack types the text, leaves and returns, and gives back what is shown;
            // it must equal what was typed.
            assertEquals("F=100×(1+8%)^3=125.97万元", Answering.essayOnComingBack(d, "F=100×(1+8%)^3=125.97万元"));
        } finally {
            q.addProperty("type", "1");
        }
    }
}
