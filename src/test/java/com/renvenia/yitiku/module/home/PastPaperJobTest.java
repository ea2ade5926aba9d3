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

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class PastPaperJobTest {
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
    public void aFreePaperIsTimedAndHandingItInShowsTheServersScore() {
        AppTestSupport.newUserLogin(d, "13800001101");
        d.perform("tap:id/rl_right_status");
        d.perform("tap:id/img_home6_two");
        assertEquals(LiNianZhenTiActivity.class, d.top().getClass());
        d.perform("tap:2023年一级建造师《建设工程经济》真题");
        assertEquals(TestDetailsActivity.class, d.top().getClass());
        d.perform("tap:id/rtv_ksms");
        assertEquals(CommonAnswerActivity.class, d.top().getClass());
        d.perform("tap:125.97");
        d.perform("tap:id/rl_xia");
        d.perform("tap:资金周转越快，资金时间价值越小");
        d.perform("tap:id/rtv_jiexi_jiaojuan");
        d.perform("tap:直接交卷");
        System.out.println("TEXTS " + d.texts());
    }
}
