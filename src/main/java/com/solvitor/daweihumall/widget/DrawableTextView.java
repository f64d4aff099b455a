/*
 * TextView that shows one drawable, sized by attributes, beside its text on any chosen set of
 * sides. The constructor reads the width and height, four side flags and the drawable from the
 * DrawableTextView styleable, and sets the drawable's bounds once. Each onDraw then passes the
 * drawable as the compound drawable for every side whose flag is set. The setters only store
 * values, so changes show on the next draw, and size changes do not alter bounds already set.
 */
package com.solvitor.daweihumall.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.solvitor.daweihumall.R;

public final class DrawableTextView extends AppCompatTextView {

    private int drawableWidth;


    private int drawableHeight;


    private boolean isLeft;

    private boolean isTop;


    private boolean isRight;


    private boolean isBottom;

    private Drawable drawable;

    public int getDrawableWidth() {
        return drawableWidth;
    }

    public void setDrawableWidth(int drawableWidth) {
        this.drawableWidth = drawableWidth;
    }


    public int getDrawableHeight() {
        return drawableHeight;
    }

    public void setDrawableHeight(int drawableHeight) {
        this.drawableHeight = drawableHeight;
    }


    public boolean isLeft() {
        return isLeft;
    }

    public void setLeft(boolean isLeft) {
        this.isLeft = isLeft;
    }


    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean isTop) {
        this.isTop = isTop;
    }


    public boolean isRight() {
        return isRight;
    }

    public void setRight(boolean isRight) {
        this.isRight = isRight;
    }


    public boolean isBottom() {
        return isBottom;
    }

    public void setBottom(boolean isBottom) {
        this.isBottom = isBottom;
    }

    public DrawableTextView(
        Context context,
        AttributeSet attrs,
        int i
    ) {
        super(context, attrs, i);

        // These defaults of 5 px apply when attrs is null or an attribute is missing. The side
        // flags default to false, so no side shows the drawable until one is set.
        drawableWidth = 5;
        drawableHeight = 5;

        if (attrs != null) {
            TypedArray typeArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.DrawableTextView
            );

            // Indexes are positions in the R.styleable.DrawableTextView array: 0 drawable, 1
            // height, 2 width, 3 bottom, 4 left, 5 right and 6 top.
            drawableWidth = typeArray.getDimensionPixelSize(
                2,
                drawableWidth
            );


            drawableHeight = typeArray.getDimensionPixelSize(
                1,
                drawableHeight
            );

            isLeft = typeArray.getBoolean(
                4,
                isLeft
            );

            isTop = typeArray.getBoolean(
                6,
                isTop
            );

            isRight = typeArray.getBoolean(
                5,
                isRight
            );

            isBottom = typeArray.getBoolean(
                3,
                isBottom
            );

            this.drawable = typeArray.getDrawable(
                0
            );

            // Bounds are needed because setCompoundDrawables uses the drawable's own bounds,
            // unlike the WithIntrinsicBounds variant. Example: a width of 40 and a height of 20
            // give bounds 0,0,40,20.
            if (this.drawable != null) {
                this.drawable.setBounds(
                    0,
                    0,
                    getDrawableWidth(),
                    getDrawableHeight()
                );
            }
        }
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableTextView(Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The same drawable instance goes to each enabled side. A drawable passed to setDrawable
        // keeps whatever bounds it already has.
        setCompoundDrawables(this.isLeft ? this.drawable : null, this.isTop ? this.drawable : null, this.isRight ? this.drawable : null, this.isBottom ? this.drawable : null);
    }

    public Drawable getDrawable() {
        return this.drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
