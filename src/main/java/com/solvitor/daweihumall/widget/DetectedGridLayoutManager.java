/*
 * Grid layout manager whose vertical scrolling can be switched off through setScrollEnabled. It
 * also catches IndexOutOfBoundsException during child layout and prints the stack trace instead of
 * crashing. Every constructor starts with scrolling enabled.
 */
package com.solvitor.daweihumall.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class DetectedGridLayoutManager extends GridLayoutManager {
    /**
     * When false, canScrollVertically reports false; horizontal scrolling is not affected.
     */
    private boolean isScrollEnabled;

    public DetectedGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        this.isScrollEnabled = true;
    }

    public DetectedGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        super(context, attrs, defStyleAttr, defStyleRes);
        this.isScrollEnabled = true;
    }


    public DetectedGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
        this.isScrollEnabled = true;
    }


    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // If this throws IndexOutOfBoundsException, the exception is logged and that layout
            // pass ends early, keeping whatever children were laid out by then.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean canScrollVertically() {
        if (this.isScrollEnabled) {
            return super.canScrollVertically();
        }
        return false;
    }

    /**
     * Takes effect the next time RecyclerView asks canScrollVertically; no relayout is requested.
     */
    public final void setScrollEnabled(boolean isScrollEnabled) {
        this.isScrollEnabled = isScrollEnabled;
    }
}
