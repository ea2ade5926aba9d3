/*
 * Checks the course detail screens reached from tab 2: price, review count and coupon offer on
 * load, claiming the coupon and its 24-hour countdown, the review list, the trial lesson list, and
 * the package and shop screens. Each test logs in its own user and reads the countdown from the
 * CountdownView that d.find returns by id. The second test checks that reopening a course after a
 * claim shows no new offer and keeps the same deadline.
 */
package com.renvenia.yitiku.module.course;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.module.home.GoodListActivity;
import com.renvenia.yitiku.module.home.MoreActivity1;
import com.renvenia.yitiku.module.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.iwgang.countdownview.CountdownView;
import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/** Courses: tab 2 -> a course's detail, its coupon, reviews and lesson list; packages and the course shop. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class CourseDetailJobTest {
    // 3,600 × 1,000 milliseconds, used to bound the countdown in whole hours.
    private static final long HOUR_MS = 3600_000L;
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
    public void aCourseShowsItsDetailCouponReviewsAndLessonList() {
        AppTestSupport.newUserLogin(d, "13800001201");
        d.perform("tap:提分技巧");
        d.perform("tap:一级建造师《工程经济》精讲班");
        assertEquals(CourseDeailsActivity1.class, d.top().getClass());
        assertShows(d, "298起");
        assertShows(d, "已购评价(3)");
        assertShows(d, "送您一张一级建造师30.0元优惠券");   // the coupon offer of an unclaimed coupon
        // showsRedPacketLine counts the row as hidden when no shown text contains its phrase.
        assertFalse("the red-packet row is hidden on load", showsRedPacketLine());

        d.perform("tap:领取红包");                          // setGoodsTickets
        // Claiming dismisses the offer dialog, so no dialog is left on top.
        assertNull(d.topDialog());
        long left = countdown().getRemainTime();
        // The bounds leave room for time spent between the claim and this read: over 23 h
        // (82,800,000 ms) and at most 24 h (86,400,000 ms).
        assertTrue("the claimed coupon runs 24 h, left " + left, left > 23 * HOUR_MS && left <= 24 * HOUR_MS);

        d.perform("tap:已购评价(3)");
        assertEquals(CommentActivity.class, d.top().getClass());
        assertShows(d, "高频考点串讲节奏紧凑，适合考前过一遍。");      // newest first
        d.perform("back");

        d.perform("tap:试听");
        assertEquals(GoodListActivity.class, d.top().getClass());
        assertShows(d, "共8课时");
        assertShows(d, "1、第1讲 资金时间价值的概念与计算");
        assertShows(d, "3、第3讲 技术方案经济效果评价指标");
    }

    @Test
    public void aClaimedCouponIsNotOfferedAgainAndKeepsItsDeadline() {
        AppTestSupport.newUserLogin(d, "13800001202");
        d.perform("tap:提分技巧");
        d.perform("tap:一级建造师《建筑实务》案例突破班");
        d.perform("tap:领取红包");
        long first = countdown().getRemainTime();
        d.perform("back");
        assertEquals(MainActivity.class, d.top().getClass());

        d.perform("tap:一级建造师《建筑实务》案例突破班");
        // The coupon was claimed on the first visit, so the detail screen opens without the offer
        // dialog.
        assertNull("no second offer", d.topDialog());
        long again = countdown().getRemainTime();
        // The second reading may not exceed the first and may lag it by under 60 s, so a countdown
        // restarted at 24 h would fail the first bound.
        assertTrue("same deadline: " + first + " then " + again, again <= first && again > first - 60_000);
    }

    @Test
    public void packagesAndTheCourseShopListTheirGoods() {
        AppTestSupport.newUserLogin(d, "13800001203");
        d.perform("tap:提分技巧");
        d.perform("tap:一级建造师全科通关套餐");
        assertEquals(TaoCanDetailsActivity.class, d.top().getClass());
        assertShows(d, "一级建造师《工程经济》精讲班");         // the goods the package holds (getPackageDetail)
        d.perform("back");

        d.perform("tap:更多");
        assertEquals(MoreActivity1.class, d.top().getClass());
        assertShows(d, "一级建造师《建筑实务》案例突破班");
    }

    private boolean showsRedPacketLine() {
        // Streams every text on screen and matches on a substring, so the phrase may sit inside a
        // longer line.
        return d.texts().stream().anyMatch(t -> t.contains("恭喜你被礼包砸中"));
    }

    private CountdownView countdown() {
        // The cast fails with ClassCastException if the id resolves to some other kind of view.
        return (CountdownView) d.find("id/count_down_view");
    }
}
