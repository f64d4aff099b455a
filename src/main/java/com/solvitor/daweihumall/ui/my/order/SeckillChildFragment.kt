/*
 * Shows one status tab of seckill orders in a pull-to-refresh list and lets the user confirm
 * receipt of an order after a tip screen returns OK. Refresh, load-more and the first view load
 * each build a JSON request and post it through the view model. Observers registered in the view
 * model initializer then append the returned page to `orders`, clearing it first when `isclear` is
 * set, and update the adapter and refresh layout. A successful confirmation posts an Order event
 * on EventBus. `eventOrder` handles that event by asking the parent OrderSeckillFragment to
 * refresh sibling tabs and reloading this list when its status is affected. The companion
 * functions repeat the listener and launcher logic as static calls that take the fragment as an
 * argument.
 */
package com.solvitor.daweihumall.ui.my.order

import com.google.gson.JsonObject
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.SeckillOrderAdapter
import com.solvitor.daweihumall.base.BaseFragment
import com.solvitor.daweihumall.databinding.SmartRefreshRecyclerViewBinding
import com.solvitor.daweihumall.models.Order
import com.solvitor.daweihumall.ui.dialogActivity.ResaleTipActivity
import com.solvitor.daweihumall.ui.my.shop.NotShelfProductActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SeckillChildFragment : BaseFragment<SmartRefreshRecyclerViewBinding>() {
    /**
     * Set to true just before a first-page request. The list observer then empties `orders` before
     * appending and resets the flag, and the error observer also resets it so a failed refresh
     * does not wipe the next page.
     */
    var isclear: Boolean = false
    /**
     * Backing list handed to the adapter. Pages accumulate here, and the last element's orderId is
     * the cursor for load-more.
     */
    var orders: ArrayList<Order> = ArrayList()
    var status: String = ""
    /**
     * Adapter position of the order whose receive button was tapped, with -1 meaning none. It is
     * checked against `orders.size` before use because the list can change while the tip screen is
     * open.
     */
    var signPosition: Int = -1
    /**
     * Makes the initial load run only on the first onViewDidLoad of this instance.
     */
    var stateFirst = true
    /**
     * Non-empty means the host is OrderSearchActivity rather than OrderActivity. The value is also
     * sent as the request's "keyword".
     */
    var search: String = ""
    lateinit var adapter: SeckillOrderAdapter
    /**
     * Only "3" (receipt confirmation) lets the result launcher act.
     */
    var operateSign = "-1"

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val startTipActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK && operateSign == "3" && orders.size > signPosition && signPosition != -1) {
            showLoading()
            compositeDisposable.add(viewModel.postSeckillConfirm(orders[signPosition].orderSn))
        }
    }

    private val viewModel by getViewModel(clazz = OrderViewModel::class.java,
        initializer = {
            throwableLiveData.observe(it) { throwable ->
                isclear = false
                // Load-more is marked as failed, while refresh is closed as finished so the
                // spinner stops.
                viewBinding.smartRefreshLayout.finishLoadMore(false)
                viewBinding.smartRefreshLayout.finishRefresh(true)
                dismissLoading()
                ExceptionUtil.onError(requireContext(), throwable)
            }
            seckillListLiveData.observe(it) { result ->
                viewBinding.smartRefreshLayout.finishRefresh(true)
                dismissLoading()
                if (result.code == "200") {
                    // Unchecked cast. A null payload leaves the list and the footer state
                    // untouched.
                    val data = result.data as ArrayList<Order>?
                    data?.let {
                        if (isclear) {
                            isclear = false
                            orders.clear()
                        }
                        orders.addAll(data)
                        adapter.setList(orders)
                        // Any page with fewer than 10 items ends paging: for example, 7 items show
                        // "no more data", while 10 or more items re-enable load-more.
                        if (data.isNullOrEmpty() || data.size < 10) viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        else {
                            viewBinding.smartRefreshLayout.setNoMoreData(false)
                            viewBinding.smartRefreshLayout.finishLoadMore(true)
                        }
                    }
                } else {
                    // The cast depends on `search` matching the host activity. TokenExpiredUtil
                    // receives the non-200 code and message.
                    val mActivity = if (search != "") requireActivity() as OrderSearchActivity else requireActivity() as OrderActivity
                    TokenExpiredUtil.codeHandle(mActivity, result.code, result.message)
                }
            }
            seckillConfirmLiveData.observe(it) { result ->
                dismissLoading()
                if (result.code == "200") {
                    // This event is received by `eventOrder` in every registered instance,
                    // including this one, and triggers the reloads there.
                    val order = Order()
                    order.eventOrderType = "0"
                    order.operateType = "3"
                    EventBus.getDefault().post(order)
                } else {
                    val mActivity = if (search != "") requireActivity() as OrderSearchActivity else requireActivity() as OrderActivity
                    TokenExpiredUtil.codeHandle(mActivity, result.code, result.message)
                }
            }
        })

    override fun onViewDidLoad() {
        status = arguments?.getString("status").toString()
        arguments?.getString("search")?.let {
            search = it
        }
        // Refresh requests the first page with orderId "0" and sets `isclear` so that the old rows
        // are replaced.
        viewBinding.smartRefreshLayout.setOnRefreshListener {
            isclear = true
            val p = JsonObject()
            p.addProperty("type", status)
            p.addProperty("orderId", "0")
            p.addProperty("cpyType", "0")
            p.addProperty("keyword", search)
            p.addProperty("pageSize", "20")
            compositeDisposable.add(viewModel.postSeckillOrderList(p))
        }
        viewBinding.smartRefreshLayout.setOnLoadMoreListener {
            // Load-more uses the last loaded orderId as its cursor. With an empty list there is no
            // cursor, so paging is closed instead.
            if (orders.size > 0) {
                // The next page starts after the last loaded order
                val p = JsonObject()
                p.addProperty("type", status)
                p.addProperty("orderId", orders[orders.size - 1].orderId)
                p.addProperty("cpyType", "0")
                p.addProperty("keyword", search)
                p.addProperty("pageSize", "20")
                compositeDisposable.add(viewModel.postSeckillOrderList(p))
            } else
                viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
        adapter = SeckillOrderAdapter()
        viewBinding.recyclerView.layoutManager = DetectedLinearLayoutManager(requireContext())
        viewBinding.recyclerView.adapter = adapter
        // Every row gets 12dp below it and 16dp on each side.
        viewBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = CommonUtils.dimenPixel(requireContext(), R.dimen.dp_12)
                outRect.left = CommonUtils.dimenPixel(requireContext(), R.dimen.dp_16)
                outRect.right = CommonUtils.dimenPixel(requireContext(), R.dimen.dp_16)
            }
        })
        adapter.setEmptyView(R.layout.no_order_data)
        // A partnered order whose status is neither "0" nor "4" opens NotShelfProductActivity by
        // orderId. Every other order opens OrderDetailsActivity by orderSn.
        adapter.setOnItemClickListener { adapter, _, position ->
            if (orders.size <= position) return@setOnItemClickListener
            val intent: Intent = if (orders[position].partnerId != null && orders[position].orderStatus != "0" && orders[position].orderStatus != "4") {
                Intent(requireContext(), NotShelfProductActivity::class.java).putExtra(
                    "orderId",
                    orders[position].orderId
                )
            } else {
                Intent(requireContext(), OrderDetailsActivity::class.java).putExtra(
                    "orderSn",
                    orders[position].orderSn
                )
            }
            startActivity(intent)
        }
        adapter.setList(orders)
        // BaseQuickAdapter only reports child clicks for registered view ids, so this call is
        // needed for the receive button.
        adapter.addChildClickViewIds(R.id.tv_receiving)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_receiving -> {
                    // The order position is remembered before launching, because the result
                    // callback only receives the result code.
                    operateSign = "3"
                    signPosition = position
                    startTipActivity.launch(
                        Intent(
                            requireContext(),
                            ResaleTipActivity::class.java
                        )
                    )
                }
            }
        }
        // Registration is undone in onDestroyView.
        EventBus.getDefault().register(this)
        if (stateFirst) {
            stateFirst = false
            showLoading()
            val p = JsonObject()
            p.addProperty("type", status)
            p.addProperty("orderId", "0")
            p.addProperty("cpyType", "0")
            p.addProperty("keyword", search)
            p.addProperty("pageSize", "20")
            compositeDisposable.add(viewModel.postSeckillOrderList(p))
        }
    }

    /**
     * EventBus delivers this on the main thread, so the list and the view model calls run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventOrder(order: Order) {
        // In search mode the list is reloaded from the first page for any event with type "0". The
        // reloads further down require an empty `search`, so a search list is reloaded only once
        // per event.
        if (order.eventOrderType == "0") {
            if (search != "") {
                isclear = true
                val p = JsonObject()
                p.addProperty("type", status)
                p.addProperty("orderId", "0")
                p.addProperty("cpyType", "0")
                p.addProperty("keyword", search)
                p.addProperty("pageSize", "20")
                compositeDisposable.add(viewModel.postSeckillOrderList(p))
            }
            // Each operation type names the sibling tabs, by index in the parent, that must
            // reload. Both casts assume the parent is OrderSeckillFragment.
            when (order.operateType) {
                "3" -> {
                    (parentFragment as OrderSeckillFragment).refreshChildFragment(0)
                    (parentFragment as OrderSeckillFragment).refreshChildFragment(2)
                    (parentFragment as OrderSeckillFragment).refreshChildFragment(3)
                    (parentFragment as OrderSeckillFragment).refreshChildFragment(4)
                    // Outside search mode this fragment also reloads itself when its own status is
                    // one the operation affects: "-1", "2" or "7" for "3"; "-1" or "7" for "4".
                    if (search == "" && (status == "-1" || status == "2" || status == "7")) {
                        isclear = true
                        val p = JsonObject()
                        p.addProperty("type", status)
                        p.addProperty("orderId", "0")
                        p.addProperty("cpyType", "0")
                        p.addProperty("keyword", search)
                        p.addProperty("pageSize", "20")
                        compositeDisposable.add(viewModel.postSeckillOrderList(p))
                    }
                }

                "4" -> {
                    (parentFragment as OrderSeckillFragment).refreshChildFragment(0)
                    (parentFragment as OrderSeckillFragment).refreshChildFragment(4)
                    // For "4", only a status of "-1" or "7" also reloads this list.
                    if (search == "" && (status == "-1" || status == "7")) {
                        isclear = true
                        val p = JsonObject()
                        p.addProperty("type", status)
                        p.addProperty("orderId", "0")
                        p.addProperty("cpyType", "0")
                        p.addProperty("keyword", search)
                        p.addProperty("pageSize", "20")
                        compositeDisposable.add(viewModel.postSeckillOrderList(p))
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The isRegistered check keeps unregister from running on an instance that is not
        // registered.
        EventBus.getDefault().let {
            if (it.isRegistered(this))
                it.unregister(this)
        }
    }


    companion object {
        // Entry points of SeckillChildListener; each does what the matching listener or result
        // launcher above does.
        private fun firstPage(fragment: SeckillChildFragment, orderId: String): JsonObject {
            // Builds the same request body the listeners build. Passing "0" gives the first page,
            // and any other orderId continues after that order.
            val p = JsonObject()
            p.addProperty("type", fragment.status)
            p.addProperty("orderId", orderId)
            p.addProperty("cpyType", "0")
            p.addProperty("keyword", fragment.search)
            p.addProperty("pageSize", "20")
            return p
        }

        @JvmStatic
        fun onRefresh(fragment: SeckillChildFragment, refreshLayout: RefreshLayout) {
            // The refreshLayout argument is not used. The request and `isclear` match the refresh
            // listener.
            fragment.isclear = true
            fragment.compositeDisposable.add(fragment.viewModel.postSeckillOrderList(firstPage(fragment, "0")))
        }

        @JvmStatic
        fun onLoadMore(fragment: SeckillChildFragment, refreshLayout: RefreshLayout) {
            val orders = fragment.orders
            if (orders.size > 0) {
                // The cursor is the orderId of the last loaded order, as in the load-more
                // listener.
                fragment.compositeDisposable.add(fragment.viewModel.postSeckillOrderList(firstPage(fragment, orders[orders.size - 1].orderId)))
            } else {
                fragment.viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        @JvmStatic
        fun onTipActivityResult(fragment: SeckillChildFragment, result: ActivityResult) {
            val orders = fragment.orders
            val signPosition = fragment.signPosition
            // Same guard as the launcher callback: a result of OK, a pending "3" and a position
            // still inside `orders`.
            if (result.resultCode == Activity.RESULT_OK && fragment.operateSign == "3" && orders.size > signPosition && signPosition != -1) {
                fragment.showLoading()
                fragment.compositeDisposable.add(fragment.viewModel.postSeckillConfirm(orders[signPosition].orderSn))
            }
        }

        @JvmStatic
        fun onOrderItemClick(fragment: SeckillChildFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val orders = fragment.orders
            // A stale position past the end of the list is ignored.
            if (orders.size <= position) return
            val order = orders[position]
            // Same routing rule as the item click listener: a partnered order outside statuses "0"
            // and "4" goes to NotShelfProductActivity.
            val intent: Intent = if (order.partnerId != null && order.orderStatus != "0" && order.orderStatus != "4") {
                Intent(fragment.requireContext(), NotShelfProductActivity::class.java).putExtra("orderId", order.orderId)
            } else {
                Intent(fragment.requireContext(), OrderDetailsActivity::class.java).putExtra("orderSn", order.orderSn)
            }
            fragment.startActivity(intent)
        }

        @JvmStatic
        fun onOrderChildClick(fragment: SeckillChildFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Only the receive button is handled. The sign and position are stored before launch
            // so that the result handler can find the order.
            if (view.id == R.id.tv_receiving) {
                fragment.operateSign = "3"
                fragment.signPosition = position
                fragment.startTipActivity.launch(Intent(fragment.requireContext(), ResaleTipActivity::class.java))
            }
        }
    }
}
