/*
 * A non-cancellable-by-touch loading dialog. The constructor inflates the layout and has Glide
 * load the loading image into its ImageView. show() then re-centres the window each time it is
 * displayed.
 */
package com.solvitor.daweihumall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.solvitor.daweihumall.R;

public final class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        this(context, R.style.loadingDialog);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        ImageView ivLoading = (ImageView) view.findViewById(R.id.iv_loading);
        // The decoded image is cached on disk only. Skipping the memory cache means each new
        // dialog reloads it from disk rather than from RAM.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //设置硬盘缓存方式
                .skipMemoryCache(true);
        Glide.with(context)
                .load(R.mipmap.loading_icon)
                .apply(options)
                .into(ivLoading);
        setContentView(view);
        // Only outside taps are blocked. Cancelable is left at the Dialog default, so the back key
        // can still cancel the dialog.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Gravity is written back through setAttributes after super.show(), so each display is
        // centred whatever gravity the theme supplied.
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }
}
