/*
 * Same resizing listener as the one used by the three-argument load, attached by the four-argument
 * loadIntoUseFitWidth that also sets placeholder and error images. On success it gives the
 * ImageView its current width and a proportional height, and shows the drawable with FIT_XY. When
 * the view has no width yet, it posts the same work to run later.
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
public final class GlideUtils$loadIntoUseFitWidth$2 implements RequestListener<Drawable> {
    public final ImageView imageView;


    public GlideUtils$loadIntoUseFitWidth$2(ImageView imageView) {
        this.imageView = imageView;
    }

    private static final void resizeAndSet(ViewGroup.LayoutParams layoutParams, ImageView imageView, int width, int height, Drawable resource) {
        layoutParams.width = imageView.getWidth();
        layoutParams.height = MathKt.roundToInt(imageView.getWidth() * 1.0F / width * height);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageDrawable(resource);
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide, which then shows the error drawable
        // set in the request options.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (this.imageView == null) {
            return false;
        } else {
            if (this.imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                this.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }

            int width = resource.getIntrinsicWidth();
            int height = resource.getIntrinsicHeight();
            ViewGroup.LayoutParams layoutParams = this.imageView.getLayoutParams();
            // A zero width means the view has not been laid out yet; using it would give a height
            // of 0, so the work is posted instead.
            if (this.imageView.getWidth() != 0) {
                layoutParams.width = this.imageView.getWidth();
                // Example: view width 720 and a 1000 x 500 image give 720 / 1000 * 500 = 360 px of
                // height.
                layoutParams.height = MathKt.roundToInt(this.imageView.getWidth() * 1.0F / width * height);
                this.imageView.setLayoutParams(layoutParams);
                this.imageView.setImageDrawable(resource);
            } else {
                // 控件尚未测量出宽度，等布局完成后再设置
                this.imageView.post(() -> resizeAndSet(layoutParams, this.imageView, width, height, resource));
            }

            return false;
        }
    }
}
