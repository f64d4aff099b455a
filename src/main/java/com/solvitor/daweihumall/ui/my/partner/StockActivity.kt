/*
 * Shows a paged list of stock items fetched 20 at a time through PartnerViewModel.postStock.
 * Pull-to-refresh, load-more and the first load all send a request. Replies come back through two
 * LiveData observers: results go to onStockLoaded and failures go to onStockError. The isclear
 * flag decides whether the next successful page replaces the list or is appended to it.
 */
package com.solvitor.daweihumall.ui.my.partner

import android.os.Bundle
import android.view.View
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.StockAdapter
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.SmartRefreshRecyclerViewBinding
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.models.Stock
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout

class StockActivity : BaseActivity<SmartRefreshRecyclerViewBinding>() {


    /**
     * Created in onViewDidLoad; every successful page re-binds it to the whole stocks list.
     */
    lateinit var adapter: StockAdapter
    /**
     * Set by refreshStocks so the next successful page replaces stocks instead of being appended;
     * it is reset once used, or on error.
     */
    var isclear = false
    /**
     * Holds all items loaded so far across pages; its size also sets the next page index.
     */
    var stocks = arrayListOf<Stock>()
    /**
     * The block passed to getViewModel connects both LiveData streams to this activity's handlers,
     * so each postStock call ends in onStockLoaded or onStockError.
     */
    private val viewModel: PartnerViewModel by getViewModel(PartnerViewModel::class.java) {
        throwableLiveData.observe(it) { e -> onStockError(this@StockActivity, e) }
        stocksLiveData.observe(it) { data -> onStockLoaded(this@StockActivity, data) }
    }

    override fun onClick(v: View) {
    }

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text = "商品库存"
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(OnLoadMoreListener { refreshLayout ->
            loadMoreStocks(  this, refreshLayout )
        })
        viewBinding.smartRefreshLayout.setOnRefreshListener(OnRefreshListener { refreshLayout ->
            refreshStocks(this, refreshLayout)
        })
        adapter = StockAdapter()
        viewBinding.recyclerView.layoutManager = DetectedLinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        // Binds the still-empty list before the first request; the no_data layout is set as the
        // adapter's empty view.
        adapter.setList(stocks)
        adapter.setEmptyView(R.layout.no_data)
        // Both onStockLoaded and onStockError dismiss this indicator.
        showLoading()
        // Requests the first page: pages are numbered from 0 with 20 items each, and both values
        // are sent as strings.
        val params= JsonObject()
        params.addProperty("pageNum", "0")
        params.addProperty("pageSize", "20")
        compositeDisposable.add(viewModel.postStock(params))
    }


    fun refreshStocks(activity: StockActivity, refreshLayout: RefreshLayout) {
        // Only marks the pending result as a replacement; stocks is cleared when a successful
        // response arrives, so a failed refresh keeps the old rows.
        activity.isclear = true
        val params= JsonObject()
        params.addProperty("pageNum", "0")
        params.addProperty("pageSize", "20")
        activity.compositeDisposable.add(viewModel.postStock(params))
    }

    fun loadMoreStocks(activity: StockActivity, refreshLayout: RefreshLayout,) {
        // With nothing loaded there is no page to continue from, so load-more is closed without a
        // request.
        if (activity.stocks.isEmpty()) {
            activity.viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            // next page index follows from the number of items already loaded
            val params= JsonObject()
            // With 40 stocks loaded this sends pageNum "2", the third page; the division is
            // correct only if every earlier page was full.
            params.addProperty("pageNum", (activity.stocks.size / 20).toString())
            params.addProperty("pageSize", "20")
            activity.compositeDisposable.add(viewModel.postStock(params))
        }
    }

    fun onStockError(
        activity: StockActivity,
        e: Throwable
    ) {
        // Dropping the flag makes a later successful page append instead of wiping the list.
        activity.isclear = false
        // Both spinners are stopped because the failure may come from either a refresh or a
        // load-more request; load-more is marked as failed.
        activity.viewBinding.smartRefreshLayout.finishLoadMore(false)
        activity.viewBinding.smartRefreshLayout.finishRefresh(true)
        activity.dismissLoading()
        ExceptionUtil.onError(activity, e)
    }

    fun onStockLoaded(
        activity: StockActivity,
        resultTop: ResultTop<ArrayList<Stock>>
    ) {
        // Any response stops the refresh spinner and the loading dialog, including a non-success
        // code.
        activity.viewBinding.smartRefreshLayout.finishRefresh(true)
        activity.dismissLoading()
        // Only codes "200" and "0" count as success; any other code goes to TokenExpiredUtil with
        // the server message.
        if (resultTop.code == "200" || resultTop.code == "0") {
            // If data is null, the list is left unchanged.
            val result = resultTop.data as ArrayList<Stock>?
            result?.also{
                if (activity.isclear) {
                    activity.isclear = false
                    activity.stocks.clear()
                }
                activity.stocks.addAll(result)
                activity.adapter.setList(activity.stocks)
                // A page shorter than 20 is taken as the last one, so 13 items ends paging. A full
                // page re-enables load-more, which clears a no-more-data state set by an earlier
                // short page.
                if (result.size < 20) {
                    activity.viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    activity.viewBinding.smartRefreshLayout.setNoMoreData(false)
                    activity.viewBinding.smartRefreshLayout.finishLoadMore(true)
                }
            }
        } else {
            TokenExpiredUtil.codeHandle(activity, resultTop.code, resultTop.message)
        }
    }

}
