/*
 * Shows one shipment's logistics trace entries in a list that cannot be refreshed or paged, for
 * the code passed in the intent. Setup in onViewDidLoad shows a loading indicator and starts the
 * request. The reply comes back through the LiveData observers registered when the view model is
 * created. Those observers route to handleLogisticsResult or handleError, and both dismiss the
 * indicator.
 */
package com.solvitor.daweihumall.ui.my.order

import android.os.Bundle
import android.view.View
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.LogisticsAdapter
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.SmartRefreshRecyclerViewBinding
import com.solvitor.daweihumall.models.Logistics
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager
import java.util.HashMap

class LogisticsActivity : BaseActivity<SmartRefreshRecyclerViewBinding>() {
    private val viewModel by getViewModel(OrderViewModel::class.java) {
        throwableLiveData.observe(it, this@LogisticsActivity::handleError)
        logisticsLiveData.observe(it, this@LogisticsActivity::handleLogisticsResult)
    }
    
    lateinit var adapter: LogisticsAdapter
    
    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text = "物流信息"
        viewBinding.smartRefreshLayout.setEnableRefresh(false)
        viewBinding.smartRefreshLayout.setEnableLoadMore(false)
        viewBinding.clItem.setBackgroundColor(resources.getColor(R.color.white))
        adapter = LogisticsAdapter()
        viewBinding.recyclerView.layoutManager = DetectedLinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        // The empty layout stays visible if the reply fails or carries no data, since setList is
        // then never called.
        adapter.setEmptyView(R.layout.no_data)
        showLoading()
        val hashMap = HashMap<String, String>()
        // If the extra is absent, toString on the null value sends the text "null" as the code.
        hashMap["logisticCode"] = intent.getStringExtra("logisticCode").toString()
        // The subscription is kept in compositeDisposable alongside the activity's other requests.
        compositeDisposable.add(viewModel.getLogistics(hashMap))
    }
    
    fun handleLogisticsResult(resultTop: ResultTop<Logistics>) {
        dismissLoading()
        // Only the string code "200" counts as success. Any other code is passed with its message
        // to TokenExpiredUtil.
        if (resultTop.code == "200") {
            val logistics = resultTop.data as Logistics?
            if (logistics != null) {
                // The reverse happens in place on the model's list, so traces [A, B, C] are
                // displayed as [C, B, A].
                logistics.traces.reverse()
                adapter.setList(logistics.traces)
            }
        } else {
            TokenExpiredUtil.codeHandle(this, resultTop.code, resultTop.message)
        }
    }
    
    fun handleError(throwable: Throwable) {
        dismissLoading()
        ExceptionUtil.onError(this, throwable)
    }
    
    override fun onClick(v: View) {}
}
