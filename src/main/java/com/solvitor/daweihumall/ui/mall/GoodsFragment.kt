/*
 * Shows one product type's goods in a paged grid and opens a tapped good's purchase page, passing
 * isMember as the flag. Nothing is fetched in onViewDidLoad. initFirst starts the first load once,
 * and load-more then pages by the last good's productId. getProduct stores the cursor in
 * productId, and handleGoods reads it to decide whether to clear or append. Results arrive through
 * view model LiveData observed with this fragment as the owner. After each result,
 * HomeFragment.instance's appBarLayout is called when an instance exists.
 */
package com.solvitor.daweihumall.ui.mall

import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.GoodsAdapter
import com.solvitor.daweihumall.base.BaseFragment
import com.solvitor.daweihumall.databinding.SmartRefreshRecyclerViewBinding
import com.solvitor.daweihumall.models.Goods
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.ui.MainActivity
import com.solvitor.daweihumall.ui.WebViewActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ConstantUtil
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import com.solvitor.daweihumall.widget.DetectedGridLayoutManager

// 商品Fragment
class GoodsFragment : BaseFragment<SmartRefreshRecyclerViewBinding>() {

    // 商品适配器
    lateinit var adapter: GoodsAdapter

    // 网格布局管理器
    lateinit var detectedGridLayoutManager: DetectedGridLayoutManager

    // 是否会员
    var isMember = false

    // 商品集合
    var goods = ArrayList<Goods>()

    // 产品分类
    var ProductType = "1"

    // 产品id
    var productId = "0"

    // 是否首次加载
    var stateFirst = true

    // 视图模型MallViewModel
    private val viewModel: MallViewModel by getViewModel(MallViewModel::class.java) {
        // The fragment itself is the lifecycle owner, so the results are delivered only while it
        // is active.
        throwableLiveData.observe(this@GoodsFragment) { throwable -> handleError(throwable) }
        goodsLiveData.observe(this@GoodsFragment) { resultTop -> handleGoods(resultTop) }
    }

    // 视图创建后
    override fun onViewDidLoad() {
        with(viewBinding) {
            // 关闭嵌套滚动
            smartRefreshLayout.setEnableNestedScroll(false)
            // 设置加载更多
            smartRefreshLayout.setOnLoadMoreListener { loadNextPage(it) }
            // A missing argument gives null, and its toString() is "null". That case, and a
            // literal "null" string, both fall back to "1". Example: ProductType="3" gives "3".
            val itemCount = arguments?.getString("ProductType")
            ProductType = if (itemCount.toString() == "null") {
                "1"
            } else {
                arguments?.getString("ProductType").toString()
            }
            adapter = GoodsAdapter()
            // The span count is 5 on a TV and 2 otherwise.
            detectedGridLayoutManager = DetectedGridLayoutManager(
                requireContext(),
                if (CommonUtils.isAndroidTv(requireContext())) 5 else 2
            )
            recyclerView.layoutManager = detectedGridLayoutManager
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Every item gets a dp_9 bottom gap and dp_4_5 on each side. No extra top gap
                    // is added for the first row.
                    outRect!!.bottom = CommonUtils.dimenPixel(requireContext(), R.dimen.dp_9)
                    outRect.right = CommonUtils.dimenPixel(requireContext(), R.dimen.dp_4_5)
                    outRect.left = CommonUtils.dimenPixel(requireContext(), R.dimen.dp_4_5)
                }
            })
            // 设置item点击监听
            adapter.setOnItemClickListener { adapter, view, position ->
                onGoodsClick(adapter, view, position)
            }
            adapter.setEmptyView(R.layout.no_data)
            // The adapter gets the fragment's own goods list, and handleGoods later passes that
            // same list back in.
            adapter.setList(goods)
        }
    }

    // 加载下一页
    private fun loadNextPage(it: RefreshLayout) {
        // 判断当前有数据才继续请求下一页
        if (goods.size > 0) {
            // 获取最后一个商品的id
            val prductId = goods[goods.size - 1].productId
            // getProduct stores this id as productId, so handleGoods appends the reply instead of
            // clearing.
            getProduct(prductId)
        } else {
            // 结束加载更多
            viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    // 商品点击
    private fun onGoodsClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes goods. The flag carries the current isMember value.
        startActivity(
            Intent(
                requireContext(),
                WebViewActivity::class.java
            ).putExtra(
                "url",
                ConstantUtil.purchaseProductUrl + "?productId=" + goods[position].productId +
                        "&token=" + SharedPrefUtil.getStringValue(requireContext(), "token", "") + "&flag=" + isMember
            )
        )
    }

    // 获取商品
    fun getProduct(productId: String) {
        // productId is assigned before the request is built, and handleGoods depends on it. If the
        // request throws IllegalStateException, only the loading indicator is hidden.
        try {
            // 产品id
            this.productId = productId
            // 参数
            val params = HashMap<String, String>()
            // 商品id
            params["productId"] = productId
            // 产品分类
            params["productType"] = ProductType
            // 获取商品列表
            compositeDisposable.add(viewModel.getProductList(params))
        } catch (e: IllegalStateException) {
            // 隐藏加载
            dismissLoading()
        }
    }

    // 首次加载数据
    fun initFirst() {
        // stateFirst is cleared before the request is sent, so later calls do nothing for this
        // instance.
        if (stateFirst) {
            // 显示加载
            showLoading()
            // 标记已加载
            stateFirst = false
            // 获取商品
            getProduct("0")
            // If the binding or recycler view is null, the safe calls and the NullPointerException
            // catch both just skip the scroll.
            try {
                // 回到顶部
                viewBinding?.recyclerView?.scrollToPosition(0) ?: run {}
            } catch (e: NullPointerException) {

            }
        }
    }

    // 处理商品
    fun handleGoods(resultTop: ResultTop<*>) {
        // 隐藏加载
        dismissLoading()
        if (resultTop.code == "200") {
            val list = resultTop.data as ArrayList<Goods>?
            list?.run {
                // With productId "0", old items are cleared. The adapter receives the list again
                // only in the non-empty branch below.
                if (productId == "0") {
                    goods.clear()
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
        } else if (resultTop.code == "406") {
            // Code "406" returns to login. The cast requires this fragment to be hosted in
            // MainActivity.
            TokenExpiredUtil.backLoginActivity(requireActivity() as MainActivity)
        } else {
            // Any code other than "200" or "406" is shown to the user as a toast of its message.
            UIUtils.toastText(requireContext(), resultTop.message)
        }
        // 首页实例存在时调用appBarLayout
        HomeFragment.instance?.appBarLayout() ?: run {}
    }

    // 获取商品出现异常
    fun handleError(throwable: Throwable) {
        // 隐藏加载
        dismissLoading()
        // 停止加载更多
        viewBinding.smartRefreshLayout.finishLoadMore(false)
        // Unlike the activity's error path, load-more is not disabled here, so the user can retry
        // loading the next page.
        ExceptionUtil.onError(requireContext(), throwable)
    }

    companion object {
        // Entry points of GoodsFragmentCallback for the listeners set in onViewDidLoad; each
        // forwards to the handler that listener calls.
        @JvmStatic
        fun loadNextPage(fragment: GoodsFragment, refreshLayout: RefreshLayout) {
            fragment.loadNextPage(refreshLayout)
        }

        @JvmStatic
        fun onGoodsClick(fragment: GoodsFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            fragment.onGoodsClick(adapter, view, position)
        }
    }
}
