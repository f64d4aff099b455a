/*
 * Shows a paged grid of accessory goods in a pull-to-refresh list, and opens a tapped good's
 * purchase page in WebViewActivity. The view model's error and accessories streams feed
 * handleError and handleGoods. Paging is driven by productId. "0" asks for the first page, and any
 * other value is the last loaded good's id, sent as the cursor. handleGoods reads productId to
 * decide whether to replace the list or append to it. onViewDidLoad sends the first request,
 * refresh resets productId before sending, and load-more moves productId forward before sending.
 */
package com.solvitor.daweihumall.ui.mall

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.GoodsAdapter
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.SmartRefreshRecyclerViewBinding
import com.solvitor.daweihumall.models.Goods
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.ui.WebViewActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ConstantUtil
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.widget.DetectedGridLayoutManager

// 辅料商品Activity
class AccessoriesActivity : BaseActivity<SmartRefreshRecyclerViewBinding>() {

    // 商品适配器
    lateinit var adapter: GoodsAdapter

    // 商品集合
    var goods = ArrayList<Goods>()

    // 产品id
    var productId = "0"

    // 视图模型MallViewModel
    private val viewModel: MallViewModel by getViewModel(MallViewModel::class.java) {
        // The lambda's argument is used as the lifecycle owner, so each later error or page result
        // reaches its handler only while that owner is active.
        throwableLiveData.observe(it) { throwable -> handleError(throwable) }
        accessoriesLiveData.observe(it) { resultTop -> handleGoods(resultTop) }
    }

