/*
 * Holds process-wide app settings in static fields: server-time sync, device identifiers, channel
 * id, web page URLs, hosts and logging options. Server time is derived from a single offset
 * recorded in setSyncTime and applied to the local clock on each read. Version name and device ids
 * are fetched lazily and cached once non-null. The channel id is persisted through Prefs and
 * written only once. Page URLs share one map keyed by page name. Setters store values as given,
 * with no validation.
 */
package com.brinofen.imclass.data.config;

import com.brinofen.imclass.data.util.Prefs;
import com.brinofen.imclass.data.util.UrlUtil;
import com.brinevik.app.AppContext;
import com.brinevik.app.util.DeviceUtils;

import java.util.HashMap;

public class AppConfig {
    private static String channelId;
    private static String versionName;
    private static String imeiOrAndroidId;
    private static String androidIdOrImei;
    private static String timeZone = "GMT-8:00";
    /**
     * syncTime is the server timestamp last received; syncOffset is local time minus that
     * timestamp at the moment it was set.
     */
    private static long syncTime, syncOffset;
    private static int smallSizeLimit = 100000;
    private static int largeSizeLimit = 819200;
    private static int refreshIntervalMillis = 300000;
    /**
     * 21600000 ms is six hours, the window in which a sync counts as fresh.
     */
    private static long cacheDurationMillis = 21600000;
    private static String firstSetting;
    private static String secondSetting;
    private static String thirdSetting;
    private static String fourthSetting;
    private static HashMap<String, String> pages = new HashMap<>();
    private static String apiHost, imHost, uploadHost, cdnHost;
    private static boolean debugEnabled;
    private static int logLevel;
    private static long reportInterval;

    public static void setFirstSetting(String firstSetting) {
        AppConfig.firstSetting = firstSetting;
    }

    public static void setSecondSetting(String secondSetting) {
        AppConfig.secondSetting = secondSetting;
    }

    public static void setThirdSetting(String thirdSetting) {
        AppConfig.thirdSetting = thirdSetting;
    }

    public static void setFourthSetting(String fourthSetting) {
        AppConfig.fourthSetting = fourthSetting;
    }

    public static boolean isSyncFresh() {
        // Zero means no sync has happened yet. Otherwise the local clock is compared with the
        // server stamp; synced at 900 with a current local time of 1000 gives 100 elapsed, which
        // is fresh.
        return syncTime != 0 && System.currentTimeMillis() - syncTime < cacheDurationMillis;
    }

    public static long getSyncTime() {
        return syncTime;
    }

    public static void setSyncTime(long syncTime) {
        AppConfig.syncTime = syncTime;
        // Example: local 1000 and server 900 give an offset of 100, so a later local 1500 reads as
        // server 1400 in getServerTime.
        AppConfig.syncOffset = System.currentTimeMillis() - syncTime;
    }

    public static long getSyncOffset() {
        return syncOffset;
    }

    /**
     * The boot config counts as loaded while the server time it brought is fresh.
     */
    public static boolean isBootConfigLoaded() {
        return isSyncFresh();
    }

    public static long currentTimeMillis() {
        return getServerTime();
    }

    public static long getServerTime() {
        // Before any setSyncTime the offset is 0, so this returns plain local time.
        return System.currentTimeMillis() - syncOffset;
    }

    public static String getVersionName() {
        // The lookup is retried on every call for as long as it yields null.
        if (versionName == null) {
            versionName = AppContext.getVersionName();
        }
        return versionName;
    }

    public static String getImeiOrAndroidId() {
        // Prefers the IMEI and falls back to the Android ID when the IMEI is null or empty.
        // Whatever non-null value results is cached, even an empty one.
        if (imeiOrAndroidId == null) {
            imeiOrAndroidId = DeviceUtils.getImei();
            if (imeiOrAndroidId == null || imeiOrAndroidId.length() == 0)
                imeiOrAndroidId = DeviceUtils.getAndroidId();
        }
        return imeiOrAndroidId;
    }

    public static String getAndroidIdOrImei() {
        // Same caching as above, with the preference reversed: Android ID first, IMEI as the
        // fallback.
        if (androidIdOrImei == null) {
            androidIdOrImei = DeviceUtils.getAndroidId();
            if (androidIdOrImei == null || androidIdOrImei.length() == 0)
                androidIdOrImei = DeviceUtils.getImei();
        }
        return androidIdOrImei;
    }

    public static void setLiveAgreementUrl(String liveAgreementUrl) {
        // Each URL setter writes under a fixed key in the shared pages map, replacing any earlier
        // value for that page.
        pages.put("live_agreement", liveAgreementUrl);
    }

    public static void setCommunityUrl(String communityUrl) {
        pages.put("community", communityUrl);
    }

    public static void setTaskUrl(String taskUrl) {
        pages.put("task", taskUrl);
    }

    public static void setHelpUrl(String helpUrl) {
        pages.put("help", helpUrl);
    }

    public static void setAboutUsUrl(String aboutUsUrl) {
        // The About Us URL is stored with an appVersion query parameter appended, using the lazily
        // cached version name.
        pages.put("aboutUs", UrlUtil.appendQueryParam(aboutUsUrl, "appVersion", getVersionName()));
    }

    public static String getChannelId() {
        if (channelId == null){
            // The in-memory copy is filled from Prefs on first non-null read and not reloaded
            // afterwards.
            channelId = Prefs.getString("channel_id");
        }
        return channelId;
    }

    public static void setChannelId(String channelId) {
        // First write wins: a stored channel id is never replaced. The in-memory channelId field
        // is left untouched, so a value already cached by getChannelId stays as it was.
        if (Prefs.getString("channel_id") == null){
            Prefs.putString("channel_id",channelId);
        }
    }

    public static void setApiHost(String apiHost) {
        AppConfig.apiHost = apiHost;
    }

    public static void setImHost(String imHost) {
        AppConfig.imHost = imHost;
    }

    public static void setDebugEnabled(boolean debugEnabled) {
        AppConfig.debugEnabled = debugEnabled;
    }

    public static void setUploadHost(String uploadHost) {
        AppConfig.uploadHost = uploadHost;
    }

    public static void setShareUrl(String shareUrl) {
        pages.put("share", shareUrl);
    }

    public static void setCdnHost(String cdnHost) {
        AppConfig.cdnHost = cdnHost;
    }

    public static void setLogLevel(int logLevel) {
        AppConfig.logLevel = logLevel;
    }

    public static void setReportInterval(long reportInterval) {
        AppConfig.reportInterval = reportInterval;
    }
}
