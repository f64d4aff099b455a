package com.solvitor.daweihumall.ui.classify;

import android.graphics.Rect;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Runs the null checks for an item-decoration style offsets call. Each value is reported under the
 * name given after it, so the order of the pairs matters.
 */
public final class ParameterValidator {
    // Checks each argument against null, reporting it under the name passed after it.
    public static void checkParameters(Rect rect, String str, View view, String str2, RecyclerView recyclerView, String str3, RecyclerView.State holder, String str4) {
        Intrinsics.checkNotNullParameter(rect, str);
        Intrinsics.checkNotNullParameter(view, str2);
        Intrinsics.checkNotNullParameter(recyclerView, str3);
        Intrinsics.checkNotNullParameter(holder, str4);
    }
}
