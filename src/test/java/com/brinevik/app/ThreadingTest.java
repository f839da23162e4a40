/*
 * Checks the app's threading helpers under Robolectric. A task given to the background pool must
 * run off the main looper, and its post back to the main thread must wait until the main looper is
 * idled. A delayed main-thread callback must fire only after its full delay on the looper's clock,
 * and a callback cancelled by its token must never fire.
 */
package com.brinevik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.brinevik.app.thread.ThreadPools;
import com.brinevik.app.util.MainThread;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThreadingTest {

    @Test
    public void backgroundPoolRunsOffTheMainThreadAndPostsBack() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        AtomicInteger onMain = new AtomicInteger();
        ThreadPools.executeBackground(() -> {
            // A failing assert here throws on the pool thread, which skips the countDown; the
            // await below then times out and fails the test.
            assertTrue(Looper.myLooper() != Looper.getMainLooper());
            MainThread.runOnMainThread(() -> onMain.incrementAndGet());
            ran.countDown();
        });
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // The main looper runs queued work only when it is idled, so the posted increment has not
        // run yet.
        assertEquals(0, onMain.get());
        ShadowLooper.idleMainLooper();
        assertEquals(1, onMain.get());
    }

    @Test
    public void delayedCallbacksRunAfterTheirDelayUnlessCancelled() {
        AtomicInteger runs = new AtomicInteger();
        Object kept = new Object(), cancelled = new Object();
        MainThread.postDelayed(runs::incrementAndGet, kept, 1000);
        MainThread.postDelayed(runs::incrementAndGet, cancelled, 1000);
        MainThread.cancelCallbacks(cancelled);
        // 999 ms is one short of the 1000 ms delay, so neither callback is due yet.
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
        assertEquals(0, runs.get());
        // The last millisecond makes the kept callback due. The cancelled one was removed, so the
        // count is 1, not 2.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(1, runs.get());
    }
}
