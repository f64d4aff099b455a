/*
 * Shows a member tab with a banner, four filter buttons that open MemberScreenActivity, and a
 * ViewPager with one NewMemberFragment page per category loaded through MemberViewModel.
 * onViewDidLoad sets up the refresh, app bar and page listeners, shows the loading indicator and
 * starts the category request. The category observer rebuilds the pages through initTab, and a
 * delayed Handler callback then initializes the first page. The swipe refresh is allowed only
 * while the app bar is fully expanded. The static instance refers to this fragment only between
 * onViewDidLoad and onDestroyView.
 */
package com.solvitor.daweihumall.ui.member

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseApplication
import com.solvitor.daweihumall.base.BaseFragment
import com.solvitor.daweihumall.databinding.FragmentMemberTabBinding
import com.solvitor.daweihumall.models.Category
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.ui.MainActivity
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.SwipeUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil

class MemberTabFragment : BaseFragment<FragmentMemberTabBinding>() {
    /**
     * Last vertical offset reported by the app bar: 0 when it is fully expanded, negative as it
     * collapses.
     */
    var barLayoutOffset = 0
    /**
     * fragments, tabTitles and categorys are parallel lists indexed by page position; initTab
     * rebuilds the first two from categorys, and the adapter reads all three at the same index.
     */
    var fragments = ArrayList<Fragment>()
    var tabTitles = ArrayList<String>()
    var categorys = ArrayList<Category>()

    var screen: String = "-1"

    companion object {
        var instance: MemberTabFragment ?= null

        // Entry points of MemberTabCallback and AppBarOffsetListener for the swipe refresh and app
        // bar listeners set in onViewDidLoad; each forwards to that listener.
        @JvmStatic
        fun loadCategory(fragment: MemberTabFragment) {
            fragment.loadCategory()
        }

        @JvmStatic
        fun handleBarOffset(fragment: MemberTabFragment, appBarLayout: AppBarLayout, verticalOffset: Int) {
            fragment.barOffsetListener.onOffsetChanged(appBarLayout, verticalOffset)
        }
    }

    /**
     * Both LiveData streams report back into this fragment: failures go to onError and category
     * results go to getCategoryResult.
     */
    private val viewModel by getViewModel(MemberViewModel::class.java) {
        throwableLiveData.observe(it, onError)
        categoryLiveData.observe(it, getCategoryResult)
    }

    override fun onClick(v: View?) {
        if (v != null){
            // All four buttons are reset to full opacity before the id is checked, so even an
            // unmatched click restores them.
            viewBinding.rbPreference.alpha = 1F
            viewBinding.rbTail.alpha = 1F
            viewBinding.rbWetGrade.alpha = 1F
            viewBinding.rbDealer.alpha = 1F

            // Maps each button to the code sent as the "screen" extra: preference gives 0, tail 1,
            // wet grade 2 and dealer 3; any other id returns without starting an activity.
            val s = when(v.id) {
                R.id.rb_preference -> "0"
                R.id.rb_tail -> "1"
                R.id.rb_wet_grade -> "2"
                R.id.rb_dealer -> "3"
                else -> return
            }

            startActivity(
                Intent(
                    requireContext(),
                    MemberScreenActivity::class.java
                )
                    .putExtra("screen", s)
            )
        }
    }

    override fun onDestroyView() {
        instance = null
        super.onDestroyView()
    }

