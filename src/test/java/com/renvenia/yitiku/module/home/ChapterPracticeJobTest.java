package com.renvenia.yitiku.module.home;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/** Issue 10: a chapter's questions open from the home tile, answers are marked against the stored answers with the analysis shown, and the chapter list shows the server's count. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class ChapterPracticeJobTest {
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
    public void aChapterIsAnsweredMarkedExplainedAndCounted() {
        AppTestSupport.newUserLogin(d, "13800001001");
        d.perform("tap:章节练习");
        assertEquals(ChapterExercisesActivity.class, d.top().getClass());
        d.perform("tap:第一节 资金时间价值的计算及应用");
        assertEquals(CommonAnswerListActivity.class, d.top().getClass());
        assertShows(d, "某企业年初借款100万元");

        Answering.answer(d, false);
        assertEquals("0", Answering.current(d).user_answer_right);
        assertEquals(View.VISIBLE, page().findViewById(R.id.rl_answer).getVisibility()); // the right answer and the analysis
        assertEquals(View.VISIBLE, page().findViewById(R.id.li_kckd).getVisibility());
        d.perform("tap:id/rl_xia");
        Answering.answer(d, true);
        assertEquals("1", Answering.current(d).user_answer_right);

        d.perform("tap:id/rl_close");                 // the answers go to the server as the screen closes
        assertEquals(ChapterExercisesActivity.class, d.top().getClass());
        assertShows(d, "2/3    正确率33%");          // right 1 of the 3 questions
    }

    private View page() {
        RecyclerView rc = d.top().findViewById(R.id.rc_answer);
        int i = ReflectionHelpers.getField(d.top(), "currentPageIndex");
        return rc.getLayoutManager().findViewByPosition(i);
    }
}
