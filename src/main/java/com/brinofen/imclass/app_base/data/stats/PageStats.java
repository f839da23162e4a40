/*
 * Static hooks for activity and page resume and pause events. Each body is empty, so calls from
 * the base classes have no effect.
 */
package com.brinofen.imclass.app_base.data.stats;

import android.content.Context;

public class PageStats {

    public static void onActivityResume(Context context) {
    }

    public static void onActivityPause(Context context) {

    }

    public static void onFragmentResume(String pageName) {
    }

    public static void onFragmentPause(String pageName) {
    }


}
