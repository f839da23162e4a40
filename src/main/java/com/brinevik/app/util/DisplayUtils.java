/*
 * Reads the default display's width in pixels through the WindowManager. getScreenWidth returns 0
 * for a null context, while getDefaultDisplay expects a non-null one. The deprecated
 * Display.getMetrics call is why warnings are suppressed.
 */
package com.brinevik.app.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

@SuppressWarnings("deprecation")
public class DisplayUtils {
    public static int getScreenWidth(Context c) {
        if (c == null) {
            return 0;
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            getDefaultDisplay(c).getMetrics(metrics);
            return metrics.widthPixels;
        }
    }

    public static Display getDefaultDisplay(Context c) {
        return ((WindowManager)c.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

}
