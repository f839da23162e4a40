/*
 * Holds the process-wide Application and a cached version name, and keeps a weak list of live
 * activities in push order. setApplication must run before any getter, because getContext and
 * getVersionName use the stored Application directly. pushActivity and removeActivity are meant to
 * be paired for each activity. For classes that have an ActivityBucket they also keep a per-class
 * count, and a push past a positive limit finishes the oldest instance of that class.
 */
package com.brinevik.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.brinevik.app.util.WeakActivityRef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class AppContext {
    private static Application application;
    private static String versionName;

    /**
     * Weak references let listed activities be collected; removal with a fresh wrapper works
     * because WeakActivityRef compares referents.
     */
    private static final List<WeakActivityRef<Activity>> activities = new LinkedList();
    private static HashMap<Class, ActivityBucket> activityBuckets = new HashMap<>();
    // Tracks the live instances of one activity class; once limit is reached the oldest one is finished
    private static class ActivityBucket {
        final List<WeakActivityRef<Activity>> activities = new ArrayList<>();
        int limit;
        int size;
    }

    public static void setApplication(Application _application){
        application = _application;
    }
    public static Application getApplication(){
        return application;
    }

    public static Context getContext(){
        return application.getApplicationContext();
    }
    /**
     * Only a successful lookup is cached. On NameNotFoundException the fixed fallback text is
     * returned, and the lookup is tried again on the next call.
     */
    public static String getVersionName(){
        if(versionName != null){
            return versionName;
        }
        String ret = "获取版本号失败";
        try {
            PackageManager pm = application.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(application.getPackageName(), 0);
            versionName = pi.versionName;
            ret = versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return ret;
    }

    public static void pushActivity(Activity activity) {
        if (activity != null) {
            WeakActivityRef activityRef = new WeakActivityRef(activity);
            ActivityBucket bucket = activityBuckets.get(activity.getClass());
            if (bucket != null) {
                // A limit of 0 or less turns trimming off. With limit 2 and size 2, a third push
                // drops the first entry. If that activity is still alive it is finished, and size
                // falls only when removeActivity runs for it; otherwise size is lowered here.
                if (bucket.limit > 0 && bucket.limit == bucket.size) {
                    WeakActivityRef oldest = bucket.activities.remove(0);
                    if (oldest.get() != null) {
                        ((Activity)oldest.get()).finish();
                    } else {
                        --bucket.size;
                        activities.remove(oldest);
                    }
                }
                bucket.activities.add(activityRef);
                ++bucket.size;
            }
            activities.add(activityRef);
        }

    }
    public static void removeActivity(Activity activity) {
        if (activity != null) {
            WeakActivityRef activityRef = new WeakActivityRef(activity);
            activities.remove(activityRef);
            ActivityBucket bucket = activityBuckets.get(activity.getClass());
            if (bucket != null) {
                bucket.activities.remove(activityRef);
                --bucket.size;
            }
        }

    }
}
