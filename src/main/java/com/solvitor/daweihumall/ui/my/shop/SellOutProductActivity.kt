/*
 * Shows the details of one sold order. On load it shows a loading indicator and asks
 * ShopProductViewModel for the sold details of the order id passed in the intent. The view model's
 * LiveData then calls either onSoldDetailsLoaded, which fills the views, or onSoldDetailsError.
 * Both dismiss the loading indicator, so the spinner ends whichever way the request finishes. The
 * order number written by the success path is what the copy button later puts on the clipboard,
 * and the customer button opens MyCustomerActivity.
 */
package com.solvitor.daweihumall.ui.my.shop

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivitySellOutProductBinding
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.models.Sold
import com.solvitor.daweihumall.ui.message.MyCustomerActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.GlideUtils
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils

class SellOutProductActivity : BaseActivity<ActivitySellOutProductBinding>() {
    /**
     * Registers this activity's handlers on the view model's error and result LiveData, with the
     * activity passed as the lifecycle owner.
     */
    private val viewModel: ShopProductViewModel by getViewModel(ShopProductViewModel::class.java) {
        throwableLiveData.observe(it) { error -> onSoldDetailsError(error) }
        soldDetailsLiveData.observe(it) { result -> onSoldDetailsLoaded(result) }
    }

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.let {
            it.tvTitle.text = "已卖出产品"
        }
        PlatformUtils.textColor(viewBinding.tvPayAmount)
        showLoading()
        // The returned disposable is added to compositeDisposable so this request is held with the
        // activity's other subscriptions.
        compositeDisposable.add(viewModel.postProductSoldDetails(intent.getStringExtra("orderId").toString()))
        regOnClick(viewBinding.tvCopy, viewBinding.tvCustomer)
    }

    fun onSoldDetailsLoaded(response: ResultTop<Sold>) {
        dismissLoading()
        // Any code other than "200" is handed to TokenExpiredUtil with the server message, and no
        // view is filled in.
        if (response.code != "200") {
            TokenExpiredUtil.codeHandle(this, response.code, response.message)
            return
        }
        val sold = response.data
        // A "200" response with null data leaves every view as laid out.
        if (sold != null) {
            GlideUtils.getInstance()
                .loadImage(this, CommonUtils.imageUrlPrefix(this) + sold.productPic, viewBinding.ivLogo)
            with(viewBinding) {
                tvTitle.text = sold.productName
                tvPrice.text = CommonUtils.priceTransform(sold.flashPromotionPrice)
                tvTotal.text = "¥" + CommonUtils.priceTransform(sold.totalAmount)
                tvPayAmount.text = "¥" + CommonUtils.priceTransform(sold.payAmount)
                tvName.text = sold.receiverName
                tvPhone.text = sold.receiverPhone
                tvAddress.text = sold.receiverAddress
                tvOrderNo.text = sold.orderSn
                tvTime.text = sold.paymentTime
                // A null or empty delivery company shows the fixed online-purchase label instead.
                tvExpressType.text =
                    if (sold.deliveryCompany.isNullOrEmpty()) "线上购买" else sold.deliveryCompany
                // Only pay types "0" to "3" have labels. Any other value returns from the method
                // and leaves tvMode unchanged; nothing else is skipped because this is the last
                // step.
                tvMode.text = when (sold.payType) {
                    "0" -> "未支付"
                    "1" -> "云闪付支付"
                    "2" -> "支付宝支付"
                    "3" -> "余额支付"
                    else -> return
                }
            }
        }
    }

    fun onSoldDetailsError(t: Throwable) {
        dismissLoading()
        ExceptionUtil.onError(this, t)
    }

    override fun onClick(v: View?) {
        if (null === v) return
        when (v.id) {
            R.id.tv_copy -> {
                val manager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the trimmed text shown in tvOrderNo, so the clipboard gets whatever the
                // last successful load displayed.
                val data = ClipData.newPlainText(
                    null,
                    viewBinding.tvOrderNo.text.toString().trim()
                )
                manager.setPrimaryClip(data)
                UIUtils.toastText(this, "复制成功")
            }
            R.id.tv_customer -> {
                startActivity(Intent(this, MyCustomerActivity::class.java))
            }
        }
    }
}
