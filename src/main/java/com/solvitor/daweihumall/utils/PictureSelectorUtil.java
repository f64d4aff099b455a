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

/**
 * Thin wrapper over PictureSelector; every entry point builds a selector from the activity when
 * one is given, otherwise from the fragment, and delivers results through forResult with the
 * caller's request code.
 */
public final class PictureSelectorUtil {

    public static final Companion Companion = new Companion(null);

    // Static forms of the Companion members, for the Kotlin callers (Kotlin does not reach the
    // members of a Java nested class named Companion through ClassName.Companion).
    public static PictureSelectorUtil getInstance() {
        return Companion.getInstance();
    }

    /**
     * Camera capture with cropping off and a square, non-circular dimmed layer.
     */
    public final void Photograph(Activity activity, Fragment fragment, int i) {
        Photograph(activity, fragment, false, false, i);
    }

    /**
     * z turns cropping on, z2 makes the crop overlay circular; the 1:1 aspect ratio applies only
     * when cropping is enabled.
     */
    public final void Photograph(Activity activity, Fragment fragment, boolean z, boolean z2, int i) {
        PictureCropParameterStyle pictureCropParameterStyle = new PictureCropParameterStyle(Color.parseColor("#393a3e"), Color.parseColor("#393a3e"), Color.parseColor("#393a3e"), ContextCompat.getColor(BaseApplication.Companion.getContext(), R.color.white), new PictureParameterStyle().isChangeStatusBarFontColor);
        PictureSelector create = activity != null ? PictureSelector.create(activity) : PictureSelector.create(fragment);
        Intrinsics.checkNotNullExpressionValue(create, "if (activity != null) {\n…or.create(fragment)\n    }");
        // Exactly one image is captured; compression runs at quality 80 and skips files under the
        // 100 threshold, and cropped output is saved at quality 90.
        create.openCamera(PictureMimeType.ofImage()).theme(R.style.picture_default_style).imageEngine(GlideEngine.Companion.createGlideEngine()).setPictureCropStyle(pictureCropParameterStyle).maxSelectNum(1).minSelectNum(1).selectionMode(PictureConfig.SINGLE).isPreviewImage(true).isEnableCrop(z).isCompress(true).compressQuality(80).synOrAsy(true).withAspectRatio(1, 1).hideBottomControls(true).isGif(false).freeStyleCropEnabled(true).circleDimmedLayer(z2).showCropFrame(false).showCropGrid(false).isOpenClickSound(false).isPreviewEggs(false).cutOutQuality(90).minimumCompressSize(100).forResult(i);
    }

    /**
     * Multi-select mode is chosen whenever the maximum count i is not 1, so i == 1 yields single
     * selection.
     */
    public final void PictureSelect(Activity activity, Fragment fragment, int i, int i2) {
        PictureSelect(activity, fragment, i, i != 1, false, false, false, i2);
    }

    public final void PictureSelect(Activity activity, Fragment fragment, int i, boolean z, int i2) {
        PictureSelect(activity, fragment, i, i != 1, z, false, false, i2);
    }

    public final void PictureSelect(Activity activity, Fragment fragment, int i, boolean z, boolean z2, int i2) {
        PictureSelect(activity, fragment, i, i != 1, false, z, z2, i2);
    }

    public final void PictureSelect(Activity activity, Fragment fragment, int i, boolean z, boolean z2, boolean z3, int i2) {
        PictureSelect(activity, fragment, i, i != 1, z, z2, z3, i2);
    }

    /**
     * i is the maximum count and at least one image is required; z picks multiple (true) or single
     * selection, z2 shows the camera tile, z3 enables cropping, z4 makes the crop circular.
     */
    public final void PictureSelect(Activity activity, Fragment fragment, int i, boolean z, boolean z2, boolean z3, boolean z4, int i2) {
        PictureSelector create = activity != null ? PictureSelector.create(activity) : PictureSelector.create(fragment);
        Intrinsics.checkNotNullExpressionValue(create, "if (activity != null) {\n…or.create(fragment)\n    }");
        // selectionMode 2 is multiple and 1 is single; isReturnEmpty(false) keeps confirm from
        // returning with nothing chosen.
        create.openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.Companion.createGlideEngine()).theme(R.style.picture_default_style).maxSelectNum(i).minSelectNum(1).imageSpanCount(4).isReturnEmpty(false).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).isOriginalImageControl(false).selectionMode(!z ? PictureConfig.SINGLE : PictureConfig.MULTIPLE).isSingleDirectReturn(false).isPreviewImage(true).isCamera(z2).isZoomAnim(true).imageFormat(".jpeg").isEnableCrop(z3).isCompress(true).compressQuality(80).synOrAsy(true).withAspectRatio(1, 1).hideBottomControls(true).isGif(false).freeStyleCropEnabled(true).circleDimmedLayer(z4).showCropFrame(false).showCropGrid(false).isOpenClickSound(false).cutOutQuality(90).minimumCompressSize(100).forResult(i2);
    }

    /**
     * Opens a full-screen preview of list starting at index i; z controls isNotPreviewDownload.
     */
    public final void Preview(Activity activity, Fragment fragment, boolean z, int i, List<? extends LocalMedia> list) {
        PictureSelector create = activity != null ? PictureSelector.create(activity) : PictureSelector.create(fragment);
        Intrinsics.checkNotNullExpressionValue(create, "if (activity != null) {\n…or.create(fragment)\n    }");
        create.themeStyle(R.style.picture_default_style).isNotPreviewDownload(z).imageEngine(GlideEngine.Companion.createGlideEngine()).openExternalPreview(i, (List) list);
    }

    public final void Video(Activity activity, Fragment fragment, int i) {
        PictureSelector create = activity != null ? PictureSelector.create(activity) : PictureSelector.create(fragment);
        Intrinsics.checkNotNullExpressionValue(create, "if (activity != null) {\n…or.create(fragment)\n    }");
        // Exactly one video is picked; the minimum length is 3 seconds and camera recording is
        // limited to 120 seconds.
        create.openGallery(PictureMimeType.ofVideo()).imageEngine(GlideEngine.Companion.createGlideEngine()).theme(R.style.picture_default_style).minSelectNum(1).maxSelectNum(1).imageSpanCount(4).videoMinSecond(3).recordVideoSecond(120).forResult(i);
    }


    public static final class Companion {

        private Companion() {
            /*nop*/
        }

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns the holder's shared instance, which is created eagerly when the holder class
         * loads.
         */
        public final PictureSelectorUtil getInstance() {
            return PictureSelectorUtilHolder.INSTANCE.getSInstance();
        }

        public static final class PictureSelectorUtilHolder {
            public static final PictureSelectorUtilHolder INSTANCE = new PictureSelectorUtilHolder();
            private static PictureSelectorUtil sInstance = new PictureSelectorUtil();

            private PictureSelectorUtilHolder() {
                /*nop*/
            }

            public final PictureSelectorUtil getSInstance() {
                return sInstance;
            }

            /**
             * Replaces the shared instance for every later getInstance call; null is rejected.
             */
            public final void setSInstance(PictureSelectorUtil pictureSelectorUtil) {
                Intrinsics.checkNotNullParameter(pictureSelectorUtil, "<set-?>");
                sInstance = pictureSelectorUtil;
            }
        }
    }
}
