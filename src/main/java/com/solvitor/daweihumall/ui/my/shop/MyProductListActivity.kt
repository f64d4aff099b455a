/*
 * Lists the shop's own products from ShopProductViewModel and loads further pages by sending the
 * last loaded product's flashPromotionPdtId as a cursor. Tapping a row branches on its
 * flashProductStatus. "-1" opens TipsActivity and, on RESULT_OK, posts a buy-back. "1" opens
 * SellOutProductActivity with the orderId. "3" and "4" open ProductDetailsActivity, and a
 * RESULT_OK from it reloads the list from the first page. buyBackPosition carries the tapped row
 * across the dialog round trip into onBuyBackResult and onBuyBackResponse. Every response comes
 * back through the LiveData observers registered in the viewModel delegate.
 */
package com.solvitor.daweihumall.ui.my.shop

import com.chad.library.adapter.base.BaseQuickAdapter
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.ShopProductAdapter
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityMyProductListBinding
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.models.ShopProduct
import com.solvitor.daweihumall.ui.dialogActivity.TipsActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager
import java.util.ArrayList
import java.util.HashMap
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MyProductListActivity : BaseActivity<ActivityMyProductListBinding>() {

    /**
     * Products in load order, shown by the adapter in that same order. Click positions index this
     * list directly, and its last element is the cursor for the next page.
     */
    var shopProducts = ArrayList<ShopProduct>()

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.setText("我的产品")
        // Pull-to-refresh is off, so a full reload only happens when a details screen returns
        // RESULT_OK.
        viewBinding.smartRefreshLayout.setEnableRefresh(false)
        adapter = ShopProductAdapter()
        viewBinding.recyclerView.layoutManager = DetectedLinearLayoutManager(this)
        // Each row gets a dp_8 gap below it and dp_10 on both sides, read from resources on every
        // call.
        viewBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = CommonUtils.dimenPixel(this@MyProductListActivity, R.dimen.dp_8)
                outRect.left = CommonUtils.dimenPixel(this@MyProductListActivity, R.dimen.dp_10)
                outRect.right = CommonUtils.dimenPixel(this@MyProductListActivity, R.dimen.dp_10)
            }
        })
        viewBinding.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.no_seckill_product_data)
        adapter.setOnItemClickListener { adapter, view, position -> onProductItemClick(adapter, view, position) }

        viewBinding.smartRefreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout -> loadMoreProducts(refreshLayout) }

        showLoading()
        // An empty map carries no cursor and asks for the first page.
        compositeDisposable.add(viewModel.getShopProductList(HashMap()))
    }

    lateinit var adapter: ShopProductAdapter
    /**
     * Index of the row waiting for buy-back confirmation. It is set before the tips screen is
     * launched and read back in onBuyBackResult and onBuyBackResponse, so it must still point to
     * the same product when those run.
     */
    var buyBackPosition = 0

    private val viewModel: ShopProductViewModel by getViewModel(ShopProductViewModel::class.java) {
        throwableLiveData.observe(it) { throwable -> handleError(throwable) }
        shopProductLiveData.observe(it) { data -> onShopProductsResponse(data) }
        buyBackLiveData.observe(it) { result -> onBuyBackResponse(result) }
    }

    override fun onClick(view: View?) {
    }

    /**
     * Launchers are registered as property initializers, which runs during construction; AndroidX
     * requires registration before the activity is started.
     */
    private val startTipActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        onBuyBackResult(result)
    }

    fun loadMoreProducts(refreshLayout: RefreshLayout) {
        // With an empty list there is no last product to use as a cursor, so load-more is closed
        // instead.
        if (shopProducts.size > 0) {
            val requestParams = HashMap<String, String>()
            // the next page starts after the last loaded product
            requestParams["flashPromotionPdtId"] = shopProducts[shopProducts.size - 1].flashPromotionPdtId
            viewModel.getShopProductList(requestParams)
        } else {
            viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    fun handleError(throwable: Throwable?) {
        dismissLoading()
        viewBinding.smartRefreshLayout.finishLoadMore(false)
        ExceptionUtil.onError(this, throwable)
    }

    private val startProductDetailsActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
        if (result?.resultCode == RESULT_OK) {
            showLoading()
            // onShopProductsResponse only appends, so the list is emptied first; otherwise the
            // reload would show every product twice.
            shopProducts.clear()
            compositeDisposable.add(viewModel.getShopProductList(HashMap()))
        }
    }

    fun onShopProductsResponse(response: ResultTop<ArrayList<ShopProduct>>) {
        dismissLoading()
        // Only "200" counts as success here; any other code is passed to
        // TokenExpiredUtil.codeHandle.
        if (response.code == "200") {
            val data = response.data as ArrayList<ShopProduct>?
            data?.let {
                // An empty page ends loading and redraws the list, so a fresh empty list after
                // a reload clears the previous items.
                if (it.isEmpty()) {
                    adapter.setList(shopProducts)
                    viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    shopProducts.addAll(it)
                    adapter.setList(shopProducts)
                    // For example, pages of 20, 20 and then 5 leave 45 rows and close load-more
                    // after the third page, while a full page of 20 keeps it open.
                    if (it.size < 20) {
                        viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        viewBinding.smartRefreshLayout.setNoMoreData(false)
                        viewBinding.smartRefreshLayout.finishLoadMore(true)
                    }
                }
            }
        } else {
            TokenExpiredUtil.codeHandle(this, response.code, response.message)
        }
    }

    fun onProductItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter shows this same list, so the clicked position maps straight to a product.
        val flashProductStatus = shopProducts[position].flashProductStatus
        when (flashProductStatus) {
            "-1" -> {
                // The row is remembered before launching, because the result callback receives no
                // position.
                buyBackPosition = position
                var intent = Intent(this@MyProductListActivity, TipsActivity::class.java).putExtra("content", "确认申请退货与退款？")
                    .putExtra("cancel", "取消")
                    .putExtra("sure", "确认")
                startTipActivity.launch(intent, null)
            }

            "1" -> {
                // Without an orderId there is nothing to open, so a toast is shown instead of
                // navigating.
                if (shopProducts[position].orderId == null) {
                    UIUtils.toastText(this@MyProductListActivity, "该产品无法查询详情")
                } else {
                    val intent = Intent(this@MyProductListActivity, SellOutProductActivity::class.java).putExtra("orderId", shopProducts[position].orderId)
                    startActivity(intent)
                }
            }

            "2" -> if (flashProductStatus == "2") {
            }
            "3", "4" -> {
                // The productId extra carries the flashPromotionPdtId. The launcher above reloads
                // the list if this screen finishes with RESULT_OK.
                val intent = Intent(this@MyProductListActivity, ProductDetailsActivity::class.java).putExtra("productId", shopProducts[position].flashPromotionPdtId)
                startProductDetailsActivity.launch(intent, null)
            }
            "5" -> if (flashProductStatus == "5") {
            }

            else -> {}
        }
    }

    fun onBuyBackResponse(response: ResultTop<String>) {
        dismissLoading()
        // On success the row's status is set to "5" locally and only that row is redrawn; the list
        // is not fetched again.
        if (response.code == "200") {
            UIUtils.toastText(this@MyProductListActivity, "退款成功")
            shopProducts[buyBackPosition].flashProductStatus = "5"
            adapter.setData(buyBackPosition, shopProducts[buyBackPosition])
        } else {
            TokenExpiredUtil.codeHandle(this, response.code, response.message)
        }
    }

    fun onBuyBackResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // The status is checked again after the dialog, so the buy-back is only posted while
            // the remembered row is still "-1"; otherwise a toast is shown.
            if (shopProducts[buyBackPosition].flashProductStatus == "-1") {
                showLoading()
                compositeDisposable.add(viewModel.postBuyBack(shopProducts[buyBackPosition].flashPromotionPdtId))
            } else {
                UIUtils.toastText(this@MyProductListActivity, "该产品暂时无法退货退款")
            }
        }
    }

    companion object {
        // Entry point of MyProductListCallback for the details screen result: does what the
        // startProductDetailsActivity launcher above does.
        @JvmStatic
        fun onProductDetailsResult(activity: MyProductListActivity, result: ActivityResult?) {
            if (result?.resultCode == RESULT_OK) {
                activity.showLoading()
                activity.shopProducts.clear()
                activity.compositeDisposable.add(activity.viewModel.getShopProductList(HashMap()))
            }
        }
    }
}
