/*
 * Shows one, three or six profit-detail rows, depending on the selected tab. onViewDidLoad selects
 * the first tab, and onClick maps each tab view to switchTab.
 */
package com.solvitor.daweihumall.ui.my.assets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityHistoryProfitBinding

/**
 *    历史收益
 */

class HistoryProfitActivity:BaseActivity<ActivityHistoryProfitBinding>() {
    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text="历史收益"
        switchTab(0)
        regOnClick(*arrayOf(viewBinding.tvOne,viewBinding.tvThree,viewBinding.tvSix))
    }

    fun switchTab(type: Int) {
        viewBinding.tvOne.isSelected = type == 0
        viewBinding.tvThree.isSelected = type == 1
        viewBinding.tvSix.isSelected = type == 2
        // Maps the tab to the last row index: 0→0, 1→1*3-1=2, 2→2*3-1=5, so the loop inflates 1, 3
        // or 6 rows.
        val i = if (type == 0) type else type * 3 - 1
        // Old rows are removed first, so a tab switch replaces the rows instead of stacking them.
        viewBinding.llItemProfit.removeAllViews()
        for (index in 0..i) {
            val inflate = LayoutInflater.from(this@HistoryProfitActivity)
                .inflate(R.layout.item_profit_detailed, null) as RelativeLayout
            viewBinding.llItemProfit.addView(inflate)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_one->{
                switchTab(0)
            }
            R.id.tv_three->{
                switchTab(1)
            }
            R.id.tv_six->{
                switchTab(2)
            }
        }
    }
}
