/*
 * Checks that RxManager instances share event delivery by name. Listeners registered with on in
 * two managers both receive a post from a third, new manager, even one made on another thread.
 * clear on one manager stops only that manager's listeners. The second test checks that clear also
 * disposes subscriptions passed to add.
 */
package com.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.common.base.rx.RxManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxManagerTest {

    @Test
    public void postFromAFreshManagerReachesEveryListenerUntilCleared() {
        RxManager screenA = new RxManager();
        RxManager screenB = new RxManager();
        List<String> got = new ArrayList<>();
        screenA.on("401", (String s) -> got.add("A:" + s));
        screenB.on("401", (String s) -> got.add("B:" + s));
        // This listener is on a different event name, so it must receive nothing; the count of 2
        // below depends on that.
        screenB.on("402", (String s) -> got.add("B402:" + s));

        // As ResponseConverterFactory does: a new manager, posted from a worker thread.
        Thread worker = new Thread(() -> new RxManager().post("401", "401"));
        worker.start();
        // The worker is joined and the main looper idled, so delivery is checked only after queued
        // main-thread work has run.
        join(worker);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, got.size());
        assertTrue(got.contains("A:401") && got.contains("B:401"));

        screenA.clear();
        new RxManager().post("401", "again");
        shadowOf(Looper.getMainLooper()).idle();
        // After screenA.clear, only screenB's listener fires, adding one new entry.
        assertEquals(3, got.size());
        assertEquals("B:again", got.get(2));
    }

    @Test
    public void clearDisposesAddedSubscriptions() {
        RxManager manager = new RxManager();
        Disposable request = Disposables.empty();
        manager.add(request);
        manager.clear();
        assertTrue(request.isDisposed());
    }

    private static void join(Thread t) {
        try {
            t.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
