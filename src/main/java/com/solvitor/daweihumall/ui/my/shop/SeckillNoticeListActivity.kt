/*
 * Pages through the flash-sale notice list with load-more only. The first request has no
 * parameters, and each later page sends the histroyId of the last item loaded so far as its
 * cursor. Every page is appended to seckills and the whole list is handed to the adapter again. A
 * page of 20 or more items keeps load-more open, and a shorter or empty page ends it.
 */
package com.solvitor.daweihumall.ui.my.shop

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.SeckillNoticeAdapter
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivitySeckillNoticeListBinding
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.models.Seckill
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager
import java.util.ArrayList
import java.util.HashMap

class SeckillNoticeListActivity : BaseActivity<ActivitySeckillNoticeListBinding>() {
    /**
     * Assigned in onViewDidLoad before the first request, so the result handler can use it.
     */
    lateinit var adapter: SeckillNoticeAdapter
    /**
     * Holds every page loaded so far; its last item supplies the next cursor. Refresh is off, so
     * it is never cleared.
     */
    var seckills = ArrayList<Seckill>()

    private val viewModel by getViewModel(ShopProductViewModel::class.java) {
        throwableLiveData.observe(it) { throwable -> onThrowableResult(throwable) }
        shopSeckillLiveData.observe(it) { top -> onSeckillLoaded(top) }
    }

    fun onThrowableResult(throwable: Throwable) {
        dismissLoading()
        // Reports the load-more as failed so the footer stops spinning and the user can pull
        // again.
        viewBinding.smartRefreshLayout.finishLoadMore(false)
        ExceptionUtil.onError(this, throwable)
    }

    fun onSeckillLoaded(top: ResultTop<ArrayList<Seckill>>) {
        dismissLoading()
        when (top.code) {
            "200" -> {
                top.data?.also {
                    if (it.isNotEmpty()) {
                        seckills.addAll(it)
                        adapter.setList(seckills)
                        // With 20 as the page size, a page of 20 re-enables load-more. A page of
                        // 7, or an empty one, falls through to the no-more-data state.
                        if (it.size >= 20) {
                            viewBinding.smartRefreshLayout.setNoMoreData(false)
                            viewBinding.smartRefreshLayout.finishLoadMore(true)
                            return
                        }
                    }
                    viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
            }

            else -> TokenExpiredUtil.codeHandle(this, top.code, top.message)
        }
    }

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text = "更多快购信息"
        // Pull-to-refresh is off because the list only grows from the cursor and has no reset
        // path.
        viewBinding.smartRefreshLayout.setEnableRefresh(false)
        adapter = SeckillNoticeAdapter()
        val layoutManager = DetectedLinearLayoutManager(this)
        viewBinding.recyclerView.layoutManager = layoutManager
        // Every item gets an 8dp gap below it and a 10dp inset on the left and right.
        viewBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = CommonUtils.dimenPixel(this@SeckillNoticeListActivity, R.dimen.dp_8)
                outRect.left = CommonUtils.dimenPixel(this@SeckillNoticeListActivity, R.dimen.dp_10)
                outRect.right = CommonUtils.dimenPixel(this@SeckillNoticeListActivity, R.dimen.dp_10)
            }
        })
        viewBinding.recyclerView.adapter = adapter
        viewBinding.smartRefreshLayout.setOnLoadMoreListener {
            // With nothing loaded there is no cursor, so load-more ends instead of re-requesting
            // the first page.
            if (seckills.size > 0) {
                val params = HashMap<String, String>().apply {
                    put("histroyId", seckills[seckills.size - 1].histroyId)
                }
                compositeDisposable.add(viewModel.getShopSeckill(params))
            } else
                viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
        showLoading()
        // An empty map requests the first page.
        val params = HashMap<String, String>()
        compositeDisposable.add(viewModel.getShopSeckill(params))
    }

    override fun onClick(v: View?) {

    }

    companion object {
        // Entry point of SeckillNoticeCallback: does what the load-more listener set in
        // onViewDidLoad does.
        @JvmStatic
        fun onLoadMore(activity: SeckillNoticeListActivity, refreshLayout: RefreshLayout) {
            // Reads the activity's list, so the cursor matches the one the instance listener would
            // use.
            val seckills = activity.seckills
            if (seckills.size > 0) {
                val params = HashMap<String, String>().apply {
                    put("histroyId", seckills[seckills.size - 1].histroyId)
                }
                activity.compositeDisposable.add(activity.viewModel.getShopSeckill(params))
            } else {
                activity.viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }
}
