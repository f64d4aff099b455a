/*
 * Shows a screen with a banner carousel, a grid of category tiles and a paged two- or five-column
 * product grid, all filled from SJDSViewModel. The observers registered in the viewModel delegate
 * pass every banner, category, goods and error result to companion handlers, which update the
 * activity's views and its shared goods list. Paging uses productId as a cursor: "0" requests the
 * first page and any other value is the id of the last product already shown. Pull-to-refresh
 * resets the cursor to "0" and requests banners, categories and goods again.
 */
package com.solvitor.daweihumall.ui.sjds

import com.chad.library.adapter.base.BaseQuickAdapter
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.GoodsAdapter
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.base.BaseApplication
import com.solvitor.daweihumall.databinding.ActivityThroughTrainBinding
import com.solvitor.daweihumall.models.Goods
import com.solvitor.daweihumall.models.Index
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.models.SJDSCategory
import com.solvitor.daweihumall.ui.WebViewActivity
import com.solvitor.daweihumall.ui.classify.GoodsListActivity
import com.solvitor.daweihumall.utils.AppBarLayoutUtil
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ConstantUtil
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.GlideUtils
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.StatusBarUtils
import com.solvitor.daweihumall.utils.SwipeUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.widget.DetectedGridLayoutManager
import com.solvitor.daweihumall.widget.FlowLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

class ThroughTrainActivity : BaseActivity< ActivityThroughTrainBinding>() {

    /**
     * Banner image URLs, cleared and rebuilt on each successful banner result.
     */
    var strUrl = ArrayList<String>()
    /**
     * Backing list for the adapter; onProductItemClick indexes it by adapter position, and
     * loadMoreGoods reads its last element as the next cursor.
     */
    var goods = ArrayList<Goods>()
    lateinit var adapter: GoodsAdapter
    /**
     * Paging cursor read by onGoodsResult: "0" makes the next goods result replace the list
     * instead of extending it.
     */
    var productId = "0"

    /**
     * Each LiveData result is sent to a companion handler together with this activity, so all view
     * updates happen in those handlers.
     */
    private val viewModel: SJDSViewModel by getViewModel(SJDSViewModel::class.java) { lifecycleOwner: LifecycleOwner ->
        throwableLiveData.observe(lifecycleOwner) { throwable ->
            onErrorResult(this@ThroughTrainActivity, throwable)
        }
        bannersLiveData.observe(lifecycleOwner) { result ->
            onBannerResult(this@ThroughTrainActivity, result)
        }
        goodsLiveData.observe(lifecycleOwner) { result ->
            onGoodsResult(this@ThroughTrainActivity, result)
        }
        sjdsCategoryLiveData.observe(lifecycleOwner) { result ->
            onCategoryResult(this@ThroughTrainActivity, result)
        }
    }

