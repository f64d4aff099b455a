/*
 * Shows the points detail screen: a balance at the top, loaded through IntegralViewModel, and a
 * three-tab pager of IntegralFragment lists. onViewDidLoad sets up the action bar, fills the
 * fragment list, attaches MyAdapter to the pager and the tab layout, then shows loading and posts
 * the income request whose result arrives on assetsLiveData. Each tab gets a status argument equal
 * to its position minus one, so the tabs map to -1, 0 and 1.
 */
package com.solvitor.daweihumall.ui.my.integral

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityIntegralDetailedBinding
import com.solvitor.daweihumall.models.Assets
import com.solvitor.daweihumall.ui.my.assets.WithdrawalRuleActivity
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil

/***
 * 个人中心 - 积分
 */
class IntegralDetailedActivity : BaseActivity<ActivityIntegralDetailedBinding>() {

    var fragments = ArrayList<Fragment>()
    var adapter: MyAdapter? = null
    var tabTitles = arrayListOf("全部积分", "收入积分", "消费积分")

    /**
     * Both observers hide the loading indicator. A "200" code writes the Assets balance into
     * tvBalance, and null data leaves it unchanged. Any other code goes to
     * TokenExpiredUtil.codeHandle with its message.
     */
    private val viewModel: IntegralViewModel by getViewModel(IntegralViewModel::class.java) { owner ->
        throwableLiveData.observe(owner) { e ->
            dismissLoading()
            ExceptionUtil.onError(this@IntegralDetailedActivity, e)
        }
        assetsLiveData.observe(owner) { top ->
            dismissLoading()
            if (top.code == "200") {
                val data = top.data as Assets?
                if (data != null) {
                    viewBinding.tvBalance.text = data.balance
                }
            } else {
                TokenExpiredUtil.codeHandle(this@IntegralDetailedActivity, top.code, top.message)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text = "积分明细"
        baseViewBinding.rlActionbar.tvEdit.text = "积分规则"
        baseViewBinding.rlActionbar.tvEdit.visibility = View.VISIBLE
        baseViewBinding.rlActionbar.tvEdit.setOnClickListener {
            startActivity(Intent(this, WithdrawalRuleActivity::class.java))
        }


        // There is one instance per entry in tabTitles. getCount reads this list and getPageTitle
        // indexes tabTitles, so the two sizes must stay equal.
        fragments.add(IntegralFragment())
        fragments.add(IntegralFragment())
        fragments.add(IntegralFragment())

        adapter = MyAdapter(supportFragmentManager)
        viewBinding.viewPager.adapter = adapter
        // With three pages, a limit of 2 keeps every page alive once it has been created.
        viewBinding.viewPager.offscreenPageLimit = 2//预加载的缓存数

        adapter!!.notifyDataSetChanged()//刷新数据
        viewBinding.smartTabLayout.setViewPager(viewBinding.viewPager)

        showLoading()
        compositeDisposable.add(viewModel.postIncome())

    }


    override fun onClick(v: View?) {

    }

    inner class MyAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            val fragment = fragments[position]
            val bundle = Bundle()
            // Position 0 gives "-1", 1 gives "0" and 2 gives "1". IntegralFragment leaves out the
            // type parameter when the status is "-1".
            bundle.putString("status", (position - 1).toString())
            fragment.arguments = bundle
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

    }
}
