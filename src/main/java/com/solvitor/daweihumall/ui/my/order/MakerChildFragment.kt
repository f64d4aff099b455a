/*
 * Shows a paged list of maker orders filtered by a status and an optional keyword, with
 * pull-to-refresh and load-more. Paging uses a cursor. The first load and each refresh send
 * orderId "0", while load-more sends the orderId of the last loaded order. Replies from all three
 * arrive through makerListLiveData into handleOrderListResult. There the isclear flag, set only by
 * refresh, decides whether the shared orders list is replaced or appended to. The adapter and the
 * click handler both read that same list, so adapter positions index it directly.
 */
package com.solvitor.daweihumall.ui.my.order

import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.google.gson.JsonObject
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.MakerOrderAdapter
import com.solvitor.daweihumall.base.BaseFragment
import com.solvitor.daweihumall.databinding.SmartRefreshRecyclerViewBinding
import com.solvitor.daweihumall.models.Order
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager

class MakerChildFragment : BaseFragment<SmartRefreshRecyclerViewBinding>() {
    private val viewModel by getViewModel(OrderViewModel::class.java) {
        throwableLiveData.observe(it, this@MakerChildFragment::handleError)
        makerListLiveData.observe(it, this@MakerChildFragment::handleOrderListResult)
    }
    /**
     * Set by a refresh and cleared by the next reply or error, so only the reply to a refresh
     * discards earlier pages.
     */
    var isclear = false
    var status = ""
    var search = ""
    /**
     * Ensures the initial request is made once per fragment instance even if the view is rebuilt.
     * In that case the orders already loaded are simply shown again.
     */
    var stateFirst = true
    var orders = ArrayList<Order>()
    lateinit var adapter: MakerOrderAdapter
    override fun onViewDidLoad() {
        // When the argument is missing, toString on null makes the status the text "null".
        status = arguments?.getString("status").toString()
        // A non-empty search also signals that the host is OrderSearchActivity; see the error
        // branch of handleOrderListResult.
        arguments?.getString("search")?.let { search = it }
        viewBinding.smartRefreshLayout.setOnRefreshListener {
            onRefreshOrders(it)
        }
        viewBinding.smartRefreshLayout.setOnLoadMoreListener {
            onLoadMoreOrders(it)
        }
        adapter = MakerOrderAdapter()
        viewBinding.recyclerView.layoutManager = DetectedLinearLayoutManager(requireContext())
        viewBinding.recyclerView.adapter = adapter
        // Applies the dimen resources as bottom, left and right spacing around every order card.
        viewBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = CommonUtils.dimenPixel(requireContext(), R.dimen.dp_12)
                outRect.left = CommonUtils.dimenPixel(requireContext(), R.dimen.dp_4_5)
                outRect.right = CommonUtils.dimenPixel(requireContext(), R.dimen.dp_4_5)
            }
        })
        adapter.setEmptyView(R.layout.no_order_data)
        // Binds the adapter to the fragment's own orders list, so rows show whatever has already
        // been loaded.
        adapter.setList(orders)
        adapter.setOnItemClickListener(this::onOrderItemClick)
        if (stateFirst) {
            stateFirst = false
            showLoading()
            val requestParams = JsonObject().apply {
                addProperty("type", status)
                addProperty("orderId", "0")
                addProperty("cpyType", "0")
                addProperty("keyword", search)
                addProperty("pageSize", "20")
            }
            compositeDisposable.add(viewModel.postMakerOrderList(requestParams))
        }
    }
    
    /**
     * 订单详情
     */
    fun onOrderItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position is valid for orders because the adapter was given that list.
        startActivity(
            Intent(requireContext(), OrderDetailsActivity::class.java).putExtra(
                "orderSn", orders[position].orderSn
            ).putExtra("action", "maker"))
    }
    
    /**
     * 下拉刷新
     */
    fun onRefreshOrders(refreshLayout: RefreshLayout) {
        // Pages are not cleared here. The list is emptied only when the reply arrives, so it stays
        // visible while the refresh runs.
        isclear = true
        val requestParams = JsonObject().apply {
            addProperty("type", status)
            addProperty("orderId", "0")
            addProperty("cpyType", "0")
            addProperty("keyword", search)
            addProperty("pageSize", "20")
        }
        compositeDisposable.add(viewModel.postMakerOrderList(requestParams))
    }
    
    /**
     * 上拉加载
     */
    fun onLoadMoreOrders(refreshLayout: RefreshLayout) {
        // With no loaded orders there is no cursor, so load-more is closed instead of requesting.
        if (orders.size > 0) {
            val requestParams = JsonObject().apply {
                addProperty("type", status)
                addProperty("orderId", orders[orders.size - 1].orderId)
                addProperty("cpyType", "0")
                addProperty("keyword", search)
                addProperty("pageSize", "20")
            }
            compositeDisposable.add(viewModel.postMakerOrderList(requestParams))
        } else {
            viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
    
    fun handleError(throwable: Throwable) {
        // Clearing the flag after a failed refresh makes the next successful reply append rather
        // than replace.
        isclear = false
        viewBinding.smartRefreshLayout.finishLoadMore(false)
        viewBinding.smartRefreshLayout.finishRefresh(true)
        dismissLoading()
        ExceptionUtil.onError(requireContext(), throwable)
    }
    
    fun handleOrderListResult(resultTop: ResultTop<ArrayList<Order>>) {
        viewBinding.smartRefreshLayout.finishRefresh(true)
        dismissLoading()
        if (resultTop.code == "200") {
            val orderListResult = resultTop.data as ArrayList<Order>?
            orderListResult?.let {
                if (isclear) {
                    isclear = false
                    orders.clear()
                }
                orders.addAll(it)
                adapter.setList(orders)
                // The threshold is 10 even though pageSize asks for 20. A page of 8 closes
                // load-more, while a page of 15 leaves it open.
                if (it.isEmpty() || it.size < 10) {
                    viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    // Reopens load-more in case an earlier short page, for example before a
                    // refresh, had closed it.
                    viewBinding.smartRefreshLayout.setNoMoreData(false)
                    viewBinding.smartRefreshLayout.finishLoadMore(true)
                }
            }
        } else {
            // The host activity is picked by whether a search keyword is set. Any other host would
            // fail the cast.
            val activity = if (search != "") {
                requireActivity() as OrderSearchActivity
            } else {
                requireActivity() as OrderActivity
            }
            TokenExpiredUtil.codeHandle(activity, resultTop.code, resultTop.message)
        }
    }
}
