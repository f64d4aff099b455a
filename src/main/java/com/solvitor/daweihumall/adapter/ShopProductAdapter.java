/*
 * Renders each ShopProduct as a row with its store product's image and name, a flash-promotion
 * price and a status badge. The image and title are cleared first and filled only when a
 * StoreProduct is present. The price is then scaled down by 100, and a status code chooses the
 * badge text and background.
 */
package com.solvitor.daweihumall.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.models.ShopProduct;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.GlideUtils;
import com.solvitor.daweihumall.utils.PlatformUtils;

import java.math.BigDecimal;

/**
 * 商城商品
 */
public final class ShopProductAdapter extends BaseQuickAdapter<ShopProduct, BaseViewHolder> {
    public ShopProductAdapter() {
        super(R.layout.item_shop_product, null);
    }

    @Override
    public void convert(BaseViewHolder holder, ShopProduct item) {
        Drawable drawable;
        // Blanking the image and title first keeps a recycled row from showing the previous item's
        // product when this item has no StoreProduct.
        GlideUtils.Companion.getInstance().loadImage(
                getContext(),
                "",
                holder.getView(R.id.iv_logo)
        );
        holder.setText(R.id.tv_title, "");

        ShopProduct.StoreProduct storeProduct = item.getStoreProduct();
        if (storeProduct != null) {
            GlideUtils.Companion.getInstance().loadImage(
                    getContext(),
                    CommonUtils.Companion.imageUrlPrefix(getContext()) + storeProduct.getPic(),
                    holder.getView(R.id.iv_logo)
            );
            holder.setText(R.id.tv_title, storeProduct.getProductName());
        }
        // Exact BigDecimal division by 100 moves the decimal point two places, so 1999 gives 19.99
        // and 1500 gives 15 with no trailing zeros added; dividing by 100 always terminates, so it
        // cannot throw for lack of a rounding mode.
        holder.setText(
                R.id.tv_price,
                new BigDecimal(item.getFlashPromotionPrice()).divide(new BigDecimal(100)).toString()
        );
        PlatformUtils.Companion.textColor(holder.getView(R.id.symbol), holder.getView(R.id.tv_price));

        TextView tvState = holder.getView(R.id.tv_state);
        // Codes 1, 5 and -1 pick a fixed drawable that is applied after the switch. Codes 2, 3 and
        // 4 apply the platform background and return at once. Any other code returns and leaves
        // the badge text and background as they were.
        switch (item.getFlashProductStatus()) {
            case "1":
                tvState.setText("已卖出");
                drawable = getContext().getResources().getDrawable(R.drawable.ff878787_round_16);
                break;
            case "2":
                tvState.setText("秒杀中");
                tvState.setBackground(PlatformUtils.Companion.background_16(getContext()));
                return;
            case "3":
                tvState.setText("售卖");
                tvState.setBackground(PlatformUtils.Companion.background_16(getContext()));
                return;
            case "4":
                tvState.setText("未卖出");
                tvState.setBackground(PlatformUtils.Companion.background_16(getContext()));
                return;
            case "5":
                tvState.setText("已退货");
                drawable = getContext().getResources().getDrawable(R.drawable.ff878787_round_16);
                break;
            case "-1":
                tvState.setText("退货");
                drawable = getContext().getResources().getDrawable(R.drawable.f95670_c60506_round_16);
                break;
            default:
                return;
        }
        tvState.setBackground(drawable);
    }
}
