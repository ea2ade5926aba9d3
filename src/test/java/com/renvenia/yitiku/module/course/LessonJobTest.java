/*
 * Covers the lesson list's other paths beyond plain playback. One is a live lesson that opens the
 * web live class. Another is a course's handouts. The third is a paid course whose download,
 * handouts and non-trial lessons stay locked behind the purchase prompt. openLecture moves from
 * tab 2 to the player and asserts that it is on top, so both tests start from a playing lecture.
 */
package com.renvenia.yitiku.module.course;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.baijiayun.BjyZhiBoWebActivity;
import com.renvenia.yitiku.module.mine.MyCourseZiLiaoActivity;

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

/**
 * Video lessons and live classes. SpeedPlayJobTest plays a free lecture and
 * its progress; these take the lesson list's other ways: a live lesson, a course's handouts, and
 * the lessons of a paid course, locked behind the buy prompt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class LessonJobTest {
    private Device d;

    @Before
    public void setUp() throws Exception {
        d = AppTestSupport.device();
    }

    @After
    public void tearDown() {
        d.close();
    }

    /** Tab 2 -> the goods -> 试听 -> the lecture's player. */
    private void openLecture(String goods, String lecture) {
        d.perform("tap:提分技巧");
        d.perform("tap:" + goods);
        // Some goods open with an offer dialog; back closes it so the next tap reaches the detail
        // screen.
        if (d.topDialog() != null) d.pressBack();          // the coupon offer
        d.perform("tap:试听");
        d.perform("tap:" + lecture);
        // Both tests rely on the player being on top after this call.
        assertEquals(SpeedPlayActivity.class, d.top().getClass());
    }

    @Test
    public void aLiveLessonOpensItsLiveClassAndAFreeCourseHandsOutItsHandouts() {
        AppTestSupport.newUserLogin(d, "13800001221");
        openLecture("一级建造师《建筑实务》案例突破班", "第1讲 建筑结构可靠性与设计使用年限");
        assertShows(d, "播放中");                            // its first lesson plays
        d.perform("tap:1.3 直播：结构设计要点答疑");
        // A live row opens BjyZhiBoWebActivity instead of playing in place.
        assertEquals(BjyZhiBoWebActivity.class, d.top().getClass());
        assertShows(d, "1.3 直播：结构设计要点答疑");
        d.perform("back");

        d.perform("tap:id/tv_xiazai_ziliao");               // 下载: the course's handouts
        assertEquals(MyCourseZiLiaoActivity.class, d.top().getClass());
        assertShows(d, "第1讲讲义：结构可靠性");
    }

    @Test
    public void aPaidCoursesLessonsStayLockedBehindTheBuyPrompt() {
        AppTestSupport.newUserLogin(d, "13800001222");
        openLecture("一级建造师《工程经济》精讲班", "第2讲 等值计算与名义利率、有效利率");
        assertShows(d, "播放中");                            // its trial lesson 2.1 plays

        d.perform("tap:id/tv_xiazai_course");               // no download of an unbought course
        // The toast is read right after the tap, so it must be the latest one shown.
        assertEquals("您需要购买后才可以下载", ShadowToast.getTextOfLatestToast());
        d.perform("tap:id/tv_xiazai_ziliao");               // nor its handouts
        assertEquals(MyCourseZiLiaoActivity.class, d.top().getClass());
        assertEquals("购买课程后才能查看资料", ShadowToast.getTextOfLatestToast());
        // The handouts screen still opens but lists nothing.
        assertShows(d, "暂无资料~");
        d.perform("back");

        d.perform("tap:2.2 名义利率与有效利率");
        // A lesson outside the trial brings up the buy prompt instead of playing.
        assertShows(d, "是否需要购买课程");
        d.perform("tap:立即购买");
        // Buying from the prompt goes to the order options screen with this course named.
        assertEquals(ConfirmOrderActivity1.class, d.top().getClass());
        assertShows(d, "一级建造师《工程经济》精讲班");
    }
}
