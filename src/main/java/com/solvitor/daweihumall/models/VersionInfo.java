package com.solvitor.daweihumall.models;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Version descriptor. The constructor fills in defaults so that an instance whose fields are never
 * set still has non-null strings. Serializable, as WithdrawalFit holds two of them.
 */
public final class VersionInfo implements Serializable {
    /**
     * Only the setters for the three strings check their argument with Intrinsics.checkNotNullParameter; the boolean and int
     * setters take any value.
     */
    private String downloadUrl;
    private boolean forcedUpdate;
    private String updateContent;
    private int versionCode;
    private String versionName;

    public final String getDownloadUrl() {
        return this.downloadUrl;
    }

    public final void setDownloadUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.downloadUrl = str;
    }

    public final boolean getForcedUpdate() {
        return this.forcedUpdate;
    }

    public final void setForcedUpdate(boolean z) {
        this.forcedUpdate = z;
    }

    public final String getUpdateContent() {
        return this.updateContent;
    }

    public final void setUpdateContent(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.updateContent = str;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    public final void setVersionCode(int i) {
        this.versionCode = i;
    }

    public final String getVersionName() {
        return this.versionName;
    }

    public final void setVersionName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.versionName = str;
    }

    public VersionInfo() {
        // Defaults pair versionName "1.06" with versionCode 6; change both together.
        this.versionName = "1.06";
        this.versionCode = 6;
        this.downloadUrl = "";
        this.updateContent = "";
    }
}
