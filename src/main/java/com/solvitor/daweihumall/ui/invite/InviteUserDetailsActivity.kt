/*
 * Shows a paged list of invite details for one user, whose id and phone come from the intent
 * extras "targetUserId" and "phone". onViewDidLoad sends the first request. Pull-to-refresh asks
 * for the first page again and marks the list to be replaced. An idle scroll at the bottom asks
 * for the page after the last shown orderId. Every response reaches onDetailsLoaded or
 * onDetailsFailed through the view model's LiveData, and these share the isLoading and isclear
 * flags with the triggers.
 */
package com.solvitor.daweihumall.ui.invite

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.InviteDetailsAdapter
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ItemRecyclerViewBinding
import com.solvitor.daweihumall.models.InviteDetails
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.SwipeUtils
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager
import io.reactivex.disposables.Disposable

class InviteUserDetailsActivity: BaseActivity<ItemRecyclerViewBinding>() {

    /**
     * The observers attach when the view model is built, so the result of every getInviteDetails
     * call lands in the two handlers below.
     */
    private val viewModel: InviteViewModel by getViewModel(InviteViewModel::class.java) {
        throwableLiveData.observe(it) { t -> onDetailsFailed(t) }
        inviteDetailsLiveData.observe(it) { list -> onDetailsLoaded(list) }
    }

    lateinit var adapter: InviteDetailsAdapter

    /**
     * Set by pull-to-refresh so that the next successful response replaces inviteDetails instead
     * of appending to it.
     */
    var isclear = false

    /**
     * True while a request is in flight; the scroll trigger checks it so that reaching the bottom
     * twice does not send the same page twice.
     */
    private var isLoading = false

    /**
     * Holds only the scroll-triggered request, so a refresh can cancel it and stop an older page
     * from being added after the list is reset.
     */
    private var pageRequest: Disposable? = null

    var inviteDetails = arrayListOf<InviteDetails>()

    var targetUserId = ""


    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text = intent.getStringExtra("phone").toString()
        viewBinding.swipeRefreshLayout.let {
            SwipeUtils.Configure(this,it)
            it.setOnRefreshListener {
                pageRequest?.dispose()
                isLoading = true
                isclear = true
                val map = hashMapOf<String, String>()
                map["userId"] = targetUserId
                map["pageSize"] = "20"
                compositeDisposable.add(viewModel.getInviteDetails(map))
            }
        }
        adapter = InviteDetailsAdapter()
        viewBinding.recyclerView.layoutManager = DetectedLinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = CommonUtils.dimenPixel(this@InviteUserDetailsActivity,R.dimen.dp_1)
            }
        })
        adapter.setEmptyView(R.layout.no_data)
        // Paging is triggered by the scroll listener below
        adapter.loadMoreModule.setOnLoadMoreListener {
        }
        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    // canScrollVertically(1) is false only when the list cannot move further down.
                    val canScrollDown = recyclerView.canScrollVertically(1)
                    if (!canScrollDown){
                        if (adapter.loadMoreModule.isEnableLoadMore){
                            if (inviteDetails.size > 0 && !isLoading){
                                val map = hashMapOf<String, String>()
                                map["userId"] = targetUserId
                                // The last loaded row's orderId is the paging key; with 20 rows
                                // loaded, row index 19 supplies it.
                                map["orderId"] = inviteDetails[inviteDetails.size-1].orderId
                                map["pageSize"] = "20"
                                isLoading = true
                                compositeDisposable.add(viewModel.getInviteDetails(map).also { pageRequest = it })
                            }
                        }
                    }
                }
            }
        })


        // Read after the listeners are set up, which works because they read targetUserId only
        // when they fire.
        targetUserId = intent.getStringExtra("targetUserId").toString()
        showLoading()
        val map = hashMapOf<String, String>()
        map["userId"] = targetUserId
        map["pageSize"] = "20"
        compositeDisposable.add(viewModel.getInviteDetails(map))
    }


    private fun onDetailsLoaded(top: ResultTop<*>) {
        isLoading = false
        viewBinding.swipeRefreshLayout.isRefreshing = false
        dismissLoading()
        val list = top.data as ArrayList<InviteDetails>?
        if (list != null){
            if (isclear){
                isclear = false
                inviteDetails.clear()
            }
            inviteDetails.addAll(list)
            adapter.setList(inviteDetails)
            val loadMoreModule = adapter.loadMoreModule
            // A short page marks the end: a page of 20 rows leaves loading more open, while a page
            // of 7 rows ends it.
            if (list.size < 20){
                loadMoreModule.loadMoreEnd(false)
            }else{
                loadMoreModule.loadMoreComplete()
            }
        }
    }

    private fun onDetailsFailed(t: Throwable?) {
        isLoading = false
        // Clearing the flag here stops a failed refresh from wiping the list on the next
        // successful page.
        isclear = false
        viewBinding.swipeRefreshLayout.isRefreshing = false
        dismissLoading()
        ExceptionUtil.onError(this, t)
    }

    override fun onClick(v: View?) {

    }


}
