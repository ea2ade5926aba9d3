/*
 * Drives one exam-point study session on a simulated device. A new user logs in, opens the
 * exam-point book from the tips tab, reads the first point and marks it learned. The user then
 * reopens the same book and checks the learning report. The Device is created before each test and
 * closed after it, so no screen or login state carries into the next test. slices reads the
 * report's pie chart back as labelled values, so all three counts can be compared as one string.
 */
package com.renvenia.yitiku.module.kaodian;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.webkit.WebView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.renvenia.yitiku.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/** An exam point opens with its content, marking it learned is kept by the server, the report shows the counts. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class ExamPointJobTest {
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
    public void aPointOpensIsMarkedLearnedAndTheReportCountsIt() {
        AppTestSupport.newUserLogin(d, "13800001701");
        d.perform("tap:提分技巧");
        d.perform("tap:id/img_four");
        assertEquals(ExaminationActivity.class, d.top().getClass());
        d.perform("tap:资金时间价值考点速记");
        assertEquals(ExaminationDetailsActivity1.class, d.top().getClass());
        assertShows(d, "考点1/3");
        assertShows(d, "利息与利率");
        WebView web = (WebView) d.find("id/tv_exam_details_web");
        web.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)); // a finger on the page:
        d.settle();                                                                     // the whole content shows
        // The page content is checked in the HTML last passed to loadDataWithBaseURL, as
        // Robolectric's WebView shadow records it, rather than in rendered text.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("利息是资金时间价值的表现形式"));
        d.perform("tap:记住了");                     // learned: the page offers to review it again
        assertShows(d, "再复习");

        // Leaving the detail screen and reopening the book shows the learned mark outlived that
        // screen: the book now starts at point 2 of 3 instead of point 1.
        d.pressBack();
        d.settle();
        d.perform("tap:资金时间价值考点速记");          // opens at the first point not learned yet
        assertShows(d, "考点2/3");
        assertShows(d, "一次支付终值与现值");
        d.perform("tap:学习报告");
        assertEquals(KnowledgeResultActivity.class, d.top().getClass());
        assertShows(d, "恭喜您,已学会1个知识点");
        // Three points in all: 1 learned, 2 not learned, 0 to review. The values print as floats
        // (2.0) because PieEntry holds floats, and the labels appear in the data set's entry
        // order.
        assertEquals("[未学习=2.0, 已学会=1.0, 待复习=0.0]", slices());
    }

    // Builds one "label=value" string per entry of the chart's single data set, in entry order,
    // and returns the list's toString, for example "[未学习=2.0, 已学会=1.0, 待复习=0.0]".
    private String slices() {
        PieChart chart = (PieChart) d.find("id/pc_char");
        List<String> l = new ArrayList<>();
        for (PieEntry e : chart.getData().getDataSet().getValues()) l.add(e.getLabel() + "=" + e.getValue());
        return l.toString();
    }
}
