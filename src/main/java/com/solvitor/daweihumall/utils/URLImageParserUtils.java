/*
 * Supplies images to Html parsing for a TextView. getDrawable returns an empty placeholder at once
 * and starts a Glide bitmap load of the source, prefixed with CommonUtils' image URL prefix. When
 * the bitmap arrives, it is shrunk to fit the width computed in the constructor, stored in the
 * placeholder and given bounds. The TextView's text is then set again so the layout takes up the
 * new size.
 */
package com.solvitor.daweihumall.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

public class URLImageParserUtils implements Html.ImageGetter {
    private Context context;
    private TextView tvContent;
    private int actX;

    /**
     * Placeholder whose bitmap is filled in later by the load callback.
     */
    public class URLDrawable extends BitmapDrawable {
        public Bitmap bitmap;


        @Override
        public void draw(Canvas canvas) {
            // bitmap stays null until the load finishes, so draws before then paint nothing.
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0, 0, getPaint());
            }
        }
    }

    @Override
    public Drawable getDrawable(String source) {

        URLDrawable urlDrawable = new URLDrawable();


        RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                .asBitmap()
                .load(CommonUtils.Companion.imageUrlPrefix(context) + source);

        requestBuilder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Only bitmaps wider than actX are shrunk, and narrower ones keep their size.
                // Example: actX 1000 and a 2000×800 bitmap give a scale of 0.5 and a 1000×400
                // result.
                int srcX=resource.getWidth();
                int srcY=resource.getHeight();
                //计算控件宽度和bitmao宽度的缩放比例
                if(srcX>actX) {
                    float sX=(float) (actX*1.0/srcX);

                    Matrix matrix = new Matrix();
                    matrix.postScale(sX, sX);
                    resource = Bitmap.createBitmap(resource, 0, 0, srcX, srcY, matrix, true);
                }

                urlDrawable.bitmap=resource;
                // These bounds decide how much space the image takes once the text is laid out
                // again.
                urlDrawable.setBounds(0,0,resource.getWidth(),resource.getHeight());
                tvContent.invalidate();
                // Setting the same text again makes the TextView lay out anew with the
                // placeholder's new bounds.
                tvContent.setText(tvContent.getText());
            }
        });

        return urlDrawable;
    }

    public URLImageParserUtils(Context context, TextView tvContent) {
        this.context = context;
        this.tvContent = tvContent;


        // 读取可用空间宽度
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        // The TextView's layout params must be LinearLayout.LayoutParams, or this cast throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvContent.getLayoutParams();
        // Available width is the screen width minus the horizontal margins; padding is not
        // subtracted. Example: 1080 px with 16 px margins on each side gives 1048.
        actX=dm.widthPixels - layoutParams.leftMargin - layoutParams.rightMargin;
    }



}
