/*
 * Each test drives the app through the Device that setUp creates before it and tearDown closes
 * after it. Each test logs in with its own phone number, taps through screens by visible text or
 * by view id, and asserts on the top activity, the texts shown or the latest toast. Where a screen
 * keeps state that it shows only as colours or lists, the tests read its private fields by
 * reflection: dtkLists through marks, and mPics. The helpers marks, firstProblem and lastToast
 * turn that state into plain strings for the assertions to compare.
 */
package com.renvenia.yitiku.module.home;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.PicBean;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.module.course.SignActivity;
import com.renvenia.yitiku.widget.RTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/** The rules the practice jobs rest on: VIP-only content, the answer sheet, scoring, error reports and the wrong-question book, asking with a photo, smart papers, sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class PracticeRulesTest {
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
    public void vipOnlyChaptersAndRandomPracticeShowTheVipPrompt() {
        // A locked chapter in chapter practice is the first route to the VIP gate; its 购买会员 button
        // must open VipActivity.
        AppTestSupport.newUserLogin(d, "13800001011");
        d.perform("tap:章节练习");
        d.perform("tap:第二节 技术方案经济效果评价");
        assertShows(d, "该试题需要解锁");
        d.perform("tap:购买会员");
        assertEquals(VipActivity.class, d.top().getClass());
        // Two backs unwind the screens opened above, so that the next tap can find the 跟学 tile.
        d.perform("back");
        d.perform("back");

        d.perform("tap:跟学");
        // The follow-study subject is a second route to the same gate, with its own prompt text.
        d.perform("tap:建设工程经济");
        assertShows(d, "您不是此项目下VIP学员，请购买会员后再来练习吧~");
        d.perform("tap:购买会员");
        assertEquals(VipActivity.class, d.top().getClass());
    }

    @Test
    public void theAnswerSheetShowsEachQuestionsStateAndRedoingClearsIt() {
        AppTestSupport.newUserLogin(d, "13800001012");
        d.perform("tap:章节练习");
        d.perform("tap:第一节 资金时间价值的计算及应用");
        // The first question is answered right, the second wrong, and the third is left alone.
        Answering.answer(d, true);
        d.perform("tap:id/rl_xia");
        Answering.answer(d, false);
        d.perform("tap:id/rtv_dtk");
        assertShows(d, "2/3");
        // The sheet shows 2 of 3 answered, and user_answer_right reads 1 for right, 0 for wrong
        // and -1 for unanswered.
        assertEquals("[1, 0, -1]", marks());

        d.perform("tap:清空重做");
        d.perform("tap:确认重做");                      // the server forgets the chapter's answers
        assertEquals("[-1, -1, -1]", marks());
        assertShows(d, "某企业年初借款100万元");               // the redo starts again at question 1
        d.perform("tap:id/rl_close");
        // The cleared answers count neither as answered nor as right, so the summary drops from
        // 2/3 back to 0/3 and 0%.
        assertShows(d, "0/3    正确率0%");
    }

    @Test
    public void aSheetCellReusedForAnUnansweredQuestionDropsTheAnsweredColours() {
        AppTestSupport.newUserLogin(d, "13800009964");
        d.perform("tap:章节练习");
        d.perform("tap:第一节 资金时间价值的计算及应用");
        Answering.answer(d, true);
        d.perform("tap:id/rtv_dtk");
        // The sheet's cells sit in the pe_zhuli list inside the dialog's rc_sheet view.
        RecyclerView cells = d.topDialog().findViewById(R.id.rc_sheet).findViewById(R.id.pe_zhuli);
        // Position 0 holds question 1, which was answered right and so carries the answered
        // colours.
        RecyclerView.ViewHolder answered = cells.findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter) cells.getAdapter()).bindViewHolder(answered, 1);  // question 1's cell shows question 2
        RTextView reused = answered.itemView.findViewById(R.id.rtv_xuanxiang);
        RTextView unanswered = cells.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rtv_xuanxiang);
        assertEquals("2", reused.getText().toString());
        // The reused cell must match an unanswered cell, so binding has to reset the colours and
        // not only set them for answered questions.
        assertEquals(unanswered.getBackgroundColorNormal(), reused.getBackgroundColorNormal());
        assertEquals(unanswered.getCurrentTextColor(), reused.getCurrentTextColor());
    }

    @Test
    public void redoingAfterTheChapterWasLeftAWhileForgetsTheAnswersItKept() {
        AppTestSupport.newUserLogin(d, "13800003032");
        d.perform("tap:章节练习");
        d.perform("tap:第一节 资金时间价值的计算及应用");
        Answering.answer(d, true);
        d.perform("tap:id/li_ai_answer");             // another screen over the chapter: it keeps its progress
        d.perform("back");
        d.perform("tap:id/rtv_dtk");
        d.perform("tap:清空重做");
        d.perform("tap:确认重做");
        // Leaving the chapter for another screen and coming back must not let the kept answers
        // survive a redo.
        assertEquals("[-1, -1, -1]", marks());
    }

    @Test
    public void aMultipleChoiceAnswerMissingAKeyScoresNothingAndIsListedAmongTheErrors() {
        AppTestSupport.newUserLogin(d, "13800001013");
        d.perform("tap:每日一练");
        d.perform("tap:开始做题");
        // The score adds only the marks of questions answered right, so a multiple-choice question
        // adds nothing.
        double score = 0;
        for (int i = 0; i < 5; i++) {
            if (i > 0) d.perform("tap:id/rl_xia");
            QuestionChildBean q = Answering.current(d);
            if (q.type.equals("2")) {
                // substring(1) drops the first key, so a key of "ABD" is answered "BD": the choice
                // is partial and must score zero.
                Answering.answerKeys(d, q.answer.substring(1));
            } else {
                score += q.fen;
                Answering.answer(d, true);
            }
        }
        d.perform("tap:id/rtv_biji");
        assertEquals(TestResultActivity.class, d.top().getClass());
        // The result shows the whole-number part of the score. For example, four right questions
        // at 2.0 each give "8" above 得分.
        assertShows(d, (int) score + "\n得分");
        d.perform("tap:错题");
        assertEquals(CommonAnswerActivity2.class, d.top().getClass());
        assertShows(d, "最新错题");
        // The error list holds a single question, and the next line checks that it is the
        // multiple-choice one.
        assertShows(d, "/1");
        assertEquals("2", Answering.current(d).type);
    }

    @Test
    public void theAnswerSheetsHandInSendsTheAnswersAndShowsTheirScore() {
        AppTestSupport.newUserLogin(d, "13800001018");
        d.perform("tap:每日一练");
        d.perform("tap:开始做题");
        double score = 0;
        for (int i = 0; i < 5; i++) {
            if (i > 0) d.perform("tap:id/rl_xia");
            // All five questions are answered right, so the expected score is the sum of their
            // marks.
            score += Answering.current(d).fen;
            Answering.answer(d, true);
        }
        d.perform("tap:id/rtv_dtk");
        d.perform("tap:提交");                        // the sheet's own hand-in
        assertEquals(TestResultActivity.class, d.top().getClass());
        assertShows(d, (int) score + "\n得分");
    }

    @Test
    public void anErrorReportNeedsAProblemAndAQuestionGoesInTheBookOnce() {
        AppTestSupport.newUserLogin(d, "13800001014");
        d.perform("tap:章节练习");
        d.perform("tap:第一节 资金时间价值的计算及应用");
        d.perform("tap:id/rtv_jiucuo");
        // Submitting before any problem is chosen is refused with a toast.
        d.perform("tap:id/tv_one_point_zero");
        assertEquals("请选择问题", lastToast());
        // The test taps the label of the first entry that ItemBean.getJiuCuo returns.
        d.perform("tap:" + firstProblem());
        d.perform("type:et_content=选项B的数值有误");
        d.perform("tap:id/tv_one_point_zero");
        assertEquals("提交成功", lastToast());

        Answering.answer(d, true);
        d.perform("tap:加入错题本");
        assertEquals("加入错题库成功!", lastToast());
        // A second add of the same question is refused, which is why the book counts 1 below.
        d.perform("tap:加入错题本");
        assertEquals("该题已在错题本中", lastToast());
        d.perform("tap:id/rl_close");
        d.perform("back");
        d.perform("tap:我的");
        d.perform("tap:错题本");
        assertShows(d, "错题数:1");
    }

    @Test
    public void signingInAddsTheDaysPointsOnce() {
        AppTestSupport.newUserLogin(d, "13800001015");
        // The activity is started from the application context, and Android requires
        // FLAG_ACTIVITY_NEW_TASK for a start made outside an activity.
        AppTestSupport.app().startActivity(new Intent(AppTestSupport.app(), SignActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        d.settle();
        assertEquals(SignActivity.class, d.top().getClass());
        assertShows(d, "累计签到0天");
        d.perform("tap:每日签到");
        assertShows(d, "+5积分");
        d.pressBack();
        d.settle();
        // After one sign-in the running total shows one day.
        assertShows(d, "累计签到1天");
        d.perform("tap:每日签到");
        // A second sign-in on the same day gives a toast and no more points.
        assertEquals("今日已签到", lastToast());
    }

    @Test
    public void aSmartPaperHoldsAtMostTheQuestionsTheSubjectHasAndIsListedWhenHandedIn() {
        AppTestSupport.newUserLogin(d, "13800001016");
        AppTestSupport.app().startActivity(new Intent(AppTestSupport.app(), ZhiNengZuJuanActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        d.settle();
        assertShows(d, "判断题");
        d.perform("tap:10道");                        // ten true-or-false questions asked for; the subject has one
        d.perform("tap:id/rtv_tijiao");
        assertEquals(CommonAnswerActivity1.class, d.top().getClass());
        // The paper holds one question: the count is capped at what the subject has, not the ten
        // asked for.
        assertShows(d, "/1");
        Answering.answer(d, false);
        d.perform("tap:id/rtv_biji");                 // 提交
        // Handing in returns to the paper screen, where the paper is listed with its analysis link
        // and its question count.
        assertEquals(ZhiNengZuJuanActivity.class, d.top().getClass());
        assertShows(d, "查看解析");
        assertShows(d, "总共1题");
    }

    @Test
    public void askingOnAQuestionUploadsItsPhotoAndPostsTheQuestion() throws Exception {
        AppTestSupport.newUserLogin(d, "13800001017");
        d.perform("tap:章节练习");
        d.perform("tap:第一节 资金时间价值的计算及应用");
        // The permissions are granted before the ask screen opens, so any check made there finds
        // them held.
        shadowOf((Application) AppTestSupport.app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View ask = d.find("id/img_tiwen");             // the floating ask button takes a touch, not a click
        // A DOWN at time 0 and an UP at time 10 at the same point (5,5) make a short tap with no
        // movement.
        ask.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        ask.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        d.settle();
        d.perform("tap:id/item_zl_look_count");        // add a picture: the system picker is asked
        Activity screen = d.top();
        // This is the intent the screen passed to startActivityForResult; it is handed back to
        // receiveResult below as the picker's answer.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The picker's answer is a temporary file with a .jpg name and four fixed bytes.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        d.settle();
        // mPics holds the screen's pictures, and the first one's url must be the one the upload
        // returned.
        List<PicBean> pics = ReflectionHelpers.getField(screen, "mPics");
        assertTrue("the server gave the photo a URL: " + pics.get(0).url, pics.get(0).url.contains("uploads?name="));

        d.perform("type:et_content=这一题为什么按复利计算？");
        d.perform("tap:id/rl_wd");                     // 提交
        assertEquals("发布成功", lastToast());
    }

    // Returns user_answer_right for each entry of the top screen's dtkLists, in sheet order. For
    // example, right, wrong and unanswered give "[1, 0, -1]".
    private String marks() {
        List<String> out = new ArrayList<>();
        List<QuestionChildBean> sheet = ReflectionHelpers.getField(d.top(), "dtkLists");
        for (QuestionChildBean q : sheet) out.add(q.user_answer_right);
        return out.toString();
    }

    // Asserting non-null makes a missing list fail with a clear message rather than a
    // NullPointerException at get(0).
    private String firstProblem() {
        List<com.renvenia.yitiku.bean.ItemBean> problems = com.renvenia.yitiku.bean.ItemBean.getJiuCuo();
        assertNotNull(problems);
        return problems.get(0).name;
    }

    // Only the most recent toast is read, so the call must come right after the tap whose toast is
    // being checked.
    private static String lastToast() {
        return Device.toastText(ShadowToast.getLatestToast());
    }
}
