/*
 * Runs or schedules Runnables on the main looper through one lazily created shared Handler.
 * runOnMainThread runs the action at once when already on the main thread and posts it otherwise.
 * Delayed posts are tagged with a token so that cancelCallbacks can drop them.
 */
package com.brinevik.app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public class MainThread {
    private static Handler handler = null;

    public static void runOnMainThread(Runnable action) {
        ensureHandler();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            handler.post(action);
        }
    }

    public static void postDelayed(Runnable action, Object token, long delayMillis) {
        ensureHandler();
        Message msg = Message.obtain(handler, action);
        msg.obj = token;
        // Timing based on uptimeMillis does not advance during deep sleep, so the delay can
        // stretch while the device sleeps.
        handler.postAtTime(action, token, SystemClock.uptimeMillis() + delayMillis);
    }

    public static void cancelCallbacks(Object token) {
        ensureHandler();
        handler.removeCallbacksAndMessages(token);
    }

    private static synchronized void ensureHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

    }
}
