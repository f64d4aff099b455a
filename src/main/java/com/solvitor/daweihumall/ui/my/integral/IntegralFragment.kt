/*
 * Shows one paged list of points entries for a status filter, fed by assetsStreamLiveData of
 * IntegralViewModel. onViewDidLoad reads the status from the arguments, sets the refresh and
 * load-more listeners, attaches IntegralAdapter and requests the first page. Every request asks
 * for 20 entries after lastIncomeId, which is "0" for a fresh load and the incomeId of the last
 * held entry for the next page. The type parameter is added unless the status is "-1". The isclear
 * flag, set by refresh, tells the observer to drop the accumulated entries before it appends the
 * new page.
 */
package com.solvitor.daweihumall.ui.my.integral

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.IntegralAdapter
import com.solvitor.daweihumall.base.BaseFragment
import com.solvitor.daweihumall.databinding.SmartRefreshRecyclerViewBinding
import com.solvitor.daweihumall.models.Assets
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager
import java.util.HashMap

/***
 * 个人中心 - 积分
 */
class IntegralFragment : BaseFragment<SmartRefreshRecyclerViewBinding>() {
    lateinit var adapter: IntegralAdapter
    /**
     * This is true only between a refresh request and its response. The error observer resets it,
     * so a failed refresh does not wipe a later load-more result.
     */
    var isclear = false
    /**
     * Holds every entry loaded so far, in arrival order. Its last entry supplies the load-more
     * cursor, and the adapter is handed this whole list after each page.
     */
    var assets = ArrayList<Assets>()
    /**
     * Holds "-1", "0" or "1" from the activity's tab position. "-1" means no type filter is sent.
     */
    var status = ""

    private val viewModel: IntegralViewModel by getViewModel(IntegralViewModel::class.java) { owner ->
        throwableLiveData.observe(owner) { e ->
            isclear = false
            // On error, load-more is finished as failed and refresh as done, so neither indicator
            // stays spinning.
            viewBinding.smartRefreshLayout.finishLoadMore(false)
            viewBinding.smartRefreshLayout.finishRefresh(true)
            dismissLoading()
            ExceptionUtil.onError(requireContext(), e)
        }
        assetsStreamLiveData.observe(owner) { top ->
            viewBinding.smartRefreshLayout.finishRefresh(true)
            dismissLoading()
            if (top.code == "200") {
                @Suppress("UNCHECKED_CAST")
                val dataList = top.data as ArrayList<Assets>?
                dataList?.run {
                    // The list is cleared only once data has arrived, so a refresh that returns
                    // null data keeps the old list on screen.
                    if (isclear) {
                        isclear = false
                        assets.clear()
                    }
                    if (isNotEmpty()) {
                        // a full page means more entries may follow
                        if (size == 20) {
                            // This re-enables load-more after an earlier short page had ended it,
                            // for example when a refresh follows the end of the list. A page of 20
                            // allows more loading, while a page of 7 takes the else branch and
                            // ends the list.
                            viewBinding.smartRefreshLayout.setNoMoreData(false)
                            viewBinding.smartRefreshLayout.finishLoadMore(true)
                        } else {
                            viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        assets.addAll(this)
                    } else {
                        viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    adapter.setList(assets)
                }
            } else {
                // Non-200 responses mark load-more as failed and pass the code and message to
                // TokenExpiredUtil.codeHandle, using the host activity as context.
                viewBinding.smartRefreshLayout.finishLoadMore(false)
                TokenExpiredUtil.codeHandle(requireActivity() as IntegralDetailedActivity, top.code, top.message)
            }
        }
    }

    override fun onViewDidLoad() {
        status = arguments?.getString("status").toString()

        viewBinding.run {
            smartRefreshLayout.setOnRefreshListener {
                isclear = true
                val map = HashMap<String, String>()
                map["lastIncomeId"] = "0"
                map["pageSize"] = "20"
                if (status != "-1") map["type"] = status
                compositeDisposable.add(viewModel.postAssetsStream(map))
            }
            smartRefreshLayout.setOnLoadMoreListener {
                // With nothing loaded there is no incomeId to page from, so load-more ends with no
                // more data instead of sending a request.
                if (assets.size > 0) {
                    val map = HashMap<String, String>()
                    map["lastIncomeId"] = assets[assets.size - 1].incomeId
                    map["pageSize"] = "20"
                    if (status != "-1") map["type"] = status
                    compositeDisposable.add(viewModel.postAssetsStream(map))
                } else smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }

            adapter = IntegralAdapter()
            recyclerView.layoutManager = DetectedLinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            adapter.setEmptyView(R.layout.no_data)

            // The first request matches a refresh, but isclear stays false because assets is still
            // empty.
            showLoading()

            val map = HashMap<String, String>()
            map["lastIncomeId"] = "0"
            map["pageSize"] = "20"
            if (status != "-1") map["type"] = status
            compositeDisposable.add(viewModel.postAssetsStream(map))
        }
    }

    companion object {
        // Entry points of IntegralFragmentCallback; each does what the matching listener set in
        // onViewDidLoad does.
        @JvmStatic
        fun onRefresh(fragment: IntegralFragment, refreshLayout: RefreshLayout) {
            // The flag is set before the request so that the response replaces the list instead of
            // extending it.
            fragment.isclear = true
            val map = HashMap<String, String>()
            map["lastIncomeId"] = "0"
            map["pageSize"] = "20"
            if (fragment.status != "-1") map["type"] = fragment.status
            fragment.compositeDisposable.add(fragment.viewModel.postAssetsStream(map))
        }

        @JvmStatic
        fun onLoadMore(fragment: IntegralFragment, refreshLayout: RefreshLayout) {
            val assets = fragment.assets
            if (assets.size > 0) {
                val map = HashMap<String, String>()
                map["lastIncomeId"] = assets[assets.size - 1].incomeId
                map["pageSize"] = "20"
                if (fragment.status != "-1") map["type"] = fragment.status
                fragment.compositeDisposable.add(fragment.viewModel.postAssetsStream(map))
            } else {
                // This mirrors the listener: with an empty list there is no cursor, so the layout
                // is told no more data exists.
                fragment.viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }
}
