package com.renvenia.yitiku.module.zhiyao;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.module.home.JiKaoActivity;
import com.renvenia.yitiku.module.jikao.HuLiResultActivity;
import com.renvenia.yitiku.module.jikao.HuliExamActivity;
import com.renvenia.yitiku.module.jikao.HuliSplashActivity;
import com.renvenia.yitiku.module.jikao.ShuiLiLogoinActivity;
import com.renvenia.yitiku.module.jikao.ShuiLiExamActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/**
 * A computer-based exam runs from its login page to a result the server computes from the answers.
 * The exams the home's 机考 tile gives their own simulator (nursing 61, water conservancy 101, treasurer 30).
 * 一级建造师's answers are given by tapping the options' boxes; the tap reaches the row, which records them.
 */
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
        d.perform("row:id/rc_choose_answer=1/id/check_box");   // 1 judge: B, wrong (a user taps the option's box)
        assertEquals("20%", text("tv_loading_1"));
        d.perform("row:id/rc_choose_answer=1/id/check_box");   // 2 single: B, right
        d.perform("tap:id/check_box");           // 3 single: A, right
        d.perform("tap:id/check_box");           // 4 single: A, right
        d.perform("tap:提交");
        assertShows(d, "您还有1道题未作答");
        d.perform("tap:继续作答");
        d.perform("tap:id/check_box");           // 5 multiple: A only, wrong
        assertEquals("100%", text("tv_loading_1"));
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

    @Test
    public void theNursingExamRunsItsOwnSimulator() throws Exception {
        AppTestSupport.newUserLogin(d, "13800001715", "医药卫生", "护士执业资格", "专业实务");
        d.perform("tap:id/iv_jikao");
        d.perform("tap:id/tv_inter");
        assertEquals(HuliSplashActivity.class, d.top().getClass());
        d.perform("tap:id/img_enter");
        d.perform("tap:试卷二");
        d.perform("tap:登录");
        d.perform("tap:开始考试");
        assertEquals(HuliExamActivity.class, d.top().getClass());
        d.perform("back");                       // the paper's description
        d.perform("tap:1/2～2/3");                // 1 single, right: on to 2
        d.perform("tap:定时翻身");                  // 2 multiple: A only, wrong
        d.perform("tap:提交");
        d.perform("tap:确定");                    // the server marks the answers sent
        assertEquals(HuLiResultActivity.class, d.top().getClass());
        assertShows(d, "50%");
        assertShows(d, "100%");                  // the single choice row
    }

    @Test
    public void theWaterConservancyExamRunsItsOwnSimulator() throws Exception {
        AppTestSupport.newUserLogin(d, "13800001716", "水利水电", "水利工程质量检测员", "公共基础");
        d.perform("tap:id/iv_choose_data");      // the subject chooser keeps the exam's subjects
        d.perform("tap:确定");
        d.perform("tap:id/iv_jikao");
        d.perform("tap:id/tv_inter");
        assertEquals(ShuiLiLogoinActivity.class, d.top().getClass());
        d.perform("tap:登录");
        d.perform("tap:公共基础");                  // the subjects the chooser kept
        d.perform("tap:水利工程质量检测员公共基础模拟机考（一）");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));   // the rules are read (10 s)
        d.settle();
        d.perform("tap:进入考试");
        d.perform("tap:id/cl_tv_count1");        // the dialog's 进入考试
        assertEquals(ShuiLiExamActivity.class, d.top().getClass());
        d.perform("tap:国际单位制");                // 1 single, right: on to 2
        d.perform("tap:12.3");                   // 2 single, wrong
        d.perform("tap:错误");                    // 3 judge, right: the last one
        handIn();
        assertEquals(ZyExamBaoGaoActivity.class, d.top().getClass());
        assertEquals("2", text("tv_fenshu"));
        assertEquals("66%", text("tv_zhengquelv"));
        assertEquals("1", text("tv_cuo"));
    }

    /** A new user of 初级会计实务 logs in to its simulator and opens the first paper once the rules are read. */
    private void openTheTreasurerExam(String phone) {
        AppTestSupport.newUserLogin(d, phone, "财会金融", "初级会计职称", "初级会计实务");
        d.perform("tap:id/iv_jikao");
        d.perform("tap:id/tv_inter");
        assertEquals(TreasurerLoginActivity.class, d.top().getClass());
        d.perform("tap:登录");
        d.perform("tap:我已知晓");
        d.perform("tap:初级会计实务模拟机考（一）");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));   // the rules are read (6 s)
        d.settle();
        assertEquals(TreasurerExamActivity.class, d.top().getClass());
    }

    @Test
    public void theTreasurerExamRunsItsOwnSimulator() throws Exception {
        openTheTreasurerExam("13800001717");
        d.perform("tap:管理费用");                  // 1 single, right
        d.perform("tap:库存现金");                  // 2 single, wrong
        d.perform("tap:正确");                    // 3 judge, right: the last one
        handIn();
        assertEquals(ZyExamBaoGaoActivity.class, d.top().getClass());
        assertEquals("2", text("tv_fenshu"));
        assertEquals("66%", text("tv_zhengquelv"));
        assertEquals("1", text("tv_cuo"));
    }

    /**
     * A written-answer question's page shows its question, its answer and its testing text. The
     * server serves none in a simulator paper: the third question is made one before it is shown,
     * marked as the guide's presenter marks type "3".
     */
    @Test
    public void aWrittenAnswerQuestionShowsItsAnswerAndTestingText() throws Exception {
        openTheTreasurerExam("13800009989");
        List<QuestionChildBean> questions = ReflectionHelpers.getField(d.top(), "lists");
        QuestionChildBean written = questions.get(2);
        written.type = "3";
        written.fieldType = 1;
        written.title = "简述库存现金清查的方法。";
        written.answer = "实地盘点法";
        written.testing = "库存现金的清查";
        d.perform("tap:管理费用");                  // 1 single: on to 2
        d.perform("tap:库存现金");                  // 2 single: on to 3, the written one
        View page = ((RecyclerView) d.find("id/rc_answer")).getLayoutManager().findViewByPosition(2);
        assertTrue(loaded(page, R.id.web_answer).contains("3.简述库存现金清查的方法。"));
        assertTrue(loaded(page, R.id.web_result).contains("实地盘点法"));
        assertTrue(loaded(page, R.id.web_lstx_result).contains("库存现金的清查"));
    }

    /** What the web view with this id on the page last loaded, or "" when it loaded nothing. */
    private static String loaded(View page, int id) {
        ShadowWebView.LoadDataWithBaseURL last = shadowOf((WebView) page.findViewById(id)).getLastLoadDataWithBaseURL();
        return last == null ? "" : last.data;
    }

    /** Closes the last question's notice and hands the paper in, confirming twice; the server marks the answers sent. */
    private void handIn() {
        d.perform("tap:返回作答");
        d.perform("tap:提交");
        d.perform("tap:确定交卷");
        d.perform("tap:确定交卷");
    }

    private String text(String id) {
        return ((TextView) d.find("id/" + id)).getText().toString();
    }
}
