/*
 * Fills each row of the store's product list by loading one fixed remote image address into the
 * rounded logo view with the fit-width loader; the Product item is not read, so every row shows
 * the same picture.
 */
package com.solvitor.daweihumall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.models.Product;
import com.solvitor.daweihumall.utils.GlideUtils;

/**
 * 商家店铺 商品列表
 */
public final class SjdsProductAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {
    public SjdsProductAdapter() {
        super(R.layout.item_sjds_product, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Product item) {
        GlideUtils.Companion.getInstance().loadIntoUseFitWidth(
                getContext(),
                "https://p1.ssl.qhimgs1.com/t0172ea1224c43c2387.jpg",
                holder.getView(R.id.riv_logo)
        );
    }
}