    // 视图创建后
    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        with(baseViewBinding) {
            // 设置标题
            rlActionbar.tvTitle.text = "辅料商品"
            // The outer binding holds the base layout with the action bar, and this inner scope
            // holds the content, which is the refresh layout and the recycler view.
            with(viewBinding) {
                // 设置下拉刷新监听
                smartRefreshLayout.setOnRefreshListener { refreshFromStart(it) }
                // 设置加载更多
                smartRefreshLayout.setOnLoadMoreListener { loadNextPage(it) }
                adapter = GoodsAdapter()
                // The span count is 5 on a TV and 2 otherwise. The same test is repeated in the
                // item decoration to find the first row.
                recyclerView.layoutManager = DetectedGridLayoutManager(
                    this@AccessoriesActivity,
                    if (CommonUtils.isAndroidTv(this@AccessoriesActivity)) 5 else 2
                )
                recyclerView.adapter = adapter
                recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Positions below the span count form the first row. On a phone, positions
                        // 0 and 1 get the dp_14 top gap, and position 2 does not.
                        val itemPosition = parent!!.getChildLayoutPosition(view!!)
                        if (itemPosition < if (CommonUtils.isAndroidTv(this@AccessoriesActivity)) 5 else 2) {
                            outRect!!.top = CommonUtils.dimenPixel(
                                this@AccessoriesActivity, R.dimen.dp_14
                            )
                        }
                        // Every item gets a dp_9 bottom gap and dp_4_5 on each side, so two
                        // neighbouring cells end up dp_4_5 + dp_4_5 apart.
                        outRect!!.bottom = CommonUtils.dimenPixel(
                            this@AccessoriesActivity, R.dimen.dp_9
                        )
                        outRect.right = CommonUtils.dimenPixel(this@AccessoriesActivity, R.dimen.dp_4_5)
                        outRect.left = CommonUtils.dimenPixel(this@AccessoriesActivity, R.dimen.dp_4_5)
                    }
                })
                adapter.setEmptyView(R.layout.no_data)
                // The adapter gets the activity's own goods list. Later setList(goods) calls hand
                // it the same list again after it has been changed.
                adapter.setList(goods)
                // 设置item点击监听
                adapter.setOnItemClickListener { adapter, view, position ->
                    onGoodsClick(adapter, view, position)
                }
                // 显示加载
                showLoading()
                // 初始化参数
                val params = HashMap<String, String>()
                // productId is still "0" when the activity is created, so this first request
                // normally carries no parameters.
                if (productId != "0") {
                    // 产品id
                    params["productId"] = productId
                }
                // 获取商品
                compositeDisposable.add(viewModel.getPreviews(params))
            }
        }
    }

    // 从头刷新
    private fun refreshFromStart(it: RefreshLayout) {
        // 初始化产品id
        productId = "0"
        // 初始化参数
        val params = HashMap<String, String>()
        // 获取商品
        compositeDisposable.add(viewModel.getPreviews(params))
    }

    // 加载下一页
    private fun loadNextPage(it: RefreshLayout) {
        // 判断当前有数据才继续请求下一页
        if (goods.size > 0) {
            // 获取最后一个商品的id
            productId = goods[goods.size - 1].productId
            // Example: if the last good has id "57", the request carries productId=57 and
            // handleGoods appends the reply. If the last id is "0", no parameter is sent, and
            // handleGoods treats the reply as a first page.
            val params = HashMap<String, String>()
            if (productId != "0") {
                // 商品id
                params["productId"] = productId
            }
            // 获取商品
            compositeDisposable.add(viewModel.getPreviews(params))
        } else {
            // 结束加载更多
            viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    // 商品点击
    private fun onGoodsClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes goods, which is the list the adapter shows. The token is read from
        // shared preferences, with an empty string as the default.
        startActivity(
            Intent(
                this,
                WebViewActivity::class.java
            ).putExtra(
                "url",
                ConstantUtil.purchaseProductUrl + "?productId=" + goods[position].productId +
                        "&token=" + SharedPrefUtil.getStringValue(this@AccessoriesActivity, "token", "") + "&flag=false"
            )
        )
    }

    /**
     * Overrides the base click handler with no action.
     */
    override fun onClick(v: View?) {

    }

    // 处理商品
    fun handleGoods(resultTop: ResultTop<*>) {
        // 停止下拉刷新
        viewBinding.smartRefreshLayout.finishRefresh(true)
        // 隐藏加载
        dismissLoading()
        // Only code "200" counts as success. Any other code, together with the message, is passed
        // to TokenExpiredUtil.
        if (resultTop.code == "200") {
            // The cast is unchecked. When data is null, the block below is skipped and the
            // no-more-data branch after it runs instead.
            val list = resultTop.data as ArrayList<Goods>?
            list?.run {
                // A first-page reply (productId "0") drops the old items before the new page is
                // added.
                if (productId == "0") {
                    goods.clear()
                    adapter.setList(goods)
                }
                // A non-empty page is appended and turns load-more back on. An empty page marks
                // the end of the data.
                if (isNotEmpty()) {
                    goods.addAll(this)
                    adapter.setList(goods)
                    // 停止加载更多
                    viewBinding.smartRefreshLayout.finishLoadMore(false)
                    // 开启加载更多
                    viewBinding.smartRefreshLayout.setEnableLoadMore(true)
                } else {
                    // 结束加载更多
                    viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            // 没有返回数据时
            resultTop.data?.run {} ?: run {
                // 结束加载更多
                viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else {
            // 判断token过期
            TokenExpiredUtil.codeHandle(this, resultTop.code, resultTop.message)
        }
    }

    // 获取商品出现异常
    fun handleError(throwable: Throwable) {
        // 关闭加载更多
        viewBinding.smartRefreshLayout.setEnableLoadMore(false)
        // 停止下拉刷新
        viewBinding.smartRefreshLayout.finishRefresh(true)
        // 隐藏加载
        dismissLoading()
        // Load-more stays disabled after an error until a later non-empty page turns it back on.
        ExceptionUtil.onError(this, throwable)
    }

    companion object {
        // Entry points of AccessoriesActivityCallback for the listeners set in onViewDidLoad; each
        // forwards to the handler that listener calls.
        @JvmStatic
        fun refreshFromStart(activity: AccessoriesActivity, refreshLayout: RefreshLayout) {
            activity.refreshFromStart(refreshLayout)
        }

        @JvmStatic
        fun loadNextPage(activity: AccessoriesActivity, refreshLayout: RefreshLayout) {
            activity.loadNextPage(refreshLayout)
        }

        @JvmStatic
        fun onGoodsClick(activity: AccessoriesActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            activity.onGoodsClick(adapter, view, position)
        }
    }

}
