/*
 * Binds each Order to one row of an order list shown through BaseQuickAdapter. convert clears the
 * row's FlowLayout and refills it with one inflated product row per order item. When the item list
 * is null or empty, it adds a single row built from the order's own product fields instead. It
 * then writes an HTML total line whose item count follows the same rule, and styles the state
 * label and the four buttons through PlatformUtils. Finally it hides all five action bars and
 * reveals at most one, chosen by orderStatus, so a recycled row never keeps another order's bar.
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
 * Rows are inflated from item_order; the adapter keeps no state of its own beyond the data list
 * that BaseQuickAdapter manages.
 */
class OrderAdapter : BaseQuickAdapter<Order, BaseViewHolder>(R.layout.item_order) {

    /**
     * Runs on every bind, including rebinding a recycled holder, so each view it touches has to be
     * set on every path.
     */
    override fun convert(holder: BaseViewHolder, item: Order) {
        holder.setText(R.id.tv_shop_name, "平台自营")
        val flLayout = holder.getView<FlowLayout>(R.id.fl_item)
        // The holder may come from another order; without clearing, product rows from earlier
        // binds would pile up in the FlowLayout.
        flLayout.removeAllViews()
        val orderItems = item.omsOrderItem
        if (orderItems == null || orderItems.size == 0) {
            // No item list: show the order's own product as a single row
            val orderItemLayout = LayoutInflater.from(context).inflate(R.layout.item_order_item, null) as ConstraintLayout
            // Inflating with a null parent drops the layout's root params, so width and height are
            // supplied here when the row is added.
            val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            GlideUtils.getInstance().loadImage(context, imageUrlPrefix(context)+ item.productPic, orderItemLayout.findViewById(R.id.iv_logo))
            orderItemLayout.findViewById<TextView>(R.id.tv_name).text = item.productName
            // Quantity shows as, for example, "X 2" for productQuantity 2.
            orderItemLayout.findViewById<TextView>(R.id.tv_number).text = "X " + item.productQuantity.toString()
            val tvSpecs = orderItemLayout.findViewById<TextView>(R.id.tv_specs)
            var report = "";
            // A null or empty productAttr hides the specs line. Any other value must be a JSON
            // array of objects, or the JSONArray constructor or the cast throws and the bind
            // fails.
            if (item.productAttr == null || item.productAttr == ""){
                tvSpecs.visibility = View.GONE
            }else{
                tvSpecs.visibility = View.VISIBLE
                val jsonarray = JSONArray(item.productAttr)
                // Entries are joined as key：value with full-width separators:
                // [{"key":"color","value":"red"},{"key":"size","value":"L"}] gives
                // "color：red；size：L". optString reads a missing key as empty text, so every entry
                // still adds at least the colon, and only the first entry takes the first branch.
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
            // One row per item, built the same way as the fallback row but from the item's fields,
            // with spData in place of productAttr.
            for (orderItem in orderItems){
                val orderItemLayout = LayoutInflater.from(context).inflate(R.layout.item_order_item, null) as ConstraintLayout
                val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                GlideUtils.getInstance().loadImage(context, imageUrlPrefix(context)+ orderItem.productPic, orderItemLayout.findViewById(R.id.iv_logo))
                orderItemLayout.findViewById<TextView>(R.id.tv_name).text = orderItem.productName
                orderItemLayout.findViewById<TextView>(R.id.tv_number).text = "X " + orderItem.productQuantity.toString()
                val tvSpecs = orderItemLayout.findViewById<TextView>(R.id.tv_specs)
                if (orderItem.spData == null || orderItem.spData == ""){
                    tvSpecs.visibility = View.GONE
                }else{
                    tvSpecs.visibility = View.VISIBLE
                    // report is reset for each item, so one item's specs never leak into the next
                    // row.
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
        // The count is 1 for the fallback row and the list size otherwise; three items give
        // 共计3件商品. The amount sits in a font tag whose color depends on isDaweihumall, and
        // Html.fromHtml turns the markup into styled text.
        tvTotal.text = Html.fromHtml(
            String.format(
                ("共计" + (if (orderItems == null || orderItems.size == 0) 1 else orderItems.size) + "件商品"
                        + " 实付款:<font color="
                        + (if (isDaweihumall(context)) "#FD3E78" else "#c40100") + ">¥ "
                        + priceTransform(java.lang.String.valueOf(item.totalAmount)) + "</font>")
            )
        )

        val tvState = holder.getView<TextView>(R.id.tv_state)
        PlatformUtils.textColor(tvState)
        holder.getView<TextView>(R.id.tv_pay).background = PlatformUtils.background_16(context)
        holder.getView<TextView>(R.id.tv_deliver).background = PlatformUtils.background_16(context)
        holder.getView<TextView>(R.id.tv_receiving).background = PlatformUtils.background_16(context)
        holder.getView<TextView>(R.id.tv_evaluate).background = PlatformUtils.background_16(context)
        // All five bars are hidden first, so each branch below only has to reveal its own; status
        // "3" reveals none.
        holder.setGone(R.id.rl_pay, true)
        holder.setGone(R.id.rl_deliver, true)
        holder.setGone(R.id.rl_receiving, true)
        holder.setGone(R.id.rl_evaluate, true)
        holder.setGone(R.id.rl_close, true)
        // Statuses not listed here leave every bar hidden and clear tv_state.
        when (item.orderStatus) {
            "0" -> {
                holder.setText(R.id.tv_state, "待支付")
                holder.setGone(R.id.rl_pay, false)
            }
            "1" -> {
                holder.setText(R.id.tv_state, "待发货")
                holder.setGone(R.id.rl_deliver, false)
            }
            "2" -> {
                holder.setText(R.id.tv_state, "待收货")
                holder.setGone(R.id.rl_receiving, false)
                // When orderSelect is "0" the logistics button is hidden and the receive button
                // reads 自提; other orders get both back, so a recycled row does not carry it over.
                if (item.orderSelect == "0") {
                    holder.setGone(R.id.tv_logistics, true)
                    holder.setText(R.id.tv_receiving, "自提")
                } else {
                    holder.setGone(R.id.tv_logistics, false)
                    holder.setText(R.id.tv_receiving, "确认收货")
                }
            }
            "3" -> holder.setText(R.id.tv_state, "已完成")
            "4" -> {
                // Statuses "4" and "9" both reveal the same rl_close bar and differ only in the
                // state text.
                holder.setText(R.id.tv_state, "交易关闭")
                holder.setGone(R.id.rl_close, false)
            }
            "7" -> {
                holder.setText(R.id.tv_state, "待评价")
                holder.setGone(R.id.rl_evaluate, false)
            }
            "9" -> {
                holder.setText(R.id.tv_state, "已退款")
                holder.setGone(R.id.rl_close, false)
            }
            else -> holder.setText(R.id.tv_state, "")
        }
    }
}
