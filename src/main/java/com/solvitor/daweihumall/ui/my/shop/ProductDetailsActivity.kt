/*
 * Shows one flash-sale product and lets the user put it on their shelf. onViewDidLoad requests the
 * details by the intent's productId, and onProductDetailsResult keeps the first item in
 * seckillProduct and enables the shelf button only when a session start time is present. A click
 * on the button goes one of two ways. A user with no storeInfo is sent to CreateShopActivity,
 * whose result posts a new store; onAddStoreResult then saves it locally and opens the tip. A user
 * with a store goes straight to the tip, whose confirmation posts the shelf request. onShelfResult
 * returns RESULT_OK and closes the screen.
 */
package com.solvitor.daweihumall.ui.my.shop

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.JsonObject
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityProductDetailsBinding
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.models.SeckillProduct
import com.solvitor.daweihumall.models.Store
import com.solvitor.daweihumall.ui.dialogActivity.CreateShopActivity
import com.solvitor.daweihumall.ui.dialogActivity.TipsActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.GlideUtils
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import java.text.SimpleDateFormat
import java.util.Date

class ProductDetailsActivity : BaseActivity<ActivityProductDetailsBinding>() {
    /**
     * Subscribes the four result handlers, passing `it` as each observer's owner; every request
     * below reports back through one of these LiveData fields.
     */
    private val viewModel by getViewModel(ShopProductViewModel::class.java) {
        throwableLiveData.observe(it) { throwable -> onThrowableResult(throwable) }
        addStoreLiveData.observe(it) { top -> onAddStoreResult(top) }
        shelfProductLiveData.observe(it) { top -> onShelfResult(top) }
        productDetailsLiveData.observe(it) { top -> onProductDetailsResult(top) }
    }

    /**
     * Set only by onProductDetailsResult, and null until the details arrive; while null, the shelf
     * request and the create-shop launch both do nothing.
     */
    private var seckillProduct: SeckillProduct? = null

    /**
     * Every request calls showLoading first, so the error path has to dismiss it too, or the
     * indicator stays up.
     */
    fun onThrowableResult(throwable: Throwable) {
        dismissLoading()
        ExceptionUtil.onError(this, throwable)
    }

