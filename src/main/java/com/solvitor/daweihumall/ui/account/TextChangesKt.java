/*
 * Builds a text-change Observable for an EditText through RxBinding, after null checks that name
 * the offending variable and parameter.
 */
package com.solvitor.daweihumall.ui.account;

import android.widget.EditText;

import com.jakewharton.rxbinding3.InitialValueObservable;
import com.jakewharton.rxbinding3.widget.RxTextView;

public final class TextChangesKt {
    public static final InitialValueObservable<CharSequence> textChanges(EditText view, String varName$iv, EditText receiver$iv, String paramName$iv, EditText source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, varName$iv);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(receiver$iv, paramName$iv);
        // Only source is observed; view and receiver are only null-checked, so callers pass the
        // same EditText to all three.
        InitialValueObservable<CharSequence> textChangeSource = RxTextView.textChanges(source);
        return textChangeSource;
    }
}
