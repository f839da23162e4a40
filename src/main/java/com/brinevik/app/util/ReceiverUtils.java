/*
 * Registers a BroadcastReceiver on the main thread and reports whether the registration step
 * raised an exception.
 */
package com.brinevik.app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public class ReceiverUtils {
    /**
     * Off the main thread the registration is only posted, so true means the post succeeded; a
     * later failure inside run is not caught here.
     */
    public static boolean registerReceiverSafely(final Context context, final BroadcastReceiver receiver, final IntentFilter filter) {
        boolean isSuccess = true;
        try {
            // Registration always happens on the main thread
            MainThread.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    context.registerReceiver(receiver, filter);
                }
            });
        }catch(Exception e){
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
            isSuccess = false;
        }
        return isSuccess;
    }
}