    /**
     * Only a RESULT_OK from the tip sends the shelf request; a cancel leaves the screen unchanged.
     * The request is keyed by the stored product's flashPromotionPdtId.
     */
    private val startTipActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                seckillProduct?.also {
                    //商品上架
                    showLoading()
                    val params = HashMap<String, String>().apply {
                        put("flashPromotionPdtId", it.flashPromotionPdtId)
                    }
                    compositeDisposable.add(viewModel.postShelfProduct(params))
                }
            }
        }
    /**
     * Builds the add-store body from the four extras that CreateShopActivity puts in its result
     * intent. A result with no intent data sends nothing.
     */
    private val createShopActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                it.data?.also {
                    showLoading()
                    val params = JsonObject().apply {
                        addProperty("storeName", it.getStringExtra("store_name"))
                        addProperty("storeBoss", it.getStringExtra("shopkeeper_name"))
                        addProperty("storePhone", it.getStringExtra("phone"))
                        addProperty("storeAddress", it.getStringExtra("address"))
                    }
                    compositeDisposable.add(viewModel.postAddStore(params))
                }
            }
        }

    /**
     * With code 200 and data true, gives the cached user an empty Store and writes the user back
     * inside a Realm transaction. After that, later clicks on the shelf button see a non-null
     * storeInfo and skip store creation. The tip then opens at once so the shelf step can go on.
     * With data false or null, only the loading indicator is cleared.
     */
    fun onAddStoreResult(top: ResultTop<Boolean>) {
        dismissLoading()
        when (top.code) {
            "200" -> {
                if (top.data == true) {
                    //添加店铺成功
                    realm.executeTransaction {
                        userInfo[0]?.apply {
                            storeInfo = Store()
                        }.also(it::copyToRealmOrUpdate)
                    }
                    startTip()
                }
            }

            else -> TokenExpiredUtil.codeHandle(this, top.code, top.message)
        }
    }

    /**
     * Reached from onClick for a user who has a store, and from onAddStoreResult right after a
     * store is created; the answer arrives in startTipActivity.
     */
    fun startTip() {
        startTipActivity.launch(
            Intent(
                this,
                TipsActivity::class.java
            ).putExtra("content", "商品上架后不能下架").putExtra("cancel", "取消").putExtra("sure", "上架"),
            null
        )
    }

    /**
     * Only the first element of the list is used. A null or empty list leaves seckillProduct null
     * and the views unchanged.
     */
    fun onProductDetailsResult(top: ResultTop<ArrayList<SeckillProduct>>) {
        dismissLoading()
        when (top.code) {
            "200" -> {
                top.data?.takeIf { it.isNotEmpty() }?.also { result ->
                    //详情
                    seckillProduct = result[0]
                    GlideUtils.getInstance()
                        .loadImage(
                            this@ProductDetailsActivity,
                            CommonUtils.imageUrlPrefix(this@ProductDetailsActivity) + result[0].pic,
                            viewBinding.ivLogo
                        )
                    viewBinding.tvTitle.text = result[0].productName
                    viewBinding.tvPrice.text =
                        CommonUtils.priceTransform(result[0].flashPromotionPrice)
                    // A null startTime, the literal text "null" and an empty string all count as
                    // having no session. Otherwise the value is parsed as epoch milliseconds and
                    // formatted in the device's default time zone.
                    if (result[0].startTime != null && result[0].startTime.toString() != "null" && result[0].startTime != "") {
                        //有最近场次快购活动
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        viewBinding.tvTime.text = "快购时间：".plus(
                            dateFormat.format(
                                Date(
                                    result[0].startTime!!.toLong()
                                )
                            )
                        )
                        viewBinding.tvShelf.alpha = 1.0f
                        viewBinding.tvShelf.isEnabled = true
                    } else {
                        //没有最近场次快购活动
                        viewBinding.tvTime.text = "没有最近场次快购活动"
                        // The half-faded, disabled button blocks onClick, so the shelf flow can't
                        // start without an upcoming session.
                        viewBinding.tvShelf.alpha = 0.5f
                        viewBinding.tvShelf.isEnabled = false
                    }
                }
            }

            else -> TokenExpiredUtil.codeHandle(this, top.code, top.message)
        }
    }

    /**
     * On success the caller gets RESULT_OK with an empty intent and the screen closes. Other codes
     * keep it open for another try.
     */
    fun onShelfResult(top: ResultTop<String>) {
        dismissLoading()
        when (top.code) {
            "200" -> {
                setResult(RESULT_OK, Intent())
                UIUtils.toastText(this, "上架成功")
                finish()
            }

            else -> TokenExpiredUtil.codeHandle(this, top.code, top.message)
        }
    }

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text = "产品详情"
        viewBinding.tvShelf.background = PlatformUtils.background_33(this)
        regOnClick(viewBinding.tvShelf)
        showLoading()
        // A missing productId extra becomes the text "null" through toString and is sent as is.
        compositeDisposable.add(viewModel.postProductDetails(intent.getStringExtra("productId").toString()))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_shelf -> {
                //产品上架
                if (userInfo.isNotEmpty()) {
                    userInfo[0]?.also {
                        if (it.storeInfo == null) {
                            //添加商铺
                            seckillProduct?.also { product ->
                                createShopActivity.launch(
                                    Intent(
                                        this@ProductDetailsActivity,
                                        CreateShopActivity::class.java
                                    )
                                        .putExtra("partnerPhone", product.partnerPhone)
                                        .putExtra("partnerAddress", product.partnerAddress),
                                    null
                                )
                            }
                        } else {
                            //提示上架
                            startTip()
                        }
                    }
                }
            }
        }
    }

    companion object {
        // Entry points of ProductDetailsCallback; each does what the matching result launcher
        // above does.
        @JvmStatic
        fun onStartTipResult(activity: ProductDetailsActivity, result: ActivityResult) {
            // Same steps as the startTipActivity callback, run on the given activity's state.
            if (result.resultCode == RESULT_OK) {
                activity.seckillProduct?.also {
                    activity.showLoading()
                    val params = HashMap<String, String>().apply {
                        put("flashPromotionPdtId", it.flashPromotionPdtId)
                    }
                    activity.compositeDisposable.add(activity.viewModel.postShelfProduct(params))
                }
            }
        }

        @JvmStatic
        fun onCreateShopResult(activity: ProductDetailsActivity, result: ActivityResult) {
            // Same steps as the createShopActivity callback, using the result's intent extras.
            if (result.resultCode == RESULT_OK) {
                result.data?.also {
                    activity.showLoading()
                    val params = JsonObject().apply {
                        addProperty("storeName", it.getStringExtra("store_name"))
                        addProperty("storeBoss", it.getStringExtra("shopkeeper_name"))
                        addProperty("storePhone", it.getStringExtra("phone"))
                        addProperty("storeAddress", it.getStringExtra("address"))
                    }
                    activity.compositeDisposable.add(activity.viewModel.postAddStore(params))
                }
            }
        }
    }
}
