/*
 * Small checks about the running component: whether a Context or Activity can still be used,
 * whether the caller is on the main looper, and which process this is, found by matching the
 * current pid against the ActivityManager's list of running processes.
 */
package com.brinevik.app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.os.Process;

import java.util.Iterator;
import java.util.List;

public class ActivityUtils {
    /**
     * Any non-null Context that is not an Activity, such as the application context, counts as
     * alive.
     */
    public static boolean isContextAlive(Context context) {
        if (context == null) {
            return false;
        }

        if (context instanceof Activity) {
            return isActivityAlive((Activity)context);
        }

        return true;
    }

    public static boolean isActivityAlive(Activity activity) {
        boolean alive = false;
        try {
            if (activity != null && !activity.isFinishing()) {
                // isDestroyed exists only from API 17, so older devices rely on isFinishing alone.
                // Any exception yields false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                    return alive;
                }

                alive = true;
            }
        } catch (Exception e) {
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
        }

        return alive;
    }
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean isMainProcess(Context context) {
        String processName = getProcessName(context);
        // Secondary processes carry a colon-separated suffix in their name, so a name without one
        // is taken as the main process. An unknown name gives false.
        return processName != null && !processName.contains(":");
    }

    public static String getProcessName(Context context) {
        int pid = Process.myPid();
        ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List list = activityManager.getRunningAppProcesses();
        if (list != null) {
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo appProcess = (ActivityManager.RunningAppProcessInfo) iterator.next();
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        }

        return null;
    }
}
