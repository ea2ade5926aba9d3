package com.renvenia.yitiku.module.mine;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.module.course.CacheActivity1;
import com.renvenia.yitiku.module.course.CacheVideoActivity;
import com.renvenia.yitiku.module.course.ConfirmOrderActivity;
import com.renvenia.yitiku.module.course.CourseDeailsActivity1;
import com.renvenia.yitiku.module.course.CourseDeailsActivity2;
import com.renvenia.yitiku.module.course.DownLoadVideoActivity;
import com.renvenia.yitiku.module.course.LiXianPlayActivity;
import com.renvenia.yitiku.module.course.SpeedPlayActivity;
import com.renvenia.yitiku.module.home.GoodListActivity;
import com.renvenia.yitiku.module.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;
import stubserver.StubServer;

/**
 * My courses and downloads: a lesson downloaded from its player shows its state in the
 * download list, then in Mine's cache, and plays offline; a bought course lists in my courses and
 * its lessons open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class MyCourseDownloadJobTest {
    private Device d;

    @Before
    public void setUp() throws Exception {
        d = AppTestSupport.device();
    }

    @After
    public void tearDown() {
        d.close();
    }

    private static final Pattern ORDER_SN = Pattern.compile("订单编号:(\\d+)");

    private void backToMain() {
        while (!(d.top() instanceof MainActivity)) {
            d.pressBack();
            d.settle();
        }
    }

    private void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        d.settle();
    }

    /** A new user opens the download list of the course's first lesson, past the mobile-data warning. */
    private void openLessonDownloads(String phone) {
        AppTestSupport.newUserLogin(d, phone);
        d.perform("tap:提分技巧");
        d.perform("tap:一级建造师《工程经济》精讲班");
        d.pressBack();                                       // the coupon offer
        d.perform("tap:试听");
        d.perform("tap:第1讲 资金时间价值的概念与计算");
        d.perform("tap:下载课程");
        d.perform("tap:继续下载");                           // past the mobile-data warning
        assertEquals(DownLoadVideoActivity.class, d.top().getClass());
    }

    @Test
    public void aDownloadedLessonShowsItsStateThenPlaysOfflineFromMyCache() {
        openLessonDownloads("13800001241");
        assertShows(d, "1.3 一次支付终值与现值");              // the course's lessons with a download token

        d.perform("tap:下    载");                          // the first lesson's download
        assertEquals("文件已加入下载队列", ShadowToast.getTextOfLatestToast());
        assertShows(d, "下载中");
        d.perform("tap:已缓存");
        assertEquals(CacheVideoActivity.class, d.top().getClass());
        assertShows(d, "/52.43 MB");                         // downloading, with its progress
        idle(6);
        assertShows(d, "1.1 资金时间价值的概念");               // finished: in the cached tab

        backToMain();
        d.perform("tap:我的");
        d.perform("tap:课程缓存");
        assertEquals(MyCourseAndCacheActivity.class, d.top().getClass());
        assertShows(d, "暂无课程~");                          // nothing bought
        d.perform("tap:我的缓存");
        d.perform("tap:第1讲 资金时间价值的概念与计算");
        assertEquals(CacheActivity1.class, d.top().getClass());
        d.perform("tap:1.1 资金时间价值的概念");
        assertEquals(LiXianPlayActivity.class, d.top().getClass());
        idle(3);
        assertShows(d, "播放中");
    }

    @Test
    public void aLessonPickedInMultiSelectIsTheOneMarkedDownloading() {
        openLessonDownloads("13800001243");
        d.perform("tap:id/right_image");                     // multi-select
        d.perform("row:id/rc_video=2/id/cb_choose");         // the third lesson only
        d.perform("tap:id/tv_confirm");
        assertEquals("文件已加入下载队列", ShadowToast.getTextOfLatestToast());
        assertEquals("下载中", downloadLabel(2));
        assertNotEquals("下载中", downloadLabel(0));        // not the first row instead
    }

    private String downloadLabel(int row) {
        RecyclerView rc = d.top().findViewById(R.id.rc_video);
        return ((TextView) rc.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_xiazai)).getText().toString();
    }

    /** A new user buys the 精讲班 goods, the server stand-in marks the order paid, and Mine's 课程缓存 opens. */
    private void buyCourseAndOpenMyCourses(String phone) {
        AppTestSupport.newUserLogin(d, phone);
        d.perform("tap:提分技巧");
        d.perform("tap:一级建造师《工程经济》精讲班");
        d.pressBack();                                       // the coupon offer
        d.perform("tap:id/rtv_gw1");                         // 立即购买
        d.perform("tap:精讲班");
        d.perform("tap:去结算");
        assertEquals(ConfirmOrderActivity.class, d.top().getClass());
        d.perform("tap:提交订单");                            // an unpaid order
        backToMain();
        d.perform("tap:我的");
        d.perform("tap:订单");
        String sn = null;
        for (String t : d.texts()) {
            Matcher m = ORDER_SN.matcher(t);
            if (m.find()) sn = m.group(1);
        }
        assertTrue("order " + sn + " paid", sn != null && StubServer.markOrderPaid(sn));
        backToMain();
        d.perform("tap:课程缓存");
    }

    @Test
    public void aCourseWithoutSupplementsOpensItsGoodsDetailsFromMyCourses() {
        buyCourseAndOpenMyCourses("13800001244");
        RecyclerView rc = (RecyclerView) d.find("id/rc_view");
        View row = null;
        for (int i = 0; i < rc.getAdapter().getItemCount() && row == null; i++) {
            rc.scrollToPosition(i);
            d.settle();
            View v = rc.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) v.findViewById(R.id.item_course_title)).getText().toString().startsWith("第2讲")) row = v;
        }
        // The 补充资料 entry of the course with no supplements, whose order-material list is empty.
        // The row hides the entry when its count is 0 (the stand-in's counts match its lists), so
        // no finger reaches an empty list; the click goes to the entry's listener directly.
        idle(1);
        row.findViewById(R.id.item_course_xt).performClick();
        d.settle();
        assertEquals(CourseDeailsActivity2.class, d.top().getClass());
        assertShows(d, "一级建造师《工程经济》精讲班");          // the details of the course's goods
    }

    @Test
    public void aBoughtCourseListsInMyCoursesAndItsLockedLessonsOpen() {
        buyCourseAndOpenMyCourses("13800001242");
        assertShows(d, "第1讲 资金时间价值的概念与计算");       // a row a course of the bought goods
        assertShows(d, "已上传：3讲");
        assertShows(d, "附件：共：3个随课资料");
        d.perform("tap:进入课程");
        assertEquals(SpeedPlayActivity.class, d.top().getClass());
        assertShows(d, "播放中");
        backToMain();

        d.perform("tap:提分技巧");
        d.perform("tap:一级建造师《工程经济》精讲班");
        assertEquals(CourseDeailsActivity1.class, d.top().getClass());
        assertNull("no coupon offer once bought", d.topDialog());
        d.perform("tap:去学习");
        assertEquals(GoodListActivity.class, d.top().getClass());
        d.perform("tap:第2讲 等值计算与名义利率、有效利率");
        d.perform("tap:2.2 名义利率与有效利率");              // locked before; no buy prompt now
        assertNull(d.topDialog());
        idle(2);
        assertShows(d, "视频3011202");
    }
}