    /**
     * Wires the refresh controls, the product grid and the back button, then shows the loading
     * indicator and issues the three first requests.
     */
    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.rlView.visibility = View.GONE
        viewBinding.llActionbar.tvTitle.text = "矿山直通车"
        if (CommonUtils.isAndroidTv(this)) {
            // On a TV the status-bar spacer is set to a fixed dp_28 height.
            viewBinding.llActionbar.clStatusBar.layoutParams.height = CommonUtils.dimenPixel(this, R.dimen.dp_28)
        }
        SwipeUtils.Configure(this, viewBinding.swipeRefreshLayout)
        viewBinding.swipeRefreshLayout.isRefreshing = false
        // Pull-to-refresh is toggled by the app bar offset so it only works when the bar is fully
        // expanded.
        viewBinding.barLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
            onAppBarOffsetChanged(this, layout, i)
        })
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            reloadData(this)
        }
        // Load-more runs only when the user drags past the end, not automatically on reaching the
        // last item.
        viewBinding.smartRefreshLayout.setEnableAutoLoadMore(false)
        viewBinding.smartRefreshLayout.setOnLoadMoreListener { loadMoreGoods(this, it) }
        adapter = GoodsAdapter()
        viewBinding.recyclerView.layoutManager =
                DetectedGridLayoutManager(this, if (CommonUtils.isAndroidTv(this)) 5 else 2)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = CommonUtils.dimenPixel(this@ThroughTrainActivity, R.dimen.dp_9)
                outRect.left = CommonUtils.dimenPixel(this@ThroughTrainActivity, R.dimen.dp_4_5)
                outRect.right = CommonUtils.dimenPixel(this@ThroughTrainActivity, R.dimen.dp_4_5)
            }
        })
        adapter.setOnItemClickListener { itemAdapter, view, position ->
            onProductItemClick(this, itemAdapter, view, position)
        }
        // The no_data layout appears whenever goods is empty, including before the first goods
        // result arrives.
        adapter.setEmptyView(R.layout.no_data)
        adapter.setList(goods)
        AppBarLayoutUtil.instance.viewPost(viewBinding.barLayout)
        regOnClick(viewBinding.llActionbar.ivBack)
        // Loading is dismissed by the category or goods result or by an error; a successful banner
        // result leaves it showing.
        showLoading()
        compositeDisposable.add(viewModel.getBanner("2"))
        compositeDisposable.add(viewModel.getSJDSCategory())
        // productId is still "0" here, so this requests the first page.
        compositeDisposable.add(viewModel.getMarbles(productId))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

        }
    }

    override fun setStatusBar() {
        StatusBarUtils.setTranslucent(this)
    }

    /**
     * A null list leaves the current tiles in place; otherwise every call removes the old tiles
     * and inflates a fresh item_classify holder.
     */
    fun addCategory(categories: ArrayList<SJDSCategory>?) {
        if (categories != null) {
            viewBinding.flContent.removeAllViews()

            val linearLayout = LayoutInflater.from(this).inflate(R.layout.item_classify, null) as LinearLayout
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            val itemFlowLayout: FlowLayout = linearLayout.findViewById(R.id.fl_item)
            itemFlowLayout.removeAllViews()
            val num = categories.size
            if (num > 0) {
                for (i in 0 until num) {
                    val cons = LayoutInflater.from(this)
                            .inflate(R.layout.item_sjds_product, null) as ConstraintLayout
                    val col = if (CommonUtils.isAndroidTv(this)) 5 else 3
                    // Tile width divides the screen width, minus dp_35 and the gaps between
                    // columns, by the column count; for example, with a 1080 px width, dp_35 at
                    // 105 px and dp_10 at 30 px on a phone, (1080 - 105 - 60) / 3 = 305 px.
                    val params = ConstraintLayout.LayoutParams(
                            (BaseApplication.width - CommonUtils.dimenPixel(this, R.dimen.dp_35) -
                                    CommonUtils.dimenPixel(this, R.dimen.dp_10) * (col - 1)) / col,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT)
                    val strUrl = CommonUtils.imageUrlPrefix(this) + categories[i].icon
                    GlideUtils.getInstance().loadImage(this, strUrl, cons.findViewById(R.id.riv_logo))
                    cons.findViewById<TextView>(R.id.tv_name).text = categories[i].pdtCgyName
                    // Copied into a local so each click listener opens its own tile's category.
                    val category = categories[i]
                    cons.setOnClickListener {
                        onCategoryClick(this,category,it)
                    }
                    // Only tiles after the first in a row get a left gap, and only tiles from the
                    // second row on get a top gap; with col = 3, i = 3 gets left 0 and top dp_10,
                    // and i = 4 gets both.
                    params.setMargins( if (i % col == 0) 0 else CommonUtils.dimenPixel(this, R.dimen.dp_10),
                            if (i > col - 1) CommonUtils.dimenPixel(this, R.dimen.dp_10) else 0, 0, 0)
                    itemFlowLayout.addView(cons, params)
                }
            }
            viewBinding.flContent.addView(linearLayout, layoutParams)
        }
    }

    fun initIndex(banners: ArrayList<Index.Banner>?) {
        if (banners != null) {
            val banWidth = BaseApplication.width - CommonUtils.dimenPixel(this, R.dimen.dp_32)
            // Keeps a 343:160 aspect with integer division; a 980 px width gives 980 * 160 / 343 =
            // 457 px.
            val banHeight = banWidth * 160 / 343
            strUrl.clear()
            for (i in banners.indices) {
                strUrl.add(CommonUtils.imageUrlPrefix(this) + banners[i].pic)
            }
            // A two-banner list is doubled to A, B, A, B before it is handed to the carousel.
            if (strUrl.size == 2) {
                strUrl.add(strUrl[0])
                strUrl.add(strUrl[1])
            }
            // On a TV the carousel gets half the computed width and height; the dot drawables
            // depend on which app variant CommonUtils reports.
            viewBinding.adBanner.start(this, strUrl, 4000, viewBinding.ovalLayout,
                if (CommonUtils.isDaweihumall(this))
                    R.drawable.dot_focused
                else
                    R.drawable.dot_hu_focused,
                if (CommonUtils.isDaweihumall(this))
                    R.drawable.dot_normal
                else
                    R.drawable.dot_hu_normal,
                0,
                if (CommonUtils.isAndroidTv(this)) banWidth/2 else banWidth,
                if (CommonUtils.isAndroidTv(this)) banHeight/2 else banHeight,
                    CommonUtils.dimenPixel(this, R.dimen.dp_7))
        }
    }

    companion object {

        @JvmStatic
        fun onAppBarOffsetChanged(activity:ThroughTrainActivity, layout: AppBarLayout, i: Int){
            // Offset is 0 when the app bar is fully expanded and negative while it collapses, so
            // refreshing is enabled only at 0.
            activity.viewBinding.swipeRefreshLayout.isEnabled = i >= 0
        }

        @JvmStatic
        fun onErrorResult(activity:ThroughTrainActivity, e: Throwable) {
            activity.viewBinding.swipeRefreshLayout.isRefreshing = false
            activity.viewBinding.smartRefreshLayout.finishLoadMore(false)
            activity.dismissLoading()
            ExceptionUtil.onError(activity, e)
        }

        @JvmStatic
        fun onBannerResult(activity:ThroughTrainActivity, top: ResultTop<*>) {
            activity.viewBinding.swipeRefreshLayout.isRefreshing = false
            if (top.code == "200") {
                activity.initIndex(top.data as ArrayList<Index.Banner>?)
            } else {
                activity.dismissLoading()
                TokenExpiredUtil.codeHandle(activity, top.code, top.message)
            }
        }

        @JvmStatic
        fun onGoodsResult(activity:ThroughTrainActivity, top: ResultTop<*>) {
            activity.dismissLoading()
            if (top.code == "200") {
                val data = top.data as ArrayList<Goods>?
                data?.let {
                    // After reloadData the cursor is "0", so the old products are cleared and the
                    // grid is scrolled to the top before new data is appended.
                    if (activity.productId == "0") {
                        activity.goods.clear()
                        activity.adapter.setList(activity.goods)
                        activity.viewBinding?.recyclerView?.scrollToPosition(0)
                    }
                    if (data.isNotEmpty()) {
                        activity.goods.addAll(data)
                        activity.adapter.setList(activity.goods)
                        activity.viewBinding.smartRefreshLayout.setNoMoreData(false)
                        activity.viewBinding.smartRefreshLayout.finishLoadMore(true)
                    } else {
                        activity.viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            } else {
                activity.viewBinding.smartRefreshLayout.finishLoadMore(false)
                activity.dismissLoading()
                TokenExpiredUtil.codeHandle(activity, top.code, top.message)
            }
        }

        @JvmStatic
        fun onCategoryResult(activity:ThroughTrainActivity, top: ResultTop<*>) {
            activity.dismissLoading()
            if (top.code == "200") {
                activity.addCategory(top.data as ArrayList<SJDSCategory>?)
            } else {
                activity.dismissLoading()
                TokenExpiredUtil.codeHandle(activity, top.code, top.message)
            }
        }

        @JvmStatic
        fun loadMoreGoods(activity:ThroughTrainActivity,it: RefreshLayout) {
            if (activity.goods.size > 0) {
                activity.productId = activity.goods[activity.goods.size - 1].productId
                activity.compositeDisposable.add(activity.viewModel.getMarbles(activity.productId))
            } else {
                activity.viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        @JvmStatic
        fun reloadData(activity:ThroughTrainActivity) {
            activity.compositeDisposable.add(activity.viewModel.getBanner("2"))
            activity.compositeDisposable.add(activity.viewModel.getSJDSCategory())
            activity.productId = "0"
            activity.compositeDisposable.add(activity.viewModel.getMarbles(activity.productId))
        }

        @JvmStatic
        fun onProductItemClick(activity:ThroughTrainActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            activity.startActivity(
                Intent(activity, WebViewActivity::class.java)
                    .putExtra(
                        "url",
                        ConstantUtil.purchaseProductUrl + "?productId=" + activity.goods[position].productId + "&token=" + SharedPrefUtil.getStringValue(activity, "token","") + "&flag=false")
            )
        }

        /**
         * Clears the GoodsListActivityScreen preference, then opens the goods list for the tapped
         * category with isThrough set to "1".
         */
        private fun onCategoryClick( activity:ThroughTrainActivity,category: SJDSCategory, it: View) {
            SharedPrefUtil.putBooleanValue(activity, "GoodsListActivityScreen", false)
            activity.startActivity(
                Intent(activity, GoodsListActivity::class.java)
                    .putExtra("pdtCgyId", category.pdtCgyId)
                    .putExtra("isThrough", "1"))
        }
    }
}
