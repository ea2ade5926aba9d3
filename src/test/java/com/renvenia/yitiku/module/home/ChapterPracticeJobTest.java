package com.renvenia.yitiku.module.home;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ChapterListBean;
import com.renvenia.yitiku.module.qianti.adapter.QianTiAdapter;
import com.renvenia.yitiku.widget.RTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/** A chapter's questions open from the home tile, answers are marked against the stored answers with the analysis shown, and the chapter list shows the server's count. */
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
        assertTrue(d.texts().toString().contains("继续, 0/3    正确率0%"));  // a section not begun offers 继续
        d.perform("tap:第一节 资金时间价值的计算及应用");
        assertEquals(CommonAnswerListActivity.class, d.top().getClass());
        assertShows(d, "某企业年初借款100万元");
        assertFalse(Answering.shows(d, R.id.tv_answer));  // no answer nor analysis before answering
        assertFalse(Answering.shows(d, R.id.tv_kckd));

        Answering.answer(d, false);
        assertEquals("0", Answering.current(d).user_answer_right);
        assertTrue(d.texts().toString().contains("正确答案, B, 我的答案, A"));  // the right answer, mine and the analysis
        assertTrue(Answering.shows(d, R.id.tv_kckd));
        Answering.askWithAPictureAndDenyTheCamera(d);
        assertEquals(CommonAnswerListActivity.class, d.top().getClass());  // the chapter stays open
        d.pressBack();                                 // closes the ask dialog
        d.settle();
        d.perform("tap:id/rl_xia");
        Answering.answer(d, true);
        assertEquals("1", Answering.current(d).user_answer_right);

        d.perform("tap:id/rl_close");                 // the answers go to the server as the screen closes
        assertEquals(ChapterExercisesActivity.class, d.top().getClass());
        assertShows(d, "2/3    正确率33%");          // right 1 of the 3 questions
    }

    /** 千题集训's section rows: a row that showed a finished section, reused for one not begun, offers 继续 in its own colours. */
    @Test
    public void aReusedThousandDrillRowOffersContinueForASectionNotBegun() {
        QianTiAdapter adapter = new QianTiAdapter();
        adapter.setNewData(Arrays.asList(section(3, 3), section(0, 3)));
        RecyclerView list = new RecyclerView(AppTestSupport.app());
        list.setLayoutManager(new LinearLayoutManager(AppTestSupport.app()));
        BaseViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        assertEquals("重做", ((RTextView) holder.getView(R.id.tv_chongzuo)).getText().toString());
        adapter.bindViewHolder(holder, 1);
        RTextView button = holder.getView(R.id.tv_chongzuo);
        assertEquals("继续", button.getText().toString());
        assertEquals(AppTestSupport.app().getColor(R.color.tab_home_text_select), button.getBackgroundColorNormal());
    }

    private static ChapterListBean.ListsBean.ChildsBean section(int done, int nums) {
        ChapterListBean.ListsBean.ChildsBean s = new ChapterListBean.ListsBean.ChildsBean();
        s.doX = done;
        s.nums = nums;
        return s;
    }
}
