package com.renvenia.yitiku.module.dayi;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.renvenia.yitiku.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;
import stubserver.StubServer;

/** Issue 14, job 22: the Q&A square. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class QaJobTest {
    private static final String QUESTION = "计息周期小于一年时名义利率怎么换算成有效利率？";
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
    public void aQuestionPostedWithAPictureIsListedAndItsReplyShowsUnderIt() throws Exception {
        AppTestSupport.newUserLogin(d, "13800001601");
        d.perform("tap:答疑");
        d.perform("tap:id/rtv_fb");
        assertEquals(ReportQuestionActivity.class, d.top().getClass());
        d.perform("type:et_question_content=" + QUESTION);
        d.perform("tap:考点讨论");
        pickPicture(d.top());
        d.perform("tap:id/rtv_question_submit");
        assertShows(d, "答疑中" + QUESTION);          // back on the Q&A tab, in the square

        assertTrue(StubServer.teacherReply(QUESTION, "701", "有效利率 i=(1+r/m)^m-1。"));
        d.perform("tap:答疑中" + QUESTION);
        assertEquals(DaYiDetailsActivity.class, d.top().getClass());
        assertShows(d, "有效利率 i=(1+r/m)^m-1。");
        androidx.recyclerview.widget.RecyclerView pics = (androidx.recyclerview.widget.RecyclerView) d.find("id/rc_dl_circle");
        System.out.println("PICS " + ((com.chad.library.adapter.base.BaseQuickAdapter) pics.getAdapter()).getData());

        d.perform("tap:id/rtv_tiwen");
        d.perform("type:et_content=m 是一年内的计息次数吗？");
        d.perform("tap:id/rl_wd");
        System.out.println("TEXTS " + d.texts());
    }

    /** Taps the picture slot and answers the picker as the user would, with a photo from the device. */
    void pickPicture(Activity screen) throws Exception {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);
        d.perform("tap:id/item_zl_look_count");
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        System.out.println("ASKED " + asked);
        File photo = new File(screen.getCacheDir(), "photo" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        d.settle();
    }
}
