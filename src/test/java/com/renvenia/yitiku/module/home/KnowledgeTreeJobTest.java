/*
 * Exercises the knowledge-tree screens as a logged-in user: ZhiXueShenTuActivity opened through
 * open, the drawn tree, a node's practice and its key points, each test with its own mobile number
 * and a fresh Device. open starts a screen from whatever activity is on top and asserts that it
 * came to the front. The key-point test builds its intent by hand because TreeListActivity takes
 * an id extra.
 */
package com.renvenia.yitiku.module.home;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.TreeBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/** The knowledge tree (opened here on its own intent; the activity list opens it, ActivityListJobTest) shows its nodes and a node's questions. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class KnowledgeTreeJobTest {
    private Device d;

    @Before
    public void setUp() throws Exception {
        d = AppTestSupport.device();
    }

    @After
    public void tearDown() {
        d.close();
    }

    /** Opens a screen of the app on its own intent, as Android would for an intent naming it. */
    static void open(Device d, Class<? extends Activity> screen) {
        Activity top = d.top();
        // The top activity is the context, so the new screen is stacked above it.
        top.startActivity(new Intent(top, screen));
        d.settle();
        // Fails at once if the intent started something else or the screen closed itself while
        // settling.
        assertEquals(screen, d.top().getClass());
    }

    @Test
    public void aTreeShowsItsNodesAndANodesQuestions() {
        AppTestSupport.newUserLogin(d, "13800001741");
        open(d, ZhiXueShenTuActivity.class);
        assertShows(d, "资金时间价值与经济效果评价");
        assertShows(d, "技术方案经济效果评价");
        // 看图谱 here is the first one on the screen, the root row's.
        d.perform("tap:看图谱");                   // the tree drawn, its nodes listed
        assertEquals(LookTuPuActivity.class, d.top().getClass());
        assertShows(d, "利息与利率");
        assertShows(d, "终值与现值");
        d.pressBack();
        d.settle();
        d.perform("tap:练题");                     // the root's practice: its questions by type
        // The root's questions by type: 3 single-choice and 1 true/false.
        assertShows(d, "单选题(3)");
        assertShows(d, "判断题(1)");
        d.perform("tap:开始做题");
        assertEquals(ShenTuAnswerActivity.class, d.top().getClass());
        assertShows(d, "1.关于资金时间价值的说法");
        // /3 is the question counter's total, matching the three single-choice questions.
        assertShows(d, "/3");
    }

    /** 看图谱 on a child row opens the tree the child belongs to, whatever the child's place in it. */
    @Test
    public void aChildRowsMapOpensItsOwnTree() {
        AppTestSupport.newUserLogin(d, "13800002202");
        open(d, ZhiXueShenTuActivity.class);
        // rc_child lists the open root row's children; index 1 is its second child.
        RecyclerView children = (RecyclerView) d.find("id/rc_child");    // the root's row, open
        children.getChildAt(1).findViewById(R.id.zxst_child_tupu).performClick();   // 技术方案经济效果评价's
        d.settle();
        assertEquals(LookTuPuActivity.class, d.top().getClass());
        // The bean passed on must be tree 1601, the tree the child belongs to.
        assertEquals(1601, ((TreeBean) d.top().getIntent().getSerializableExtra("bean")).id);
    }

    /** Folding the drawn tree's root and opening it again keeps a top-level node's key points on their list screen. */
    @Test
    public void aRefoldedTreesTopNodeOpensItsKeyPointList() {
        AppTestSupport.newUserLogin(d, "13800002203");
        open(d, ZhiXueShenTuActivity.class);
        d.perform("tap:看图谱");
        // The same img_change tapped twice folds the root and then unfolds it, and the key point
        // link must still open its list.
        d.perform("tap:id/img_change");           // the root: fold
        d.perform("tap:id/img_change");           // and open again
        d.perform("tap:查看考点>");                 // 资金时间价值's
        assertEquals(TreeListActivity.class, d.top().getClass());
    }

    /** The answers and collections made in a node's practice are kept: its counts and mastery follow them. */
    @Test
    public void aNodesPracticeKeepsTheAnswersAndCollections() {
        AppTestSupport.newUserLogin(d, "13800001742");
        open(d, ZhiXueShenTuActivity.class);
        d.perform("tap:练题");
        d.perform("tap:开始做题");
        // Tapping the option's text answers directly, because option A is the stored answer.
        d.perform("tap:在单位时间资金增值率一定的条件下，资金使用时间越长，资金时间价值越大"); // A, right
        d.perform("tap:收藏");
        // 返回 leaves the practice; the tree is then opened anew so that its counts are fetched
        // again.
        d.perform("tap:返回");
        open(d, ZhiXueShenTuActivity.class);
        assertShows(d, "掌握度：20%");                // 1 of the root's 5 questions right
        assertShows(d, "掌握度：33%");                // 1 of 资金时间价值's 3
        d.perform("tap:练题");
        // Four of the root's five questions are left unanswered, and the one collected is counted.
        assertShows(d, "未做(4)");
        assertShows(d, "收藏(1)");
    }

    /** A node's key points: reading one and marking it learnt is counted on the node's list. */
    @Test
    public void aNodesKeyPointsCountWhatWasReadAndLearnt() {
        AppTestSupport.newUserLogin(d, "13800001743");
        Activity top = d.top();
        // The node id goes as a String extra, "1611".
        top.startActivity(new Intent(top, TreeListActivity.class).putExtra("id", "1611"));
        d.settle();
        assertShows(d, "当前共2个考点，已查看0个，查看率0%");
        d.perform("tap:利息与利率");
        assertEquals(TreeDetailsActivity.class, d.top().getClass());
        d.perform("tap:标记掌握");
        // Two closes: the first for the detail screen, the second for the list screen, which is
        // opened afresh below so that its counts reload.
        d.perform("tap:id/rl_close");
        d.perform("tap:id/rl_close");
        top.startActivity(new Intent(top, TreeListActivity.class).putExtra("id", "1611"));
        d.settle();
        // One of two key points read and marked learnt gives 50% for both rates.
        assertShows(d, "当前共2个考点，已查看1个，查看率50%\n已掌握1个，掌握率：50%");
    }
}
