/*
 * Static helpers that act on an activity's window and input: hiding the soft keyboard, switching
 * the system bars between visible and sticky immersive fullscreen, and formatting a duration.
 */
package com.brinofen.imclass.app_base.data.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Locale;

/**
 * Keyboard, system bars and time texts for the screens.
 */
public class AppUtils {

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With nothing focused there is no window token to hand to the input method, so the call
        // is skipped.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void showSystemUi(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    public static void hideSystemUi(Activity activity) {
        // With sticky immersive, a swipe brings the bars back only for a moment before they hide
        // again.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Milliseconds as m:ss, or h:mm:ss from an hour on.
     */
    public static String formatDuration(int millis) {
        int seconds = millis / 1000;
        if (seconds >= 3600) {
            // 3 723 000 ms is 3723 s: 3723 / 3600 = 1, 3723 / 60 % 60 = 2 and 3723 % 60 = 3, so
            // 1:02:03; Locale.US keeps Western digits whatever the device locale.
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        // Integer division drops the milliseconds, so 59 999 ms is 59 s and gives 0:59.
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
