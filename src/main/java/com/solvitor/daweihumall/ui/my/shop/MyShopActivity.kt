/*
 * Shows the signed-in user's own shop: a header sized from the screen width, profile details, an
 * optional seckill message card and a list of shop products. onResume requests the shop through
 * the view model whenever isRefresh is set, and shopLiveData then fills shopProducts and the
 * adapter. Tapping an item branches on its flashProductStatus. Status "-1" stores buyBackPosition
 * and opens a confirmation dialog; an OK result posts a buy-back, and buyBackLiveData then marks
 * that item "5". The companion functions repeat the click and dialog-result logic, taking the
 * activity as a parameter.
 */
package com.solvitor.daweihumall.ui.my.shop

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvitor.daweihumall.adapter.ShopProductAdapter
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.base.BaseApplication.Companion.width
import com.solvitor.daweihumall.databinding.ActivityMyShopBinding
import com.solvitor.daweihumall.models.Shop
import com.solvitor.daweihumall.models.ShopProduct
import com.solvitor.daweihumall.ui.dialogActivity.TipsActivity
import com.solvitor.daweihumall.utils.CommonUtils.Companion.dimenPixel
import com.solvitor.daweihumall.utils.CommonUtils.Companion.imageUrlPrefix
import com.solvitor.daweihumall.utils.CommonUtils.Companion.priceTransform
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.GlideUtils
import com.solvitor.daweihumall.utils.PlatformUtils.isLogoImageId
import com.solvitor.daweihumall.utils.PlatformUtils.textColor
import com.solvitor.daweihumall.utils.StatusBarUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager
import com.solvitor.daweihumall.R

/**
 * 店铺（我的）
 */
class MyShopActivity: BaseActivity<ActivityMyShopBinding>() {

    /**
     * The init block registers three observers and passes the block's argument as their owner.
     * Each observer calls dismissLoading first, because every request path calls showLoading
     * before it posts.
     */
    private val viewModel by getViewModel(ShopProductViewModel::class.java){
        this.apply {
            throwableLiveData.observe(it){
                dismissLoading()
                ExceptionUtil.onError(this@MyShopActivity, it)
            }
            shopLiveData.observe(it){
                dismissLoading()
                // Code "200" means success. Any other code goes to TokenExpiredUtil.codeHandle
                // together with the server message.
                if (it.code == "200"){
                    // data is cast to a nullable Shop, so a null payload skips both sections
                    // below. A missing msgVO leaves the seckill card with whatever visibility the
                    // layout gives it.
                    val shop = it.data as Shop?
                    shop?.msgVO?.let { seckill ->
                        viewBinding.clSeckillMessage.visibility = View.VISIBLE
                        GlideUtils.instance.loadImage(this@MyShopActivity, imageUrlPrefix(this@MyShopActivity) + seckill.productPic,
                            viewBinding.ivLogo)
                        viewBinding.tvTitle.text = seckill.productName
                        viewBinding.tvPrice.text = priceTransform(seckill.productIdPrice)
                        viewBinding.tvPublisher.text = seckill.nickName + "发布"
                        viewBinding.tvNick.text = seckill.newNickname + "抢到"
                        GlideUtils.instance.loadImage(this@MyShopActivity, imageUrlPrefix(this@MyShopActivity) + seckill.userPic,
                            viewBinding.ivPublisherLogo)
                        GlideUtils.instance.loadImage(this@MyShopActivity, imageUrlPrefix(this@MyShopActivity) + seckill.newUserPic,
                            viewBinding.ivNickLogo)
                    }
                    shop?.storeDtoS?.let { infos ->
                        shopProducts.clear()
                        shopProducts.addAll(infos)
                        adapter.setList(shopProducts)
                    }
                } else {
                    TokenExpiredUtil.codeHandle(this@MyShopActivity, it.code, it.message)
                }
            }
            buyBackLiveData.observe(it){
                dismissLoading()
                if (it.code == "200"){
                    UIUtils.toastText(this@MyShopActivity, "退款成功")
                    // This depends on buyBackPosition still pointing at the confirmed item. The
                    // status is set to "5" locally and only that row is rebound, with no refetch.
                    shopProducts[buyBackPosition].flashProductStatus = "5"
                    adapter.setData(buyBackPosition, shopProducts[buyBackPosition])
                } else {
                    TokenExpiredUtil.codeHandle(this@MyShopActivity, it.code, it.message)
                }
            }
        }
    }

