/*
 * Renders MyShopActivity from the shop response and applies buy-back results. handleShopResponse
 * returns early on a failure code or a null shop. Otherwise it fills the flash-sale message card
 * only when msgVO is present, and replaces the product list only when storeDtoS is present.
 * handleBuyBackResponse changes one product in place at the position the activity stored, sets its
 * flashProductStatus to "5", and refreshes that single adapter item.
 */
package com.solvitor.daweihumall.ui.my.shop;

import android.view.View;

import com.solvitor.daweihumall.databinding.ActivityMyShopBinding;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.models.Seckill;
import com.solvitor.daweihumall.models.Shop;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.ExceptionUtil;
import com.solvitor.daweihumall.utils.GlideUtils;
import com.solvitor.daweihumall.utils.TokenExpiredUtil;
import com.solvitor.daweihumall.utils.UIUtils;

/**
 * Observer bodies of MyShopActivity's viewModel initializer, reached from MyShopCallback: errors,
 * the buy-back result and the shop with its latest flash-sale message and products.
 */
public final class MyShopActivity$viewModel$2 {
    private MyShopActivity$viewModel$2() {
    }

    /**
     * Dismisses loading, then reports the throwable through ExceptionUtil.
     */
    public static void handleShopError(MyShopActivity activity, Throwable throwable) {
        activity.dismissLoading();
        ExceptionUtil.onError(activity, throwable);
    }

    public static void handleShopResponse(MyShopActivity activity, ResultTop top) {
        activity.dismissLoading();
        // Loading is dismissed before this check, so both early returns leave the indicator
        // closed.
        if (!"200".equals(top.getCode())) {
            TokenExpiredUtil.Companion.codeHandle(activity, top.getCode(), top.getMessage());
            return;
        }
        Shop shop = (Shop) top.getData();
        if (shop == null) {
            return;
        }
        ActivityMyShopBinding binding = activity.getViewBinding();
        Seckill seckill = shop.getMsgVO();
        // Without msgVO, the card's visibility and contents are left as they were.
        if (seckill != null) {
            // The prefix is fetched once and joined with each of the three relative image paths.
            String prefix = CommonUtils.Companion.imageUrlPrefix(activity);
            binding.clSeckillMessage.setVisibility(View.VISIBLE);
            GlideUtils.Companion.getInstance().loadImage(activity, prefix + seckill.getProductPic(), binding.ivLogo);
            binding.tvTitle.setText(seckill.getProductName());
            binding.tvPrice.setText(CommonUtils.Companion.priceTransform(seckill.getProductIdPrice()));
            // A fixed suffix is appended to each nickname; a null nickname would print as "null".
            binding.tvPublisher.setText(seckill.getNickName() + "发布");
            binding.tvNick.setText(seckill.getNewNickname() + "抢到");
            GlideUtils.Companion.getInstance().loadImage(activity, prefix + seckill.getUserPic(), binding.ivPublisherLogo);
            GlideUtils.Companion.getInstance().loadImage(activity, prefix + seckill.getNewUserPic(), binding.ivNickLogo);
        }
        // A null product list keeps the products already shown.
        if (shop.getStoreDtoS() != null) {
            // The list is replaced, not appended.
            activity.getShopProducts().clear();
            activity.getShopProducts().addAll(shop.getStoreDtoS());
            activity.getAdapter().setList(activity.getShopProducts());
        }
    }

    public static void handleBuyBackResponse(MyShopActivity activity, ResultTop top) {
        activity.dismissLoading();
        if ("200".equals(top.getCode())) {
            UIUtils.Companion.toastText(activity, "退款成功");
            // buyBackPosition must still point at the same product in shopProducts; otherwise get
            // throws IndexOutOfBoundsException or marks the wrong item.
            int position = activity.getBuyBackPosition();
            activity.getShopProducts().get(position).setFlashProductStatus("5");
            // setData refreshes only this row instead of rebinding the whole list.
            activity.getAdapter().setData(position, activity.getShopProducts().get(position));
        } else {
            // A failed buy-back leaves the product status unchanged.
            TokenExpiredUtil.Companion.codeHandle(activity, top.getCode(), top.getMessage());
        }
    }
}
