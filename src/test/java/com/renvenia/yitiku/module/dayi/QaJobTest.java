/*
 * Covers the Q&A tab: posting a question with a picture, a teacher's reply and a follow-up, the
 * local checks and the server's login check, the user's own and per-topic lists, and the photo
 * search. Pictures are answered by faking activity results. pickPicture answers the picker with a
 * file Uri. The photo search finds the camera intent, writes a PNG to the path held by the
 * fragment's MediaStoreCompat, and returns RESULT_OK. grantCamera must run before any tap that
 * starts the camera or picker.
 */
package com.renvenia.yitiku.module.dayi;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.module.mine.MineFragment3;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;
import stubserver.StubServer;

/** The Q&A square (tab 答疑). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class QaJobTest {
    // One text serves to post the question, to find it in the square, and to attach the reply.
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
        // Runs on the question form, which must still be on top when the picker result comes back.
        pickPicture(d.top());
        d.perform("tap:id/rtv_question_submit");
        assertToast("提问成功");
        // The square shows each row as its status label joined to the question text.
        assertShows(d, "答疑中" + QUESTION);          // back on the tab, in the square

        // The teachers answer from their back office, outside the app.
        assertTrue(StubServer.teacherReply(QUESTION, "701", "有效利率 i=(1+r/m)^m-1。"));
        d.perform("tap:答疑中" + QUESTION);
        assertEquals(DaYiDetailsActivity.class, d.top().getClass());
        assertShows(d, "有效利率 i=(1+r/m)^m-1。");
        // Reads the adapter's data behind the picture list; the casts fail if the adapter is not a
        // BaseQuickAdapter.
        List<?> pics = ((BaseQuickAdapter<?, ?>) ((RecyclerView) d.find("id/rc_dl_circle")).getAdapter()).getData();
        assertEquals(1, pics.size());                 // the picture, uploaded (setOssUpload)
        // The stored picture is an uploaded URL, not the local file path.
        assertTrue(String.valueOf(pics.get(0)), String.valueOf(pics.get(0)).contains("/uploads?name="));

        d.perform("tap:id/rtv_tiwen");                // the user's follow-up
        d.perform("type:et_content=m 是一年内的计息次数吗？");
        d.perform("tap:id/rl_wd");
        assertToast("回复成功");
        assertShows(d, "m 是一年内的计息次数吗？");
    }

    /** What the code checks before posting, then the server's refusal of a user not logged in. */
    @Test
    public void aQuestionWithoutTextOrTopicIsRefusedAndSoIsOneWithoutALogin() {
        AppTestSupport.firstStart(d);
        AppTestSupport.closeAd(d);
        d.perform("tap:答疑");
        d.perform("tap:id/rtv_fb");
        d.perform("tap:考点讨论");
        d.perform("tap:id/rtv_question_submit");
        // A topic is chosen but the text is empty, and this is refused before anything is sent.
        assertToast("您还没有输入内容");
        assertEquals(ReportQuestionActivity.class, d.top().getClass());

        // Back and settle close the form, so the next tap opens a new one with no topic.
        d.pressBack();
        d.settle();
        d.perform("tap:id/rtv_fb");                   // a fresh form, no topic chosen
        d.perform("type:et_question_content=招标控制价怎么编？");
        d.perform("tap:id/rtv_question_submit");
        assertToast("您还没有选择话题");

        d.perform("tap:报考咨询");
        d.perform("tap:id/rtv_question_submit");
        // Both local checks pass, so the refusal comes from the server because no one is logged
        // in; the form stays open.
        assertToast("请先登录");
        assertEquals(ReportQuestionActivity.class, d.top().getClass());
    }

    /** Mine -> 我的答疑 lists the user's own questions only; a topic of the tab lists only its questions. */
    @Test
    public void myQuestionsAndATopicListOnlyTheirOwnQuestions() {
        AppTestSupport.newUserLogin(d, "13800001602");
        d.perform("tap:答疑");
        d.perform("tap:id/rtv_fb");
        d.perform("type:et_question_content=报考一建需要几年工作年限？");
        d.perform("tap:报考咨询");
        d.perform("tap:id/rtv_question_submit");

        d.perform("tap:我的");
        d.perform("tap:id/li_answer");
        assertEquals(MyAnswerActivity.class, d.top().getClass());
        assertShows(d, "报考一建需要几年工作年限？");
        // Searches the joined text of the list, so part of a line is enough to fail.
        assertFalse(d.texts().toString().contains("备考的小李"));   // a seed post of another user
        d.pressBack();
        d.settle();

        d.perform("tap:答疑");
        d.perform("tap:学习方法");                      // a topic (getSquareData cate)
        assertEquals(JingXuanActivity.class, d.top().getClass());
        // The question was posted under another topic, so this topic's list leaves it out.
        assertFalse(d.texts().toString().contains("报考一建需要几年工作年限？"));
        d.pressBack();
        d.settle();
        d.perform("tap:更多精选");                      // every topic
        assertEquals(JingXuanActivity.class, d.top().getClass());
        assertShows(d, "报考一建需要几年工作年限？");
    }

    /**
     * The photo search of the tab: camera, crop, upload, then the recognition, which is an outside
     * service the server stand-in does not have: the app shows its hint for a failed recognition.
     */
    @Test
    public void aPhotoSearchUploadsTheCroppedPictureAndShowsTheHintWhenNothingIsRecognised() throws Exception {
        AppTestSupport.newUserLogin(d, "13800001603");
        d.perform("tap:答疑");
        // Permissions are granted before the tap so that the camera intent is started.
        grantCamera();
        d.perform("tap:id/img_ai_dayi");
        Activity main = d.top();
        ShadowActivity.IntentForResult camera;
        // Drains the activities started for a result until it reaches the capture action; camera
        // is null if there was none.
        do {                                                    // the last one the screen started
            camera = shadowOf(main).getNextStartedActivityForResult();
        } while (camera != null && !"android.media.action.IMAGE_CAPTURE".equals(camera.intent.getAction()));
        assertTrue("the camera was asked for", camera != null);
        Fragment tab = fragment((FragmentActivity) main, DaYiFragment1.class);
        // The fragment's MediaStoreCompat holds the file path the camera is meant to write to.
        MediaStoreCompat compat = ReflectionHelpers.getField(tab, "mMediaStoreCompat");
        writePicture(new File(compat.getCurrentPhotoPath()));   // what the camera app takes
        // The result Intent is empty, so the app has to read the photo from its own path.
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        d.settle();
        assertTrue(d.find("id/rl_layout").isShown());           // the crop panel
        d.perform("tap:保存");
        // The recognition fails, so the app shows its hint for no recognizable question.
        assertShows(d, "未查到可识别的题目");
    }

    /** Taps the picture slot and answers the picker as the user would, with a picture of the device. */
    private void pickPicture(Activity screen) throws Exception {
        grantCamera();
        d.perform("tap:id/item_zl_look_count");
        // The next activity started for a result is the picker; if none was started, the use of
        // asked.intent below throws.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        // System.nanoTime keeps each file name unique within the run.
        File photo = new File(screen.getCacheDir(), "photo" + System.nanoTime() + ".png");
        writePicture(photo);
        // The picked picture comes back as the result Intent's data Uri.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        d.settle();
    }

    private static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /**
     * The user grants the camera. FileProvider keeps its roots in a static cache, which outlives a
     * Robolectric test while each test has new folders: it is emptied so the camera file is served.
     */
    private static void grantCamera() {
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        // Grants camera and storage permissions on the shadow application, so no permission prompt
        // is shown.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void writePicture(File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 40 × 30 PNG; PNG is lossless, so the quality of 100 makes no difference.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static Fragment fragment(FragmentActivity a, Class<?> type) {
        // Returns the first top-level fragment of the given type; fragments nested inside other
        // fragments are not searched.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError("no " + type.getSimpleName() + " on " + a);
    }
}
