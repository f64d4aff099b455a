/*
 * Handles hardware key events for three search screens; the constructor used fixes kind 0, 1 or 2
 * and the activity that kind acts on.
 */
package com.solvitor.daweihumall.ui.classify;

import android.view.KeyEvent;
import android.view.View;

import com.solvitor.daweihumall.ui.my.order.OrderSearchActivity;
import com.solvitor.daweihumall.ui.search.SearchActivity;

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
        switch (kind) {
            case 0: {
                // Acts only on Enter key-up, so the key-down of the same press is ignored; the
                // trimmed search text goes back to the caller under "keyword" with RESULT_OK
                // before the screen closes.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    ((ClassifySearchActivity) activity).setResult(android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("keyword", ((ClassifySearchActivity) activity).getViewBinding().etSearch.getText().toString().trim()));
                    ((ClassifySearchActivity) activity).finish();
                }
                // Returning false leaves the event unconsumed, so the view still handles it
                // normally.
                return false;
            }
            case 1: {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    // Blank or whitespace-only text is ignored, so switchFragment runs only for a
                    // real query.
                    if (!((OrderSearchActivity) activity).getViewBinding().etSearch.getText().toString().trim().equals("")) {
                        ((OrderSearchActivity) activity).switchFragment();
                    }
                }
                return false;
            }
            default:
        }
        // Kind 2 hands both the event and the choice of consuming it to SearchActivity.
        return ((SearchActivity) activity).onSearchKey(view, keyCode, event);
    }
}
