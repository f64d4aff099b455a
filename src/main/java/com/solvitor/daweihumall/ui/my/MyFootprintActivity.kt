/*
 * Shows a pull-to-refresh, paged list of Footprint records, each linked to a product, with an edit
 * mode for selecting and deleting several at once. Pages are requested from MyViewModel with a
 * cursor: "0" for the first page, or the productLogId of the last loaded row after that. Every
 * result arrives through the LiveData observers wired in the viewModel delegate. The activity
 * keeps its own footprints list as the backing data and pushes it to FootprintAdapter after each
 * change. The adapter's isGone flag decides whether a tap opens the product or toggles that row's
 * selection.
 */
package com.solvitor.daweihumall.ui.my

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.FootprintAdapter
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.SmartRefreshRecyclerViewBinding
import com.solvitor.daweihumall.models.Footprint
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.ui.MainActivity
import com.solvitor.daweihumall.ui.WebViewActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ConstantUtil
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager

class MyFootprintActivity : BaseActivity<SmartRefreshRecyclerViewBinding>() {
    /**
     * Request outcomes reach the screen only through these observers, so each handler below must
     * finish the refresh or loading state that its request started.
     */
    private val viewModel by getViewModel(MyViewModel::class.java) { lifecycleOwner ->
        throwableLiveData.observe(lifecycleOwner, ::onError)
        delFootprintLiveData.observe(lifecycleOwner, ::onDeleteResult)
        footprintLiveData.observe(lifecycleOwner, ::onFootprintsLoaded)
    }

