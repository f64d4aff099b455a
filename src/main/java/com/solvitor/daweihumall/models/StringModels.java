package com.solvitor.daweihumall.models;

import kotlin.jvm.internal.Intrinsics;

/**
 * Single-text wrapper whose content starts empty and whose setter checks its argument with Intrinsics.checkNotNullParameter.
 */
public final class StringModels {
    private String content = "";

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.content = str;
    }
}
