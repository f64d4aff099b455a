/*
 * Glide listener that, once a drawable has loaded, sets the ImageView to its current width and to
 * a height that keeps the image's aspect ratio, then shows the drawable stretched with FIT_XY.
 * onResourceReady resizes at once when the view already has a width. Otherwise it posts
 * resizeAndSet to run later. GlideUtils attaches it in the three-argument loadIntoUseFitWidth.
 */
package com.solvitor.daweihumall.utils;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.math.MathKt;

/**
 * 图片宽度自适应加载，按图片比例设置高度，图片会全部显示
 */
public final class GlideUtils$loadIntoUseFitWidth$1 implements RequestListener<Drawable> {
    public final ImageView imageView;

    public GlideUtils$loadIntoUseFitWidth$1(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Deferred form of the in-place branch; it reads getWidth() again when the posted runnable
     * runs, so it uses the width measured by then rather than the zero seen earlier.
     */
    private static final void resizeAndSet(ViewGroup.LayoutParams layoutParams, ImageView imageView, int width, int height, Drawable resource) {
        layoutParams.width = imageView.getWidth();
        // Example: a 1080 px wide view and a 540 x 300 image give 1080 / 540 * 300 = 600 px of
        // height.
        layoutParams.height = MathKt.roundToInt(imageView.getWidth() * 1.0F / width * height);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageDrawable(resource);
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (this.imageView == null) {
            return false;
        } else {
            // FIT_XY fills the view exactly, and the computed height matches the image ratio, so
            // the whole image shows without distortion.
            if (this.imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                this.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }

            int width = resource.getIntrinsicWidth();
            int height = resource.getIntrinsicHeight();
            ViewGroup.LayoutParams layoutParams = this.imageView.getLayoutParams();
            if (this.imageView.getWidth() != 0) {
                layoutParams.width = this.imageView.getWidth();
                layoutParams.height = MathKt.roundToInt(this.imageView.getWidth() * 1.0F / width * height);
                this.imageView.setLayoutParams(layoutParams);
                this.imageView.setImageDrawable(resource);
            } else {
                // 控件尚未测量出宽度，等布局完成后再设置
                this.imageView.post(() -> resizeAndSet(layoutParams, this.imageView, width, height, resource));
            }

            // Returning false lets Glide still hand the drawable to its target as usual.
            return false;
        }
    }
}
