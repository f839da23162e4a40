/*
 * Wraps android.util.Log behind a global on/off switch and keeps named wall-clock timers in a
 * shared map. startTimer records a start time, logElapsed logs the interval and restarts it, and
 * stopTimer logs the interval and discards the timer. All three do nothing and return -1 while
 * logging is disabled.
 */
package com.brinevik.app.log;

import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;

public class Logger {
    private static boolean enabled = false;
    private static final HashMap<String, Long> timestamps = new HashMap();

    public static void setEnabled(boolean isEnabled){
        enabled = isEnabled;
    }

    public static void logInfo(String tag, String msg){
        if(enabled) {
            if (TextUtils.isEmpty(msg))
                Log.i(tag, "NULL");
            else
                Log.i(tag, msg);
        }
    }
    public static void logDebug(String tag, String msg){
        if(enabled) {
            // Empty or null messages are replaced by a placeholder. A message longer than 1024
            // chars is logged as two entries: 3000 chars gives the first 1024, then the remaining
            // 1976 in one more call.
            if (TextUtils.isEmpty(msg))
                Log.d(tag, "msg is NULL");
            else if(msg.length() > 1024){
                String sub = msg.substring(0, 1024);
                Log.d(tag, sub);
                sub = msg.substring(1024);
                Log.d(tag, sub);
            } else
                Log.d(tag, msg);
        }
    }
    public static void logError(String tag, String msg){
        if(enabled) {
            if (TextUtils.isEmpty(msg))
                Log.e(tag, "NULL");
            else
                Log.e(tag, msg);
        }
    }

    public static long startTimer(String tag) {
        long now = -1;
        if(enabled) {
            now = System.currentTimeMillis();
            timestamps.put(tag, now);
        }

        return now;
    }
    public static long logElapsed(String actionTag, String splitTag) {
        if(enabled) {
            Long start = timestamps.get(actionTag);
            if (start != null) {
                long elapsed = System.currentTimeMillis() - start;
                Logger.logDebug("TimeCost__" + actionTag + "__" + splitTag, (elapsed + ""));
                // Restarting the clock makes each split measure the time since the previous split:
                // a start at 1000 and splits at 1200 and 1500 log 200 and then 300.
                timestamps.put(actionTag, System.currentTimeMillis());
                return elapsed;
            }
        }
        return -1;
    }
    public static long stopTimer(String tag) {
        if(enabled) {
            Long start = timestamps.get(tag);
            if (start != null) {
                long elapsed = System.currentTimeMillis() - start;
                Logger.logDebug("TimeCost__" + tag, (elapsed + ""));
                timestamps.remove(tag);
                return elapsed;
            }
        }
        return -1;
    }
}
