/*
 * Holds the six fields that describe the newest version. The fields are private, so the mapper
 * reaches them only through the accessors below. Renaming or removing an accessor therefore breaks
 * the mapper. Every field keeps its default, null or 0, until JSON or a caller sets it.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class LastVersionInfoBean {
    /**
     * Stays 0 when the key is absent or its value is not numeric.
     */
    @JsonField
    private int updateType;
    @JsonField
    private String updateTitle;
    @JsonField
    private String lastVersion;
    @JsonField
    private String downloadUrl;
    @JsonField
    private String versionDesc;
    /**
     * Kept as text exactly as it is given, not parsed as a number.
     */
    @JsonField
    private String updSize;

    public LastVersionInfoBean() {
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public String getLastVersion() {
        return lastVersion;
    }

    public void setLastVersion(String lastVersion) {
        this.lastVersion = lastVersion;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    public String getUpdSize() {
        return updSize;
    }

    public void setUpdSize(String updSize) {
        this.updSize = updSize;
    }
}
