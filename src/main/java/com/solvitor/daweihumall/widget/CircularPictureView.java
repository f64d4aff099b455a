/*
 * Image view drawn as a circle. onMeasure forces a square of the smaller measured side and keeps
 * half of it as mRadius. onDraw turns the current drawable into a bitmap and scales it through a
 * shader so its shorter side spans the diameter. It then fills a circle inside that square, with
 * the image anchored at the top-left. onDraw depends on mRadius from measuring, so it gives a
 * useful result only after a measure pass.
 */
package com.solvitor.daweihumall.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class CircularPictureView extends AppCompatImageView {
    private Paint paint;
    /**
     * Set by onMeasure; while it is 0, the circle drawn has zero radius.
     */
    private int mRadius;
    private float mScale;

    public CircularPictureView(Context context) {
        this(context, null);
    }

    public CircularPictureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularPictureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A non-bitmap drawable is rendered into a new ARGB_8888 bitmap at its intrinsic size. That
     * size must be positive, since Bitmap.createBitmap throws for zero or negative width or
     * height; a ColorDrawable, for example, reports -1.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    @Override
    public void onDraw(Canvas canvas) {
        Bitmap bitmapTmp, bitmap;

        // Without a drawable, nothing is painted.
        if (getDrawable() == null) {
            return;
        }

        //初始化paint
        paint = new Paint();
        bitmapTmp =  drawableToBitmap(getDrawable());
        bitmap = bitmapTmp;
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);//生成新的着色器
        //等比例缩放
        int bSize = Math.min(bitmap.getHeight(), bitmap.getWidth());//取最小值
        // Example: mRadius 50 and a 400×200 bitmap give bSize 200 and a scale of 0.5, so the 200
        // px short side fills the 100 px diameter. The longer side runs past the circle to the
        // right and is cut off.
        mScale = (float) ((mRadius * 2.0) / bSize);
        Matrix matrix = new Matrix();//生成矩阵
        matrix.setScale(mScale, mScale);//矩阵的等比例
        bitmapShader.setLocalMatrix(matrix);//为着色器设置矩阵
        paint.setShader(bitmapShader);//为画笔设置着色器
        if (canvas != null) {
            canvas.drawCircle(mRadius, mRadius, mRadius, paint);//画圆
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //宽高取最小值
        int wSize = Math.min(getMeasuredWidth(), getMeasuredHeight());
        // Odd sizes lose a pixel: a 101 px square gives radius 50 and a 100 px circle.
        mRadius = wSize / 2;
        setMeasuredDimension(wSize, wSize);
    }
}
