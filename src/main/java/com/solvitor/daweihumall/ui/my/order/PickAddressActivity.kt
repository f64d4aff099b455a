/*
 * Lists pickup points page by page and lets the user mark one. When the title-bar confirm button
 * is pressed, the chosen entry's exName goes back to the caller as the activity result. Loading
 * starts in onViewDidLoad. Each later page is requested with the id of the last loaded item, and
 * the view model's LiveData observers append results to pickInfos and update the load-more footer.
 * The selection is kept as an index into pickInfos, and the chosen entry's isSelect flag is set so
 * the adapter can draw it. Refresh is disabled, so the list only grows.
 */
package com.solvitor.daweihumall.ui.my.order

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.PickAddressAdapter
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.SmartRefreshRecyclerViewBinding
import com.solvitor.daweihumall.models.PickInfo
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager

class PickAddressActivity : BaseActivity<SmartRefreshRecyclerViewBinding>() {
    /**
     * Holds all loaded pages in order. The adapter is reset to this same list after each append
     * and after each selection change.
     */
    var pickInfos = ArrayList<PickInfo>()
    /**
     * Index into pickInfos of the selected entry, or -1 while none is chosen.
     */
    var isSelectPosition = -1

    private val viewModel: OrderViewModel by getViewModel(OrderViewModel::class.java) {
        throwableLiveData.observe(it) { throwable ->
            dismissLoading()
            // Ends the pending load-more as failed before the error is reported.
            viewBinding.smartRefreshLayout.finishLoadMore(false)
            ExceptionUtil.onError(this@PickAddressActivity, throwable)
        }
        pickInfosLiveData.observe(it) { pickInfoResultTop ->
            dismissLoading()
            if (pickInfoResultTop.code == "200") {
                val pickInfoArrayList = pickInfoResultTop.data
                if (pickInfoArrayList != null) {
                    pickInfos.addAll(pickInfoArrayList)
                    adapter.setList(pickInfos)
                    // For example, a page of 10 keeps load-more open and the next request uses the
                    // id of item 10, while a page of 3 marks the list as finished.
                    if (pickInfoArrayList.isEmpty() || pickInfoArrayList.size < 10) { //本页数量<10则认为没有更多了
                        viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        viewBinding.smartRefreshLayout.setNoMoreData(false)
                        viewBinding.smartRefreshLayout.finishLoadMore(true)
                    }
                }
            } else {
                viewBinding.smartRefreshLayout.finishLoadMore(false)
                // Any code other than "200" goes to TokenExpiredUtil with the server's code and
                // message, and the list stays unchanged.
                TokenExpiredUtil.codeHandle(this@PickAddressActivity, pickInfoResultTop.code, pickInfoResultTop.message)
            }
        }
    }

    public override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text = "选择自提点地址"
        baseViewBinding.rlActionbar.tvEdit.text = "确定"
        baseViewBinding.rlActionbar.tvEdit.visibility = View.VISIBLE

        baseViewBinding.rlActionbar.tvEdit.setOnClickListener({
            // Pressing confirm with no selection only shows a toast and keeps the screen open.
            if(isSelectPosition==-1){
                UIUtils.toastText(this, "请选择自提点")
            }else {
                setResult(RESULT_OK, Intent().putExtra("exName", pickInfos[isSelectPosition].exName))
                finish()
            }
        })
        viewBinding.smartRefreshLayout.setEnableRefresh(false)
        viewBinding.smartRefreshLayout.setOnLoadMoreListener {
            // With nothing loaded yet there is no last id to send, so the footer is closed instead
            // of making a request.
            if (pickInfos.size > 0) {
                compositeDisposable.add(viewModel.getPickInfo(pickInfos.get(pickInfos.size - 1).id))
            } else {
                viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        adapter = PickAddressAdapter()
        viewBinding.recyclerView.layoutManager = DetectedLinearLayoutManager(this@PickAddressActivity)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only the last item gets the dp_16 bottom margin. Every item gets dp_12 above and
                // dp_4_5 on both sides.
                if (parent.getChildLayoutPosition(view) == pickInfos.size - 1
                ) outRect.bottom = CommonUtils.dimenPixel(this@PickAddressActivity, R.dimen.dp_16)
                outRect.top = CommonUtils.dimenPixel(this@PickAddressActivity, R.dimen.dp_12)
                outRect.left = CommonUtils.dimenPixel(this@PickAddressActivity, R.dimen.dp_4_5)
                outRect.right = CommonUtils.dimenPixel(this@PickAddressActivity, R.dimen.dp_4_5)
            }
        })
        adapter.setEmptyView(R.layout.no_data)
        adapter.setOnItemClickListener { _, view, position ->
            if(position!=isSelectPosition){
                if(isSelectPosition!=-1){
                    pickInfos[isSelectPosition].isSelect=false
                }
                pickInfos[position].isSelect=true
                isSelectPosition=position
                adapter.setList(pickInfos)
            }
        }
        // The first request runs under the loading dialog, which both observers dismiss.
        showLoading()
        compositeDisposable.add(viewModel.getPickInfo(""))
    }

    //自提点列表展示
    lateinit var adapter: PickAddressAdapter

    override fun onClick(v: View?) {}

    companion object {
        // Entry points of PickAddressListener; each does what the matching listener set in
        // onViewDidLoad does.
        @JvmStatic
        fun onLoadMore(activity: PickAddressActivity, refreshLayout: RefreshLayout) {
            val pickInfos = activity.pickInfos
            if (pickInfos.size > 0) {
                // Reads the activity's private viewModel, which is allowed because the companion
                // is nested in the same class.
                activity.compositeDisposable.add(activity.viewModel.getPickInfo(pickInfos[pickInfos.size - 1].id))
            } else {
                activity.viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        @JvmStatic
        fun onAddressItemClick(activity: PickAddressActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (position != activity.isSelectPosition) {
                if (activity.isSelectPosition != -1) {
                    activity.pickInfos[activity.isSelectPosition].isSelect = false
                }
                activity.pickInfos[position].isSelect = true
                activity.isSelectPosition = position
                activity.adapter.setList(activity.pickInfos)
            }
        }
    }
}
