/*
 * Drives a first start into a course's detail screen, then checks the shared header's title and
 * the leave dialog its close button raises. A Device is created before each test and closed after
 * it. The tests run under the FrameworkTabHost and FrameworkTabSpec shadows from the config.
 */
package com.renvenia.yitiku.component;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.module.course.CourseDeailsActivity1;
import com.renvenia.yitiku.module.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/**
 * A BaseActivity screen opens under the shared header (its title, the back arrow), and
 * a DialogUtil dialog shows from a screen action: leaving a course with an unused coupon asks first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class ScreenHeaderJobTest {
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
    public void theHeadersBackAsksBeforeLeavingACourseWithAnUnusedCoupon() {
        AppTestSupport.firstStart(d);
        AppTestSupport.closeAd(d);
        d.perform("tap:提分技巧");
        d.perform("tap:一级建造师《工程经济》精讲班");
        assertEquals(CourseDeailsActivity1.class, d.top().getClass());
        // Dismisses the offer only if it is shown, so the header checks below run against the
        // course screen itself.
        if (d.topDialog() != null) d.pressBack(); // the coupon offer
        assertEquals("课程详情", ((TextView) d.find("id/tv_title_header")).getText().toString());
        assertShows(d, "一级建造师《工程经济》精讲班"); // the goods (getGoodsDetails)

        d.perform("tap:id/btn_close_header");
        // Closing does not leave at once while the coupon is unused; the dialog comes first.
        assertNotNull("the leave dialog", d.topDialog());
        assertShows(d, "¥30.0");                  // the coupon the user would leave behind
        // Cancelling closes the dialog and keeps the course screen on top.
        d.perform("tap:取消");
        assertNull(d.topDialog());
        assertEquals(CourseDeailsActivity1.class, d.top().getClass());

        d.perform("tap:id/btn_close_header");
        // Confirming the second time leaves the course and returns to the main screen.
        d.perform("tap:确定");
        assertEquals(MainActivity.class, d.top().getClass());
    }
}
