/*
 * Draws each coupon row as two side-by-side panels sized from the screen width. It styles every
 * row by one adapter-wide state, not by the coupon itself. Each bind first resets the views to a
 * grey base look with the state image shown, then the switch on getState overrides that look. This
 * way, recycled rows never keep styling left over from an earlier state.
 */
package com.solvitor.daweihumall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseApplication;
import com.solvitor.daweihumall.models.Coupon;
import com.solvitor.daweihumall.utils.CommonUtils;


public final class CouponListAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> {

    /**
     * Shared by every row, starting at "0". setState only changes this field, so rows already
     * bound keep their look until they are bound again.
     */
    private String state = "0";

    public CouponListAdapter() {
        super(R.layout.item_coupon);
    }

    @Override
    public void convert(BaseViewHolder holder, Coupon item) {
        ConstraintLayout clOne = holder.getView(R.id.cl_one);
        ConstraintLayout clTwo = holder.getView(R.id.cl_two);

        // The panels split the screen width minus a 32dp margin in the ratios 98/343 and 245/343,
        // which together make 343. E.g. if the screen is 1080 px and dp_32 is 96 px, width is 984,
        // giving panels of 281 and 702 px after integer division. The height uses the full 1080 px
        // and comes to 302 px.
        int width = BaseApplication.Companion.getWidth() - CommonUtils.Companion.dimenPixel(getContext(), R.dimen.dp_32);
        clOne.getLayoutParams().width = width * 98 / 343;
        clOne.getLayoutParams().height = BaseApplication.Companion.getWidth() * 96 / 343;

        clTwo.getLayoutParams().width = width * 245 / 343;

        clOne.getLayoutParams().height = BaseApplication.Companion.getWidth() * 96 / 343;
        clOne.setBackground(getContext().getResources().getDrawable(R.mipmap.ic_coupon_one));
        clTwo.setBackground(getContext().getResources().getDrawable(R.mipmap.ic_coupon_two));

        holder.setGone(R.id.iv_expiring, true);
        holder.setGone(R.id.tv_go_use, true);

        TextView tvShopName = holder.getView(R.id.tv_shop_name);
        TextView tvCondition = holder.getView(R.id.tv_condition);
        TextView tvCouponState = holder.getView(R.id.tv_coupon_state);

        tvShopName.setBackground(getContext().getResources().getDrawable(R.drawable.ff878787_round_16));
        tvCondition.setTextColor(getContext().getResources().getColor(R.color.color_7a7a7a));
        tvCouponState.setTextColor(getContext().getResources().getColor(R.color.color_7a7a7a));
        tvCouponState.setVisibility(View.VISIBLE);
        ImageView ivCouponState = holder.getView(R.id.iv_coupon_state);
        ivCouponState.setVisibility(View.VISIBLE);

        // "0" gives the active look: coloured backgrounds, the expiring icon and go-use button
        // shown, pink text and the state image hidden. "1" keeps the grey look with a used image.
        // "2" shows an invalid image and hides the state text. Any other value keeps the grey
        // base.
        switch (getState()) {
            case "0":
                clOne.setBackground(getContext().getResources().getDrawable(R.mipmap.ic_coupon_not_one));
                clTwo.setBackground(getContext().getResources().getDrawable(R.mipmap.ic_coupon_not_two));

                holder.setGone(R.id.iv_expiring, false);
                holder.setGone(R.id.tv_go_use, false);

                tvShopName.setBackground(getContext().getResources().getDrawable(R.drawable.fc6b93_round_16));
                tvCondition.setTextColor(getContext().getResources().getColor(R.color.color_fd3e78));
                tvCouponState.setTextColor(getContext().getResources().getColor(R.color.color_fd3e78));
                ivCouponState.setVisibility(View.GONE);
                break;
            case "1":
                ivCouponState.setBackground(getContext().getResources().getDrawable(R.mipmap.ic_used));
                break;
            case "2":
                ivCouponState.setBackground(getContext().getResources().getDrawable(R.mipmap.ic_invalid));
                tvCouponState.setVisibility(View.GONE);
                break;
        }
    }

    public final String getState() {
        return this.state;
    }

    public final void setState(String state) {
        this.state = state;
    }
}
