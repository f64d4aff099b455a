/*
 * Binds LimitedSpike items into grid cells of item_quick_purchase: the image is sized to its
 * column, and the cell shows the distance, the name, a struck-through original price, the flash
 * price and a state label. The label text comes from the status field that callers change through
 * setStatus, and it applies to every row. Rows already bound keep the old text until they are
 * bound again.
 */
package com.solvitor.daweihumall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseApplication;
import com.solvitor.daweihumall.models.LimitedSpike;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.GlideUtils;
import com.solvitor.daweihumall.utils.TextViewUtils;
import com.solvitor.daweihumall.widget.RoundAngleImageView;

/**
 * 商城
 *
 */
public final class QuickPurchaseAdapter extends BaseQuickAdapter<LimitedSpike, BaseViewHolder> {

    // 状态文字，显示在 tv_state
    private String status = "";

    public QuickPurchaseAdapter() {
        super(R.layout.item_quick_purchase);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, LimitedSpike item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // 计算Banner 高度
        RoundAngleImageView banner = holder.getView(R.id.riv_logo);
        // The width and height below are written straight into the image's existing layout params
        // object.
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();

        //获取屏幕宽度
        int width = BaseApplication.Companion.getWidth() - (CommonUtils.Companion.isAndroidTv(getContext()) ? CommonUtils.Companion.dimenPixel(getContext(), R.dimen.dp_59) : CommonUtils.Companion.dimenPixel(getContext(), R.dimen.dp_41));
        // 宽：按列数平分
        layoutParams.width = width / (CommonUtils.Companion.isAndroidTv(getContext()) ? 4 : 2);

        // 高：宽的一半
        int width1 = BaseApplication.Companion.getWidth() - (CommonUtils.Companion.isAndroidTv(getContext()) ? CommonUtils.Companion.dimenPixel(getContext(), R.dimen.dp_59) : CommonUtils.Companion.dimenPixel(getContext(), R.dimen.dp_41));
        // The height is half the column width. For example, 960 px left on a phone gives 960/2=480
        // wide and 480/2=240 high.
        banner.getLayoutParams().height = width1 / (CommonUtils.Companion.isAndroidTv(getContext()) ? 4 : 2) / 2;

        // The image URL is the result of imageUrlPrefix with the item's pic path appended.
        GlideUtils.Companion.getInstance().loadImage(getContext(), Intrinsics.stringPlus(CommonUtils.Companion.imageUrlPrefix(getContext()), item.getPic()), banner);
        // A null distance shows 未知. A value above 1000 is shown in km with two decimals, so "1500"
        // gives 1.50km, while "1000" shows as 1000m because the test is strictly greater.
        // Non-numeric text throws a NumberFormatException.
        holder.setText(R.id.tv_distance, item.getDistance()==null?"未知":(Float.parseFloat(item.getDistance())>1000?String.format("%.2f", Float.parseFloat(item.getDistance())/1000)+"km":item.getDistance()+"m"));
        holder.setText(R.id.tv_title, item.getProductName());
        // The price is turned to a string before priceTransform, so a null price throws a
        // NullPointerException.
        holder.setText(R.id.tv_original_price, Intrinsics.stringPlus("¥ ",  CommonUtils.Companion.priceTransform(item.getPrice().toString())));
        TextViewUtils.Companion.getInstance().addDeleteLine((TextView) holder.getView(R.id.tv_original_price));
        // The flash price is shown with no currency prefix.
        holder.setText(R.id.tv_price, String.valueOf(CommonUtils.Companion.priceTransform(item.getFlashPromotionPrice().toString())));

        //获取状态
        holder.setText(R.id.tv_state, status);
        // ll_state is made visible on every bind. It is hidden only when status is 立即快购 and stock
        // remains. When stock is 0, the label reads 已秒完 instead.
        holder.setGone(R.id.ll_state, false);
        if (Intrinsics.areEqual(status, "立即快购")) {
            //数量为0时显示已秒完，否则隐藏
            if (item.getFlashPromotionCount() == 0)
                holder.setText(R.id.tv_state, "已秒完");
            else holder.setGone(R.id.ll_state, true);
        }
    }

    /**
     * Returns the label text that convert currently writes into every row.
     */
    public final String getStatus() {
        return this.status;
    }

    /**
     * A null value is rejected. Rows already bound keep the old label until they are bound again.
     */
    public final void setStatus(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.status = str;
    }
}
