/*
 * Fills OrderDetailsActivity's detail screen from the order-info result. For each order item it
 * inflates a row into flItem, with the image, name, price, quantity and parsed spec pairs. It then
 * sets the totals, order number, payment time and express name. It stores the delivery number and
 * company on the activity. Finally it picks the pay-type, order-type and status labels from fixed
 * string codes. A non-200 code goes to TokenExpiredUtil, and a null order stops after loading is
 * dismissed.
 */
package com.solvitor.daweihumall.ui.my.order;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.databinding.ActivityOrderDetailsBinding;
import com.solvitor.daweihumall.models.Order;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.ExceptionUtil;
import com.solvitor.daweihumall.utils.GlideUtils;
import com.solvitor.daweihumall.utils.TokenExpiredUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Observer bodies of OrderDetailsActivity's viewModel initializer, reached from
 * OrderDetailsObserver: errors and the order info, which fills the detail views.
 */
public final class OrderDetailsActivity$viewModel$2 {
    private OrderDetailsActivity$viewModel$2() {
    }

    /**
     * Loading is dismissed before the error is reported, so the indicator never outlives a failed
     * request.
     */
    public static void onError(OrderDetailsActivity activity, Throwable throwable) {
        activity.dismissLoading();
        ExceptionUtil.onError(activity, throwable);
    }

    public static void onOrderInfo(OrderDetailsActivity activity, ResultTop data) {
        activity.dismissLoading();
        // Any code other than "200", including null, is handed to TokenExpiredUtil, and nothing is
        // bound.
        if (!"200".equals(data.getCode())) {
            TokenExpiredUtil.Companion.codeHandle(activity, data.getCode(), data.getMessage());
            return;
        }
        Order order = (Order) data.getData();
        if (order == null) {
            return;
        }
        ActivityOrderDetailsBinding binding = activity.getViewBinding();
        binding.tvName.setText(order.getReceiverName());
        binding.tvPhone.setText(order.getReceiverPhone());
        // The four address parts are joined with no separator, in the order province, city,
        // region, street.
        binding.tvAddress.setText(order.getReceiverProvince() + order.getReceiverCity() + order.getReceiverRegion() + order.getReceiverAddress());
        // The shop name is a fixed label and is not taken from the order.
        binding.tvShopName.setText("平台自营");
        // A null item list skips the item rows, and the rest of the order is still bound.
        if (order.getOmsOrderItem() != null) {
            for (Order.OmsOrderItem item : order.getOmsOrderItem()) {
                // The row is inflated with a null parent, so its layout params are built here and
                // passed to addView.
                ConstraintLayout inflate = (ConstraintLayout) LayoutInflater.from(activity).inflate(R.layout.item_order_details, null);
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                // The image URL is the prefix from CommonUtils followed by the item's productPic
                // path.
                GlideUtils.Companion.getInstance().loadImage(activity, CommonUtils.Companion.imageUrlPrefix(activity) + item.getProductPic(), (ImageView) inflate.findViewById(R.id.iv_logo));
                ((TextView) inflate.findViewById(R.id.tv_title)).setText(item.getProductName());
                ((TextView) inflate.findViewById(R.id.tv_price)).setText("¥ " + CommonUtils.Companion.priceTransform(item.getProductPrice()));
                ((TextView) inflate.findViewById(R.id.tv_number)).setText("X " + item.getProductQuantity());
                TextView textSpecs = inflate.findViewById(R.id.tv_specs);
                // The spec line stays hidden unless spData is non-empty and parses.
                textSpecs.setVisibility(View.GONE);
                // spData is a JSON array of {"key","value"} pairs, shown as key：value joined by "；".
                if (item.getSpData() != null && !"".equals(item.getSpData())) {
                    StringBuilder spData = new StringBuilder();
                    try {
                        JSONArray jsonArray = new JSONArray(item.getSpData());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                            // A separator goes in only before the second and later pairs. For
                            // [{"key":"a","value":"1"},{"key":"b","value":"2"}] the text becomes
                            // "a：1；b：2".
                            if (spData.length() > 0) {
                                spData.append("；");
                            }
                            // optString yields "" for a missing key or value, so an incomplete
                            // pair still prints its separator.
                            spData.append(jsonObject.optString("key")).append("：").append(jsonObject.optString("value"));
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is rethrown as IllegalStateException, which stops binding
                        // this order partway through.
                        throw new IllegalStateException(e);
                    }
                    textSpecs.setText(spData.toString());
                    textSpecs.setVisibility(View.VISIBLE);
                }
                binding.flItem.addView(inflate, layoutParams);
            }
        }
        // The total amount is turned into a string before priceTransform formats it after the
        // currency sign.
        binding.tvTotal.setText("¥ " + CommonUtils.Companion.priceTransform(String.valueOf(order.getTotalAmount())));
        binding.tvOrderNo.setText(order.getOrderSn());
        binding.tvTime.setText(order.getPaymentTime());
        binding.tvExpressType.setText(String.valueOf(order.getKdName()));
        // The delivery number and the company are kept on the activity as strings.
        activity.setLogisticCode(String.valueOf(order.getDeliverySn()));
        activity.setShipperCode(String.valueOf(order.getDeliveryCompany()));
        String payType = order.getPayType();
        // Pay type "0" also overwrites the payment time set above with a fixed text. An unlisted
        // pay type leaves tvMode unchanged.
        if ("0".equals(payType)) {
            binding.tvMode.setText("未支付");
            binding.tvTime.setText("未知");
        } else if ("1".equals(payType)) {
            binding.tvMode.setText("云闪付支付");
        } else if ("2".equals(payType)) {
            binding.tvMode.setText("支付宝支付");
        } else if ("3".equals(payType)) {
            binding.tvMode.setText("余额支付");
        }
        String orderType = order.getOrderType();
        // Any order type other than "1" to "5", including null, gets the final default label.
        if ("1".equals(orderType)) {
            binding.tvType.setText("秒杀订单");
        } else if ("2".equals(orderType)) {
            binding.tvType.setText("拼团订单");
        } else if ("3".equals(orderType)) {
            binding.tvType.setText("会员付费订单");
        } else if ("4".equals(orderType)) {
            binding.tvType.setText("创客订单");
        } else if ("5".equals(orderType)) {
            binding.tvType.setText("积分商品订单");
        } else {
            binding.tvType.setText("普通购买订单");
        }
        TextView title = activity.getBaseViewBinding().rlActionbar.tvTitle;
        String orderStatus = order.getOrderStatus();
        // Only status "1" shows tvDelivery and only status "2" shows tvLogistics. Neither view is
        // hidden here for other statuses, and an unlisted status leaves the title as it was.
        if ("0".equals(orderStatus)) {
            title.setText("订单待付款");
        } else if ("1".equals(orderStatus)) {
            title.setText("订单待发货");
            binding.tvDelivery.setVisibility(View.VISIBLE);
        } else if ("2".equals(orderStatus)) {
            title.setText("订单待收货");
            binding.tvLogistics.setVisibility(View.VISIBLE);
        } else if ("3".equals(orderStatus)) {
            title.setText("订单已完成");
        } else if ("4".equals(orderStatus)) {
            title.setText("订单已关闭");
        } else if ("5".equals(orderStatus)) {
            title.setText("无效订单");
        } else if ("6".equals(orderStatus)) {
            title.setText("已付款");
        } else if ("7".equals(orderStatus)) {
            title.setText("订单待评价");
        }
    }
}
