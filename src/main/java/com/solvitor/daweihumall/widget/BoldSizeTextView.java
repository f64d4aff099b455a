/*
 * TextView that switches weight and size with its selected state. After each draw it applies bold
 * and SelectedSize when selected, or sans-serif and NoSelectedSize otherwise. Both sizes can be
 * overridden by the BoldSizeTextView styleable attributes read in the constructor.
 */
package com.solvitor.daweihumall.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.solvitor.daweihumall.R;

/**
 * 加粗被选中的TextView
 */

public final class BoldSizeTextView extends AppCompatTextView {

    /**
     * setTextSize uses these values as raw pixels, so the defaults are 18 and 16 pixels, not sp.
     */
    private float SelectedSize = 18.0f;
    private float NoSelectedSize = 16.0f;

    public BoldSizeTextView(
        Context context,
        AttributeSet attrs
    ) {
        this(context, attrs, 0);
    }

    public BoldSizeTextView(
        Context context,
        AttributeSet attrs,
        int i
    ) {
        super(context, attrs, i);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.BoldSizeTextView
            );

            // Indexes 1 and 0 are positions in the styleable array, and getDimension converts the
            // attribute value to pixels.
            SelectedSize =
                    typedArray.getDimension(1, SelectedSize);

            NoSelectedSize =
                    typedArray.getDimension(0, NoSelectedSize);
        }
    }

    public BoldSizeTextView(Context context) {
        this(context, null);
    }


    public final void initStyle() {

        float textSize;

        if (isSelected()) {
            setTypeface(Typeface.DEFAULT_BOLD);

            textSize = SelectedSize;
        } else {
            setTypeface(Typeface.SANS_SERIF);

            textSize = NoSelectedSize;
        }

        // This runs after super.onDraw, so a new selected state shows in a later frame;
        // setTypeface and setTextSize request a redraw only when the value changes.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textSize
        );
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        initStyle();
    }
}