    lateinit var adapter: FootprintAdapter
    /**
     * Set before a refresh so the next successful page replaces footprints instead of being
     * appended to it; onFootprintsLoaded resets it once it has cleared the list.
     */
    var isclear = false
    /**
     * Adapter click positions index straight into this list, so it must stay in the same order as
     * the data last given to the adapter.
     */
    var footprints: ArrayList<Footprint> = ArrayList()
    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text  = "我的足迹"
        baseViewBinding.rlActionbar.tvEdit.visibility  = View.VISIBLE
        viewBinding.tvDelete.background=PlatformUtils.background_33(this)
        viewBinding.tvCheckAll.setCompoundDrawables(PlatformUtils.selectDrawable(this), null, null, null)
        // A refresh asks for the first page with cursor "0" and marks isclear, so the old rows are
        // dropped only when new data actually arrives.
        viewBinding.smartRefreshLayout.setOnRefreshListener {
            isclear = true
            showLoading()
            compositeDisposable.add(viewModel.getFootprint("0"))
        }
        // With no rows there is no cursor to page from, so paging is closed instead of sending a
        // request.
        viewBinding.smartRefreshLayout.setOnLoadMoreListener {
            if (footprints.size > 0) {
                compositeDisposable.add(viewModel.getFootprint((footprints[footprints.size - 1].productLogId)))
            } else {
                viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        adapter = FootprintAdapter()
        viewBinding.recyclerView.layoutManager = DetectedLinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.top = CommonUtils.dimenPixel(this@MyFootprintActivity, R.dimen.dp_16)
                outRect.left = CommonUtils.dimenPixel(this@MyFootprintActivity, R.dimen.dp_4_5)
                outRect.right = CommonUtils.dimenPixel(this@MyFootprintActivity, R.dimen.dp_4_5)
            }
        })
        // The adapter shows this view when the list is empty; its button sends the user to another
        // tab of MainActivity.
        var emptyView =
            LayoutInflater.from(this).inflate(R.layout.no_foot_print_data, null) as ConstraintLayout
        emptyView.findViewById<TextView>(R.id.tv_go).setOnClickListener(::onGoShoppingClick)
        emptyView.findViewById<TextView>(R.id.tv_go).background=PlatformUtils.background_33(this)
        adapter.setEmptyView(emptyView)
        baseViewBinding.rlActionbar.tvEdit.setOnClickListener (::onEditClick)
        showLoading()
        // The first load uses the same request as a refresh but leaves isclear false, since
        // footprints is still empty.
        compositeDisposable.add(viewModel.getFootprint("0"))
        adapter.setOnItemClickListener(::onItemClick)
        regOnClick(viewBinding.tvCheckAll,viewBinding.tvDelete)
    }

    /**
     * The bottom bar appears only in edit mode and only when there is at least one row; the full
     * rebind redraws every row in the new mode.
     */
    fun onEditClick(view: View) {
        adapter.isGone = !adapter.isGone
        baseViewBinding.rlActionbar.tvEdit.text=if (adapter.isGone) "编辑" else "完成"
        viewBinding.rlBottom.visibility = if (!adapter.isGone && footprints.size > 0) View.VISIBLE else View.GONE
        adapter.notifyDataSetChanged()
    }

    /**
     * In edit mode a tap toggles the row and recomputes check-all. Deselecting any row clears
     * check-all at once, while selecting one scans every row: with 3 rows of which 2 are selected,
     * selecting the third sets check-all.
     */
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!this.adapter.isGone) {
            footprints[position].select = !footprints[position].select
            var allSelect: Boolean = if (!footprints[position].select) {
                false
            } else {
                var allSelect = true
                if (footprints.size > 0) {
                    for (i in footprints.indices) {
                        if (!footprints[i].select) {
                            allSelect = false
                            break
                        }
                    }
                }
                allSelect
            }
            viewBinding.tvCheckAll.isSelected = allSelect
            this.adapter.setData(position, footprints.get(position))
        } else {
            // Outside edit mode the tap opens the product page, with productId and the stored
            // token passed as query parameters.
            startActivity(
                Intent(
                    this, WebViewActivity::class.java
                ).putExtra(
                    "url", ConstantUtil.getPurchaseProductUrl() + "?productId="
                            + footprints[position].product?.productId + "&token=" + SharedPrefUtil.getStringValue(
                        this, "token", ""
                    )
                )
            )
        }
    }

    fun onGoShoppingClick(view: View) {
        MainActivity.instance?.setTab(1)
        finish()
    }

    /**
     * The refresh indicator and loading dialog are closed first, whatever the result code. A page
     * shorter than 5 rows ends paging, so a page of 3 calls finishLoadMoreWithNoMoreData. A page
     * of 5 or more clears the no-more-data flag and turns load-more back on, which undoes onError.
     * Null data leaves the list unchanged.
     */
    fun onFootprintsLoaded(top: Any) {
        viewBinding.smartRefreshLayout.finishRefresh(true)
        dismissLoading()
        top as ResultTop<*>
        if (top.code == "200") {
            var list = top.data as ArrayList<Footprint>?
            if (null != list) {
                if (isclear) {
                    isclear = false
                    footprints.clear()
                }
                footprints.addAll(list)
                adapter.setList(footprints)
                if (list.size < 5) {
                    viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    viewBinding.smartRefreshLayout.finishLoadMore()
                    viewBinding.smartRefreshLayout.setNoMoreData(false)
                    viewBinding.smartRefreshLayout.setEnableLoadMore(true)
                }
            }
        } else {
            // Any code other than "200" is handed to TokenExpiredUtil.codeHandle with the server
            // message.
            TokenExpiredUtil.codeHandle(this, top.code, top.message)
        }
    }

    fun onError(e: Throwable) {
        // After a failure load-more stays off until a later page of at least 5 rows turns it back
        // on.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false).finishRefresh(true)
        dismissLoading()
        ExceptionUtil.onError(this, e)
    }

    /**
     * Rows are removed locally only after the server confirms the delete.
     */
    fun onDeleteResult(top: Any) {
        dismissLoading()
        top as ResultTop<*>
        if (top.code == "200") {
            // Iterating from the end means removeAt never shifts an index that has not been
            // visited yet.
            for (i in footprints.size - 1 downTo 0) {
                if (footprints[i].select) {
                    footprints.removeAt(i)
                }
            }
            // When the last row is deleted, edit mode ends and the bottom bar hides, matching the
            // rule in onEditClick.
            if (footprints.size == 0) {
                adapter.isGone = true
                viewBinding.rlBottom.visibility = View.GONE
            }
            adapter.setList(footprints)
        } else {
            TokenExpiredUtil.codeHandle(this, top.code, top.message)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_check_all -> {
                // Every row is set to the opposite of the button's current state before the button
                // flips, so rows and button agree after the tap.
                for (i in footprints.indices) {
                    footprints[i].select = !viewBinding.tvCheckAll.isSelected
                }
                adapter.setList(footprints)
                viewBinding.tvCheckAll.isSelected = !viewBinding.tvCheckAll.isSelected
            }
            R.id.tv_delete -> {
                // Selected ids are joined with commas, so ids 11 and 15 become "11,15". An empty
                // string means nothing is selected, so a toast is shown instead of a request.
                var productLogIds = ""
                for (footprint in footprints) {
                    if (footprint.select) {
                        productLogIds = if ("" == productLogIds) {
                            footprint.productLogId
                        } else {
                            "$productLogIds,${footprint.productLogId}"
                        }
                    }
                }
                if ("" == productLogIds) {
                    UIUtils.toastText(this, "请选择您要删除的足迹")
                } else {
                    showLoading()
                    compositeDisposable.add(
                        viewModel.postDelFootprint(
                            productLogIds
                        )
                    )
                }
            }
        }
    }

    companion object {
        // Entry points of MyFootprintCallback for the pull-to-refresh and load-more listeners
        // set in onViewDidLoad; each does what that listener does.
        @JvmStatic
        fun onRefresh(activity: MyFootprintActivity, refreshLayout: RefreshLayout) {
            activity.isclear = true
            activity.showLoading()
            activity.compositeDisposable.add(activity.viewModel.getFootprint("0"))
        }

        @JvmStatic
        fun onLoadMore(activity: MyFootprintActivity, refreshLayout: RefreshLayout) {
            // The companion can read the private viewModel because it is declared inside the
            // class.
            if (activity.footprints.size > 0) {
                activity.compositeDisposable.add(activity.viewModel.getFootprint((activity.footprints[activity.footprints.size - 1].productLogId)))
            } else {
                activity.viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }
}
