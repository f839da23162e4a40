/*
 * Reads and writes strings in one private SharedPreferences file named by PREF_NAME. init must be
 * called first with any Context, and each call then looks the preferences up by name from the
 * stored application context.
 */
package com.brinofen.imclass.data.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {
    private static String PREF_NAME = "app_pref";

    private static Context appContext;

    public static void init(Context context){
        // Keeping the application context rather than the given one stops this static field from
        // holding on to an Activity.
        appContext = context.getApplicationContext();
    }

    public static boolean putString(String key, String value) {
        SharedPreferences pref = appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        // commit writes synchronously and returns whether the write succeeded, which is passed
        // back to the caller.
        return editor.commit();
    }

    public static String getString(String key) {
        // A key with no stored value yields null.
        return getString(key, null);
    }

    public static String getString(String key, String defaultValue) {
        SharedPreferences pref = appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return pref.getString(key, defaultValue);
    }


}
