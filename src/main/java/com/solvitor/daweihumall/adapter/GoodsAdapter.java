/*
 * Fills a product grid cell from a Goods item. It shows an image sized to the column width, the
 * name, the price, an optional struck-through market price, the sales count and a fixed store
 * label. The column count is 4 on Android TV and 2 otherwise, each paired with its own margin
 * subtracted from the screen width.
 */
package com.solvitor.daweihumall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseApplication;
import com.solvitor.daweihumall.models.Goods;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.GlideUtils;
import com.solvitor.daweihumall.utils.PlatformUtils;
import com.solvitor.daweihumall.utils.TextViewUtils;

public final class GoodsAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    public GoodsAdapter() {
        super(R.layout.item_goods);
    }

    @Override
    public void convert(BaseViewHolder holder, Goods item) {
        ImageView ivLogo = holder.getView(R.id.iv_logo);
        // Width is the screen width minus the margin, divided by the column count; height is that
        // result times 170/160, worked left to right in integer maths. E.g. on a phone of 1080 px
        // with dp_41 at 123 px, 957 / 2 = 478 wide and 478 * 170 / 160 = 507 high.
        ivLogo.getLayoutParams().width = (BaseApplication.Companion.getWidth() - (CommonUtils.Companion.isAndroidTv(getContext()) ? CommonUtils.Companion.dimenPixel(getContext(), R.dimen.dp_59) : CommonUtils.Companion.dimenPixel(getContext(), R.dimen.dp_41))) / (CommonUtils.Companion.isAndroidTv(getContext()) ? 4 : 2);
        ivLogo.getLayoutParams().height = (BaseApplication.Companion.getWidth() - (CommonUtils.Companion.isAndroidTv(getContext()) ? CommonUtils.Companion.dimenPixel(getContext(), R.dimen.dp_59) : CommonUtils.Companion.dimenPixel(getContext(), R.dimen.dp_41))) / (!CommonUtils.Companion.isAndroidTv(getContext()) ? 2 : 4) * 170 / 160;
        // An empty pic loads an empty URL with the ic_goods placeholder rather than the bare URL
        // prefix.
        if (Intrinsics.areEqual(item.getPic(), "")) {
            GlideUtils.Companion.getInstance().loadImage(getContext(), "", R.mipmap.ic_goods, ivLogo);
        } else {
            GlideUtils.Companion.getInstance().loadImage(getContext(), CommonUtils.Companion.imageUrlPrefix(getContext()) + item.getPic(), ivLogo);
        }
        holder.setText(R.id.tv_name, item.getProductName());
        PlatformUtils.Companion.textColor((TextView) holder.getView(R.id.tv_price));

        // When priceTransform returns the text null, the price shows the negotiable label instead
        // of a yuan amount.
        holder.setText(R.id.tv_price, Intrinsics.areEqual(CommonUtils.Companion.priceTransform(item.getPrice()), "null") ? "面议" : "¥" + CommonUtils.Companion.priceTransform(item.getPrice()));

        holder.setGone(R.id.tv_original_price, item.getOriginalPrice() == null);
        if (item.getOriginalPrice() != null) {
            // Reads back the price text set above, so it must stay after that line. With an
            // original price present, the price gets the agent-price label and the market price is
            // struck through.
            holder.setText(R.id.tv_price, "代理价：" + ((TextView) holder.getView(R.id.tv_price)).getText().toString());
            TextViewUtils.Companion.getInstance().addDeleteLine((TextView) holder.getView(R.id.tv_original_price));
            holder.setText(R.id.tv_original_price, "市场价：¥" + CommonUtils.Companion.priceTransform(item.getOriginalPrice()));
        }
        holder.setText(R.id.tv_number, "销量" + item.getSale());
        holder.setText(R.id.tv_store_name, "平台自营");
        ((TextView) holder.getView(R.id.tv_store_name)).setTextColor(getContext().getResources().getColor(R.color.color_865d3a));
    }
}