    /**
     * Assigned in onViewDidLoad. The shop and buy-back observers use it, so they must not deliver
     * before then.
     */
    lateinit var adapter: ShopProductAdapter
    /**
     * Index into shopProducts of the item waiting for return/refund confirmation. It is written on
     * click and read by the result launcher and the buy-back observer.
     */
    var buyBackPosition = 0
    //我的店铺商品
    var shopProducts = arrayListOf<ShopProduct>()
    /**
     * Starts true so the first onResume loads the shop. It is set true again before opening
     * screens that may change products, so coming back reloads the list.
     */
    var isRefresh = true

    @SuppressLint("CheckResult")
    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        // The shared action bar is hidden; ivBack in this layout handles going back instead.
        baseViewBinding.rlActionbar.rlView.visibility = View.GONE

        viewBinding.clTop.layoutParams.width = width
        // The header keeps a 375:348 ratio. For example, a width of 750px gives a height of 696px.
        viewBinding.clTop.layoutParams.height = width * 348 / 375
        viewBinding.clSeckillMessage.layoutParams.width = width - dimenPixel(this@MyShopActivity, R.dimen.dp_32)
        // The card is the width minus 32dp, at a 343:220 ratio. For example, if width − 32dp is
        // 686px, the height is 440px.
        viewBinding.clSeckillMessage.layoutParams.height = (width - dimenPixel(this@MyShopActivity, R.dimen.dp_32)) * 220 / 343
        (viewBinding.clSeckillMessage.layoutParams as LinearLayout.LayoutParams).setMargins(dimenPixel(this@MyShopActivity, R.dimen.dp_16),
            -(width * 43 / 375), dimenPixel(this@MyShopActivity, R.dimen.dp_16), 0)

        textColor(*arrayOf(viewBinding.tvPrice, viewBinding.symbol))

        viewBinding.ivActivity.layoutParams.width = width - dimenPixel(this@MyShopActivity, R.dimen.dp_124)
        // For example, if width − 124dp is 502px, the height is 502 × 61 / 251 = 122px.
        viewBinding.ivActivity.layoutParams.height = (width - dimenPixel(this@MyShopActivity, R.dimen.dp_124)) * 61 / 251

        //加载数据
        userInfo[0]?.let {
            // Filled only when the first userInfo entry is non-null. A paymentType of "1" shows
            // ivCrown2 instead of ivCrown.
            GlideUtils.instance.loadImage(this, imageUrlPrefix(this) + it.headPortrait,
                isLogoImageId(this), viewBinding.cpvHead)
            viewBinding.tvName.text = it.nickname
            if (it.paymentType == "1"){
                viewBinding.ivCrown.visibility = View.GONE
                viewBinding.ivCrown2.visibility = View.VISIBLE
            } else {
                viewBinding.ivCrown.visibility = View.VISIBLE
                viewBinding.ivCrown2.visibility = View.GONE
            }
        }

