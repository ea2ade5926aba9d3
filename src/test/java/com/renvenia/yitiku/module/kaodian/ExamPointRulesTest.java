/*
 * Checks the exam-point screens reached from 提分技巧. A book the user may not open shows the VIP
 * prompt; a point marked as learned appears in the catalogue and a long press removes it; the tabs
 * show the same texts after the activity is recreated; and the details screen passes its two
 * extras on to the tab it navigates to. openPoints logs in and opens the points list for the first
 * three tests, while the last test starts the details screen itself. Each test's Device comes from
 * setUp and is closed by tearDown.
 */
package com.renvenia.yitiku.module.kaodian;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.module.home.VipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/**
 * Exam points: a VIP book's prompt; the catalogue of marked points and removing one; the tabs
 * after a recreate; the ids a details tab gets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class ExamPointRulesTest {
    private Device d;

    @Before
    public void setUp() throws Exception {
        d = AppTestSupport.device();
    }

    @After
    public void tearDown() {
        d.close();
    }

    // Logs in with the given number, then opens the points list through 提分技巧 and the img_four
    // entry.
    private void openPoints(String mobile) {
        AppTestSupport.newUserLogin(d, mobile);
        d.perform("tap:提分技巧");
        d.perform("tap:id/img_four");
    }

    @Test
    public void aVipBookMeetsTheVipPrompt() {
        openPoints("13800001702");
        d.perform("tap:技术方案经济效果评价考点速记");
        // The locked book still opens ExaminationActivity, but it shows the prompt instead of the
        // points.
        assertEquals(ExaminationActivity.class, d.top().getClass());
        assertShows(d, "您不是此项目下VIP学员，请购买会员后再来练习吧~");
        d.perform("tap:购买会员");
        assertEquals(VipActivity.class, d.top().getClass());
    }

    @Test
    public void theCatalogueListsTheMarkedPointsAndALongPressDropsOne() {
        openPoints("13800001703");
        d.perform("tap:资金时间价值考点速记");
        // Marking the first point as remembered is what puts it in the catalogue.
        d.perform("tap:记住了");
        d.perform("tap:目录");
        assertEquals(KnowledgeActivity.class, d.top().getClass());
        assertShows(d, "利息与利率");
        RecyclerView list = (RecyclerView) d.find("id/rc_grpb_list");
        // Only one point was marked, so removing row 0 leaves the catalogue empty.
        list.getChildAt(0).performLongClick();
        d.settle();
        assertShows(d, "暂无考点");
        // Each back is followed by a settle so the next screen is resumed before the next tap.
        d.pressBack();
        d.settle();
        d.pressBack();
        d.settle();
        d.perform("tap:资金时间价值考点速记");   // not learned any more: opens at the first point again
        assertShows(d, "考点1/3");
    }

    @Test
    public void eachSubjectKeepsItsOwnBooksWhenTheScreenIsRecreated() {
        openPoints("13800009969");
        // The texts are captured before the recreate and must come back unchanged, in the same
        // order.
        List<String> shown = d.texts();
        d.top().recreate();                            // a rotation: the system rebuilds the tabs
        d.settle();
        assertEquals(ExaminationActivity.class, d.top().getClass());
        assertEquals(shown, d.texts());
    }

    @Test
    public void aDetailsTabReceivesTheIdsTheScreenWasOpenedWith() {
        // A first start and a closed ad leave the main screen on top, which is used to start the
        // details screen.
        Activity main = AppTestSupport.firstStart(d);
        AppTestSupport.closeAd(d);
        // no screen of the app opens this one yet: the test does, with the two ids
        main.startActivity(new Intent(main, ExaminationDetailsActivity.class)
                .putExtra("id", "7").putExtra("points_id", "3"));
        d.settle();
        assertEquals(ExaminationDetailsActivity.class, d.top().getClass());
        // The li_two tap navigates to the details tab, whose arguments are then read from the nav
        // host's current back-stack entry.
        d.perform("tap:id/li_two");
        Bundle args = Navigation.findNavController(d.top(), R.id.nav_examination_details)
                .getCurrentBackStackEntry().getArguments();
        // Both values must arrive as the same strings that were put as extras.
        assertEquals("7", args.getString("id"));
        assertEquals("3", args.getString("points_id"));
    }
}
