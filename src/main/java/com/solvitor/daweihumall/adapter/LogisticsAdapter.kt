/*
 * Binds each tracking trace to a timeline row showing its time and station, highlights the first
 * row's dot, and hides the connector line on the last row.
 */
package com.solvitor.daweihumall.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.models.Logistics
import com.solvitor.daweihumall.utils.CommonUtils

class LogisticsAdapter : BaseQuickAdapter<Logistics.Traces, BaseViewHolder>(R.layout.item_logistics) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Logistics.Traces) {
        holder.setText(R.id.tv_time, item.acceptTime)
        holder.setText(R.id.tv_content, item.acceptStation)
        // Rows are recycled, so the line is shown again before the last-row check can hide it.
        holder.setGone(R.id.tv_line, false)

        (holder.getView<View>(R.id.view_progress).layoutParams as ConstraintLayout.LayoutParams).setMargins(CommonUtils.dimenPixel(context, R.dimen.dp_14), if (holder.layoutPosition == 0) CommonUtils.dimenPixel(context, R.dimen.dp_20) else 0, 0, 0)
        holder.getView<View>(R.id.view_progress).background = if (holder.layoutPosition == 0) context.resources.getDrawable(R.drawable.dot_focused) else context.resources.getDrawable(R.drawable.dot_e6e6e6)
        if (holder.layoutPosition == this.getDefItemCount() - 1) {
            holder.setGone(R.id.tv_line, true)
        }
    }
}
