/*
 * Binds each Footprint to a row showing its product's image, name and price, plus a selection icon
 * whose selected state follows isSelect. The adapter-wide isGone flag hides or shows that icon on
 * every row bound after it changes.
 */
package com.solvitor.daweihumall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.models.Footprint;
import com.solvitor.daweihumall.models.Product;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.GlideUtils;
import com.solvitor.daweihumall.utils.PlatformUtils;

public final class FootprintAdapter extends BaseQuickAdapter<Footprint, BaseViewHolder> {

    /**
     * Starts true, so selection icons stay hidden until setGone(false) is called and the rows are
     * bound again.
     */
    private boolean isGone = true;

    public FootprintAdapter() {
        super(R.layout.item_foot_print);
    }

    @Override
    public void convert(BaseViewHolder holder, Footprint item) {

        ImageView ivSelect = holder.getView(R.id.iv_select);
        ivSelect.setImageDrawable(PlatformUtils.Companion.selectDrawable(getContext()));
        ivSelect.setSelected(item.isSelect());
        holder.setGone(R.id.iv_select, isGone());

        Product product = item.getProduct();
        // A missing product does not stop the bind. The image URL becomes the prefix plus the text
        // null, the title is set to null, and the price line passes the string null to
        // priceTransform.
        GlideUtils.Companion.getInstance().loadImage(getContext(), CommonUtils.Companion.imageUrlPrefix(getContext()) + (product == null ? null : product.getPic()), (ImageView) holder.getView(R.id.iv_logo));
        holder.setText(R.id.tv_title, product == null ? null : product.getProductName());
        holder.setText(R.id.tv_price, "¥" + CommonUtils.Companion.priceTransform(String.valueOf(product != null ? product.getPrice() : null)));
        PlatformUtils.Companion.textColor((TextView) holder.getView(R.id.tv_price));
    }

    public final boolean isGone() {
        return this.isGone;
    }

    public final void setGone(boolean gone) {
        this.isGone = gone;
    }
}
