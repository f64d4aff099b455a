package com.solvitor.daweihumall.ui.my.partner

import a6.p_2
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
import y7.f_2
import java.util.ArrayList

class WriteOffRecordActivity : BaseActivity<SmartRefreshRecyclerViewBinding>() {

    /**
     * Accumulates every page loaded so far; its size drives the next page index, so it must only
     * grow by whole pages between refreshes.
     */
    var writeOffRecords = ArrayList<WriteOffRecord>()

    /**
     * Set by a pull-to-refresh so the next successful response replaces the list instead of
     * appending; cleared once that response is applied.
     */
    var isclear = false
    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.setText("核销记录")

        viewBinding.smartRefreshLayout.setOnRefreshListener { refreshLayout ->
            refreshRecords(refreshLayout)
        }
        viewBinding.smartRefreshLayout.t { refreshLayout: f_2 -> loadMoreRecords(refreshLayout) }
        adapter = WriteOffRecordAdapter()
        viewBinding.recyclerView.layoutManager = DetectedLinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        adapter.setList(writeOffRecords)
        adapter.setEmptyView(R.layout.no_data)

        // First page is requested with index 0, the same request a refresh sends.
        showLoading()
        val requestParams = p_2()
        requestParams.i("pageNum", "0")
        requestParams.i("pageSize", "20")
        compositeDisposable.d(viewModel.postWriteOffRecord(requestParams))
    }

    private val viewModel: PartnerViewModel by getViewModel(PartnerViewModel::class.java) {
        throwableLiveData.observe(it) { throwable -> handleError(throwable) }
        writeOffRecordsLiveData.observe(it) { result -> handleRecords(result) }
    }

    private fun refreshRecords(refreshLayout: f_2) {
        isclear = true
        val requestParams = p_2()
        requestParams.i("pageNum", "0")
        requestParams.i("pageSize", "20")
        compositeDisposable.d(viewModel.postWriteOffRecord(requestParams))
    }

    private fun loadMoreRecords(refreshLayout: f_2) {
        if (writeOffRecords.size > 0) {
            val requestParams = p_2()
            // next page index follows from the number of records already loaded
            requestParams.i("pageNum", (writeOffRecords.size / 20).toString())
            requestParams.i("pageSize", "20")
            compositeDisposable.d(viewModel.postWriteOffRecord(requestParams))
        } else {
            viewBinding.smartRefreshLayout.j()
        }
    }


    lateinit var adapter: WriteOffRecordAdapter

    override fun onClick(view: View?) {
    }

    private fun handleError(throwable: Throwable?) {
        viewBinding.smartRefreshLayout.i(false)
        viewBinding.smartRefreshLayout.l(true)
        dismissLoading()
        ExceptionUtil.onError(this, throwable)
    }

    private fun handleRecords(result: ResultTop) {
        viewBinding.smartRefreshLayout.l(true)
        dismissLoading()
        // Both "200" and "0" count as success here; any other code goes to the token or error
        // handler.
        if (result.code != "200" && result.code != "0") {
            TokenExpiredUtil.codeHandle(this, result.code, result.message)
        } else {
            viewBinding.smartRefreshLayout.s(false)
            viewBinding.smartRefreshLayout.i(true)
            // A null data field leaves the list and the refresh flag untouched.
            val data = result.data as ArrayList<WriteOffRecord>?
            data?.let {
                if (isclear) {
                    isclear = false
                    writeOffRecords.clear()
                }
                writeOffRecords.addAll(it)
                adapter.setList(writeOffRecords)
                // A page shorter than 20 is taken as the last one, so further load-more is
                // stopped.
                if (it.size < 20) {
                    viewBinding.smartRefreshLayout.j()
                } else {
                    viewBinding.smartRefreshLayout.s(false)
                    viewBinding.smartRefreshLayout.i(true)
                }
            }
        }
    }
}
