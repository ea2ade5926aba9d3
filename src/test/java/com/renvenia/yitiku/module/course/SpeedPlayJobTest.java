/*
 * Plays a course's trial lecture, lets 30 s of main-looper time pass, and reads the position from
 * the player's text. It then leaves the player, which reports the time in onPause, and reopens the
 * lecture to check that playback resumes at that position. The PLAYING pattern and playingSeconds
 * turn the shown "mm:ss" into seconds. Both readings come from the texts on screen.
 */
package com.renvenia.yitiku.module.course;

import static com.renvenia.yitiku.AppTestSupport.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renvenia.yitiku.AppTestSupport;
import com.renvenia.yitiku.module.home.GoodListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import host.Device;
import host.FrameworkTabHost;
import host.FrameworkTabSpec;

/** A course's trial lecture plays on the video stand-in; its playing time goes to the server and the next opening resumes there. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class SpeedPlayJobTest {
    // Matches the playing label, whitespace, minutes:seconds and " /", so "播放中 00:31 / 10:00"
    // gives groups 00 and 31.
    private static final Pattern PLAYING = Pattern.compile("播放中\\s+(\\d+):(\\d+) /");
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
    public void aTrialLectureReportsItsPlayingTimeAndTheNextOpeningResumesThere() {
        AppTestSupport.newUserLogin(d, "13800000401");

        d.perform("tap:提分技巧");
        d.perform("tap:一级建造师《工程经济》精讲班");
        if (d.topDialog() != null) d.pressBack(); // the coupon offer
        d.perform("tap:id/rtv_st1");               // 试听: the courses of the goods
        assertEquals(GoodListActivity.class, d.top().getClass());
        d.perform("tap:第1讲 资金时间价值的概念与计算");
        assertEquals(SpeedPlayActivity.class, d.top().getClass());
        assertShows(d, "1.1 资金时间价值的概念");   // the directory (getCourseVideo); its trial lecture starts

        // Moves the main looper's clock forward 30 s so that playback advances.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        d.settle();
        int watched = playingSeconds();
        // Allows 2 s over the 30 for ticks that run during settle.
        assertTrue("played 30 s, shows " + watched, watched >= 30 && watched <= 32);

        d.pressBack();                              // onPause reports the time (setCourseListen)
        d.settle();
        assertEquals(GoodListActivity.class, d.top().getClass());
        d.perform("tap:第1讲 资金时间价值的概念与计算");
        int resumed = playingSeconds();
        // The resumed position may not be earlier than the reported one, and may be at most 2 s
        // later.
        assertTrue("resumes at " + watched + " s, shows " + resumed, resumed >= watched && resumed <= watched + 2);
    }

    /** The position the player shows, in seconds. */
    private int playingSeconds() {
        for (String t : d.texts()) {
            Matcher m = PLAYING.matcher(t);
            // Minutes × 60 + seconds, so "01:05" gives 65.
            if (m.find()) return Integer.parseInt(m.group(1)) * 60 + Integer.parseInt(m.group(2));
        }
        // Fails with the top activity and all its texts when no text matches.
        throw new AssertionError("no playing video on " + d.top() + ": " + d.texts());
    }
}
