/*
 * Binds Goods into grid cells of item_member and sizes each image to its column before loading it.
 * The screen width from BaseApplication, minus a dp margin, is split into 4 columns on Android TV
 * and 2 otherwise. Each cell then shows the name, a struck-through supplier price, the member
 * price and the sales count.
 */
package com.solvitor.daweihumall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseApplication;
import com.solvitor.daweihumall.models.Goods;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.GlideUtils;

/**
 * 商城
 *
 */
public final class MemberAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {


    public MemberAdapter() {
        super(R.layout.item_member);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, Goods item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // 计算Banner 高度
        ImageView banner = holder.getView(R.id.iv_logo);
        // The width and height below are written straight into the image's existing layout params
        // object.
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();

        //获取屏幕宽度
        int width = BaseApplication.Companion.getWidth() - (CommonUtils.Companion.isAndroidTv(getContext()) ? CommonUtils.Companion.dimenPixel(getContext(), R.dimen.dp_59) : CommonUtils.Companion.dimenPixel(getContext(), R.dimen.dp_41));
        // 宽：按列数平分
        layoutParams.width = width / (CommonUtils.Companion.isAndroidTv(getContext()) ? 4 : 2);

        // 高：宽的170/160
        int width1 = BaseApplication.Companion.getWidth() - (CommonUtils.Companion.isAndroidTv(getContext()) ? CommonUtils.Companion.dimenPixel(getContext(), R.dimen.dp_59) : CommonUtils.Companion.dimenPixel(getContext(), R.dimen.dp_41));
        // The height is worked out by dividing first and then scaling by 170/160, with integer
        // truncation. For example, 960 px left on a phone gives 960/2=480 and 480*170/160=510,
        // while 962 px gives 481*170/160=511.
        banner.getLayoutParams().height = width1 / (CommonUtils.Companion.isAndroidTv(getContext()) ? 4 : 2) * 170 / 160;

        //默认图片
        if (Intrinsics.areEqual(item.getPic(),""))
            GlideUtils.Companion.getInstance().loadImage(getContext(), "", R.mipmap.ic_goods, banner);
        else
            GlideUtils.Companion.getInstance().loadImage(getContext(), Intrinsics.stringPlus(CommonUtils.Companion.imageUrlPrefix(getContext()), item.getPic()), banner);
        // The product name is shown as the item gives it.
        holder.setText(R.id.tv_name, item.getProductName());
        // The supplier price is shown after the 供应链：¥ prefix.
        holder.setText(R.id.tv_original_price, Intrinsics.stringPlus("供应链：¥ ", CommonUtils.Companion.priceTransform(item.getSupplierPrice())));
        // The member price has no currency prefix. Below, setFlags replaces every paint flag with
        // strike-through alone, which is why anti-aliasing is switched back on straight after it.
        holder.setText(R.id.tv_price, String.valueOf(CommonUtils.Companion.priceTransform(item.getMebPrice())));

        ((TextView) holder.getView(R.id.tv_original_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ((TextView) holder.getView(R.id.tv_original_price)).getPaint().setAntiAlias(true);
        // The sales count is followed by +人付款.
        holder.setText(R.id.tv_number, Intrinsics.stringPlus(item.getSale(), "+人付款"));
    }


}
