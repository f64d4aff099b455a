/*
 * Searches goods by keyword and shows the results in a grid, as either regular or member goods
 * depending on the isMember intent extra. Pressing Enter in the search box starts a fresh search
 * and clears the shared goods list. Scrolling to the bottom triggers load-more, which sends the
 * keyword with the productId of the last loaded item as a cursor. Both requests go through
 * SearchViewModel, whose results reach onRecommendsLoaded; it appends to goods, refreshes the
 * active adapter and uses the page size to decide whether more can load.
 */
package com.solvitor.daweihumall.ui.search

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter

import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.GoodsAdapter
import com.solvitor.daweihumall.adapter.MemberAdapter
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivitySearchBinding
import com.solvitor.daweihumall.models.Goods
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.ui.WebViewActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ConstantUtil
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.widget.DetectedGridLayoutManager

import com.scwang.smart.refresh.layout.api.RefreshLayout

class SearchActivity : BaseActivity<ActivitySearchBinding>() {
    private val viewModel: SearchViewModel by getViewModel(SearchViewModel::class.java) {
        throwableLiveData.observe(
            it
        ) { error -> onRecommendsError(error) }
        recommendsLiveData.observe(
            it
        ) { result -> onRecommendsLoaded(result) }
    }
    /**
     * Holds every page of the current search in display order. Both click handlers index into it
     * by adapter position, and its last element supplies the cursor for the next page.
     */
    var goods = arrayListOf<Goods>()
    lateinit var adapter: GoodsAdapter
    lateinit var memberAdapter: MemberAdapter
    var keyword = ""
    /**
     * Read once from the intent. It selects the adapter shown and sends type "1" instead of "0"
     * with each search.
     */
    var isMember = false
    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.let {
            it.rlView.visibility = View.GONE
        }
        viewBinding.let {
            it.rlSearch.background = PlatformUtils.mainColorFrame_33(this)
            // Pull-to-refresh is turned off; only load-more at the bottom is active.
            it.smartRefreshLayout.setEnableRefresh(false)
            it.smartRefreshLayout.setOnLoadMoreListener { layout -> onRefreshRequested(layout) }
            it.etSearch.setOnKeyListener { v, keyCode, event -> onSearchKey(v, keyCode, event) }
        }
        isMember = intent.getBooleanExtra("isMember", false)
        memberAdapter = MemberAdapter()
        adapter = GoodsAdapter()
        // Uses five columns on Android TV and two elsewhere.
        viewBinding.recyclerView.layoutManager = DetectedGridLayoutManager(
            this, if (CommonUtils.isAndroidTv(this)) 5 else 2)
        // Both adapters are built and given listeners, but only the one chosen here is attached to
        // the list.
        viewBinding.recyclerView.adapter = if (isMember) memberAdapter else adapter
        viewBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val itemPosition = parent.getChildLayoutPosition(view)
                // Only the first row gets top spacing. With two columns, positions 0 and 1 get
                // dp_14 above them and position 2 does not. The column count here follows the same
                // TV check as the layout manager.
                if (itemPosition < if (CommonUtils.isAndroidTv(this@SearchActivity)) 5 else 2) {
                    outRect.top = CommonUtils.dimenPixel(
                        this@SearchActivity,
                        R.dimen.dp_14
                    )
                }
                // Every item gets bottom and side spacing whatever its row.
                outRect.bottom = CommonUtils.dimenPixel(this@SearchActivity, R.dimen.dp_9)
                outRect.right = CommonUtils.dimenPixel(this@SearchActivity, R.dimen.dp_4_5)
                outRect.left = CommonUtils.dimenPixel(this@SearchActivity, R.dimen.dp_4_5)
            }
        })
        adapter.setOnItemClickListener { itemAdapter, view, position ->
            onItemClicked(itemAdapter, view, position)
        }
        memberAdapter.setOnItemClickListener { itemAdapter, view, position ->
            onMemberItemClicked(itemAdapter, view, position)
        }
        adapter.setEmptyView(R.layout.no_data)
        memberAdapter.setEmptyView(R.layout.no_data)
        regOnClick(viewBinding.tvCancel)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                finish()
            }

        }
    }


    fun onRefreshRequested(it: RefreshLayout) {
        // With no results yet there is no productId to use as a cursor, so load-more is closed as
        // having no more data and no request is sent.
        if (goods.size > 0) {
            showLoading()
            keyword = viewBinding.etSearch.text.toString().trim()
            val map: HashMap<String, String> = HashMap()
            map["keyword"] = viewBinding.etSearch.text.toString().trim()
            // The last loaded item's productId tells the server where the next page starts.
            map["productId"] = goods[goods.size - 1].productId
            map["type"] = if (isMember) "1" else "0"
            compositeDisposable.add(viewModel.getSearch(map))
        } else {
            viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    fun onItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Opens the purchase page in WebViewActivity. The product id, the saved token (empty if
        // none is stored) and the member flag are passed as query parameters.
        startActivity(
            Intent(
                this,
                WebViewActivity::class.java
            ).putExtra(
                "url", ConstantUtil.purchaseProductUrl + "?productId=" + goods[position].productId
                        + "&token=" + SharedPrefUtil.getStringValue(
                    this,
                    "token",
                    ""
                ) + "&flag=" + isMember
            )
        )
    }

    fun onSearchKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Acts only when Enter is released, so pressing the key starts just one search. A blank or
        // all-space keyword does nothing.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
            if (viewBinding.etSearch.text.toString().trim() != "") {
                showLoading()
                keyword = viewBinding.etSearch.text.toString().trim()
                // Clearing here makes the next onRecommendsLoaded start a new list, and setList
                // with the emptied list clears the grid at once.
                goods.clear()
                if (isMember) memberAdapter.setList(goods) else adapter.setList(goods)
                val map: HashMap<String, String> = HashMap()
                map["keyword"] = viewBinding.etSearch.text.toString().trim()
                map["type"] = if (isMember) "1" else "0"
                compositeDisposable.add(viewModel.getSearch(map))
            }
        }
        // Returns false so the key event is not consumed and the EditText still handles it.
        return false
    }

    fun onMemberItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        startActivity(
            Intent(
                this,
                WebViewActivity::class.java
            ).putExtra(
                "url", ConstantUtil.purchaseProductUrl + "?productId=" + goods[position].productId
                        + "&token=" + SharedPrefUtil.getStringValue(
                    this,
                    "token",
                    ""
                ) + "&flag=" + isMember
            )
        )
    }

    private fun onRecommendsLoaded(response: ResultTop<ArrayList<Goods>>) {
        dismissLoading()
        // Any code other than "200" goes to TokenExpiredUtil with the server message, and the list
        // is left as it was.
        if (response.code != "200") {
            TokenExpiredUtil.codeHandle(this, response.code, response.message)
            return
        }
        val data = response.data
        if (data != null) {
            // Appends because the same handler serves both a fresh search, where goods was just
            // cleared, and each later page.
            goods.addAll(data)
            if (isMember) {
                memberAdapter.setList(goods)
            } else {
                adapter.setList(goods)
            }
            // a full page of 20 results means more may follow
            if (data.size == 20) {
                // Reopens load-more in case an earlier search had ended it. A page of 20 keeps
                // load-more open, while a page of 7 ends it.
                viewBinding.smartRefreshLayout.setNoMoreData(false)
                viewBinding.smartRefreshLayout.finishLoadMore(true)
            } else {
                viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun onRecommendsError(t: Throwable) {
        // Dismisses the loading indicator before the error is reported, so a failed search does
        // not leave the spinner showing.
        dismissLoading()
        ExceptionUtil.onError(this, t)
    }
}
