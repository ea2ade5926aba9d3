package com.renvenia.yitiku.module.zhiyao;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.module.home.JiKaoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/** Issue 15, job 15: a computer-based exam runs from its login page to a result the server computes from the answers. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class SimulatorJobTest {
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
    public void anExamRunsFromItsLoginPageToTheServersResult() throws Exception {
        AppTestSupport.newUserLogin(d, "13800001711");
        d.perform("tap:id/iv_jikao");
        assertEquals(JiKaoActivity.class, d.top().getClass());
        d.perform("tap:id/tv_inter");
        assertEquals(ZyLoginActivity.class, d.top().getClass());
        d.perform("tap:id/rtv_logo_1");
        d.perform("tap:id/rtv_logo_2");
        d.perform("tap:建设工程经济机考模拟卷（一）");
        assertEquals(ZyGuideActivity.class, d.top().getClass());
        Thread.sleep(3500);                      // the paper loads (3 s), then the rules are read (6 s)
        d.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        d.settle();
        d.perform("tap:我已阅读");
        assertEquals(ZyExamActivity.class, d.top().getClass());
        choose(1);              // 1 judge: B, wrong (A is right)
        choose(1);              // 2 single: B, right
        choose(0);              // 3 single: A, right
        choose(0);              // 4 single: A, right
        choose(0);              // 5 multiple: A only, wrong
        d.perform("tap:提交");
        d.perform("tap:直接交卷");                // the server marks the answers sent
        assertEquals(ZyExamBaoGaoActivity.class, d.top().getClass());
        assertEquals("3", text("tv_fenshu"));
        assertEquals("60%", text("tv_zhengquelv"));
        assertEquals("3", text("tv_dui"));
        assertEquals("2", text("tv_cuo"));
        d.perform("tap:5");                      // the analysis of question 5
        assertEquals(ZyExamAnalysisActivity.class, d.top().getClass());
        assertShows(d, "正确答案：ABCD           我的答案：A");
    }

    private String text(String id) {
        return ((TextView) d.find("id/" + id)).getText().toString();
    }

    /** Taps option i on the answer strip of the question shown. */
    private void choose(int i) {
        androidx.recyclerview.widget.RecyclerView strip = (androidx.recyclerview.widget.RecyclerView) d.find("id/rc_choose_answer");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        strip.getChildAt(i).performClick();
        d.settle();
    }
}
