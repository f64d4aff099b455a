/*
 * Shows a paged list of write-off records fetched through PartnerViewModel.postWriteOffRecord, 20
 * per page. The first page is requested on load and again on pull-to-refresh, while load-more asks
 * for a page index worked out from how many records are already held. Responses come back through
 * the view model's LiveData into handleRecords, which replaces or extends writeOffRecords
 * depending on isclear and hands the list to the adapter. Failures go to handleError, and both
 * handlers close the refresh and load-more indicators so neither keeps spinning.
 */
package com.solvitor.daweihumall.ui.my.partner

import com.google.gson.JsonObject
import android.os.Bundle
import android.view.View
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.WriteOffRecordAdapter
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.SmartRefreshRecyclerViewBinding
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.models.WriteOffRecord
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.util.ArrayList

class WriteOffRecordActivity : BaseActivity<SmartRefreshRecyclerViewBinding>() {

    /**
     * Backing list that is handed to the adapter on load and again after every successful
     * response.
     */
    var writeOffRecords = ArrayList<WriteOffRecord>()

    /**
     * Set by a pull-to-refresh so the next successful response replaces the list instead of
     * appending; cleared once that response is applied or the request fails.
     */
    var isclear = false
    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.setText("核销记录")

        viewBinding.smartRefreshLayout.setOnRefreshListener { refreshLayout ->
            refreshRecords(refreshLayout)
        }
        viewBinding.smartRefreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout -> loadMoreRecords(refreshLayout) }
        adapter = WriteOffRecordAdapter()
        viewBinding.recyclerView.layoutManager = DetectedLinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        adapter.setList(writeOffRecords)
        adapter.setEmptyView(R.layout.no_data)

        // The loading indicator started here is dismissed by handleRecords or handleError,
        // whichever the first response reaches.
        showLoading()
        val requestParams = JsonObject()
        requestParams.addProperty("pageNum", "0")
        requestParams.addProperty("pageSize", "20")
        compositeDisposable.add(viewModel.postWriteOffRecord(requestParams))
    }

    /**
     * The observers are registered inside the delegate block, with it passed to observe as the
     * lifecycle owner, so results only arrive through handleRecords and handleError.
     */
    private val viewModel: PartnerViewModel by getViewModel(PartnerViewModel::class.java) {
        throwableLiveData.observe(it) { throwable -> handleError(throwable) }
        writeOffRecordsLiveData.observe(it) { result -> handleRecords(result) }
    }

    /**
     * The list is not cleared here, so the old rows stay visible until the page-0 response arrives
     * and isclear makes handleRecords drop them.
     */
    fun refreshRecords(refreshLayout: RefreshLayout) {
        isclear = true
        val requestParams = JsonObject()
        requestParams.addProperty("pageNum", "0")
        requestParams.addProperty("pageSize", "20")
        compositeDisposable.add(viewModel.postWriteOffRecord(requestParams))
    }

    fun loadMoreRecords(refreshLayout: RefreshLayout) {
        // With nothing loaded there is no page to continue from, so load-more is closed as having
        // no more data.
        if (writeOffRecords.size > 0) {
            val requestParams = JsonObject()
            // next page index follows from the number of records already loaded
            requestParams.addProperty("pageNum", (writeOffRecords.size / 20).toString())
            requestParams.addProperty("pageSize", "20")
            compositeDisposable.add(viewModel.postWriteOffRecord(requestParams))
        } else {
            viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }


    lateinit var adapter: WriteOffRecordAdapter

    override fun onClick(view: View?) {
    }

    fun handleError(throwable: Throwable?) {
        // Resetting the flag means a failed refresh keeps the current rows, and the next
        // successful response appends to them.
        isclear = false
        viewBinding.smartRefreshLayout.finishLoadMore(false)
        viewBinding.smartRefreshLayout.finishRefresh(true)
        dismissLoading()
        ExceptionUtil.onError(this, throwable)
    }

    fun handleRecords(result: ResultTop<ArrayList<WriteOffRecord>>) {
        viewBinding.smartRefreshLayout.finishRefresh(true)
        dismissLoading()
        // Both "200" and "0" count as success; any other code is passed to
        // TokenExpiredUtil.codeHandle together with the message.
        if (result.code != "200" && result.code != "0") {
            viewBinding.smartRefreshLayout.finishLoadMore(false)
            TokenExpiredUtil.codeHandle(this, result.code, result.message)
        } else {
            viewBinding.smartRefreshLayout.setNoMoreData(false)
            viewBinding.smartRefreshLayout.finishLoadMore(true)
            val data = result.data as ArrayList<WriteOffRecord>?
            data?.let {
                if (isclear) {
                    isclear = false
                    writeOffRecords.clear()
                }
                writeOffRecords.addAll(it)
                adapter.setList(writeOffRecords)
                // A short page marks the end: with 20 records loaded, a second page of 7 closes
                // load-more. A full page of 20 keeps it open, and the next request sends pageNum
                // 40 / 20 = 2.
                if (it.size < 20) {
                    viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    viewBinding.smartRefreshLayout.setNoMoreData(false)
                    viewBinding.smartRefreshLayout.finishLoadMore(true)
                }
            }
        }
    }
}
