/*
 * Shows flash-sale products in a two-column grid inside a refresh layout. initData asks the view
 * model for the tabs, and onAllTabsResult replaces the list with the first tab's products and sets
 * the adapter's status label. Load-more then asks for further pages, keyed on the last product,
 * and onSpikeListResult appends them. limitedSpikes backs both the adapter and click handling, and
 * flashPromotionId carries the first tab's id into every later page request. A click checks the
 * user's role and payment type, then stores the product's promotion fields and opens the product
 * page in a web view.
 */
package com.solvitor.daweihumall.ui.mall

import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.QuickPurchaseAdapter
import com.solvitor.daweihumall.base.BaseFragment
import com.solvitor.daweihumall.databinding.SmartRefreshRecyclerViewBinding
import com.solvitor.daweihumall.models.LimitedSpike
import com.solvitor.daweihumall.models.LimitedSpikeTab
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.ui.MainActivity
import com.solvitor.daweihumall.ui.WebViewActivity
import com.solvitor.daweihumall.ui.dialogActivity.TipsActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ConstantUtil
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import com.solvitor.daweihumall.widget.DetectedGridLayoutManager
import java.text.SimpleDateFormat

class QuickPurchaseFragment :
    BaseFragment<SmartRefreshRecyclerViewBinding>() {
    /**
     * Each result handler is bound to one LiveData: tab results replace the list, page results
     * append to it, and any throwable ends load-more and hides the loading indicator.
     */
    private val viewModel: MallViewModel by getViewModel(MallViewModel::class.java) {
        throwableLiveData.observe(this@QuickPurchaseFragment, ::onLoadError)
        allTabLiveData.observe(this@QuickPurchaseFragment, ::onAllTabsResult)
        limitedSpikeLiveData.observe(it, ::onSpikeListResult)
    }

    lateinit var adapter: QuickPurchaseAdapter
    /**
     * Click positions index straight into this list, so it must hold exactly what the adapter was
     * last given through setList.
     */
    var limitedSpikes = arrayListOf<LimitedSpike>()
    /**
     * Empty until a non-empty tab result arrives; sent unchanged with every later page request.
     */
    var flashPromotionId = ""
    /**
     * Sent with both the tab request and page requests; nothing in this class changes it.
     */
    var robBuyType = "1"
    lateinit var detectedGridLayoutManager: DetectedGridLayoutManager

    override fun onViewDidLoad() {
        viewBinding.smartRefreshLayout.apply {
            // With auto load-more off, the next page is fetched only when the user pulls up, which
            // calls onLoadMore.
            setEnableAutoLoadMore(false)
            setOnLoadMoreListener(::onLoadMore)
        }
        adapter = QuickPurchaseAdapter()
        detectedGridLayoutManager = DetectedGridLayoutManager(requireContext(), 2)
        viewBinding.recyclerView.layoutManager = detectedGridLayoutManager
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every item gets the same bottom gap; only the side margins depend on the column.
                outRect.bottom = CommonUtils.dimenPixel(requireContext(),R.dimen.dp_9)
                // left column gets the wider left margin, right column the wider right margin
                if(parent.getChildLayoutPosition(view) % 2 == 0){
                    // Even layout positions (0, 2, 4…) sit in the left column of the two-span
                    // grid.
                    outRect.left = CommonUtils.dimenPixel(requireContext(),R.dimen.dp_16)
                    outRect.right = CommonUtils.dimenPixel(requireContext(),R.dimen.dp_4_5)
                }else {
                    outRect.left = CommonUtils.dimenPixel(requireContext(),R.dimen.dp_4_5)
                    outRect.right = CommonUtils.dimenPixel(requireContext(),R.dimen.dp_16)
                }
            }
        })
        // Shown whenever the list is empty, for example after a tab result with no tabs.
        adapter.setEmptyView(R.layout.no_data)

        adapter.setOnItemClickListener(::onItemClick)
    }

    /**
     * The missing-coordinate default of "" is sent as is; the result arrives in onAllTabsResult
     * through allTabLiveData.
     */
    fun initData() {
        showLoading()
        val map = HashMap<String, String>()
        map["robBuyType"] = robBuyType
        map["lat"] = SharedPrefUtil.getStringValue(requireContext(), "latitude", "").toString()
        map["lng"] = SharedPrefUtil.getStringValue(requireContext(), "longitude", "").toString()
        // Kept in compositeDisposable alongside the page requests.
        compositeDisposable.add(viewModel.getAllTab(map))
    }


    /**
     * Only code "200" with non-null data changes the list. Any other code is passed to
     * TokenExpiredUtil, and null data leaves the list untouched. Only the first tab is read; an
     * empty tab list clears the products and gives the parent a null start time.
     */
    fun onAllTabsResult(resultTop: ResultTop<*>) {
        dismissLoading()
        if (resultTop.code == "200") {
            // Unchecked cast: element types are not verified here.
            val flashPromotionPosBeans = resultTop.data as ArrayList<LimitedSpikeTab>?
            if (flashPromotionPosBeans != null) {
                // Cleared first so a tab result replaces the list rather than appending to it.
                limitedSpikes.clear()
                if (flashPromotionPosBeans.size == 0) {
                    (parentFragment as NewHomeFragment).initTime(null)
                } else {
                    flashPromotionPosBeans[0]?.apply {
                        this@QuickPurchaseFragment.flashPromotionId = flashPromotionPosBeans[0].flashPromotionId
                        (parentFragment as NewHomeFragment).initTime(flashPromotionPosBeans[0].startTime)
                        // The first tab's products become page one. In the status below, a start
                        // of 10:00:00 with now 09:59 yields "即将开始", and now 10:30 with an end of
                        // 11:00 yields "立即快购".
                        limitedSpikes.addAll(flashPromotionPosBeans[0].bos)
                        // status from the first tab's start and end time, compared in whole seconds
                        adapter.status = if (SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                                flashPromotionPosBeans[0].startTime
                            ).time/1000 > System.currentTimeMillis()/1000
                        ) {
                            "即将开始"
                        } else if (SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                                flashPromotionPosBeans[0].startTime
                            ).time/1000 < System.currentTimeMillis()/1000 && SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                                flashPromotionPosBeans[0].endTime
                            ).time/1000 > System.currentTimeMillis()/1000
                        ) {
                            "立即快购"
                        } else {
                            "已结束"
                        }

                    }
                }
                adapter.setList(limitedSpikes)
                // Ten items is the page size: 7 items stops load-more, 10 keeps it available.
                if (limitedSpikes.isEmpty() || limitedSpikes.size < 10) {
                    viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    // Clears a no-more-data flag left by an earlier short result, so load-more
                    // works again after a full page.
                    viewBinding.smartRefreshLayout.setNoMoreData(false)
                    viewBinding.smartRefreshLayout.finishLoadMore(true)
                }
                // Returns to the top, since the whole list was just replaced.
                viewBinding.recyclerView.scrollToPosition(0)
            }
        } else {
            // Requires the host activity to be MainActivity; otherwise the cast throws.
            TokenExpiredUtil.codeHandle(requireActivity() as MainActivity, resultTop.code, resultTop.message)
        }
        // Runs after both success and failure; skipped while no NewHomeFragment instance is set.
        NewHomeFragment.instance?.appBarLayout()
    }

    /**
     * Cursor paging: the last loaded item's flashPromotionPdtId tells the server where to
     * continue. With no items there is no cursor, so paging simply ends.
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        if (limitedSpikes.size > 0) {
            val map = HashMap<String, String>()
            map["robBuyType"] = robBuyType
            map["flashPromotionId"] = flashPromotionId
            map["flashPromotionPdtId"] = limitedSpikes[limitedSpikes.size - 1].flashPromotionPdtId
            map["lat"] = SharedPrefUtil.getStringValue(requireContext(), "latitude", "").toString()
            map["lng"] = SharedPrefUtil.getStringValue(requireContext(), "longitude", "").toString()
            compositeDisposable.add(viewModel.getSecondPage(map))
        } else {
            viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Appends a page after the current items. The stop rule uses this page's size, not the total:
     * after 20 items, a page of 4 ends paging.
     */
    fun onSpikeListResult(resultTop: ResultTop<*>) {
        dismissLoading()
        if (resultTop.code == "200") {
            val flashPromotionPosBeans = resultTop.data as ArrayList<LimitedSpike>?
            if (flashPromotionPosBeans != null) {
                limitedSpikes.addAll(flashPromotionPosBeans)
                adapter.setList(limitedSpikes)
                if (flashPromotionPosBeans.isEmpty() || flashPromotionPosBeans.size < 10) {
                    viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    viewBinding.smartRefreshLayout.setNoMoreData(false)
                    viewBinding.smartRefreshLayout.finishLoadMore(true)
                }
            }
        } else {
            // Marks the load-more attempt as failed, so the footer stops its spinner.
            viewBinding.smartRefreshLayout.finishLoadMore(false)
            TokenExpiredUtil.codeHandle(requireActivity() as MainActivity, resultTop.code, resultTop.message)
        }
        NewHomeFragment.instance?.appBarLayout()
    }

    /**
     * A roleId of 0 only gets a toast. A null user or any other role continues: paymentType "0"
     * opens the tips dialog, otherwise the product opens only while the status is "立即快购".
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (userInfo.get(0) == null || userInfo[0]!!.roleId != 0) {
            // A null userInfo[0] gives a null paymentType, which is not "0", so that user falls
            // through to the status check.
            if (userInfo.get(0)?.paymentType == "0") {
                (requireContext() as MainActivity).startFaceTipActivity.launch(
                    Intent(requireContext(), TipsActivity::class.java)
                        .putExtra("content", "购买会员特权后可进行快购商品购买")
                        .putExtra("cancel", "取消").putExtra("sure", "确定"), null
                )
            } else {
                if (this.adapter.status == "立即快购") {
                    // Items whose flashPromotionCount is 0 ignore the click.
                    if (limitedSpikes[position].flashPromotionCount == 0) return
                    // These three values are written to shared preferences before the page opens.
                    SharedPrefUtil.putStringValue(
                        requireContext(),
                        "flashPromotionId",
                        limitedSpikes[position].flashPromotionId
                    )
                    SharedPrefUtil.putStringValue(
                        requireContext(),
                        "flashPromotionPdtId",
                        limitedSpikes[position].flashPromotionPdtId
                    )
                    SharedPrefUtil.putStringValue(
                        requireContext(),
                        "flashPromotionPrice",
                        limitedSpikes[position].flashPromotionPrice.toString()
                    )
                    // A null partnerId picks the seckill product page; any partnerId picks the
                    // partner page.
                    val url = if (limitedSpikes[position].partnerId == null) {
                        ConstantUtil.seckillProductUrl
                    } else {
                        ConstantUtil.partnerProductUrl
                    }
                    // The query string is built by plain concatenation with the values as they
                    // are. For example, productId 5, price 9.9 and id 12 give
                    // "?productId=5&flashPromotionPrice=9.9&flashPromotionId=12&token=…&platformType=0".
                    startActivity(
                        Intent(requireContext(), WebViewActivity::class.java).putExtra(
                            "url",
                            url  + "?productId=" + limitedSpikes[position].productId + "&flashPromotionPrice=" +
                                    limitedSpikes[position].flashPromotionPrice + "&flashPromotionId=" +
                                    limitedSpikes[position].flashPromotionId + "&token=" +
                                    SharedPrefUtil.getStringValue(requireContext(), "token", "") + "&platformType=0"
                        )
                    )
                } else {
                    // Under the "即将开始" or "已结束" labels the click does nothing.
                    return
                }
            }
        }else UIUtils.toastText(requireContext(),"请先升级为高级会员，且购买会员特权")
    }

    /**
     * Covers failures of both the tab request and page requests, so it also ends a pending
     * load-more as failed.
     */
    fun onLoadError(throwable: Throwable) {
        viewBinding.smartRefreshLayout.finishLoadMore(false)
        dismissLoading()
        ExceptionUtil.onError(requireContext(), throwable)
    }

    /**
     * Static forwarders let code outside the class reach the private onItemClick and onLoadMore
     * through a given fragment instance.
     */
    companion object {
        // Entry points of QuickPurchaseFragmentListener for the listeners set in onViewDidLoad;
        // each forwards to the handler that listener calls.
        @JvmStatic
        fun onRecyclerItemClick(fragment: QuickPurchaseFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            fragment.onItemClick(adapter, view, position)
        }

        @JvmStatic
        fun onRefreshLayoutAction(fragment: QuickPurchaseFragment, refreshLayout: RefreshLayout) {
            fragment.onLoadMore(refreshLayout)
        }
    }
}
