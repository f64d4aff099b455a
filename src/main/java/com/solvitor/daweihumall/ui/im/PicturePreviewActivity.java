/*
 * Shows a single image. It titles the action bar, reads the URL from the "imageUrl" intent extra
 * and loads it at fit-width into ivPicture through the Glide helper.
 */
package com.solvitor.daweihumall.ui.im;

import android.os.Bundle;
import android.view.View;

import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivityPicturePreviewBinding;
import com.solvitor.daweihumall.utils.GlideUtils;

public final class PicturePreviewActivity extends BaseActivity<ActivityPicturePreviewBinding> {

    /**
     * Intentionally empty; the screen reacts to no clicks.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void onViewDidLoad(Bundle bundle) {
        getBaseViewBinding().rlActionbar.tvTitle.setText("图片查看");
        String imgUrl = getIntent().getStringExtra("imageUrl");
        // String.valueOf turns a missing extra into the text "null" rather than passing null to
        // the loader.
        GlideUtils.Companion.getInstance().loadIntoUseFitWidth(this, String.valueOf(imgUrl), ((ActivityPicturePreviewBinding) getViewBinding()).ivPicture);
    }
}
