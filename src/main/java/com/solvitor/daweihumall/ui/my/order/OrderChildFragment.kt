/*
 * Shows one tab of a paged order list and runs actions on single orders: delete, cancel, confirm
 * receipt, change delivery address, address picking, review, and opening logistics or details.
 * Pull-to-refresh, load-more and the first onViewDidLoad each build a parameter map for
 * viewModel.getOrderList, and the orderListLiveData observer merges the page into `orders`,
 * clearing it first when isclear is set. A button tap records operateSign and signPosition, then
 * launches a dialog or picker activity whose result launcher reads both fields to choose the
 * view-model call. A successful change posts an Order event on EventBus, which eventOrder receives
 * to reload the affected tabs; the companion functions repeat this logic for a fragment passed in.
 */
package com.solvitor.daweihumall.ui.my.order

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.OrderAdapter
import com.solvitor.daweihumall.base.BaseFragment
import com.solvitor.daweihumall.databinding.SmartRefreshRecyclerViewBinding
import com.solvitor.daweihumall.models.Address
import com.solvitor.daweihumall.models.Order
import com.solvitor.daweihumall.ui.dialogActivity.TipsActivity
import com.solvitor.daweihumall.ui.my.address.AddressListActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderChildFragment : BaseFragment<SmartRefreshRecyclerViewBinding>() {

    /**
     * Assigned in onViewDidLoad; the list observer calls setList on it, so it relies on
     * onViewDidLoad having run before any list response arrives.
     */
    lateinit var adapter: OrderAdapter
    /**
     * Set true by every full reload so that the next successful page replaces the list instead of
     * appending to it; reset to false once the clear happens or when a request fails.
     */
    var isclear: Boolean = false
    /**
     * The one backing list handed to the adapter; click positions and signPosition index into it,
     * so it must match what the adapter shows.
     */
    var orders = arrayListOf<Order>()
    /**
     * Code of the pending action: "0" delete, "1" cancel, "2" address change, "3" confirm receipt,
     * "4" evaluate, "-1" before any tap. It is copied into the success event, where it decides
     * which tabs reload.
     */
    var operateSign = "-1"
    /**
     * The block attaches one observer to each of the view model's LiveData, passing `it` as the
     * lifecycle owner.
     */
    private val viewModel by getViewModel(OrderViewModel::class.java) {
        // On any error both refresh and load-more are ended, load-more as failed, and a pending
        // clear is dropped, so the next page appends to the current list.
        throwableLiveData.observe(it) {
            isclear = false
            viewBinding.smartRefreshLayout.finishLoadMore(false)
            viewBinding.smartRefreshLayout.finishRefresh(true)
            dismissLoading()
            ExceptionUtil.onError(requireContext(), it)
        }
        orderListLiveData.observe(it) {
            // Refresh is ended for every response, including non-200 codes.
            viewBinding.smartRefreshLayout.finishRefresh(true)
            dismissLoading()
            if(it.code=="200"){
                if (it.data!=null){
                    // Clearing only after new data arrives keeps the old rows visible until the
                    // reload succeeds.
                    if (isclear){
                        isclear = false
                        orders.clear()
                    }
                    orders.addAll(it.data as ArrayList<Order>)
                    adapter.setList(orders)
                    // Pages are treated as ten rows: 7 rows shows the no-more footer, while
                    // exactly 10 leaves load-more on, and the next request uses the last orderId
                    // as its cursor.
                    if (it.data!!.isEmpty() || it.data!!.size<10){
                        viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    }else{
                        // Turns loading back on after an earlier no-more state, for example when a
                        // refresh follows the end of the list.
                        viewBinding.smartRefreshLayout.setNoMoreData(false)
                        viewBinding.smartRefreshLayout.finishLoadMore(true)
                    }
                }
            }else{
                // A non-empty search means the host is OrderSearchActivity, otherwise
                // OrderActivity; if the host is any other activity the cast throws
                // ClassCastException.
                if (search != ""){
                    TokenExpiredUtil.codeHandle(requireActivity() as OrderSearchActivity,it.code, it.message)
                }else{
                    TokenExpiredUtil.codeHandle(requireActivity() as OrderActivity,it.code, it.message)
                }
            }
        }
        delOrderLiveData.observe(it) {
            dismissLoading()
            if(it.code=="200"){
                // The event is a blank Order carrying only eventOrderType "1" and the action code;
                // every registered subscriber, this fragment included, gets it in eventOrder.
                val order = Order()
                order.eventOrderType="1"
                order.operateType=operateSign
                EventBus.getDefault().post(order)
            }else{
                if (search != ""){
                    TokenExpiredUtil.codeHandle(requireActivity() as OrderSearchActivity,it.code, it.message)
                }else{
                    TokenExpiredUtil.codeHandle(requireActivity() as OrderActivity,it.code, it.message)
                }
            }
        }
        updateOrderLiveData.observe(it) {
            dismissLoading()
            if(it.code=="200"){
                val order = Order()
                // For an address change the order was already edited in place by the address
                // launcher, so only a toast is shown and no event or reload follows.
                if (operateSign=="2"){
                    UIUtils.toastText(requireContext(),"修改收货地址成功")
                }else{
                    order.eventOrderType="1"
                    order.operateType=operateSign
                    EventBus.getDefault().post(order)
                }
            }else{
                if (search != ""){
                    TokenExpiredUtil.codeHandle(requireActivity() as OrderSearchActivity,it.code, it.message)
                }else{
                    TokenExpiredUtil.codeHandle(requireActivity() as OrderActivity,it.code, it.message)
                }
            }
        }
        orderConfirmLiveData.observe(it) {
            dismissLoading()
            if(it.code=="200"){
                val order = Order()
                order.eventOrderType="1"
                order.operateType=operateSign
                EventBus.getDefault().post(order)
            }else{
                if (search != ""){
                    TokenExpiredUtil.codeHandle(requireActivity() as OrderSearchActivity,it.code, it.message)
                }else{
                    TokenExpiredUtil.codeHandle(requireActivity() as OrderActivity,it.code, it.message)
                }
            }
        }
    }
    /**
     * Read in onViewDidLoad; the string template turns a missing argument into the text "null".
     */
    var status:String = ""
    /**
     * Empty for the normal tabs; when set, it marks search results and is sent as productName in
     * every list request.
     */
    var search = ""
    /**
     * Index in orders of the order the pending action targets; stays -1 until a button is tapped.
     */
    var signPosition = -1
    /**
     * Only the first onViewDidLoad of this instance loads with a spinner; a recreated view reuses
     * the orders already held.
     */
    var stateFirst = true
    override fun onViewDidLoad() {
        status = "${arguments?.getString("status")}"
        arguments?.getString("search")?.let {
            search=it
        }

        // orderId "0" asks for the first page, and isclear makes that page replace the list.
        viewBinding.smartRefreshLayout.setOnRefreshListener {
            isclear = true
            val paramters = hashMapOf<String, String>()
            paramters["orderStatus"]=status
            paramters["orderId"]="0"
            paramters["cpyType"]="0"
            paramters["productName"]=search
            compositeDisposable.add(viewModel.getOrderList(paramters))
        }
        // The last loaded orderId is the cursor for the next page; with an empty list no request
        // is made and the footer shows no more data.
        viewBinding.smartRefreshLayout.setOnLoadMoreListener {
            if (orders.size>0){
                val paramters = hashMapOf<String, String>()
                paramters["orderStatus"]=status
                paramters["orderId"]=orders[orders.size-1].orderId
                paramters["cpyType"]="0"
                paramters["productName"]=search
                compositeDisposable.add(viewModel.getOrderList(paramters))
            }else{
                viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        adapter = OrderAdapter()
        viewBinding.recyclerView.layoutManager = DetectedLinearLayoutManager(requireContext())
        viewBinding.recyclerView.adapter = adapter
        // Gives every row the same bottom and side spacing from dimension resources.
        viewBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = CommonUtils.dimenPixel(requireContext(),R.dimen.dp_12)
                outRect.left = CommonUtils.dimenPixel(requireContext(),R.dimen.dp_4_5)
                outRect.right = CommonUtils.dimenPixel(requireContext(),R.dimen.dp_4_5)
            }
        })
        // Inflated without a parent; the adapter shows it whenever the list is empty.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.no_order_data,null) as ConstraintLayout
        adapter.setEmptyView(view)
        // Only views registered here reach the child click listener below.
        adapter.addChildClickViewIds(R.id.tv_pay_delete,R.id.tv_close_delete,R.id.tv_pay_cancel,
            R.id.tv_evaluate,R.id.tv_modify_address,R.id.tv_receiving, R.id.tv_deliver, R.id.tv_logistics)
        // Each action stores operateSign and signPosition before launching, because the launcher
        // callbacks read both fields to know what to do and on which order.
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            when(view.id){
                R.id.tv_evaluate -> {
                    operateSign = "4"
                    signPosition = i
                    startOrderEvaluateActivity.launch(
                        Intent(requireContext(),OrderEvaluateActivity::class.java)
                        .putExtra("order",orders[i] as Serializable)
                    )
                }
                R.id.tv_close_delete,R.id.tv_pay_delete -> {
                    operateSign = "0"
                    signPosition = i
                    startTipActivity.launch(Intent(requireContext(),TipsActivity::class.java)
                        .putExtra("content","是否删除订单")
                        .putExtra("cancel","取消")
                        .putExtra("sure","确定")
                    )
                }
                R.id.tv_pay_cancel -> {
                    operateSign = "1"
                    signPosition = i
                    startTipActivity.launch(Intent(requireContext(),TipsActivity::class.java)
                        .putExtra("content","是否取消该订单")
                        .putExtra("cancel","取消")
                        .putExtra("sure","确定")
                    )
                }
                R.id.tv_modify_address -> {
                    operateSign = "2"
                    signPosition = i
                    startAddressListActivity.launch(Intent(requireContext(), AddressListActivity::class.java).putExtra("action","select"))
                }
                R.id.tv_receiving -> {
                    operateSign = "3"
                    signPosition = i
                    // An orderSelect of "0" opens PickAddressActivity instead of the confirm
                    // dialog; a null value becomes "null" and takes the dialog path.
                    if ("${orders[i].orderSelect}"=="0"){
                        startPickAddressActivity.launch(Intent(requireContext(), PickAddressActivity::class.java))
                    }else{
                        startTipActivity.launch(Intent(requireContext(),TipsActivity::class.java)
                            .putExtra("content","确认收到该商品的快递？")
                            .putExtra("cancel","取消")
                            .putExtra("sure","确定")
                        )
                    }
                }
                // Only a toast; no request is sent.
                R.id.tv_deliver -> {
                    UIUtils.toastText(requireContext(),"已为您提醒卖家发货")
                }
                R.id.tv_logistics -> {
                    startActivity(Intent(requireContext(), LogisticsActivity::class.java)
                        .putExtra("logisticCode",orders[i].deliverySn)
                        .putExtra("shipperCode",orders[i].deliveryCompany)
                    )
                }
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(requireContext(), OrderDetailsActivity::class.java)
                .putExtra("orderSn",orders[position].orderSn)
            )
        }
        // Hands the existing list to the adapter, so after view recreation the retained orders
        // show at once.
        adapter.setList(orders)
        // Registered with the view and unregistered in onDestroyView, so events only arrive while
        // the view exists.
        EventBus.getDefault().register(this)
        if (stateFirst){
            stateFirst=false
            showLoading()
            val paramters = hashMapOf<String, String>()
            paramters["orderStatus"]=status
            paramters["orderId"]="0"
            paramters["cpyType"]="0"
            paramters["productName"]=search
            compositeDisposable.add(viewModel.getOrderList(paramters))
        }
    }

    /**
     * Launchers are registered as property initializers, during construction, as the Activity
     * Result API requires before the fragment is created.
     */
    private val startAddressListActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { data ->
                    if (data.getSerializableExtra("address") != null){
                        // The order in the list is changed in place before the request, so the row
                        // keeps the new address whether or not the update succeeds.
                        val address = data.getSerializableExtra("address")!! as Address
                        val order = orders[signPosition]
                        order.receiverName = address.contacts
                        order.receiverPhone = address.phone
                        order.receiverProvince = address.province
                        order.receiverCity = address.city
                        order.receiverRegion = address.county
                        order.receiverAddress = address.clientAddress
                        showLoading()
                        compositeDisposable.add(
                            viewModel.postUpdateOrder(order)
                        )
                    }
                }
            }
        }


    private val startTipActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            // Skips the request when signPosition is outside the current list, such as -1 or after
            // a reload shortened it.
            if (it.resultCode == Activity.RESULT_OK && signPosition in orders.indices) {
                showLoading()
                // Codes "2" and "4" have no branch because they use their own launchers.
                when(operateSign){
                    "0" -> {
                        compositeDisposable.add(
                            viewModel.deleteOrder(orders[signPosition].orderId)
                        )
                    }
                    "1" -> {
                        val order = orders[signPosition]
                        compositeDisposable.add(
                            viewModel.putOrderCancel(orders[signPosition].orderId)
                        )
                    }
                    "3" -> {
                        compositeDisposable.add(
                            viewModel.putOrderConfirm(orders[signPosition].orderId)
                        )
                    }
                }
            }
        }
    /**
     * Sends the picked exName with the order id; a missing extra becomes the text "null".
     */
    private val startPickAddressActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if (it.resultCode == Activity.RESULT_OK) {
                showLoading()
                compositeDisposable.add(
                    viewModel.putOrderPick(orders[signPosition].orderId,"${it.data?.getStringExtra("exName")}")
                )
            }
        }
    /**
     * No request is made here; a successful return just posts an event with action "4".
     */
    private val startOrderEvaluateActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()){result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val order = Order()
                order.eventOrderType="1"
                order.operateType="4"
                EventBus.getDefault().post(order)
            }
        }

    /**
     * Runs on the main thread for events posted by this or any other registered fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventOrder(order:Order){
        if (order.eventOrderType=="1"){
            // Search results are reloaded for any action type; the status checks below skip
            // search tabs, so no second reload starts.
            if (search != ""){
                isclear = true
                val paramters = hashMapOf<String, String>()
                paramters["orderStatus"]=status
                paramters["orderId"]="0"
                paramters["cpyType"]="0"
                paramters["productName"]=search
                compositeDisposable.add(viewModel.getOrderList(paramters))
            }
            // Shared by whichever branch below reloads.
            val paramters = hashMapOf<String, String>()
            when(order.operateType){
                "0"-> {
                    // After a delete only tabs with status "0" or "-1" reload.
                    if (search == "" && (status=="0"|| status=="-1")){
                        isclear = true
                        paramters["orderStatus"]=status
                        paramters["orderId"]="0"
                        paramters["cpyType"]="0"
                        paramters["productName"]=search
                        compositeDisposable.add(viewModel.getOrderList(paramters))
                    }
                }
                "1"-> {
                    // After a cancel only tabs with status "0" or "-1" reload, same as delete.
                    if (search == "" && (status=="0"|| status=="-1")){
                        isclear = true
                        paramters["orderStatus"]=status
                        paramters["orderId"]="0"
                        paramters["cpyType"]="0"
                        paramters["productName"]=search
                        compositeDisposable.add(viewModel.getOrderList(paramters))
                    }
                }
                "3"-> {
                    (parentFragment as OrderFragment).refreshChildFragment(0)
                    (parentFragment as OrderFragment).refreshChildFragment(3)
                    (parentFragment as OrderFragment).refreshChildFragment(4)
                    // Besides asking the parent OrderFragment to refresh children 0, 3 and 4, this
                    // tab reloads itself when its status is "2", "-1" or "7".
                    if (search == "" && (status=="2"||status=="-1" || status=="7")){
                        isclear = true
                        paramters["orderStatus"]=status
                        paramters["orderId"]="0"
                        paramters["cpyType"]="0"
                        paramters["productName"]=search
                        compositeDisposable.add(viewModel.getOrderList(paramters))
                    }
                }
                "4"-> {
                    (parentFragment as OrderFragment).refreshChildFragment(0)
                    (parentFragment as OrderFragment).refreshChildFragment(4)
                    // After asking the parent to refresh children 0 and 4, only tabs with status
                    // "7" or "-1" reload themselves.
                    if (search == "" && (status=="7"||status=="-1")){
                        isclear = true
                        paramters["orderStatus"]=status
                        paramters["orderId"]="0"
                        paramters["productName"]=search
                        paramters["cpyType"]="0"
                        compositeDisposable.add(viewModel.getOrderList(paramters))
                    }
                }
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The isRegistered check keeps unregister from running for a fragment that never
        // registered.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * These functions take the fragment as a parameter and reach its private viewModel and
     * launchers, which a companion object may access.
     */
    companion object {
        // Entry points of OrderChildFragmentListener; each does what the matching listener or
        // result launcher above does.
        @JvmStatic
        fun handleRefresh(fragment: OrderChildFragment, refreshLayout: RefreshLayout) {
            // The refreshLayout parameter is not used; the result is handled by the same list
            // observer.
            fragment.isclear = true
            val paramters = hashMapOf<String, String>()
            paramters["orderStatus"] = fragment.status
            paramters["orderId"] = "0"
            paramters["cpyType"] = "0"
            paramters["productName"] = fragment.search
            fragment.compositeDisposable.add(fragment.viewModel.getOrderList(paramters))
        }

        @JvmStatic
        fun handleLoadMore(fragment: OrderChildFragment, refreshLayout: RefreshLayout) {
            // Same cursor rule as the load-more listener: the last orderId, or no-more data when
            // the list is empty.
            val orders = fragment.orders
            if (orders.size > 0) {
                val paramters = hashMapOf<String, String>()
                paramters["orderStatus"] = fragment.status
                paramters["orderId"] = orders[orders.size - 1].orderId
                paramters["cpyType"] = "0"
                paramters["productName"] = fragment.search
                fragment.compositeDisposable.add(fragment.viewModel.getOrderList(paramters))
            } else {
                fragment.viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        @JvmStatic
        fun handleItemChildClick(fragment: OrderChildFragment, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            // Each branch sets operateSign and signPosition before launching, matching the click
            // listener in onViewDidLoad.
            val orders = fragment.orders
            val context = fragment.requireContext()
            when (view.id) {
                R.id.tv_evaluate -> {
                    fragment.operateSign = "4"
                    fragment.signPosition = i
                    fragment.startOrderEvaluateActivity.launch(
                        Intent(context, OrderEvaluateActivity::class.java).putExtra("order", orders[i] as Serializable)
                    )
                }
                R.id.tv_close_delete, R.id.tv_pay_delete -> {
                    fragment.operateSign = "0"
                    fragment.signPosition = i
                    fragment.startTipActivity.launch(Intent(context, TipsActivity::class.java)
                        .putExtra("content", "是否删除订单").putExtra("cancel", "取消").putExtra("sure", "确定"))
                }
                R.id.tv_pay_cancel -> {
                    fragment.operateSign = "1"
                    fragment.signPosition = i
                    fragment.startTipActivity.launch(Intent(context, TipsActivity::class.java)
                        .putExtra("content", "是否取消该订单").putExtra("cancel", "取消").putExtra("sure", "确定"))
                }
                R.id.tv_modify_address -> {
                    fragment.operateSign = "2"
                    fragment.signPosition = i
                    fragment.startAddressListActivity.launch(Intent(context, AddressListActivity::class.java).putExtra("action", "select"))
                }
                R.id.tv_receiving -> {
                    fragment.operateSign = "3"
                    fragment.signPosition = i
                    // Same orderSelect check as the click listener: "0" opens the picker, anything
                    // else, null included, the confirm dialog.
                    if ("${orders[i].orderSelect}" == "0") {
                        fragment.startPickAddressActivity.launch(Intent(context, PickAddressActivity::class.java))
                    } else {
                        fragment.startTipActivity.launch(Intent(context, TipsActivity::class.java)
                            .putExtra("content", "确认收到该商品的快递？").putExtra("cancel", "取消").putExtra("sure", "确定"))
                    }
                }
                R.id.tv_deliver -> UIUtils.toastText(context, "已为您提醒卖家发货")
                R.id.tv_logistics -> {
                    fragment.startActivity(Intent(context, LogisticsActivity::class.java)
                        .putExtra("logisticCode", orders[i].deliverySn)
                        .putExtra("shipperCode", orders[i].deliveryCompany))
                }
            }
        }

        @JvmStatic
        fun handleItemClick(fragment: OrderChildFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Opens details by orderSn; the position must be a valid index into orders.
            fragment.startActivity(Intent(fragment.requireContext(), OrderDetailsActivity::class.java)
                .putExtra("orderSn", fragment.orders[position].orderSn))
        }

        @JvmStatic
        fun handleAddressResult(fragment: OrderChildFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing result or missing extra returns quietly; an extra of another type
                // throws ClassCastException.
                val address = result.data?.getSerializableExtra("address") as Address? ?: return
                // Edits the order in place, so signPosition must still point at the order chosen
                // before the address list opened.
                val order = fragment.orders[fragment.signPosition]
                order.receiverName = address.contacts
                order.receiverPhone = address.phone
                order.receiverProvince = address.province
                order.receiverCity = address.city
                order.receiverRegion = address.county
                order.receiverAddress = address.clientAddress
                fragment.showLoading()
                fragment.compositeDisposable.add(fragment.viewModel.postUpdateOrder(order))
            }
        }

        @JvmStatic
        fun handleTipResult(fragment: OrderChildFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.showLoading()
                // The orderId is read before the action is matched, so signPosition must be a
                // valid index here even when operateSign has no branch.
                val orderId = fragment.orders[fragment.signPosition].orderId
                when (fragment.operateSign) {
                    "0" -> fragment.compositeDisposable.add(fragment.viewModel.deleteOrder(orderId))
                    "1" -> fragment.compositeDisposable.add(fragment.viewModel.putOrderCancel(orderId))
                    "3" -> fragment.compositeDisposable.add(fragment.viewModel.putOrderConfirm(orderId))
                }
            }
        }

        @JvmStatic
        fun handlePickAddressResult(fragment: OrderChildFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.showLoading()
                // Same request as the pick launcher, with a missing exName sent as the text
                // "null".
                fragment.compositeDisposable.add(
                    fragment.viewModel.putOrderPick(fragment.orders[fragment.signPosition].orderId, "${result.data?.getStringExtra("exName")}")
                )
            }
        }
    }
}
