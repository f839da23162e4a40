/*
 * Screen-size helpers. Width comes from the display's standard metrics. Real height is read
 * through reflection and comes back as 0 if that fails.
 */
package com.brinofen.imclass.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class DisplayUtils {
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics reports the size available to apps, which can leave out system decorations.
        wm.getDefaultDisplay().getMetrics(outMetrics);

        return outMetrics.widthPixels;
    }

    public static int getRealScreenHeight(Activity act) {
        Display display = act.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();

        try {
            // getRealMetrics is looked up reflectively; any failure is printed and the method
            // falls through to return 0, so callers must treat 0 as "unknown".
            Class<?> display_class = Class.forName("android.view.Display");
            Method method = display_class.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            return dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }
}
