/*
 * Covers the simulator's refusals and resuming a paper that was left midway. A subject with no
 * paper is refused on the login page with a toast. For a paper with two of five answered, the
 * history shows no right or wrong answers, and its report is refused until the paper is handed in.
 * Going on then reopens the paper at question 3 with 40% done. readTheRules and choose hold the
 * shared waits and the option taps.
 */
package com.renvenia.yitiku.module.zhiyao;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.module.home.JiKaoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/** The simulator's refusals and its going on with a paper left midway. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class SimulatorRulesTest {
    private Device d;

    @Before
    public void setUp() throws Exception {
        d = AppTestSupport.device();
    }

    @After
    public void tearDown() {
        d.close();
    }

    /** A subject with no simulator paper: choosing a paper on the login page is refused. */
    @Test
    public void aSubjectWithoutPapersRefusesThePaperChoice() {
        // Starts without login, choosing a subject that has no simulator paper, so the second logo
        // tap is refused and the login page stays on top.
        d.launch();
        d.perform("tap:同意");
        d.perform("tap:一级建造师");
        d.perform("tap:建设工程法规及相关知识");
        AppTestSupport.closeAd(d);
        d.perform("tap:id/iv_jikao");
        d.perform("tap:id/tv_inter");
        d.perform("tap:id/rtv_logo_1");
        d.perform("tap:id/rtv_logo_2");
        assertEquals(ZyLoginActivity.class, d.top().getClass());
        assertEquals("暂无试卷，请耐心等候", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A paper left midway: the history lists it, its report is refused until it is handed in, and
     * going on opens it at the first question not answered, with the answers the server kept.
     */
    @Test
    public void aPaperLeftMidwayGoesOnWhereItWasLeft() throws Exception {
        AppTestSupport.newUserLogin(d, "13800001712");
        d.perform("tap:id/iv_jikao");
        d.perform("tap:id/tv_inter");
        d.perform("tap:id/rtv_logo_1");
        d.perform("tap:id/rtv_logo_2");
        d.perform("tap:建设工程经济机考模拟卷（一）");
        readTheRules();
        choose(0);
        choose(1);
        // The first 返回 asks to leave the paper; the second confirms in the dialog. The guide and
        // the login page are then left in turn.
        d.perform("tap:返回");
        d.perform("tap:返回");                    // the dialog's: leave the paper
        d.pressBack();                           // the guide
        d.settle();
        d.perform("tap:id/img_back");            // the login page
        assertEquals(JiKaoActivity.class, d.top().getClass());
        // An unsubmitted paper is listed with nothing counted right or wrong, out of its 5
        // questions.
        assertShows(d, "答对0题  答错0题  共5题");

        d.perform("tap:id/rtv_baogao");
        assertEquals("试卷未提交", ShadowToast.getTextOfLatestToast());
        d.pressBack();
        d.settle();
        d.perform("tap:id/rtv_jixu");
        assertEquals(ZyGuideActivity.class, d.top().getClass());
        // Two answered questions mean the paper resumes at question 3 with 2 / 5 = 40% progress.
        readTheRules();
        assertShows(d, "3.关于资金时间价值的说法");
        assertShows(d, "40%");
    }

    private void readTheRules() throws InterruptedException {
        // Waits in real time for the paper to load, then idles the main looper past the rules
        // timer before confirming. The exam screen must then be on top.
        Thread.sleep(3500);
        d.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        d.settle();
        d.perform("tap:我已阅读");
        assertEquals(ZyExamActivity.class, d.top().getClass());
    }

    private void choose(int i) {
        // Idling 600 ms first lets pending main-looper work on the strip run. getChildAt indexes
        // only the attached rows, so option i must be laid out on screen.
        RecyclerView strip = (RecyclerView) d.find("id/rc_choose_answer");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        strip.getChildAt(i).performClick();
        d.settle();
    }
}
