/*
 * Linear layout manager with the same two changes as the grid variant. setScrollEnabled(false)
 * makes canScrollVertically report false, and an IndexOutOfBoundsException thrown while laying out
 * children is printed instead of being allowed to crash. All three constructors start with
 * scrolling enabled.
 */
package com.solvitor.daweihumall.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class DetectedLinearLayoutManager extends LinearLayoutManager {
    /**
     * Only vertical scrolling reads this flag; canScrollHorizontally keeps the superclass result.
     */
    private boolean isScrollEnabled;

    public DetectedLinearLayoutManager(Context context) {
        super(context);
        this.isScrollEnabled = true;
    }

    public DetectedLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.isScrollEnabled = true;
    }

    public DetectedLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.isScrollEnabled = true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // A caught exception leaves that pass unfinished, with children laid out only up to
            // the point of failure.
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
     * Not applied until RecyclerView next calls canScrollVertically.
     */
    public final void setScrollEnabled(boolean isScrollEnabled) {
        this.isScrollEnabled = isScrollEnabled;
    }
}
