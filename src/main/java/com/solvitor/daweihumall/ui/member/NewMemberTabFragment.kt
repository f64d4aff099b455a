/*
 * Shows the member mall's category tabs, each tab a NewMemberFragment in a ViewPager driven by the
 * pager adapter below. onViewDidLoad shows loading and asks the view model for categories. The
 * category observer replaces categorys and calls initTab, which rebuilds fragments and tabTitles
 * in step and installs a new adapter. Pages load their data through initFirst: the first page
 * after a short delay, and later pages when they are selected. Both lists must stay index-aligned
 * with categorys, because the adapter reads all three by position.
 */
package com.solvitor.daweihumall.ui.member

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseFragment
import com.solvitor.daweihumall.databinding.FragmentNewMemberTabBinding
import com.solvitor.daweihumall.models.Category
import com.solvitor.daweihumall.models.UserInfo
import com.solvitor.daweihumall.ui.MainActivity
import com.solvitor.daweihumall.ui.dialogActivity.TipsActivity
import com.solvitor.daweihumall.ui.search.SearchActivity
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils

class NewMemberTabFragment : BaseFragment<FragmentNewMemberTabBinding>() {
    /**
     * Observers are registered when the view model is created: errors and non-"200" codes end the
     * loading state and are handed to the shared error and token handlers.
     */
    private val viewModel: MemberViewModel by getViewModel(MemberViewModel::class.java) {
        throwableLiveData.observe(it, Observer { e ->
            dismissLoading()
            ExceptionUtil.onError(requireContext(), e)
        })
        categoryLiveData.observe(it, Observer { top ->
            dismissLoading()
            if (top.code == "200") {
                val mCategorys = top.data as ArrayList<Category>?
                if (mCategorys != null) {
                    // The old list is cleared before being replaced, so a second response rebuilds
                    // every tab from scratch.
                    categorys.clear()
                    categorys = mCategorys
                    initTab()
                }
            } else {
                TokenExpiredUtil.codeHandle((requireActivity() as MainActivity), top.code, top.message)
            }
        })
    }
    var fragments = ArrayList<Fragment>()
    var tabTitles = ArrayList<String>()
    var categorys = ArrayList<Category>()

    override fun onClick(v: View?) {
        v?.run {
            when(id) {
                R.id.rl_search -> {
                    // A paymentType of "0" blocks search: roleId 0 gets a toast, and any other
                    // role is offered the member-purchase tips dialog through MainActivity's
                    // launcher. Every other paymentType opens SearchActivity in member mode.
                    if ((userInfo[0] as UserInfo?)?.paymentType == "0") {
                        if ((userInfo[0] as UserInfo?)?.roleId == 0)
                            UIUtils.toastText(requireContext(), "您还不是高级会员，无法搜索积分商城中的商品")
                        else
                            (requireContext() as MainActivity).startFaceTipActivity.launch(Intent(requireContext(), TipsActivity::class.java)
                                    .putExtra("content", "购买会员特权后可进去搜索积分商城的商品")
                                    .putExtra("cancel", "取消")
                                    .putExtra("sure", "确定"), null)
                    } else
                        startActivity(Intent(requireContext(), SearchActivity::class.java).putExtra("isMember", true))
                }
            }
        }
    }

    /**
     * Must run after categorys is filled; it is called from the category observer.
     */
    fun initTab() {
        fragments.clear()
        tabTitles.clear()
        for (s in categorys) {
            // The tag follows FragmentPagerAdapter's "android:switcher:<pagerId>:<position>"
            // pattern, and fragments.size equals the current index here. A fragment the child
            // manager still holds, for example after recreation, is reused instead of creating a
            // duplicate.
            fragments.add(childFragmentManager.findFragmentByTag("android:switcher:${viewBinding.viewpager.id}:${fragments.size}") ?: NewMemberFragment())
            tabTitles.add(s.pdtCgyName)
        }
        // A fresh adapter is set each time, so the pager drops pages from any earlier category
        // list.
        viewBinding.viewpager.adapter = ViewPageAdapter(childFragmentManager)
        viewBinding.viewpager.offscreenPageLimit = 1
        viewBinding.smartTabLayout.setViewPager(viewBinding.viewpager)
        // Load the first page shortly after the pager has been set up
        Handler(Handler.Callback {
            try {
                if (fragments.size > 0)
                (fragments[0] as NewMemberFragment).initFirst()
            } catch (e: NullPointerException) { }
            false
        }).sendMessageDelayed(Message(), 50)
    }

    override fun onViewDidLoad() {
        viewBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Each selection makes that page load, so initFirst is expected to cope with repeat
            // calls when the user swipes back.
            override fun onPageSelected(position: Int) {
                (fragments[position] as NewMemberFragment).initFirst()
            }
        })
        showLoading()
        compositeDisposable.add(viewModel.getCategory())
        regOnClick(*arrayOf(viewBinding.rlSearch))
    }

    inner class ViewPageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(i: Int): Fragment {
            // The category id is passed as a string argument under "pdtCgyId". A category with id
            // 12 gives "12".
            val fragment = fragments[i] as NewMemberFragment
            val bundle = Bundle()
            categorys[i]?.let { bundle.putString("pdtCgyId", it.pdtCgyId.toString()) }
            fragment.arguments = bundle
            return fragment
        }

        override fun getItemPosition(obj: Any): Int {
            // POSITION_NONE makes the pager treat every page as changed when the data set changes,
            // so existing pages are rebuilt rather than kept.
            return POSITION_NONE
        }

        override fun getPageTitle(i: Int): CharSequence {
            return tabTitles[i]
        }

    }
}
