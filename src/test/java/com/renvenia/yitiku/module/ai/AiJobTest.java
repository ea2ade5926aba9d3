/*
 * Exercises three AI chat screens: one reached from a practised question, one started directly by
 * intent, and one from a lesson's dialog. Each test sends a question, lets the reply finish
 * through typedOut, and checks the shown text. askAi finds the AI button on the answer screen's
 * current page through its list. open starts a screen by intent with the application context.
 */
package com.renvenia.yitiku.module.ai;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.module.home.Answering;
import com.renvenia.yitiku.module.home.CommonAnswerListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/** The AI assistant, answered by the server stand-in from what it stores. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class AiJobTest {
    private Device d;

    @Before
    public void setUp() throws Exception {
        d = AppTestSupport.device();
    }

    @After
    public void tearDown() {
        d.close();
    }

    /** From a chapter's answered question, its AI button; reopened, the history of that question lists the exchange. */
    @Test
    public void askingTheAiAboutAQuestionShowsTheServersAnswerAndTheHistoryListsIt() {
        AppTestSupport.newUserLogin(d, "13800001621");
        d.perform("tap:章节练习");
        d.perform("tap:第一节 资金时间价值的计算及应用");
        assertEquals(CommonAnswerListActivity.class, d.top().getClass());
        // The current page is answered first, so the AI button tapped next belongs to an answered
        // question.
        Answering.answer(d, false);
        askAi();
        assertEquals(AiAnswerResolutionActivity.class, d.top().getClass());
        d.perform("type:et_text=这道题为什么选B？");
        d.perform("tap:id/img_send");
        typedOut();
        assertShows(d, "服务器替身回答");
        assertShows(d, "正确答案：B（B. 125.97）");

        d.pressBack();
        d.settle();
        askAi();                                      // the history (getAiHistory) of this question
        assertShows(d, "这道题为什么选B？");
        assertShows(d, "解析：一次支付终值");
    }

    /** Taps the AI button of the answer screen's current page. */
    private void askAi() {
        RecyclerView rc = d.top().findViewById(com.renvenia.yitiku.R.id.rc_answer);
        // The index is read from the activity's private field, so the button tapped is the one on
        // the page shown, not always the first.
        int i = ReflectionHelpers.getField(d.top(), "currentPageIndex");
        // findViewByPosition returns null for a page that is not laid out, so this relies on the
        // current page having been laid out.
        rc.getLayoutManager().findViewByPosition(i).findViewById(com.renvenia.yitiku.R.id.li_ai_answer).performClick();
        d.settle();
    }

    /** The AI of the exam (AiHomeResolutionActivity, started by no built screen): a suggested question, an unknown one, an empty one. */
    @Test
    public void aFreeQuestionIsAnsweredFromWhatTheServerStoresOrGetsNoAnswer() {
        AppTestSupport.newUserLogin(d, "13800001622");
        open(new Intent(AppTestSupport.app(), AiHomeResolutionActivity.class));
        d.perform("tap:一级建造师要考哪些科目？");     // a suggestion: sent at once
        typedOut();
        assertShows(d, "一级建造师的考试科目：\n建设工程经济\n建设工程法规及相关知识");

        d.perform("type:et_text=明天会下雨吗？");
        d.perform("tap:id/img_send");
        typedOut();
        assertShows(d, "暂无该问题的解答。");

        // The row count is recorded before the blank send, so the comparison below catches any row
        // added.
        int rows = ((RecyclerView) d.find("id/rc_ai_chat")).getAdapter().getItemCount();
        // Only spaces, which should count as nothing typed.
        d.perform("type:et_text=   ");
        d.perform("tap:id/img_send");               // nothing to send: no question, no answer
        d.settle();
        assertEquals(rows, ((RecyclerView) d.find("id/rc_ai_chat")).getAdapter().getItemCount());
    }

    /** The lesson list's AI (AiCourseResolutionDialog), then its full screen (AiCourseResolutionActivity) with the conversation. */
    @Test
    public void aLessonIsExplainedFromItsStoredFactsAndTheFullScreenKeepsTheConversation() {
        AppTestSupport.newUserLogin(d, "13800001624");
        d.perform("tap:提分技巧");
        d.perform("tap:一级建造师《工程经济》精讲班");
        if (d.topDialog() != null) d.pressBack();     // the coupon offer
        d.perform("tap:id/rtv_st1");
        d.perform("tap:第1讲 资金时间价值的概念与计算");
        // The lesson row's AI button opens the dialog in which the question is typed.
        d.perform("tap:id/li_ai");
        d.perform("type:et_text=这一讲讲什么？");
        d.perform("tap:id/img_send");
        typedOut();
        assertShows(d, "本讲：1.1 资金时间价值的概念\n所属课程：第1讲 资金时间价值的概念与计算\n时长：15:20");

        d.perform("tap:id/img_quanping");
        assertEquals(AiCourseResolutionActivity.class, d.top().getClass());
        RecyclerView chat = d.top().findViewById(com.renvenia.yitiku.R.id.rc_ai_chat);
        assertEquals(2, chat.getAdapter().getItemCount());   // the question and its answer (getAiHistory)
    }

    /** Lets the answer finish typing out. */
    private void typedOut() {
        d.settle();
        // Sixty seconds of looper time runs every delayed step of the typing out. The settle calls
        // before and after let the reply arrive and the views update.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        d.settle();
    }

    /** Starts a screen on its own intent. */
    private void open(Intent intent) {
        // Starting an activity from the application context, outside an activity, needs
        // FLAG_ACTIVITY_NEW_TASK.
        AppTestSupport.app().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        d.settle();
    }
}
