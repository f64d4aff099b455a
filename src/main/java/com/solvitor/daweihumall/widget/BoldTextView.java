/*
 * TextView that draws bold while selected and sans-serif otherwise, setting the typeface again
 * after each draw so it follows the current selected state.
 */
package com.solvitor.daweihumall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class BoldTextView extends AppCompatTextView {
    public BoldTextView(
        Context context,
        AttributeSet attrs
    ) {
        this(context, attrs, 0);
    }

    public BoldTextView(
        Context context,
        AttributeSet attrs,
        int i
    ) {
        super(context, attrs, i);
    }

    public BoldTextView(Context context) {
        this(context, null);
    }

    /**
     * Since onDraw calls this after drawing, the typeface set here shows on the next draw.
     */
    public final void initStyle() {
        if (isSelected()) {
            setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            setTypeface(Typeface.SANS_SERIF);
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        initStyle();
    }
}
