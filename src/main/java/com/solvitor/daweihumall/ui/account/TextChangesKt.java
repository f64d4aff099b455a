package com.solvitor.daweihumall.ui.account;

import android.widget.EditText;

import bindings.TextChangeSource;

public final class TextChangesKt {
    /**
     * Both checks run before the source is built; the name strings are only used to label the
     * failure when a view is null.
     */
    public static final TextChangeSource textChanges(EditText view, String varName$iv, EditText receiver$iv, String paramName$iv, EditText source) {
        androidx.camera.core.e_2.e(view, varName$iv);
        androidx.camera.core.e_2.g(receiver$iv, paramName$iv);
        TextChangeSource textChangeSource = new TextChangeSource(source);
        return textChangeSource;
    }
}
