/*
 * Launches the PictureSelector library's camera, gallery picker, full-screen preview and video
 * picker, each with the app's theme, a Glide image engine and fixed compression and crop settings.
 * Every launcher starts from an Activity when one is given and otherwise from the Fragment.
 * Results come back through the host's activity result, keyed by the caller's requestCode; Preview
 * takes no requestCode and returns nothing. Callers reach one shared instance through getInstance,
 * which the nested holder class creates once.
 */
package com.solvitor.daweihumall.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseApplication;

import androidx.core.content.ContextCompat;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PictureSelectorUtil {

    /**
     * Created when this class is initialized; it carries no state of its own and only forwards to
     * the holder.
     */
    public static final Companion Companion = new Companion(null);

    // Static forms of the Companion members, for the Kotlin callers (Kotlin does not reach the
    // members of a Java nested class named Companion through ClassName.Companion).
    public static PictureSelectorUtil getInstance() {
        // Every call returns the same object until PictureSelectorUtilHolder.setSInstance replaces
        // it.
        return Companion.getInstance();
    }

    public final void Photograph(Activity activity, Fragment fragment, int requestCode) {
        // Defaults to no cropping and a non-circular overlay.
        Photograph(activity, fragment, false, false, requestCode);
    }

    /**
     * enableCrop turns cropping on, circleDimmedLayer makes the crop overlay circular; the 1:1 aspect ratio applies only
     * when cropping is enabled.
     */
    public final void Photograph(Activity activity, Fragment fragment, boolean enableCrop, boolean circleDimmedLayer, int requestCode) {
        // The first three colours set the crop screen's dark bars and the fourth, read through the
        // application context, sets white title text. The last argument copies the default
        // status-bar font flag from a fresh PictureParameterStyle, so no custom parameter style is
        // kept.
        PictureCropParameterStyle pictureCropParameterStyle = new PictureCropParameterStyle(Color.parseColor("#393a3e"), Color.parseColor("#393a3e"), Color.parseColor("#393a3e"), ContextCompat.getColor(BaseApplication.Companion.getContext(), R.color.white), new PictureParameterStyle().isChangeStatusBarFontColor);
        // The Activity wins when both hosts are given, so a Fragment caller must pass null for
        // activity to get the result in the Fragment.
        PictureSelector create = activity != null ? PictureSelector.create(activity) : PictureSelector.create(fragment);
        Intrinsics.checkNotNullExpressionValue(create, "if (activity != null) {\n…or.create(fragment)\n    }");
        // Takes one photo (min and max are both 1), compresses it at quality 80 and crops at
        // quality 90. The minimum compress size is 100. The 1:1 ratio and the hidden crop frame
        // and grid matter only when enableCrop is true. freeStyleCropEnabled(true) is also set, so
        // the crop box can still be dragged after starting square.
        create.openCamera(PictureMimeType.ofImage()).theme(R.style.picture_default_style).imageEngine(GlideEngine.Companion.createGlideEngine()).setPictureCropStyle(pictureCropParameterStyle).maxSelectNum(1).minSelectNum(1).selectionMode(PictureConfig.SINGLE).isPreviewImage(true).isEnableCrop(enableCrop).isCompress(true).compressQuality(80).synOrAsy(true).withAspectRatio(1, 1).hideBottomControls(true).isGif(false).freeStyleCropEnabled(true).circleDimmedLayer(circleDimmedLayer).showCropFrame(false).showCropGrid(false).isOpenClickSound(false).isPreviewEggs(false).cutOutQuality(90).minimumCompressSize(100).forResult(requestCode);
    }

    /**
     * Multi-select mode is chosen whenever the maximum count maxSelectNum is not 1, so maxSelectNum == 1 yields single
     * selection.
     */
    public final void PictureSelect(Activity activity, Fragment fragment, int maxSelectNum, int requestCode) {
        // Example: maxSelectNum 3 gives multiple=true, while 1 gives single mode, so a caller
        // never has to pass the mode itself.
        PictureSelect(activity, fragment, maxSelectNum, maxSelectNum != 1, false, false, false, requestCode);
    }

    public final void PictureSelect(Activity activity, Fragment fragment, int maxSelectNum, boolean isCamera, int requestCode) {
        // Cropping and the circular overlay are off in this form.
        PictureSelect(activity, fragment, maxSelectNum, maxSelectNum != 1, isCamera, false, false, requestCode);
    }

    public final void PictureSelect(Activity activity, Fragment fragment, int maxSelectNum, boolean enableCrop, boolean circleDimmedLayer, int requestCode) {
        // The camera tile is hidden in this form.
        PictureSelect(activity, fragment, maxSelectNum, maxSelectNum != 1, false, enableCrop, circleDimmedLayer, requestCode);
    }

    public final void PictureSelect(Activity activity, Fragment fragment, int maxSelectNum, boolean isCamera, boolean enableCrop, boolean circleDimmedLayer, int requestCode) {
        PictureSelect(activity, fragment, maxSelectNum, maxSelectNum != 1, isCamera, enableCrop, circleDimmedLayer, requestCode);
    }

    /**
     * maxSelectNum is the maximum count and at least one image is required; multiple picks multiple (true) or single
     * selection, isCamera shows the camera tile, enableCrop enables cropping, circleDimmedLayer makes the crop circular.
     */
    public final void PictureSelect(Activity activity, Fragment fragment, int maxSelectNum, boolean multiple, boolean isCamera, boolean enableCrop, boolean circleDimmedLayer, int requestCode) {
        PictureSelector create = activity != null ? PictureSelector.create(activity) : PictureSelector.create(fragment);
        Intrinsics.checkNotNullExpressionValue(create, "if (activity != null) {\n…or.create(fragment)\n    }");
        // The grid has four columns and is locked to portrait. isReturnEmpty(false) keeps the user
        // from confirming with zero items, which matches minSelectNum(1). Picks are written as
        // .jpeg. Compression and crop settings are the same as in Photograph, so both paths
        // produce alike output.
        create.openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.Companion.createGlideEngine()).theme(R.style.picture_default_style).maxSelectNum(maxSelectNum).minSelectNum(1).imageSpanCount(4).isReturnEmpty(false).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).isOriginalImageControl(false).selectionMode(!multiple ? PictureConfig.SINGLE : PictureConfig.MULTIPLE).isSingleDirectReturn(false).isPreviewImage(true).isCamera(isCamera).isZoomAnim(true).imageFormat(".jpeg").isEnableCrop(enableCrop).isCompress(true).compressQuality(80).synOrAsy(true).withAspectRatio(1, 1).hideBottomControls(true).isGif(false).freeStyleCropEnabled(true).circleDimmedLayer(circleDimmedLayer).showCropFrame(false).showCropGrid(false).isOpenClickSound(false).cutOutQuality(90).minimumCompressSize(100).forResult(requestCode);
    }

    /**
     * Opens a full-screen preview of list starting at index position; notPreviewDownload controls isNotPreviewDownload.
     */
    public final void Preview(Activity activity, Fragment fragment, boolean notPreviewDownload, int position, List<? extends LocalMedia> list) {
        PictureSelector create = activity != null ? PictureSelector.create(activity) : PictureSelector.create(fragment);
        Intrinsics.checkNotNullExpressionValue(create, "if (activity != null) {\n…or.create(fragment)\n    }");
        // The list is passed as a raw List because the library takes List<LocalMedia> and list is
        // declared with a wildcard. position indexes into that list.
        create.themeStyle(R.style.picture_default_style).isNotPreviewDownload(notPreviewDownload).imageEngine(GlideEngine.Companion.createGlideEngine()).openExternalPreview(position, (List) list);
    }

    public final void Video(Activity activity, Fragment fragment, int requestCode) {
        PictureSelector create = activity != null ? PictureSelector.create(activity) : PictureSelector.create(fragment);
        Intrinsics.checkNotNullExpressionValue(create, "if (activity != null) {\n…or.create(fragment)\n    }");
        // Picks exactly one video. Videos shorter than 3 seconds are filtered out, and recording
        // from this screen is capped at 120 seconds. No compression or crop settings apply here.
        create.openGallery(PictureMimeType.ofVideo()).imageEngine(GlideEngine.Companion.createGlideEngine()).theme(R.style.picture_default_style).minSelectNum(1).maxSelectNum(1).imageSpanCount(4).videoMinSecond(3).recordVideoSecond(120).forResult(requestCode);
    }


    public static final class Companion {

        private Companion() {
            /*nop*/
        }

        /**
         * The marker argument is ignored; this form only lets the outer class call the private
         * constructor.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final PictureSelectorUtil getInstance() {
            return PictureSelectorUtilHolder.INSTANCE.getSInstance();
        }

        /**
         * The JVM initializes this class once, on the first getInstance call, and that is when
         * sInstance is built. This makes the singleton lazy without explicit locking.
         */
        public static final class PictureSelectorUtilHolder {
            public static final PictureSelectorUtilHolder INSTANCE = new PictureSelectorUtilHolder();
            private static PictureSelectorUtil sInstance = new PictureSelectorUtil();

            private PictureSelectorUtilHolder() {
                /*nop*/
            }

            public final PictureSelectorUtil getSInstance() {
                return sInstance;
            }

            public final void setSInstance(PictureSelectorUtil pictureSelectorUtil) {
                // A null argument throws here, so sInstance can never become null.
                Intrinsics.checkNotNullParameter(pictureSelectorUtil, "<set-?>");
                sInstance = pictureSelectorUtil;
            }
        }
    }
}
