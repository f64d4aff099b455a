/*
 * Shows one page-by-page list of orders, chosen by the "status" argument, and opens order details
 * or the evaluate screen from it. Each request goes through OrderViewModel.getOrderList, and the
 * replies come back through LiveData to onOrderListLoaded or onOrderListError. Pages are fetched
 * with the last loaded orderId as the cursor. A refresh sends "0" and sets isclear so the next
 * reply replaces the list. After an evaluation returns RESULT_OK, an Order is posted on EventBus,
 * and this fragment's own subscriber reloads the first page.
 */
package com.solvitor.daweihumall.ui.my.evaluate

import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.OrderAdapter
import com.solvitor.daweihumall.base.BaseFragment
import com.solvitor.daweihumall.databinding.SmartRefreshRecyclerViewBinding
import com.solvitor.daweihumall.models.Order
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.ui.my.order.OrderActivity
import com.solvitor.daweihumall.ui.my.order.OrderDetailsActivity
import com.solvitor.daweihumall.ui.my.order.OrderEvaluateActivity
import com.solvitor.daweihumall.ui.my.order.OrderViewModel
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyEvaluateListFragment : BaseFragment<SmartRefreshRecyclerViewBinding>(
) {
    /**
     * Registered when the fragment is built, so it must stay a property and not be created later;
     * results go to onOrderEvaluateResult.
     */
    private val startOrderEvaluateActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ::onOrderEvaluateResult
    )

    /**
     * Observers are attached when the view model is first created, so every getOrderList reply is
     * handled by the two callbacks below.
     */
    private val viewModel: OrderViewModel by getViewModel(OrderViewModel::class.java) {
        throwableLiveData.observe(it, ::onOrderListError)
        orderListLiveData.observe(it, ::onOrderListLoaded)
    }
    /**
     * The value "0" maps to orderStatus "7" in every request, and any other value maps to "3".
     */
    var status: String = ""
    /**
     * Pages are added to this list over time, and adapter positions index straight into it, so it
     * must hold the same items as the adapter.
     */
    var orders: ArrayList<Order> = ArrayList<Order>()
    lateinit var adapter: OrderAdapter
    /**
     * When true, the next successful non-null reply clears the orders before adding, so it
     * replaces the list instead of extending it.
     */
    var isclear = false

    override fun onViewDidLoad() {
        val arguments = arguments
        // A missing argument becomes the string "null" here, which selects orderStatus "3".
        status = arguments?.getString("status").toString()
        viewBinding.smartRefreshLayout.setOnRefreshListener { refreshOrders() }
        viewBinding.smartRefreshLayout.setOnLoadMoreListener { loadMoreOrders() }
        adapter = OrderAdapter()
        viewBinding.recyclerView.layoutManager = DetectedLinearLayoutManager(requireContext())
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only the first item gets a 12dp top gap; each item gets 12dp below it, so there
                // is 12dp between items and 16dp on each side.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = CommonUtils.dimenPixel(requireContext(), R.dimen.dp_12)
                }
                outRect.bottom = CommonUtils.dimenPixel(requireContext(), R.dimen.dp_12)
                outRect.left = CommonUtils.dimenPixel(requireContext(), R.dimen.dp_16)
                outRect.right = CommonUtils.dimenPixel(requireContext(), R.dimen.dp_16)
            }
        })

        val layout =
            LayoutInflater.from(requireContext()).inflate(R.layout.no_order_data, null) as ConstraintLayout
        adapter.setEmptyView(layout)
        // Only taps on tv_evaluate are reported to the child click listener.
        adapter.addChildClickViewIds(R.id.tv_evaluate)
        adapter.setOnItemChildClickListener { _, view, position ->
            onEvaluateClick(
                view, position
            )
        }
        adapter.setOnItemClickListener { _, _, position ->
            openOrderDetails(position)
        }
        showLoading()
        val map = HashMap<String, String>()
        map["orderStatus"] = if (status == "0")
            "7"
        else
            "3"
        // An orderId of "0" asks for the first page.
        map["orderId"] = "0"
        map["cpyType"] = "0"

        compositeDisposable.add(viewModel.getOrderList(map))
        // Unregistered in onDestroyView.
        EventBus.getDefault().register(this)
    }

    fun openOrderDetails(
        position: Int
    ) {
        startActivity(
            Intent(requireContext(), OrderDetailsActivity::class.java).putExtra(
                "orderSn", orders[position].orderSn
            )
        )
    }

    fun onEvaluateClick(
        view: View, position: Int
    ) {
        if (view.id == R.id.tv_evaluate) {
            startOrderEvaluateActivity.launch(
                Intent(requireContext(), OrderEvaluateActivity::class.java).putExtra(
                    "order", orders[position] as Serializable
                )
            )
        }
    }

    fun loadMoreOrders() {
        if (orders.size > 0) {
            val map = HashMap<String, String>()
            map["orderStatus"] = if (status == "0")
                "7"
            else
                "3"
            // The cursor is the orderId of the last loaded order; with no orders, nothing is
            // requested and load-more ends.
            map["orderId"] = orders[orders.size - 1].orderId
            map["cpyType"] = "0"
            compositeDisposable.add(viewModel.getOrderList(map))
        } else {
            viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    private fun onOrderEvaluateResult(result: ActivityResult) {
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            // Any subscriber to Order gets this event, including eventOrder below, which reloads
            // the list.
            EventBus.getDefault().post(Order())

        }
    }

    fun refreshOrders() {
        isclear = true
        val map = HashMap<String, String>()
        map["orderStatus"] = if (status == "0")
            "7"
        else
            "3"
        map["orderId"] = "0"
        map["cpyType"] = "0"
        compositeDisposable.add(viewModel.getOrderList(map))
    }

    /**
     * setNoMoreData(true) blocks load-more until a later successful reply resets it with
     * setNoMoreData(false).
     */
    fun onOrderListError(e: Throwable) {
        viewBinding.smartRefreshLayout.finishRefresh(false)
        viewBinding.smartRefreshLayout.setNoMoreData(true)
        dismissLoading()
        ExceptionUtil.onError(requireContext(), e)
    }

    /**
     * If data is null, the list, isclear and the refresh and load-more indicators are all left
     * unchanged.
     */
    fun onOrderListLoaded(top: ResultTop<ArrayList<Order>>) {
        viewBinding.smartRefreshLayout.setNoMoreData(false)
        dismissLoading()
        if (top.code == "200") {
            val results = top.data as ArrayList<Order>?
            if (results != null) {
                if (isclear) {
                    isclear = false
                    orders.clear()
                }
                orders.addAll(results)
                adapter.setList(orders)

                // fewer than a full page of 10 means there is nothing more to load
                if (results.isEmpty() || results.size < 10) {
                    viewBinding.smartRefreshLayout.finishRefresh(true)
                    viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    // Load-more is turned off when the content doesn't fill the screen.
                    viewBinding.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)
                    viewBinding.smartRefreshLayout.finishRefresh(true)
                    viewBinding.smartRefreshLayout.finishLoadMore()
                }
            }
        } else {
            // Non-200 codes go to the token handler, with the host, MyEvaluateActivity.
            TokenExpiredUtil.codeHandle(
                requireActivity() as MyEvaluateActivity, top.code, top.message
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread and reloads from the first page whatever Order is posted, using the
     * same filters as refreshOrders.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventOrder(order: Order) {
        isclear = true
        val map = HashMap<String, String>()
        map["orderStatus"] = if (status == "0")
            "7"
        else
            "3"
        map["orderId"] = "0"
        map["cpyType"] = "0"
        compositeDisposable.add(viewModel.getOrderList(map))

    }
}
