/*
 * Drives the score-estimate flow on a simulated device. Each test gets a fresh Device, moves
 * between screens by tapping labels or view ids, and checks which activity is on top and what its
 * views show. The first test marks three questions by hand and reads the result counts. The second
 * builds the estimate list screen itself so that a null estimate arrives before the screen starts.
 * The third makes the code picture download fail and checks that no saved toast appears. Private
 * activity fields are read and changed through ReflectionHelpers, so renaming those fields breaks
 * these tests.
 */
package com.renvenia.yitiku.module.assessment;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.bean.ChooseTestTypeBean;
import com.renvenia.yitiku.bean.GuFenBean;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.module.account.AccountManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/** The score estimate from the 提分技巧 tab, marked question by question, to its result. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class AssessmentJobTest {
    // The device of the current test; setUp creates it and tearDown closes it, so no test sees
    // another's screens.
    private Device d;

    // Reads the text of the view with this id on the screen in view; a view that is not a TextView
    // ends in a ClassCastException.
    private String text(String id) {
        return ((TextView) d.find("id/" + id)).getText().toString();
    }

    @Before
    public void setUp() throws Exception {
        d = AppTestSupport.device();
    }

    @After
    public void tearDown() {
        d.close();
    }

    @Test
    public void anEstimateMarkedByTheUserIsScoredByTheServer() {
        AppTestSupport.newUserLogin(d, "13800001141");
        d.perform("tap:提分技巧");
        d.perform("tap:id/img_two");
        assertEquals(AssessmentActivity.class, d.top().getClass());
        d.perform("tap:估分");
        assertEquals(StartAssessmentActivity.class, d.top().getClass());
        d.perform("tap:2025年一建《建设工程经济》考后估分");
        assertEquals(AssessmentAnswerActivity.class, d.top().getClass());
        d.perform("tap:开始估分");
        // In estimate mode the right answer shows before marking, so the user marks each question
        // against it.
        assertShows(d, "【正确答案】：B");
        // option A of 10002 a bare picture link, no quotes: it shows once marking 10001 moves on
        List<QuestionChildBean> questions = ReflectionHelpers.getField(d.top(), "lists");
        // The field is the activity's own list, so the change reaches the next page without a
        // reload; the link is built on the same yitiku.api.base property the requests use.
        questions.get(2).select_list.get(0).value = System.getProperty("yitiku.api.base") + "/a.png";
        d.perform("tap:答对");                    // 10001, 1 point
        d.perform("tap:答错");                    // 10002
        assertShows(d, "【正确答案】：ABCD");
        d.perform("tap:少选");                    // 10003, half of its 2 points
        d.perform("tap:交卷");
        assertEquals(AssessmentResultActivity.class, d.top().getClass());
        // Two points: 1 for 10001 marked right, 0 for 10002 marked wrong, and 1 for 10003, half of
        // its 2 points for 少选.
        assertEquals("2", text("tv_score"));
        assertEquals("3题", text("tv_three"));    // marked
        // Three marked and two not, so the paper holds five questions.
        assertEquals("2题", text("tv_four"));     // not marked
    }

    @Test
    public void aFirstEstimateWithoutDataLeavesTheSubjectTabsToTheNextOne() {
        AppTestSupport.firstStart(d);
        AppTestSupport.closeAd(d);
        d.perform("tap:提分技巧");
        d.perform("tap:id/img_two");
        d.perform("tap:估分");
        ActivityController<StartAssessmentActivity> c =
                Robolectric.buildActivity(StartAssessmentActivity.class, d.top().getIntent()).create();
        c.get().getEstimate(null);
        c.start().resume();
        d.settle();
        List<ChooseTestTypeBean.TypeBean> tabs = ReflectionHelpers.getField(c.get(), "list");
        // The first tab is still the first subject, so the tabs come from the later load and not
        // from the empty estimate.
        assertEquals("建设工程经济", tabs.get(0).title);
        // The device does not own this second instance, so its lifecycle is ended here.
        c.pause().stop().destroy();
    }

    @Test
    public void aFailedCodeDownloadShowsNoSavedToast() throws Exception {
        AppTestSupport.newUserLogin(d, "13800009971");
        d.perform("tap:提分技巧");
        d.perform("tap:id/img_two");
        d.perform("tap:估分");
        List<GuFenBean.EstimateBean> estimates = ReflectionHelpers.getField(d.top(), "mlists");
        // Entry 0 is changed in place before the tap, so the screen sees no questions when it
        // opens that paper.
        estimates.get(0).nums = 0;                // an estimate without questions offers the code
        // the account's code image on a host that does not resolve
        AccountManager.getInstance().getAccount(d.top()).wxqrcode = "http://qrcode.invalid/wx.png";
        d.perform("tap:2025年一建《建设工程经济》考后估分");
        d.perform("tap:id/rl_nick");
        Thread.sleep(2000);                       // the download fails on its own thread
        // Runs whatever the failed download posted back to the main thread before the toast is
        // checked.
        d.settle();
        // showedToast looks at every toast shown in this test, not just the latest one.
        assertFalse(ShadowToast.showedToast("保存成功"));
    }
}
