/*
 * A ViewPager that tells an optional callback when a finger goes down or up, then handles the
 * touch as a normal ViewPager. isActionDown(block) and setActionDown both replace the same
 * callback, so the last call wins.
 */
package com.solvitor.daweihumall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyViewPager2 extends ViewPager {
    /**
     * Null until set; dispatchTouchEvent checks for null before each call.
     */
    private Function1<? super Boolean, Unit> isActionDown;

    public MyViewPager2(@NotNull Context context) {
        super(context);
    }
    @Override
    public boolean dispatchTouchEvent(@NotNull MotionEvent ev) {
        int action = ev.getAction();
        // Only ACTION_DOWN and ACTION_UP trigger the callback; other actions, such as cancel or
        // move, only pass through.
        switch (action){
            case MotionEvent.ACTION_DOWN:
                if (isActionDown != null){
                    isActionDown.invoke(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isActionDown != null){
                    isActionDown.invoke(false);
                }
                break;
        }
        // Runs after the callback on every event, so paging still works.
        return super.dispatchTouchEvent(ev);
    }

    public MyViewPager2(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void isActionDown(@NotNull Function1<? super Boolean, Unit> block) {
        this.isActionDown = block;
    }

    public Function1<Boolean, Unit> isActionDown() {
        // Unchecked cast from the wildcard type to Function1<Boolean, Unit>.
        return (Function1<Boolean, Unit>) isActionDown;
    }

    public void setActionDown(Function1<? super Boolean, Unit> isActionDown) {
        this.isActionDown = isActionDown;
    }
}
