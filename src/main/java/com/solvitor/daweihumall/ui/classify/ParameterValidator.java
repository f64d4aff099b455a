package com.solvitor.daweihumall.ui.classify;

import android.graphics.Rect;
import android.view.View;

import androidx.camera.core.e_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Runs the null checks for an item-decoration style offsets call. Each value is reported under the
 * name given after it, so the order of the pairs matters.
 */
public final class ParameterValidator {
    // Checks each argument against null, reporting it under the name passed after it.
    public static void checkParameters(Rect rect, String str, View view, String str2, RecyclerView recyclerView, String str3, RecyclerView.State holder, String str4) {
        e_2.f(rect, str);
        e_2.f(view, str2);
        e_2.f(recyclerView, str3);
        e_2.f(holder, str4);
    }
}
