/*
 * Builder-style settings object read by KuggaLogWrite: each setter stores one value and returns
 * the same object so calls can be chained, and the writer reads the fields directly.
 */
package com.brinofen.logger;

import android.content.Context;
import android.util.Log;

/**
 * 日志相关设置
 */

public class KuggaLogConfig {
    /**
     * Any location other than STORAGE_SDCARD, this one included, puts logs under the app's files
     * directory.
     */
    public static final int STORAGE_APP_DATA = 1;
    public static final int STORAGE_SDCARD = 2;

    /**
     * Minimum level written to file; lower levels are dropped, so Log.WARN drops DEBUG and INFO.
     */
    protected int writePriority = Log.VERBOSE;
    protected int storageLocation = STORAGE_SDCARD;
    /**
     * Required: the writer throws if it is null, and uses it for the permission check and the
     * files directory.
     */
    protected Context context;
    protected String flavors = "dev";   //构建变体名，用于日志目录
    protected String versionCode = "1"; //版本号
    protected String versionName = "1.0.0"; //显示的版本号
    /**
     * imei, userId and the version fields appear only in the header of a newly created log file.
     */
    protected String imei = "123456789012345";
    protected String userId = "789456";


    public KuggaLogConfig() {
    }

    public KuggaLogConfig setContext(Context context){
        this.context = context;
        return KuggaLogConfig.this;
    }

    public KuggaLogConfig setStorageLocation(int location){
        this.storageLocation = location;
        return KuggaLogConfig.this;
    }

    public KuggaLogConfig setWritePriority(int priority) {
        this.writePriority = priority;
        return KuggaLogConfig.this;
    }

    public KuggaLogConfig setFlavors(String flavors){
        this.flavors = flavors;
        return KuggaLogConfig.this;
    }

    public KuggaLogConfig setVersionCode(String versionCode){
        this.versionCode = versionCode;
        return KuggaLogConfig.this;
    }

    public KuggaLogConfig setVersionName(String versionName){
        this.versionName = versionName;
        return KuggaLogConfig.this;
    }

    public KuggaLogConfig setImei(String imei){
        this.imei = imei;
        return KuggaLogConfig.this;
    }

    public KuggaLogConfig setUserId(String userId){
        this.userId = userId;
        return KuggaLogConfig.this;
    }

}
