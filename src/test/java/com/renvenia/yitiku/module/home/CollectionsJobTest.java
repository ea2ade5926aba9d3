/*
 * Collects the first question of a chapter while practising, finds it in Mine's collections, opens
 * it from there and clears the list. The test runs on a fresh Device that is closed after it.
 */
package com.renvenia.yitiku.module.home;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;

import com.renvenia.yitiku.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/** A question collected while practising is in Mine's collections, opens there, and clearing empties them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class CollectionsJobTest {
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
    public void aCollectedQuestionIsInTheCollectionsUntilCleared() {
        AppTestSupport.newUserLogin(d, "13800001004");
        d.perform("tap:章节练习");
        d.perform("tap:第一节 资金时间价值的计算及应用");
        d.perform("tap:id/rtv_biji");                 // 收藏
        d.perform("tap:id/rl_close");
        // Goes back from the chapter list to the main screen, where the 我的 tab is.
        d.perform("back");

        d.perform("tap:我的");
        d.perform("tap:收藏");
        assertEquals(MyCollectActivity.class, d.top().getClass());
        assertShows(d, "某企业年初借款100万元");
        // rtv_collect_jx opens the collected question on CommonAnswerActivity2 under the 我的收藏
        // title.
        d.perform("tap:id/rtv_collect_jx");
        assertEquals(CommonAnswerActivity2.class, d.top().getClass());
        assertShows(d, "我的收藏");
        // The opened question's stored answer is B, the same as that of the section's first
        // question, the one collected.
        assertEquals("B", Answering.current(d).answer);
        d.perform("back");

        // 清除 asks for confirmation, and the list is empty only after 确认.
        d.perform("tap:清除");
        d.perform("tap:确认");
        assertShows(d, "暂无收藏~");
    }
}
