/*
 * Binds Recommend items into grid cells of item_recommend, split into 4 columns on Android TV and
 * 2 otherwise, with a 170:160 image. Each cell loads the picture or a default image and shows the
 * name, the price or 面议, an optional struck-through market price, the sales count and a fixed
 * store label.
 */
package com.solvitor.daweihumall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseApplication;
import com.solvitor.daweihumall.models.Recommend;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.GlideUtils;
import com.solvitor.daweihumall.utils.PlatformUtils;
import com.solvitor.daweihumall.utils.TextViewUtils;

public final class RecommendAdapter extends BaseQuickAdapter<Recommend, BaseViewHolder> {



    public RecommendAdapter() {
        super(R.layout.item_recommend);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, Recommend item) {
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
        // The height is worked out by dividing first and then scaling by 170/160. For example, 960
        // px left gives 960/2=480 and 480*170/160=510.
        banner.getLayoutParams().height = width1 / (CommonUtils.Companion.isAndroidTv(getContext()) ? 4 : 2) * 170 / 160;

        //默认图片
        if (Intrinsics.areEqual(item.getPic(),""))
            GlideUtils.Companion.getInstance().loadImage(getContext(), "", R.mipmap.ic_goods, banner);
        else
            GlideUtils.Companion.getInstance().loadImage(getContext(), Intrinsics.stringPlus(CommonUtils.Companion.imageUrlPrefix(getContext()), item.getPic()), banner);
        // An empty product name shows a fixed placeholder text instead. A null name is not equal
        // to "" and is passed through.
        holder.setText(R.id.tv_name, Intrinsics.areEqual(item.getProductName(),"") ? "CHANEL 香奈儿柔香奈儿柔香奈儿柔香奈儿柔香奈儿柔香奈儿柔":item.getProductName() );
        // The price colour comes from PlatformUtils and is applied before the text is set.
        PlatformUtils.Companion.textColor((TextView) holder.getView(R.id.tv_price));
        // When priceTransform returns the text "null", the price shows 面议. Otherwise it gets a ¥
        // prefix.
        holder.setText(R.id.tv_price, Intrinsics.areEqual(CommonUtils.Companion.priceTransform(item.getPrice()), "null") ?
            "面议" :
            Intrinsics.stringPlus("¥", CommonUtils.Companion.priceTransform(item.getPrice())));

        // The original-price view is hidden exactly when getOriginalPrice is null.
        holder.setGone(R.id.tv_original_price, (item.getOriginalPrice() == null));
        // The price text set above is read back from the view and prefixed with 代理价：, so this step
        // must stay after it. For example, ¥12.00 becomes 代理价：¥12.00, and 面议 becomes 代理价：面议.
        if (!(item.getOriginalPrice() == null)) {
            //显示
            holder.setText(R.id.tv_price, Intrinsics.stringPlus("代理价：", ((TextView) holder.getView(R.id.tv_price)).getText().toString()));
            // The market price is struck through and shown after the 市场价：¥ prefix.
            TextViewUtils.Companion.getInstance().addDeleteLine((TextView) holder.getView(R.id.tv_original_price));
            holder.setText(R.id.tv_original_price, Intrinsics.stringPlus("市场价：¥", CommonUtils.Companion.priceTransform(item.getOriginalPrice())));
        }

        // The sales count is shown after the 销量 prefix.
        holder.setText(R.id.tv_number, Intrinsics.stringPlus("销量", item.getSale()));
        // The store label is fixed text, and its colour is set again on every bind.
        holder.setText(R.id.tv_store_name, ("平台自营"));
        ((TextView) holder.getView(R.id.tv_store_name)).setTextColor(getContext().getResources().getColor(R.color.color_865d3a));
    }


}
