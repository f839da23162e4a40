/*
 * Returns device identifiers: a telephony device id with a stored time-based fallback, and the
 * Settings.Secure Android id. The fallback is kept through PrefsUtils in the app_settings file, so
 * later calls return the same value.
 */
package com.brinevik.app.util;

import com.brinevik.app.AppContext;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

public class DeviceUtils {
    public static DisplayMetrics metrics = null;
    public static int density = 0;
    public static String getImei() {
        String imei = null;
        try {
            TelephonyManager telManager = (TelephonyManager) AppContext.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
            imei = telManager.getDeviceId();
        } catch (Exception e) {
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
        }

        // Fall back to a stored pseudo id generated from the current time
        if (TextUtils.isEmpty(imei)) {
            // The stored value is read twice here. A new one is made only when nothing was saved,
            // and it then stays fixed for all later calls.
            if (!TextUtils.isEmpty(loadAutoImei())) {
                imei = loadAutoImei();
            } else {
                imei = System.currentTimeMillis() + "";
                saveAutoImei(imei);
            }
        }

        return imei;
    }
    private static void saveAutoImei(String autoImei) {
        PrefsUtils.putString("app_settings", "auto_imei", autoImei);
    }
    private static String loadAutoImei() {
        return PrefsUtils.getString("app_settings", "auto_imei");
    }

    public static String getAndroidId(){
        String androidId = "";
        try {
            // String concatenation turns a null lookup result into the text "null". Only an
            // exception leaves the initial empty value.
            androidId = Settings.Secure.getString(AppContext.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID) + "";
        } catch (Exception e) {
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
        }
        return androidId;
    }
}
