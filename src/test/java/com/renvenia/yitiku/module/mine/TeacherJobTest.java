/*
 * Checks that customer service and the dedicated-teacher screens show the class teacher's figures
 * under Mine, and that a failed download of the code image shows no saved toast. Each test logs in
 * through the Device that setUp creates and tearDown closes.
 */
package com.renvenia.yitiku.module.mine;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.renvenia.yitiku.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/** Customer service and the dedicated teachers show the server's class teacher. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class TeacherJobTest {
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
    public void customerServiceAndTeachersShowTheServersClassTeacher() {
        AppTestSupport.newUserLogin(d, "13800001502");
        d.perform("tap:我的");
        d.perform("tap:id/rl_kf");
        assertEquals(KeFuActivity.class, d.top().getClass());
        assertShows(d, "客服咨询");
        assertShows(d, "已服务12860学员");          // mine.json class teacher for all columns
        d.perform("back");

        d.perform("tap:id/rl_zsls");
        assertEquals(TeacherActivity.class, d.top().getClass());
        // The teacher screen shows the same 12860 figure in its own wording.
        assertShows(d, "已帮助12860名学员顺利通过考试");
    }

    @Test
    public void aFailedCodeDownloadShowsNoSavedToast() throws Exception {
        AppTestSupport.newUserLogin(d, "13800009968");
        d.perform("tap:我的");
        d.perform("tap:id/rl_zsls");
        // The first teacher's description opens the screen that holds the code image.
        d.perform("tap:id/tv_ds_desc1");
        d.perform("tap:id/rl_nick");          // the code image's host does not resolve here
        Thread.sleep(2000);                   // the download fails on its own thread
        d.settle();
        // showedToast looks at every toast shown so far, not only the latest, so any success toast
        // at all would fail the test.
        assertFalse(ShadowToast.showedToast("保存成功"));
    }
}
