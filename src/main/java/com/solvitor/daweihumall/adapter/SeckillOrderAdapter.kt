/*
 * Binds each Order to a row of the seckill order list. The row comes from item_seckill_order,
 * while each product line reuses item_order_item. Product lines, specs text and the total line are
 * built as in OrderAdapter: rows are cleared and rebuilt on each bind, with one fallback row from
 * the order's own fields when omsOrderItem is null or empty. Only two action bars exist here, pay
 * and receiving. Both are hidden on every bind and orderStatus reveals at most one, while the
 * other statuses only set the state label.
 */
package com.solvitor.daweihumall.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.models.Order
import com.solvitor.daweihumall.utils.CommonUtils.Companion.imageUrlPrefix
import com.solvitor.daweihumall.utils.CommonUtils.Companion.isDaweihumall
import com.solvitor.daweihumall.utils.CommonUtils.Companion.priceTransform
import com.solvitor.daweihumall.utils.GlideUtils
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.widget.FlowLayout
import org.json.JSONArray
import org.json.JSONObject

/**
 * No fields; all binding happens in convert.
 */
class SeckillOrderAdapter : BaseQuickAdapter<Order, BaseViewHolder>(R.layout.item_seckill_order) {

    override fun convert(holder: BaseViewHolder, item: Order) {
        holder.setText(R.id.tv_shop_name, "平台自营")
        val flLayout = holder.getView<FlowLayout>(R.id.fl_item)
        // Clearing is needed because a recycled holder still holds the product rows of the order
        // it showed before.
        flLayout.removeAllViews()
        val orderItems = item.omsOrderItem
        if (orderItems == null || orderItems.size == 0) {
            // No item list: show the order's own product as a single row
            val orderItemLayout = LayoutInflater.from(context).inflate(R.layout.item_order_item, null) as ConstraintLayout
            // The row was inflated without a parent, so its size comes from these params: full
            // width, height fitting its content.
            val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            GlideUtils.getInstance().loadImage(context, imageUrlPrefix(context)+ item.productPic, orderItemLayout.findViewById(R.id.iv_logo))
            orderItemLayout.findViewById<TextView>(R.id.tv_name).text = item.productName
            orderItemLayout.findViewById<TextView>(R.id.tv_number).text = "X " + item.productQuantity.toString()
            val tvSpecs = orderItemLayout.findViewById<TextView>(R.id.tv_specs)
            var report = "";
            // Specs are hidden for a null or empty productAttr. Otherwise the text must parse as a
            // JSON array of objects, or parsing or the cast throws out of convert.
            if (item.productAttr == null || item.productAttr == ""){
                tvSpecs.visibility = View.GONE
            }else{
                tvSpecs.visibility = View.VISIBLE
                val jsonarray = JSONArray(item.productAttr)
                // [{"key":"weight","value":"1kg"}] gives "weight：1kg"; each later entry is
                // appended after "；".
                for (i in 0 until jsonarray.length()){
                    val object1 = jsonarray.get(i) as JSONObject
                    if(report == ""){
                        report = "${object1.optString("key")}：${object1.optString("value")}"
                    }else{
                        report += ("；" + object1.optString("key") + "：" + object1.optString("value"))
                    }
                }
                tvSpecs.text = report
            }
            flLayout.addView(orderItemLayout, params)
        }else{
            for (orderItem in orderItems){
                val orderItemLayout = LayoutInflater.from(context).inflate(R.layout.item_order_item, null) as ConstraintLayout
                val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                GlideUtils.getInstance().loadImage(context, imageUrlPrefix(context)+ orderItem.productPic, orderItemLayout.findViewById(R.id.iv_logo))
                orderItemLayout.findViewById<TextView>(R.id.tv_name).text = orderItem.productName
                orderItemLayout.findViewById<TextView>(R.id.tv_number).text = "X " + orderItem.productQuantity.toString()
                val tvSpecs = orderItemLayout.findViewById<TextView>(R.id.tv_specs)
                // Per-item specs come from spData and follow the same parsing and joining rule as
                // the fallback row.
                if (orderItem.spData == null || orderItem.spData == ""){
                    tvSpecs.visibility = View.GONE
                }else{
                    tvSpecs.visibility = View.VISIBLE
                    var report = "";
                    val jsonarray = JSONArray(orderItem.spData)
                    for (i in 0 until jsonarray.length()){
                        val object1 = jsonarray.get(i) as JSONObject
                        if (report == ""){
                            report = "${object1.optString("key")}：${object1.optString("value")}"
                        }else{
                            report += "；" + object1.optString("key") + "：" + object1.optString("value")
                        }
                    }
                    tvSpecs.text = report
                }
                flLayout.addView(orderItemLayout, params)
            }
        }

        val tvTotal = holder.getView<TextView>(R.id.tv_total)
        // Both branches build the same text and differ only in the font color. With no item list
        // the line starts with 共计1件商品, followed by the amount from priceTransform.
        if (isDaweihumall(context)){
            tvTotal.text = Html.fromHtml(String.format("共计" + (if (orderItems == null || orderItems.size == 0) 1 else orderItems.size) + "件商品" + " 实付款:<font color=\"#FD3E78\">¥ " + priceTransform(java.lang
                .String.valueOf(item.totalAmount)) + "</font>"))
        }else{
            tvTotal.text = Html.fromHtml(String.format("共计" + (if (orderItems == null || orderItems.size == 0) 1 else orderItems.size) + "件商品" + " 实付款:<font color=\"#c40100\">¥ " + priceTransform(java.lang
                .String.valueOf(item.totalAmount)) + "</font>"))
        }

        // Only the state label and the pay and receiving buttons are styled, matching the two bars
        // this row can show.
        PlatformUtils.textColor(holder.getView<TextView>(R.id.tv_state))
        holder.getView<TextView>(R.id.tv_pay).background = PlatformUtils.background_16(context)
        holder.getView<TextView>(R.id.tv_receiving).background = PlatformUtils.background_16(context)
        // Both bars are hidden before the when, so a recycled row shows only the bar for the
        // current status. tv_receiving's text is never changed here, unlike in OrderAdapter.
        holder.setGone(R.id.rl_pay, true)
        holder.setGone(R.id.rl_receiving, true)
        // Only statuses 0 and 2 show an action bar. Statuses not listed clear the state text.
        when (item.orderStatus) {
            "0" -> {
                holder.setText(R.id.tv_state, "待支付")
                holder.setGone(R.id.rl_pay, false)
            }
            "1" -> holder.setText(R.id.tv_state, "待发货")
            "2" -> {
                holder.setText(R.id.tv_state, "待收货")
                holder.setGone(R.id.rl_receiving, false)
            }
            "3" -> holder.setText(R.id.tv_state, "已完成")
            "4" -> holder.setText(R.id.tv_state, "交易关闭")
            "5" -> holder.setText(R.id.tv_state, "无效订单")
            "7" -> holder.setText(R.id.tv_state, "待评价")
            "8" -> holder.setText(R.id.tv_state, "已核销")
            else -> holder.setText(R.id.tv_state, "")
        }
    }
}
