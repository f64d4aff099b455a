/*
 * Binds each BankCard to a card-shaped row sized from the screen width, showing the bank name and
 * a number masked down to its last four digits.
 */
package com.solvitor.daweihumall.adapter

import android.annotation.SuppressLint
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseApplication
import com.solvitor.daweihumall.models.BankCard
import com.solvitor.daweihumall.utils.CommonUtils

class BankCardAdapter : BaseQuickAdapter<BankCard, BaseViewHolder>(R.layout.item_bank_card) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: BankCard) {
        with(holder.getView<ConstraintLayout>(R.id.cl_item)) {
            // The row is the screen width minus dp_32, and its height keeps the 128:343 ratio, so
            // an available width of 343px gives a height of 128px.
            layoutParams.width = BaseApplication.width - CommonUtils.dimenPixel(this@BankCardAdapter.context, R.dimen.dp_32)
            layoutParams.height = (BaseApplication.width - CommonUtils.dimenPixel(this@BankCardAdapter.context, R.dimen.dp_32)) * 128 / 343
        }
        var number = ""
        // There is one dot per hidden digit and a full-width space after every fourth dot, so 16
        // digits give three groups of four dots followed by the last four digits.
        for (i in 0 until (item.bankCard.length - 4)) {
            number += if ((i + 1) % 4 == 0) "·　" else "·"
        }
        if (!number.contains("　")) {
            number += "　"
        }
        holder.setText(R.id.tv_name, item.bankName)
        holder.setText(R.id.tv_number, number + item.bankCard.substring(item.bankCard.length - 4, item.bankCard.length))
    }
}
