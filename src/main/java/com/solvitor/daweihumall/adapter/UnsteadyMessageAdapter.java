/*
 * Provides paged rows for a message list, each loading a single fixed remote image into a
 * RoundAngleImageView with the fit-width loader.
 */
package com.solvitor.daweihumall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.models.UnsteadyMessage;
import com.solvitor.daweihumall.utils.GlideUtils;
import com.solvitor.daweihumall.widget.RoundAngleImageView;

import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * 不定消息
 */
public final class UnsteadyMessageAdapter extends BaseQuickAdapter<UnsteadyMessage, BaseViewHolder> implements LoadMoreModule {
    public UnsteadyMessageAdapter() {
        super(R.layout.item_unsteady_message, null);
    }

    @Override
    public void convert(BaseViewHolder holder, UnsteadyMessage item) {
        // The view is fetched with its concrete type only to hand it to the loader; the
        // UnsteadyMessage item is not read, so every row shows the same image.
        RoundAngleImageView view = holder.getView(R.id.riv_logo);
        GlideUtils.Companion.getInstance().loadIntoUseFitWidth(
                getContext(),
                "https://p7.itc.cn/images01/20210604/5c94d07586b144f0868666259b7cc911.jpeg",
                view
        );
    }
}
