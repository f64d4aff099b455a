package com.solvitor.daweihumall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.solvitor.daweihumall.utils.StatusBarUtils;

/**
 * Placeholder as tall as the system status bar, put at the top of layouts whose activity draws
 * under a transparent status bar (StatusBarUtils.setTranslucent), so the content starts below it.
 */
public class StatusBarView extends View {

    public StatusBarView(Context context) {
        this(context, null);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width follows the parent spec as for any view.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // The height ignores the spec and layout_height: it is always the status bar height, or 0
        // when that cannot be found.
        setMeasuredDimension(width, StatusBarUtils.getStatusBarHeight(getContext()));
    }
}
