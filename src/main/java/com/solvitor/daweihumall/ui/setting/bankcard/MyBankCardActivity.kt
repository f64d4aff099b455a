/*
 * Lists the user's bank cards with a tappable "add card" footer after the last card. onViewDidLoad
 * sets up the adapter, the layout manager and the spacing. It then shows the loading indicator and
 * requests the list through BankViewModel. The observers declared with the view model handle the
 * result: both dismiss the loading indicator, errors go to ExceptionUtil, a "200" result appends
 * its cards to bankCards and hands that list to the adapter, and any other code goes to
 * TokenExpiredUtil.
 */
package com.solvitor.daweihumall.ui.setting.bankcard

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.BankCardAdapter
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ItemRecyclerViewBinding
import com.solvitor.daweihumall.models.BankCard
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager

import java.util.ArrayList

class MyBankCardActivity : BaseActivity<ItemRecyclerViewBinding>(){
    lateinit var adapter: BankCardAdapter
    /**
     * The activity keeps this list and hands it to the adapter; its size also tells the item
     * decoration where the footer sits.
     */
    var bankCards = ArrayList<BankCard>()
    private val viewModel: BankViewModel by getViewModel(BankViewModel::class.java) {
        throwableLiveData.observe(it) { e ->
            dismissLoading()
            ExceptionUtil.onError(this@MyBankCardActivity, e)
        }
        bankCardsLiveData.observe(it) { resultTop ->
            dismissLoading()
            if (resultTop.code == "200") {
                val bankCards = resultTop.data as ArrayList<BankCard>?
                if (bankCards != null) {
                    this@MyBankCardActivity.bankCards.addAll(bankCards)
                }
                // This runs even when data is null, so the adapter still receives the current
                // list.
                adapter.setList(this@MyBankCardActivity.bankCards)
            } else {
                TokenExpiredUtil.codeHandle(
                    this@MyBankCardActivity,
                    resultTop.code, resultTop.message
                )
            }
        }
    }

    override fun onClick(view: View?) {

    }

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text="我的银行卡"

        adapter = BankCardAdapter()

        viewBinding.recyclerView.layoutManager = DetectedLinearLayoutManager(this)
        viewBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
               outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // the footer sits right after the last card
                if (parent.getChildLayoutPosition(view) == bankCards.size) {
                    // Cards fill positions 0 to size minus one, so with 2 cards the footer is at
                    // position 2 and only it gets this bottom gap.
                    outRect.bottom = CommonUtils.dimenPixel(this@MyBankCardActivity, R.dimen.dp_16)
                }

                // Every item, footer included, gets the dp_16 gap on its left, right and top.
                outRect.left = CommonUtils.dimenPixel(this@MyBankCardActivity, R.dimen.dp_16)
                outRect.right = CommonUtils.dimenPixel(this@MyBankCardActivity, R.dimen.dp_16)
                outRect.top = CommonUtils.dimenPixel(this@MyBankCardActivity, R.dimen.dp_16)
            }
        })
        viewBinding.recyclerView.adapter = adapter
        val layout =
            LayoutInflater.from(this).inflate(R.layout.add_bank_card, null) as LinearLayout
        layout.setOnClickListener {
            startActivity(Intent(this,AddBankCardActivity::class.java))
        }
        adapter.addFooterView(layout)
        // No extra identifies the tapped card, so every card opens the same screen.
        adapter.setOnItemClickListener{ adapter, view, position ->
            startActivity(Intent(this,UnboundBankCardActivity::class.java))
        }
        showLoading()
        // This runs last, after the adapter is assigned, because the bankCards observer calls
        // adapter.setList.
        compositeDisposable.add(viewModel.getBankList())
    }
}
