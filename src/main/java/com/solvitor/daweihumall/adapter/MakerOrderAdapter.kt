/*
 * Binds each Order to a list row: one product line per order item inside a FlowLayout, a summary
 * of item count and paid amount, and a state label driven by the status code. Orders without an
 * item list fall back to a single line built from the order's own product fields. Both paths turn
 * a JSON array of key/value attributes into one specs line, and hide that line when there are no
 * attributes. The payment and receiving areas start hidden, and only the pending-payment status
 * shows the pay area.
 */
package com.solvitor.daweihumall.adapter

import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.models.Order
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.GlideUtils
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.widget.FlowLayout
import org.json.JSONArray
import org.json.JSONObject

/**
 * 创客订单列表适配器
 */
class MakerOrderAdapter : BaseQuickAdapter<Order, BaseViewHolder>(R.layout.item_maker_order) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Order) {
        holder.setText(R.id.tv_shop_name, "平台自营")
        with(holder.getView<FlowLayout>(R.id.fl_item)) {
            // Rows are recycled, so product lines left from the previously bound order are removed
            // before new ones are added.
            removeAllViews()
            // A null or empty item list is treated as one product, taken from productPic,
            // productName, productQuantity and productAttr on the order itself.
            if (item.omsOrderItem == null || item.omsOrderItem!!.size == 0) {
                val subItemView = LayoutInflater.from(this@MakerOrderAdapter.context).inflate(R.layout.item_order_item, null) as ConstraintLayout
                val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                // The image URL is the prefix from CommonUtils joined with the stored picture
                // path.
                GlideUtils.getInstance().loadImage(this@MakerOrderAdapter.context, CommonUtils.imageUrlPrefix(
                        this@MakerOrderAdapter.context) + item.productPic, subItemView.findViewById(R.id.iv_logo))
                subItemView.findViewById<TextView>(R.id.tv_name).text = item.productName
                subItemView.findViewById<TextView>(R.id.tv_number).text = "X " + item.productQuantity
                with(subItemView.findViewById<TextView>(R.id.tv_specs)) {
                    if (item.productAttr == null || item.productAttr == "") {
                        visibility = View.GONE
                    } else {
                        // productAttr must be a JSON array of objects. Each object adds
                        // "key：value" and the pairs are joined with "；", so
                        // [{key:color,value:red},{key:size,value:L}] gives "color：red；size：L". A
                        // missing key or value becomes an empty string through optString.
                        val array = JSONArray(item.productAttr)
                        var thisAttr = ""
                        for (index in 0 until array.length()) {
                            val jsonObject = array.get(index) as JSONObject
                            thisAttr = if (thisAttr == "") {
                                jsonObject.optString("key") + "：" + jsonObject.optString("value")
                            } else {
                                "$thisAttr；" + jsonObject.optString("key") + "：" + jsonObject.optString(
                                        "value")
                            }
                        }
                        text = thisAttr
                        visibility = View.VISIBLE
                    }
                }
                this.addView(subItemView, params)
            } else {
                // One product line is inflated per order item, using the same layout as the
                // fallback, but the specs come from spData.
                item.omsOrderItem?.forEach() { subItem ->
                    val subItemView = LayoutInflater.from(this@MakerOrderAdapter.context).inflate(R.layout.item_order_item, null) as ConstraintLayout
                    val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                    GlideUtils.getInstance().loadImage(this@MakerOrderAdapter.context, CommonUtils.imageUrlPrefix(
                            this@MakerOrderAdapter.context) + subItem.productPic, subItemView.findViewById(R.id.iv_logo))
                    subItemView.findViewById<TextView>(R.id.tv_name).text = subItem.productName
                    subItemView.findViewById<TextView>(R.id.tv_number).text = "X " + subItem.productQuantity
                    with(subItemView.findViewById<TextView>(R.id.tv_specs)) {
                        if (subItem.spData == null || subItem.spData == "") {
                            visibility = View.GONE
                        } else {
                            val array = JSONArray(subItem.spData)
                            var thisAttr = ""
                            for (index in 0 until array.length()) {
                                val jsonObject = array.get(index) as JSONObject
                                thisAttr = if (thisAttr == "") {
                                    jsonObject.optString("key") + "：" + jsonObject.optString("value")
                                } else {
                                    "$thisAttr；" + jsonObject.optString("key") + "：" + jsonObject.optString(
                                            "value")
                                }
                            }
                            text = thisAttr
                            visibility = View.VISIBLE
                        }
                    }
                    this.addView(subItemView, params)
                }
            }
        }
        // The count mirrors the branch above: the item list size, or 1 when the fallback line was
        // shown. The amount is wrapped in a font tag whose colour depends on isDaweihumall, and
        // Html.fromHtml renders it as coloured text.
        holder.getView<TextView>(R.id.tv_total).text = Html.fromHtml(String.format(
                "共计${if (item.omsOrderItem != null && item.omsOrderItem!!.size != 0) item.omsOrderItem?.size else 1}件商品 实付款:${if (CommonUtils.isDaweihumall(
                        context)) "<font color=\"#FD3E78\">" else "<font color=\"#c40100\">"}¥ ${CommonUtils.priceTransform(
                        item.totalAmount.toString())}</font>"))
        // Platform styling is applied to the state text and the pay button background on every
        // bind.
        PlatformUtils.textColor(holder.getView<TextView>(R.id.tv_state))
        holder.getView<TextView>(R.id.tv_pay).background = PlatformUtils.background_16(context)
        // Both action areas are hidden on each bind so recycled rows do not keep them visible.
        // rl_receiving is never shown again in this method.
        holder.setGone(R.id.rl_pay, true)
        holder.setGone(R.id.rl_receiving, true)
        // A status outside "0".."8" clears tv_state.
        when (item.orderStatus) {
            "0" -> {
                holder.setText(R.id.tv_state, "待支付")
                // Only the pending-payment status "0" reveals the pay area.
                holder.setGone(R.id.rl_pay, false)
            }
            "1" -> {
                holder.setText(R.id.tv_state, "待发货")
            }
            "2" -> {
                holder.setText(R.id.tv_state, "待收货")
            }
            "3" -> {
                holder.setText(R.id.tv_state, "已完成")
            }
            "4" -> {
                holder.setText(R.id.tv_state, "交易关闭")
            }
            "5" -> {
                holder.setText(R.id.tv_state, "无效订单")
            }
            "6" -> {
                holder.setText(R.id.tv_state, "已付款")
            }
            "7" -> {
                holder.setText(R.id.tv_state, "待评价")
            }
            "8" -> {
                holder.setText(R.id.tv_state, "已核销")
            }
            else -> holder.setText(R.id.tv_state, "")
        }
    }
}
