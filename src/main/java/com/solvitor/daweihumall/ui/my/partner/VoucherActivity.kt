/*
 * Shows a paged list of vouchers fetched 20 at a time through PartnerViewModel.postVoucher, using
 * the same refresh and load-more flow as the stock list. Its handlers live in the companion object
 * as @JvmStatic functions and take the activity explicitly. Through that reference they reach its
 * fields and even its private viewModel, which a companion may access. The isclear flag set by a
 * refresh makes the next successful page replace vouchers instead of being appended to it.
 */
package com.solvitor.daweihumall.ui.my.partner

import android.os.Bundle
import android.view.View
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.VoucherAdapter
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.SmartRefreshRecyclerViewBinding
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.models.Voucher
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout

class VoucherActivity : BaseActivity<SmartRefreshRecyclerViewBinding>() {

    /**
     * The block given to getViewModel routes vouchersLiveData to onVoucherLoaded and
     * throwableLiveData to onVoucherError, so every postVoucher call ends in one of them.
     */
    private val viewModel: PartnerViewModel by getViewModel(PartnerViewModel::class.java) {
        throwableLiveData.observe(it) { e -> onVoucherError(this@VoucherActivity, e) }
        vouchersLiveData.observe(it) { data -> onVoucherLoaded(this@VoucherActivity, data) }
    }

    lateinit var adapter: VoucherAdapter
    /**
     * Set by refreshVouchers and reset when a successful page uses it or when an error arrives.
     */
    var isclear = false
    /**
     * Holds every voucher loaded so far; its size sets the next page index.
     */
    var vouchers = arrayListOf<Voucher>()
    override fun onClick(v: View?) {
    }

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text = "电子券交易"
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(OnLoadMoreListener { refreshLayout ->
            loadMoreVouchers(this, refreshLayout )
        })
        viewBinding.smartRefreshLayout.setOnRefreshListener(OnRefreshListener { refreshLayout ->
            refreshVouchers(this, refreshLayout)
        })
        adapter = VoucherAdapter()
        viewBinding.recyclerView.layoutManager = DetectedLinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        // Binds the empty list before the first request so the no_data empty view applies until
        // data arrives.
        adapter.setList(vouchers)
        adapter.setEmptyView(R.layout.no_data)
        // Both onVoucherLoaded and onVoucherError dismiss this indicator.
        showLoading()
        // Requests the first page: page 0 with 20 items, both sent as strings.
        val params= JsonObject()
        params.addProperty("pageNum", "0")
        params.addProperty("pageSize", "20")
        compositeDisposable.add(viewModel.postVoucher(params))
    }

    companion object {

        /**
         * The list is not cleared here; onVoucherLoaded clears it only on success, so a failed
         * refresh keeps the current rows.
         */
        @JvmStatic fun refreshVouchers(activity: VoucherActivity, refreshLayout: RefreshLayout) {
            activity.isclear = true
            val params = JsonObject()
            params.addProperty("pageNum", "0")
            params.addProperty("pageSize", "20")
            activity.compositeDisposable.add(activity.viewModel.postVoucher(params))
        }

       @JvmStatic fun loadMoreVouchers(activity: VoucherActivity, refreshLayout: RefreshLayout) {
            // Nothing loaded means no page to continue from, so load-more closes without a
            // request.
            if (activity.vouchers.isEmpty()) {
                activity.viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // next page index follows from the number of items already loaded
                val params = JsonObject()
                // With 60 vouchers loaded this sends pageNum "3"; the division is correct only if
                // every earlier page held 20 items.
                params.addProperty("pageNum", (activity.vouchers.size / 20).toString())
                params.addProperty("pageSize", "20")
                activity.compositeDisposable.add(activity.viewModel.postVoucher(params))
            }
        }

        @JvmStatic fun onVoucherError(
            activity: VoucherActivity,
            e: Throwable
        ) {
            // Resetting the flag stops a later load-more result from wiping the list.
            activity.isclear = false
            // The failing request may have been a refresh or a load-more, so both spinners are
            // stopped, with load-more marked as failed.
            activity.viewBinding.smartRefreshLayout.finishLoadMore(false)
            activity.viewBinding.smartRefreshLayout.finishRefresh(true)
            activity.dismissLoading()
            ExceptionUtil.onError(activity, e)
        }

        @JvmStatic fun onVoucherLoaded(activity: VoucherActivity, resultTop: ResultTop<ArrayList<Voucher>>) {
            // Runs for every response, including non-success codes.
            activity.viewBinding.smartRefreshLayout.finishRefresh(true)
            activity.dismissLoading()
            // Only "200" and "0" count as success; any other code is passed to TokenExpiredUtil
            // with the message.
            if (resultTop.code == "200" || resultTop.code == "0") {
                // Load-more is reset and finished before the data is checked, so a success with
                // null data still stops the load-more spinner; a short page below then switches to
                // the no-more-data state.
                activity.viewBinding.smartRefreshLayout.setNoMoreData(false)
                activity.viewBinding.smartRefreshLayout.finishLoadMore(true)
                // If data is null, the list is left unchanged.
                val result = resultTop.data as ArrayList<Voucher>?
                result?.also{
                    if (activity.isclear) {
                        activity.isclear = false
                        (activity.vouchers).clear()
                    }
                    (activity.vouchers).addAll(result)
                    activity.adapter.setList(activity.vouchers)
                    // Seven items, for example, end paging; a full page of 20 leaves load-more
                    // enabled.
                    if (result.size < 20) {
                        activity.viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        activity.viewBinding.smartRefreshLayout.setNoMoreData(false)
                        activity.viewBinding.smartRefreshLayout.finishLoadMore(true)
                    }
                }
            } else {
                // On a non-success code the list and isclear are left as they were.
                TokenExpiredUtil.codeHandle(activity, resultTop.code, resultTop.message)
            }
        }

    }
}
