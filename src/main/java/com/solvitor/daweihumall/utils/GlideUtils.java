/*
 * Wraps Glide requests through one shared instance, reached by getInstance, the instance field or
 * the Companion. Its overloads load a URL string, a File or an Integer resource into an ImageView
 * with fixed cache, placeholder and decode options. The loadIntoUseFitWidth pair attach a listener
 * that resizes the view to the image's aspect ratio. Every method builds its RequestOptions,
 * starts the request with Glide.with(context) and swallows any IllegalArgumentException, so a
 * failed start simply returns without loading.
 */
package com.solvitor.daweihumall.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public final class GlideUtils {
    /**
     * Must stay declared above the instance field: static initializers run in textual order, and
     * instance calls Companion.getInstance(), which would hit a null Companion otherwise.
     */
    public static final Companion Companion = new Companion();

    // Static forms of the Companion members, for the Kotlin callers (Kotlin does not reach the
    // members of a Java nested class named Companion through ClassName.Companion).
    public static GlideUtils getInstance() {
        return Companion.getInstance();
    }

    /** Field form of getInstance(), for the Kotlin callers that read GlideUtils.instance. */
    public static final GlideUtils instance = Companion.getInstance();

    public static final class Companion {
        private Companion() {

        }

        public final GlideUtils getInstance() {
            return GlideHolder.INSTANCE.getSInstance();
        }

        public static final class GlideHolder {
            public static final GlideHolder INSTANCE = new GlideHolder();
            /**
             * Created when GlideHolder is first initialized; setSInstance changes what getInstance
             * returns afterwards, but not the instance field, which keeps the object read when
             * GlideUtils was initialized.
             */
            private static GlideUtils sInstance = new GlideUtils();

            private GlideHolder() {

            }

            public final GlideUtils getSInstance() {
                return sInstance;
            }

            public final void setSInstance(GlideUtils sInstance) {
                GlideHolder.sInstance = sInstance;
            }
        }
    }

    public final void loadIntoUseFitWidth(Context context, String imgUrl, int placeImageId, ImageView imageView) {
        try {
            // The view's current drawable becomes the placeholder, so any image already shown
            // stays visible while the new one loads; placeImageId appears only on error.
            RequestOptions requestOptions = new RequestOptions().placeholder(imageView.getDrawable())
                    .error(placeImageId)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //设置硬盘缓存方式
                    .skipMemoryCache(false) //true:内存不缓存,false:缓存
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) //关键代码，加载原始大小,不然会出现模糊的情况
                    .format(DecodeFormat.PREFER_RGB_565)  //设置为这种格式去掉透明度通道，可以减少内存占有
                    .dontAnimate();
            Glide.with(context).asDrawable()
                    .load(imgUrl)
                    .listener(new GlideUtils$loadIntoUseFitWidth$2(imageView))
                    .apply(requestOptions)
                    .into(imageView);
        } catch (IllegalArgumentException e) {
        }
    }


    public final void loadIntoUseFitWidth(Context context, String imgUrl, ImageView imageView) {
        try {
            // Unlike the four-argument form, no placeholder or error image is set, and the disk
            // cache keeps both the source data and the decoded resource (ALL) rather than only the
            // resource.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL) //设置硬盘缓存方式
                    .skipMemoryCache(false) //true:内存不缓存,false:缓存
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) //关键代码，加载原始大小,不然会出现模糊的情况
                    .format(DecodeFormat.PREFER_RGB_565)  //设置为这种格式去掉透明度通道，可以减少内存占有
                    .dontAnimate();
            Glide.with(context).asDrawable().listener(new GlideUtils$loadIntoUseFitWidth$1(imageView))
                    .load(imgUrl)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (IllegalArgumentException e) {
        }

    }

    public final void loadImage(Context context, String imageUrl, int placeImageId, ImageView imageView) {
        try {
            RequestOptions requestOptions = null;
            // The check is case-sensitive and looks at the end of the whole string, so "a.GIF" or
            // "a.gif?x=1" take the else branch; GIFs are centre-cropped, kept out of the memory
            // cache and get no placeholder.
            if (imageUrl.endsWith(".gif")) {
                requestOptions = new RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //设置硬盘缓存方式
                        .skipMemoryCache(true); //true:内存不缓存,false:缓存
            } else {
                requestOptions = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //设置硬盘缓存方式
                        .skipMemoryCache(false) //true:内存不缓存,false:缓存
                        .placeholder(placeImageId)
                        .dontAnimate();
            }
            Glide.with(context).load(imageUrl).apply(requestOptions).into(imageView);
        } catch (IllegalArgumentException e) {
        }

    }


    public final void loadImage(Context context, File imageUrl, int placeImageId, ImageView imageView) {
        try {
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //设置硬盘缓存方式
                    .skipMemoryCache(true) //true:内存不缓存,false:缓存
                    .placeholder(placeImageId)
                    .dontAnimate();
            // Files skip the memory cache, so each load decodes again from the disk cache or the
            // file itself.
            Glide.with(context).asDrawable().load(imageUrl).apply(requestOptions).into(imageView);
        } catch (IllegalArgumentException e) {
        }

    }

    /**
     * Glide treats the Integer as an Android resource id.
     */
    public final void loadImage(Context context, Integer imageUrl, int placeImageId, ImageView imageView) {
        try {
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //设置硬盘缓存方式
                    .skipMemoryCache(false) //true:内存不缓存,false:缓存
                    .placeholder(placeImageId)
                    .dontAnimate();
            Glide.with(context).load(imageUrl).apply(requestOptions).into(imageView);
        } catch (IllegalArgumentException e) {
        }
    }


    public final void loadImage(Context context, String imageUrl, ImageView imageView) {
        // A null imageUrl throws NullPointerException at endsWith, which this catch does not
        // handle.
        try {
            String imgUrl = imageUrl;

            RequestOptions requestOptions = null;

            // png、jpg 图片追加压缩质量参数
            if (imageUrl.endsWith(".png") || imageUrl.endsWith(".jpg")) {
                // Example: "x/a.jpg" becomes "x/a.jpg?imageMogr2/rquality/80", while "x/a.jpg?v=1"
                // does not end in .jpg and is loaded unchanged.
                imgUrl = imageUrl + "?imageMogr2/rquality/80";
            }


            requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //设置硬盘缓存方式
                    .skipMemoryCache(false) //true:内存不缓存,false:缓存
                    .dontAnimate();


            Glide.with(context).load(imgUrl).apply(requestOptions).into(imageView);
        } catch (IllegalArgumentException e) {
        }

    }
}
