/*
 * Shows a grid of makers loaded through SJDSViewModel, with pull-to-refresh and load-more turned
 * off; the grid has 5 columns on Android TV and 2 elsewhere. Both observers stop the refresh
 * animation and the loading indicator. A "200" result with non-null data replaces makers and
 * pushes it to the adapter; other codes go to TokenExpiredUtil and errors go to ExceptionUtil.
 * Tapping a maker opens SJDSMakerExplainActivity with that maker's memberName as "title" and its
 * detailDesc as "detailDesc".
 */
package com.solvitor.daweihumall.ui.sjds

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.MakerAdapter
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityNewSjdsMakerBinding
import com.solvitor.daweihumall.models.Maker
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.StatusBarUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.widget.DetectedGridLayoutManager

import java.util.ArrayList

class NewSJDSMakerActivity : BaseActivity<ActivityNewSjdsMakerBinding>() {
    lateinit var adapter: MakerAdapter
    /**
     * The adapter gets this same list object, and taps index it by position.
     */
    var makers: ArrayList<Maker> = ArrayList()
    private val viewModel: SJDSViewModel by getViewModel(SJDSViewModel::class.java) {
        throwableLiveData.observe(it) { e ->
            viewBinding.smartRefreshLayout.finishRefresh(true)
            dismissLoading()
            ExceptionUtil.onError(this@NewSJDSMakerActivity, e)
        }
        makersLiveData.observe(it) { top ->
            viewBinding.smartRefreshLayout.finishRefresh(true)
            dismissLoading()
            if (top.code == "200") {
                val list = top.data as ArrayList<Maker>?
                if (null != list) {
                    // Clearing first makes a refresh replace the grid instead of appending to it;
                    // with null data the previous makers stay shown.
                    makers.clear()
                    makers.addAll(list)
                    adapter.setList(makers)
                }
            } else {
                TokenExpiredUtil.codeHandle(
                    this@NewSJDSMakerActivity,
                    top.code, top.message
                )
            }
        }
    }

     override fun onViewDidLoad(savedInstanceState: Bundle?) {
         // The shared action bar is hidden, so this screen relies on its own ivBack, which is
         // registered below and handled in onClick.
         baseViewBinding.rlActionbar.rlView.visibility = View.GONE
         viewBinding.smartRefreshLayout.setEnableLoadMore(false)
         viewBinding.smartRefreshLayout.setOnRefreshListener {
             compositeDisposable.add(viewModel.getSJDSMaker())
         }

         adapter = MakerAdapter()

        // The column count here and the first-row test in the decoration use the same TV check, so
        // both must change together.
        viewBinding.recyclerView.layoutManager =
            DetectedGridLayoutManager(
                this,
                if (CommonUtils.isAndroidTv(this)) 5 else 2
            )
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                // On a phone, positions 0 and 1 form the first row and get the dp_14 top gap;
                // position 2 starts the second row.
                val position: Int = parent.getChildLayoutPosition(view)
                // only the first row gets a top margin
                if (position < if (CommonUtils.isAndroidTv(this@NewSJDSMakerActivity)) 5 else 2) {
                    outRect.top = CommonUtils.dimenPixel(this@NewSJDSMakerActivity, R.dimen.dp_14)
                }
                outRect.bottom=CommonUtils.dimenPixel(this@NewSJDSMakerActivity, R.dimen.dp_9)
                outRect.right = CommonUtils.dimenPixel(this@NewSJDSMakerActivity, R.dimen.dp_4_5)
                outRect.left = CommonUtils.dimenPixel(this@NewSJDSMakerActivity, R.dimen.dp_4_5)
            }
        })
         // This view is shown while makers is empty, for example before the first response
         // arrives.
         adapter.setEmptyView(R.layout.no_data)
         adapter.setList(makers)
         adapter.setOnItemClickListener { _, _, position ->
             startActivity(
                 Intent(this, SJDSMakerExplainActivity::class.java)
                     .putExtra("title", makers[position].memberName)
                     .putExtra("detailDesc", makers[position].detailDesc)
             )
         }
         regOnClick(viewBinding.ivBack)

         showLoading()
        compositeDisposable.add(viewModel.getSJDSMaker())
     }

    /**
     * Only the back button is handled; a null view or any other id does nothing.
     */
    override fun onClick(v: View?) {
        if(null!=v){
            when(v.id){
                R.id.iv_back->{
                    finish()
                }
            }
        }
    }

    override fun setStatusBar() {
        StatusBarUtils.setTranslucent(this)
    }

    companion object {
        // Entry points of NewSJDSMakerObserver for the refresh and item-click listeners set in
        // onViewDidLoad; each does what that listener does.
        @JvmStatic
        fun handleRefresh(activity: NewSJDSMakerActivity, refreshLayout: RefreshLayout) {
            // The companion can read the private viewModel because it is declared inside the
            // class.
            activity.compositeDisposable.add(activity.viewModel.getSJDSMaker())
        }

        @JvmStatic
        fun handleMakerItemClick(activity: NewSJDSMakerActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The maker is read from activity.makers at this position, so it reflects the list
            // most recently set by the makers observer.
            activity.startActivity(
                Intent(activity, SJDSMakerExplainActivity::class.java)
                    .putExtra("title", activity.makers[position].memberName)
                    .putExtra("detailDesc", activity.makers[position].detailDesc)
            )
        }
    }
}
