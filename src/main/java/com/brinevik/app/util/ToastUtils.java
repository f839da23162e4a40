/*
 * Shows toasts through the application context captured when the class is first loaded. The static
 * block reads AppContext.getApplication, so AppContext.setApplication must already have run, and
 * initialized turns true only after that init completes. Messages are dropped when the class is
 * not initialized, the context is null or the text is null. Calls from other threads are posted to
 * the main thread through MainThread.
 */
package com.brinevik.app.util;

import com.brinevik.app.AppContext;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static Context appContext;
    private static boolean initialized;

    static {
        ToastUtils.init(AppContext.getApplication());
        initialized = true;
    }

    public static void init(Application application) {
        appContext = application.getApplicationContext();
    }

    public static Context getContext() {
        return appContext;
    }

    public static void showToast(CharSequence msg, int duration) {
        ToastUtils.showToastInternal(getContext(), msg, duration);
    }

    private static void showToastInternal(final Context context, final CharSequence text, final int duration) {
        if (initialized && ActivityUtils.isContextAlive(context) && text != null) {
            if (ActivityUtils.isMainThread()) {
                Toast.makeText(context, text, duration).show();
            } else {
                MainThread.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, text, duration).show();
                    }
                });
            }
        }

    }
}