    override fun onViewDidLoad() {
        instance = this

        viewBinding.ivBanner.layoutParams.width = BaseApplication.width
        // Keeps the banner in a 375:226 ratio to the screen width, using integer division; for
        // example, a width of 1080 gives 1080*226/375 = 650.
        viewBinding.ivBanner.layoutParams.height = BaseApplication.width * 226 / 375

        SwipeUtils.Configure(requireContext(), viewBinding.swipeRefreshLayout)
        viewBinding.swipeRefreshLayout.isRefreshing = false
        viewBinding.swipeRefreshLayout.setOnRefreshListener(refreshListener)

        viewBinding.barLayout.addOnOffsetChangedListener(barOffsetListener)

        viewBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                (fragments[position] as NewMemberFragment).initFirst()
            }
        })

        // The loading indicator stays up until either observer calls dismissLoading.
        showLoading()
        compositeDisposable.add(viewModel.category)

        regOnClick(viewBinding.rbPreference, viewBinding.rbTail, viewBinding.rbWetGrade, viewBinding.rbDealer)
    }

    private val refreshListener: SwipeRefreshLayout.OnRefreshListener = SwipeRefreshLayout.OnRefreshListener { loadCategory() }
    private val barOffsetListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        barLayoutOffset = verticalOffset
        // Refresh is enabled only at offset 0, so a pull-down while the bar is collapsed expands
        // the bar instead of starting a refresh.
        viewBinding.swipeRefreshLayout.isEnabled = verticalOffset >= 0
    }
    /**
     * Runs 50 ms after initTab so the ViewPager has time to attach the first page; a
     * NullPointerException at that point is swallowed. Returning false passes the message on to
     * the plain Handler, which ignores it.
     */
    private val initMessage = Handler.Callback {
        try {
            if (fragments.size > 0) {
                (fragments[0] as NewMemberFragment).initFirst()
            }
        } catch (error: NullPointerException) {
        }
        false
    }

    val onError = Observer<Throwable> {
        viewBinding.swipeRefreshLayout.isRefreshing = false
        dismissLoading()
        ExceptionUtil.onError(requireContext(), it)
    }

    val getCategoryResult = Observer<ResultTop<ArrayList<Category>>> { result ->
        viewBinding.swipeRefreshLayout.isRefreshing = false
        dismissLoading()
        // Success is the string "200"; any other code goes to TokenExpiredUtil, which needs the
        // host activity to be a MainActivity or the cast throws.
        if (result.code == "200") {
            getCategory(result.data)
        } else {
            TokenExpiredUtil.codeHandle(requireActivity() as MainActivity, result.code, result.message)
        }
    }

    /**
     * Issues the same request as onViewDidLoad; the swipe refresh and the companion loadCategory
     * both lead here.
     */
    private fun loadCategory() = compositeDisposable.add(viewModel.category)


    private fun setupAppBarDrag() {
        val layoutParams = viewBinding.barLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior as AppBarLayout.Behavior
        // canDrag always returns true, so the bar can be dragged even when no scrolling content
        // drives it.
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return true // 设置AppBarLayout是否可拖拽
            }
        })
    }

    fun appBarLayout() {
        // Posted to the bar's queue so the work runs after the pending layout.
        viewBinding.barLayout.post(Runnable {
            setupAppBarDrag()
        })
    }

    private fun getCategory(data: ArrayList<Category>?) {
        val category = data
        // A null list leaves the current tabs as they are; otherwise categorys is replaced by the
        // received list and the pages are rebuilt.
        if (category != null){
            categorys.clear()
            categorys = category
            initTab()
        }
    }

    /**
     * New page fragments are created on every call; together with POSITION_NONE in the adapter,
     * this makes the pager drop its old pages.
     */
    fun initTab() {
        fragments.clear()
        tabTitles.clear()

        for (category in categorys) {
            fragments.add(NewMemberFragment())
            tabTitles.add(category.pdtCgyName)
        }
        viewBinding.viewpager.adapter = ViewPageAdapter(childFragmentManager)
        viewBinding.viewpager.offscreenPageLimit = 1
        viewBinding.smartTabLayout.setViewPager(viewBinding.viewpager)

        Handler(initMessage).sendMessageDelayed(Message(), 50L)
    }

    inner class ViewPageAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            // Returns the fragment already built for this position, with pdtCgyId set from the
            // category at the same index.
            val mFragment = (fragments[position] as NewMemberFragment)
            val bundle = Bundle()
            val category = categorys[position]
            if (category != null) {
                bundle.putString("pdtCgyId", category.pdtCgyId.toString())
            }

            mFragment.setArguments(bundle)
            return mFragment
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

    fun screen() {
        // Reinitializes the current page; the size check skips this when no pages are loaded yet.
        if (fragments.size > viewBinding.viewpager.currentItem){
            (fragments[viewBinding.viewpager.currentItem] as NewMemberFragment).stateFirst = true
            (fragments[viewBinding.viewpager.currentItem] as NewMemberFragment).initFirst()
        }
    }
}
