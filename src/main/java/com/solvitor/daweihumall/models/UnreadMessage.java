package com.solvitor.daweihumall.models;

import kotlin.jvm.internal.Intrinsics;

public final class UnreadMessage {
    private String message;

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    /**
     * The argument is checked with Intrinsics.checkNotNullParameter first; the empty-string assignment is overwritten
     * straight away, so message ends up equal to the argument.
     */
    public UnreadMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = "";
        this.message = message;
    }
}
