package com.solvitor.daweihumall.ui.classify;

import android.view.KeyEvent;
import android.view.View;

import com.solvitor.daweihumall.ui.my.order.OrderSearchActivity;
import com.solvitor.daweihumall.ui.search.SearchActivity;

/**
 * The constructor overload fixes kind, which keeps the stored activity and the cast in onKey in
 * step. Activity is an Object only because the three screens share no type here.
 */
public final class ActivityKeyListener implements View.OnKeyListener {
    public final Object activity;
    public final int kind;

    public ActivityKeyListener(ClassifySearchActivity classifySearchActivity) {
        kind = 0;
        activity = classifySearchActivity;
    }

    public ActivityKeyListener(OrderSearchActivity orderSearchActivity) {
        kind = 1;
        activity = orderSearchActivity;
    }

    public ActivityKeyListener(SearchActivity searchActivity) {
        kind = 2;
        activity = searchActivity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // The return value is passed back to the view system as whether the key event was
        // consumed.
        switch (kind) {
            case 0: {
                return ClassifySearchActivity.onEditorKey((ClassifySearchActivity) activity, view, keyCode, event);
            }
            case 1: {
                return OrderSearchActivity.onSearchKey((OrderSearchActivity) activity, view, keyCode, event);
            }
            default:
        }
        // Only kind 2 reaches here through the constructors.
        return SearchActivity.onSearchKey((SearchActivity) activity, view, keyCode, event);
    }
}
