/*
 * Shows a search box for orders and, when Enter is pressed with non-blank text, puts one of three
 * order-list fragments into the content area with the typed text as its search argument. The
 * fragment type depends on the OrderType extra, which is read once in onViewDidLoad. The cancel
 * button closes the screen.
 */
package com.solvitor.daweihumall.ui.my.order

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityOrderSearchBinding
import com.solvitor.daweihumall.utils.PlatformUtils

class OrderSearchActivity : BaseActivity<ActivityOrderSearchBinding>() {
    var OrderType: String = "0"
    public override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.rlView.setVisibility(View.GONE)
        viewBinding.rlSearch.setBackground(PlatformUtils.mainColorFrame_33(this))
        // Picks the result fragment: "0" is seckill, "1" is order, and anything else is maker. A
        // missing extra becomes the text "null" through toString(), so it takes the maker branch.
        OrderType = getIntent().getStringExtra("OrderType").toString()
        // Acting only on ACTION_UP runs the search once per Enter press. Returning false leaves
        // the key event unconsumed.
        viewBinding.etSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                //执行回车后要做的事情
                if (viewBinding.etSearch.getText().toString().trim() != "") switchFragment()
            }
            false
        }
        regOnClick(viewBinding.tvCancel)
    }

    fun switchFragment() {
        var fragment: Fragment?
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val bundle = Bundle()
        if (OrderType == "0") {
            fragment = SeckillChildFragment()
            // replace removes any fragment left by an earlier search, so each Enter shows only the
            // latest results.
            transaction.replace(R.id.orderContent, fragment, "seckillChildFragment")
        } else if (OrderType == "1") {
            fragment = OrderChildFragment()
            transaction.replace(R.id.orderContent, fragment, "orderChildFragment")
        } else {
            fragment = MakerChildFragment()
            transaction.replace(R.id.orderContent, fragment, "makerChildFragment")
        }
        // Every fragment type gets the same status "-1" along with the trimmed query.
        bundle.putString("status", "-1")
        bundle.putString("search", viewBinding.etSearch.getText().toString().trim())
        // Arguments are attached before commit() is called on the transaction.
        fragment.setArguments(bundle)
        transaction.commit()
    }

    override fun onClick(v: View?) {
        v?.let{
            when (v.id) {
                R.id.tv_cancel -> finish()
                else -> {
                }
            }
        }
    }
}
