/*
 * Checks that SpeechUtils, given a sound address whose loading fails on the shadowed media player,
 * finishes its playback task on its static thread pool and leaves its player not playing.
 */
package com.renvenia.yitiku.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.concurrent.ThreadPoolExecutor;

/** The question audio player (its only caller, CommonAnswerActivity4, is a screen no class starts). */
@RunWith(RobolectricTestRunner.class)
public class SpeechUtilsTest {

    /** A sound whose address cannot be loaded is not started on the unprepared player. */
    @Test
    public void aSoundThatCannotBeLoadedIsNotStarted() throws Exception {
        Uri sound = Uri.parse("https://app.examprep.example/audio/1.mp3");
        // Registers the IOException for a data source built from the same application and URI, so
        // setting that source on the shadow player throws.
        ShadowMediaPlayer.addException(DataSource.toDataSource(RuntimeEnvironment.getApplication(), sound),
                new IOException("cannot be loaded"));
        SpeechUtils speech = SpeechUtils.getInstance();
        // The private static pool is read by reflection only to count finished tasks.
        ThreadPoolExecutor pool = ReflectionHelpers.getStaticField(SpeechUtils.class, "threadPoolExecutor");
        // This baseline keeps earlier tasks out of the count.
        long done = pool.getCompletedTaskCount();
        speech.startMedia(sound.toString(), player -> { });
        // Polls every 10 ms, up to 500 times (about 5 seconds), until one more task has completed.
        for (int i = 0; i < 500 && pool.getCompletedTaskCount() == done; i++) Thread.sleep(10);
        assertEquals("the pool ran the playback", done + 1, pool.getCompletedTaskCount());
        assertFalse("the player was started", speech.getMediaPlayer().isPlaying());
    }
}
