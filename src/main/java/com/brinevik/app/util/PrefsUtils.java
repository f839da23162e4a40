/*
 * Reads and writes single string values in named SharedPreferences files of the Application held
 * by AppContext, opening each file with the mode from getPrefsMode. getString returns null for a
 * missing key or any failure. putString lets exceptions propagate and commits asynchronously with
 * apply.
 */
package com.brinevik.app.util;

import com.brinevik.app.AppContext;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

@SuppressWarnings("deprecation")
public class PrefsUtils {
    private static int prefsMode = 3;

    // Uses multi-process mode (4) on API levels above 8
    public static int getPrefsMode() {
        prefsMode = Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO?Context.MODE_MULTI_PROCESS:prefsMode;
        return prefsMode;
    }

    public static String getString(String fileName, String key) {
        try {
            return AppContext.getApplication().getSharedPreferences(fileName, getPrefsMode()).getString(key, null);
        } catch (Exception e) {
            return null;
        }
    }

    public static void putString(String fileName, String key, String val) {
        SharedPreferences.Editor editor = AppContext.getApplication().getSharedPreferences(fileName, getPrefsMode()).edit();
        editor.putString(key, val);
        editor.apply();
    }
}