        adapter = ShopProductAdapter()
        viewBinding.recyclerView.layoutManager = DetectedLinearLayoutManager(this)
        viewBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: androidx.recyclerview.widget.RecyclerView, state: androidx.recyclerview.widget.RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                //getChildLayoutPosition：当前正在放置的item的position
                if (parent.getChildLayoutPosition(view) == 0) {
                    // Only the first row gets the 10dp top inset. Every row gets 10dp left, right
                    // and bottom, so consecutive rows are 10dp apart.
                    outRect.top = dimenPixel(this@MyShopActivity, R.dimen.dp_10)
                }
                outRect.left= dimenPixel(this@MyShopActivity, R.dimen.dp_10)
                outRect.right= dimenPixel(this@MyShopActivity, R.dimen.dp_10)
                outRect.bottom= dimenPixel(this@MyShopActivity, R.dimen.dp_10)
            }
        })
        viewBinding.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.no_seckill_product_data)
        // "-1" asks to confirm return and refund. "1" opens sold-order details when an orderId
        // exists. "3" and "4" open product details and flag a reload. "2" and "5" do nothing.
        adapter.setOnItemClickListener { _, _, position ->
            when(shopProducts[position].flashProductStatus){
                "-1" -> { //退货退款
                    // Stored before launching so the result callback knows which item was
                    // confirmed.
                    buyBackPosition = position
                    startTipActivity.launch(Intent(this@MyShopActivity, TipsActivity::class.java).putExtra("content", "确认申请退货与退款？")
                        .putExtra("cancel", "取消").putExtra("sure", "确认"))
                }
                "1" -> { //已卖出
                    if (shopProducts[position].orderId != null){
                        startActivity(Intent(this@MyShopActivity, SellOutProductActivity::class.java).putExtra("orderId", shopProducts[position].orderId))
                    } else {
                        UIUtils.toastText(this, "该产品无法查询详情")
                    }
                }
                "2" -> {
                }
                "3" -> {
                    isRefresh = true
                    startActivity(Intent(this@MyShopActivity, ProductDetailsActivity::class.java).putExtra("productId", shopProducts[position].flashPromotionPdtId))
                }
                "4" -> {
                    isRefresh = true
                    startActivity(Intent(this@MyShopActivity, ProductDetailsActivity::class.java).putExtra("productId", shopProducts[position].flashPromotionPdtId))
                }
                "5" -> { //已退货
                }
            }
        }

        // Routes taps on these three views to onClick.
        regOnClick(viewBinding.ivBack, viewBinding.tvSeckillNotice, viewBinding.tvMoreProduct)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_seckill_notice -> {
                startActivity(Intent(this@MyShopActivity, SeckillNoticeListActivity::class.java))
            }
            R.id.tv_more_product -> {
                // Flags a reload because the product list screen may change what this shop shows.
                isRefresh = true
                startActivity(Intent(this@MyShopActivity, MyProductListActivity::class.java))
            }
        }
    }

    /**
     * Registered as a property initializer, so it runs during construction, before the activity
     * starts. Any result other than RESULT_OK is ignored. The item's status is re-checked before
     * the buy-back request is posted, and the subscription is kept in compositeDisposable.
     */
    private val startTipActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.resultCode == RESULT_OK){
            if (shopProducts[buyBackPosition].flashProductStatus == "-1"){
                showLoading()
                compositeDisposable.add(viewModel.postBuyBack(shopProducts[buyBackPosition].flashPromotionPdtId))
            } else {
                UIUtils.toastText(this, "该产品暂时无法退货退款")
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
        if (isRefresh){
            // Cleared before loading so later resumes, such as returning from the confirmation
            // dialog, do not fetch again unless something sets the flag.
            isRefresh = false
            showLoading()
            compositeDisposable.add(viewModel.getShop())
        }
    }

    override fun setStatusBar() {
        // Makes the status bar translucent so the full-width header can extend beneath it.
        StatusBarUtils.setTranslucent(this)
    }

    companion object {
        // Entry points of MyShopCallback; each does what the matching listener or result
        // launcher above does.
        @JvmStatic
        fun handleItemClick(activity: MyShopActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Same dispatch as the item listener, but the adapter and view arguments are unused.
            // "2", "5" and any other status fall through with no action.
            val product = activity.shopProducts[position]
            when (product.flashProductStatus) {
                "-1" -> {
                    activity.buyBackPosition = position
                    activity.startTipActivity.launch(Intent(activity, TipsActivity::class.java).putExtra("content", "确认申请退货与退款？")
                        .putExtra("cancel", "取消").putExtra("sure", "确认"))
                }
                "1" -> {
                    if (product.orderId != null) {
                        activity.startActivity(Intent(activity, SellOutProductActivity::class.java).putExtra("orderId", product.orderId))
                    } else {
                        UIUtils.toastText(activity, "该产品无法查询详情")
                    }
                }
                "3", "4" -> {
                    // Set before leaving so the shop reloads in onResume on return.
                    activity.isRefresh = true
                    activity.startActivity(Intent(activity, ProductDetailsActivity::class.java).putExtra("productId", product.flashPromotionPdtId))
                }
            }
        }

        @JvmStatic
        fun handleBuyBackResult(activity: MyShopActivity, result: ActivityResult) {
            if (result.resultCode == RESULT_OK) {
                // Reads the item at the stored buyBackPosition, so the list must not have shrunk
                // below that index since the click.
                val product = activity.shopProducts[activity.buyBackPosition]
                if (product.flashProductStatus == "-1") {
                    activity.showLoading()
                    // The companion can reach the private viewModel and the activity's
                    // compositeDisposable, so the request is tracked exactly as in the launcher
                    // above.
                    activity.compositeDisposable.add(activity.viewModel.postBuyBack(product.flashPromotionPdtId))
                } else {
                    UIUtils.toastText(activity, "该产品暂时无法退货退款")
                }
            }
        }
    }
}
