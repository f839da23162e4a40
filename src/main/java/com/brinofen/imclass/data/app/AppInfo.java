package com.brinofen.imclass.data.app;

import com.brinofen.imclass.data.config.AppConfig;

/**
 * What every request carries about the app and the device; AppConfig holds it.
 */
public class AppInfo {
    public static String getImei() {
        return AppConfig.getImeiOrAndroidId();
    }

    public static String getChannel() {
        return AppConfig.getChannelId();
    }

    public static String getRequestIdSeed() {
        return AppConfig.getAndroidIdOrImei();
    }

    /**
     * 0 until the server time is known.
     */
    public static long getServerTimeOffset() {
        return AppConfig.getSyncOffset();
    }

    public static long getServerTime() {
        return AppConfig.getServerTime();
    }
}
