/*
 * A ViewPager that ignores all touch input. Neither method below claims touch events, so swipes
 * never change the page, and pages can only be changed from code.
 */
package com.solvitor.daweihumall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyViewPager extends ViewPager {
    @Override
    public boolean onInterceptTouchEvent(@NotNull MotionEvent ev) {
        // Returning false lets touches pass through to child views.
        return false;
    }
    @Override
    public boolean onTouchEvent(@NotNull MotionEvent ev) {
        return false;
    }
    public MyViewPager(@NotNull Context context) {
        super(context);
    }

    public MyViewPager(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

}
