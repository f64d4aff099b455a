/*
 * Runs checkout for a flash-promotion purchase: it loads an order preview, shows the product,
 * total and delivery address, then creates the order and pays for it. Screen loading calls
 * postQuickBuy, and the view model's LiveData observers send each server reply to a handle*Result
 * method. Tapping submit first creates the order; that reply then asks the server for either an
 * Alipay order string or a balance-pay sign, depending on payMode. Alipay runs on a worker thread
 * and reports back through mHandler; balance pay asks for a pay password and then posts the sign
 * and password. The strings orderSn, alipayOrder and balanceSign hold server results, and an empty
 * string means that step is still to do.
 */
package com.solvitor.daweihumall.ui.callback

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.alipay.sdk.app.PayTask
import com.google.gson.JsonObject
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityOrderConfirmBinding
import com.solvitor.daweihumall.models.Address
import com.solvitor.daweihumall.models.GenerateOrder
import com.solvitor.daweihumall.models.OrderPreview
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.models.UserInfo
import com.solvitor.daweihumall.ui.account.PhoneVerificationActivity
import com.solvitor.daweihumall.ui.dialogActivity.PatternActivity
import com.solvitor.daweihumall.ui.dialogActivity.PayModeActivity
import com.solvitor.daweihumall.ui.dialogActivity.PayPwdActivity
import com.solvitor.daweihumall.ui.my.address.AddressListActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.GlideUtils
import com.solvitor.daweihumall.utils.PayResult
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal

class SeckillOrderConfirmActivity : BaseActivity<ActivityOrderConfirmBinding>() {
    /**
     * Set only by a successful preview reply; the submit button does nothing while this is null.
     */
    var orderPreview: OrderPreview? = null
    /**
     * Filled from the created order; while it is empty, submit creates an order instead of paying.
     */
    var orderSn = ""
    var payMode = "isBalance"//isAlipay//isBalance
    var address: Address? = null
    var buyProductPo: OrderPreview.ProductPo? = null
    /**
     * Cached Alipay order string, so a retry after cancelling reuses it without a new server call.
     */
    var alipayOrder = ""
    /**
     * Amount returned with the created order, sent again when a payment sign is requested.
     */
    var amount = ""
    /**
     * Sign returned for a balance payment; it is sent with the pay password in
     * handlePayPasswordResult.
     */
    var balanceSign = ""

    /**
     * Each launcher is registered as a property, so registration happens while the activity is
     * being constructed, before it starts.
     */
    private  val startAddressListActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleAddressResult(it) }

    private  val startPatternActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handlePatternResult(it) }

    private  val startPayModeActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handlePayModeResult(it) }

    private  val startPayPwdActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handlePayPasswordResult(it) }

    /**
     * The block wires each LiveData of the view model to the handler method for that reply.
     */
    private  val  viewModel by getViewModel(PreviewViewModel::class.java) {
        throwableLiveData.observe(it) { e -> handleError(e) }
        orderPreviewLiveData.observe(it) { result -> handleOrderPreviewResult(result) }
        // Passes the view model itself, so the handler can request the payment sign right after
        // the order is created.
        createOrderLiveData.observe(it) { result -> handleCreateOrderResult(this, result) }
        aliPayLiveData.observe(it) { result -> handleAlipaySignResult(result) }
        balanceSignLiveData.observe(it) { result -> handleBalanceSignResult(result) }
        balancePayLiveData.observe(it) { result -> handleBalancePayResult(result) }
    }

    /**
     * Built on the main looper, so payment results posted from the Alipay worker thread are
     * handled on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // The map is what PayTask.payV2 returned in runAlipayOrder or
                    // runAlipayPayment.
                    val result = msg.obj as Map<String, String>
                    val payResult = PayResult(result)
                    val resultInfo = payResult.result // 同步返回需要验证的信息

                    val resultStatus = payResult.resultStatus

                    val memo = payResult.memo
                    Log.e("resultInfo","$resultInfo,resultStatus:$resultStatus")
                    // On this status the success page opens with the order number, then finish
                    // closes this screen.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        startActivity(Intent(this@SeckillOrderConfirmActivity, PaySuccessActivity::class.java).putExtra("orderSn",orderSn))
                    } else if (TextUtils.equals(resultStatus,"6001")) {
                        UIUtils.toastText(this@SeckillOrderConfirmActivity, "取消支付")
                        // Returns before finish and keeps alipayOrder, so the next submit reruns
                        // payment with the cached order string.
                        return
                    } else {
                        // Any other status clears the cached string, so the next submit asks the
                        // server for a fresh one.
                        alipayOrder = ""
                        startActivity(Intent(this@SeckillOrderConfirmActivity,PinPayFailActivity::class.java))
                    }
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the payPwd preference on every destroy; balancePay sets it to "2" before sending
        // the user to set a password.
        SharedPrefUtil.putStringValue(this,"payPwd","0")
    }

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text = "订单确认"
        viewBinding.tvShopName.text = "平台自营"
        PlatformUtils.textColor(viewBinding.tvPattern)
        regOnClick(viewBinding.llAddAddress,viewBinding.clAddress,viewBinding.tvPattern,viewBinding.tvSubmit,viewBinding.tvPayType)
        showLoading()
        val params = JsonObject()
        // The promotion price and id come from shared preferences, while product, quantity and SKU
        // come from the launching intent.
        params.addProperty("flashPromotionPrice", SharedPrefUtil.getStringValue(this,"flashPromotionPrice",""))
        params.addProperty("flashPromotionId", SharedPrefUtil.getStringValue(this,"flashPromotionId",""))
        // A missing extra becomes the text "null" through toString(), not an absent property.
        params.addProperty("productId", intent.getStringExtra("productId").toString())
        params.addProperty("quantity", intent.getStringExtra("quantity").toString())
        params.addProperty("skuStockId", intent.getStringExtra("skuStockId").toString())
        compositeDisposable.add(viewModel.postQuickBuy(params))
    }

    /**
     * Runs after a preview loads and after an address is picked. It clears all three payment
     * results, so a changed address leads to a new order on the next submit.
     */
    fun settingAddress() {
        orderSn = ""
        alipayOrder = ""
        balanceSign = ""
        if (address == null) {
            viewBinding.llAddAddress.visibility = View.VISIBLE
            viewBinding.clAddress.visibility = View.GONE
        } else {
            viewBinding.llAddAddress.visibility = View.GONE
            viewBinding.clAddress.visibility = View.VISIBLE
            address?.let {
                viewBinding.tvName.text = it.contacts
                viewBinding.tvPhone.text = it.phone
                // Province, city, county and street are joined with no separator.
                viewBinding.tvAddress.text = "${it.province}${it.city}${it.county}${it.clientAddress}"
            }
        }
    }

    override fun onClick(view: View?) {
        view?.let {
            when (it.id) {
                R.id.cl_address,R.id.ll_add_address -> {
                    startAddressListActivity.launch(Intent(this, AddressListActivity::class.java).putExtra("action","select"))
                }
                R.id.tv_pattern -> {
                    startPatternActivity.launch(Intent(this, PatternActivity::class.java))
                }
                R.id.tv_pay_type -> {
                    startPayModeActivity.launch(Intent(this, PayModeActivity::class.java))
                }
                R.id.tv_submit -> {
                    if (orderPreview == null) {
                        return
                    }
                    // The whole branch yields a Disposable for compositeDisposable; the early
                    // returns skip the add and make no request.
                    compositeDisposable.add(if (orderSn == "") {
                        if (address == null) {
                            UIUtils.toastText(this,"请选择收货地址")
                            return
                        }
                        showLoading()
                        val params = JsonObject()
                        params.addProperty("orderNote", viewBinding.etRemarks.text.toString())
                        // handlePatternResult sets this label when isDeliver is false, so that
                        // choice sends "1"; isDeliver true sends "0".
                        params.addProperty("orderSelect", if (viewBinding.tvPattern.text == "线上发货") "1" else "0")
                        params.addProperty("flashPromotionId", SharedPrefUtil.getStringValue(this,"flashPromotionId",""))
                        params.addProperty("cpyType","0")
                        // Product fields are copied from the preview's buyProductPo; with no
                        // product, the order is posted without them.
                        buyProductPo?.let {bp ->
                            params.addProperty("pdtCgyId",bp.pdtCgyId)
                            params.addProperty("pic",bp.pic)
                            params.addProperty("price",bp.price)
                            params.addProperty("productId",bp.productId)
                            params.addProperty("productName",bp.productName)
                            params.addProperty("quantity",bp.quantity)
                            params.addProperty("skuStockId",bp.skuStockId)
                            params.addProperty("spData",bp.spData)
                        }
                        address?.let { addr ->
                            params.addProperty("receiverAddress",addr.clientAddress)
                            params.addProperty("receiverCity",addr.city)
                            params.addProperty("receiverName",addr.contacts)
                            params.addProperty("receiverPhone",addr.phone)
                            params.addProperty("receiverProvince",addr.province)
                            params.addProperty("receiverRegion",addr.county)
                        }
                        viewModel.postCreateQuickOrder(params)
                    } else {
                        when (payMode) {
                            "isAlipay" -> {
                                // A cached order string skips the server call, and the SDK runs on
                                // a new thread because payV2 blocks until payment ends.
                                if (alipayOrder != "") {
                                    Thread { runAlipayPayment() }.start()
                                    return
                                }
                                showLoading()
                                val params = JsonObject()
                                params.addProperty("amount",amount)
                                params.addProperty("orderSn",orderSn)
                                params.addProperty("cpyType","0")
                                viewModel.postAliPay(params)
                            }
                            "isBalance" -> {
                                // A cached sign goes straight to the password step without asking
                                // for a new sign.
                                if (balanceSign != "") {
                                    balancePay()
                                    return
                                }
                                showLoading()
                                val params = JsonObject()
                                params.addProperty("amount",amount)
                                params.addProperty("orderSn",orderSn)
                                params.addProperty("cpyType","0")
                                viewModel.postBalanceSign(params)
                            }
                            else -> {
                                UIUtils.toastText(this@SeckillOrderConfirmActivity, "暂时仅支持支付宝和余额支付")
                                return
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Used for the first payment attempt with the string that handleAlipaySignResult just
     * received. Message what=1 is the only case mHandler handles.
     */
    fun runAlipayOrder(orderInfo: String) {
        val alipay = PayTask(this)
        // 调用支付接口
        val result = alipay.payV2(orderInfo,true)
        val msg = Message()
        msg.what = 1
        msg.obj = result
        mHandler.sendMessage(msg)
    }

    /**
     * Same as runAlipayOrder but reads the cached alipayOrder field. It is used when submit is
     * tapped again after a cancel.
     */
    private fun runAlipayPayment() {
        val alipay = PayTask(this)
        // 调用支付接口
        val result = alipay.payV2(alipayOrder,true)
        val msg = Message()
        msg.what = 1
        msg.obj = result
        mHandler.sendMessage(msg)
    }

    /**
     * Reads the first entry of userInfo, which is provided outside this class. When payPassword is
     * "0", no password exists yet, so the user is sent to phone verification with action "pay"
     * instead of the password dialog.
     */
    fun balancePay() {
        val userInfo = this.userInfo[0] as UserInfo?

        if (userInfo?.payPassword == "0") {
            SharedPrefUtil.putStringValue(this,"payPwd","2")
            UIUtils.toastText(this, "请先设置支付密码")
            startActivity(Intent(this,PhoneVerificationActivity::class.java).putExtra("action","pay"))
        } else {
            // The PayPwdActivity result comes back through handlePayPasswordResult.
            startPayPwdActivity.launch(Intent(this,PayPwdActivity::class.java).putExtra("title","余额支付购买商品").putExtra("content","请输入支付密码"))
        }
    }

    fun handleError(e: Throwable) {
        dismissLoading()
        ExceptionUtil.onError(this, e)
    }

    /**
     * On code 200, it stores orderSn and amount, then requests the sign for the current payMode at
     * once, so one tap both creates the order and starts payment. Other codes go to
     * TokenExpiredUtil.
     */
    fun handleCreateOrderResult(viewModel: PreviewViewModel, it: ResultTop<*>) {
        dismissLoading()
        if (it.code == "200") {
            (it.data as GenerateOrder?)?.let {order ->
                orderSn = order.orderSn
                amount = order.amount
                // The else branch returns before the add, so no request is made and the order
                // number stays set for the next submit.
                compositeDisposable.add(if (payMode == "isAlipay") {
                    showLoading()
                    val params = JsonObject()
                    params.addProperty("amount",order.amount)
                    params.addProperty("orderSn",order.orderSn)
                    params.addProperty("cpyType","0")
                    viewModel.postAliPay(params)
                } else if (payMode == "isBalance") {
                    showLoading()
                    val params = JsonObject()
                    params.addProperty("amount",amount)
                    params.addProperty("orderSn",orderSn)
                    params.addProperty("cpyType","0")
                    viewModel.postBalanceSign(params)
                } else {
                    UIUtils.toastText(this, "暂时仅支持支付宝和余额支付")
                    return
                })
            }
        } else {
            TokenExpiredUtil.codeHandle(this,it.code, it.message)
        }
    }

    /**
     * On code 200, it stores the preview, product and address and fills the screen. Other codes go
     * to TokenExpiredUtil.
     */
    fun handleOrderPreviewResult(it: ResultTop<*>) {
        dismissLoading()
        if (it.code == "200") {
            (it.data as OrderPreview?)?.let {preview ->
                orderPreview = preview
                address = preview.address
                buyProductPo = preview.buyProductPo
                settingAddress()
                preview.buyProductPo?.let { product ->
                    GlideUtils.getInstance().loadImage(this,
                        CommonUtils.imageUrlPrefix(this) + product.pic, viewBinding.ivLogo)
                    viewBinding.tvTitle.text = product.productName
                    viewBinding.tvPrice.text = "¥ ${CommonUtils.priceTransform(product.price.toString())}"
                    viewBinding.tvNumber.text ="X ${product.quantity}"
                    // Price is divided by 100 and multiplied by quantity; price 2000 with quantity
                    // 3 gives 60 after stripTrailingZeros, and toPlainString prints "60" rather
                    // than "6E+1". Dividing by 100 always terminates, so no rounding mode is
                    // needed.
                    val total = BigDecimal(product.price).divide(BigDecimal(100)).multiply(BigDecimal(product.quantity)).stripTrailingZeros()
                    viewBinding.tvTotal.text = total.toPlainString()
                    // spData is a JSON array of key/value objects;
                    // [{"key":"color","value":"red"},{"key":"size","value":"L"}] becomes
                    // "color：red；size：L".
                    val spArray = JSONArray(product.spData)
                    var specs = ""
                    for (i in 0 until spArray.length()) {
                        val sp = spArray.get(i) as JSONObject
                        // The first entry gets no leading separator; later ones are prefixed with
                        // the full-width semicolon.
                        specs = if (specs == "") {
                            "$specs${sp.optString("key")}："
                        } else {
                            "$specs；${sp.optString("key")}："
                        }
                        specs = "$specs${sp.optString("value")}"
                    }
                    viewBinding.tvSpecs.text = specs
                }
            }
        } else {
            TokenExpiredUtil.codeHandle(this,it.code, it.message)
        }
    }

    private fun handleAddressResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Only an OK result replaces the address; a missing extra sets it to null, which shows
            // the add-address row again.
            address = result.data?.getSerializableExtra("address") as Address?
            settingAddress()
        }
    }

    private fun handlePatternResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing extra counts as false and gives the online-shipping label.
            viewBinding.tvPattern.text = if (result.data?.getBooleanExtra("isDeliver", false) == true) "线下发货" else "线上发货"
        }
    }

    private fun handlePayModeResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                // Any other type value leaves payMode and the label unchanged.
                if (it.getStringExtra("type") == "alipay") {
                    payMode = "isAlipay"
                    viewBinding.tvPayType.text = "支付宝支付"
                    viewBinding.tvPayType.setCompoundDrawables(
                        PlatformUtils.textViewDrawable(
                            this,
                            R.mipmap.ic_alipay,
                            CommonUtils.dimenPixel(this, R.dimen.dp_31),
                            CommonUtils.dimenPixel(this, R.dimen.dp_31)), null, null, null)
                } else if (it.getStringExtra("type") == "balance") {
                    payMode = "isBalance"
                    viewBinding.tvPayType.text = "余额支付"
                    viewBinding.tvPayType.setCompoundDrawables(
                        PlatformUtils.textViewDrawable(
                            this,
                            R.mipmap.ic_balance,
                            CommonUtils.dimenPixel(this, R.dimen.dp_31),
                            CommonUtils.dimenPixel(this, R.dimen.dp_31)), null, null, null)
                }
            }
        }
    }

    /**
     * On code 200, it caches the order string and starts the SDK on a worker thread; a null data
     * field does nothing. Other codes go to TokenExpiredUtil.
     */
    fun handleAlipaySignResult(it: ResultTop<*>) {
        dismissLoading()
        if (it.code == "200") {
            (it.data as String?)?.let { aliOrder ->
                alipayOrder = aliOrder
                Thread { runAlipayOrder(aliOrder) }.start()
            }
        } else {
            TokenExpiredUtil.codeHandle(this,it.code, it.message)
        }
    }

    /**
     * On code 200, it caches the sign and goes on to the password step. Other codes go to
     * TokenExpiredUtil.
     */
    fun handleBalanceSignResult(it: ResultTop<*>) {
        dismissLoading()
        if (it.code == "200") {
            (it.data as String?)?.let { sign ->
                balanceSign = sign
                balancePay()
            }
        } else {
            TokenExpiredUtil.codeHandle(this,it.code, it.message)
        }
    }

    /**
     * Only an OK result with data posts the payment; cancelling the dialog keeps balanceSign for a
     * later retry.
     */
    private fun handlePayPasswordResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                showLoading()
                val params = HashMap<String, String>()
                params["sign"] = balanceSign
                params["payPassword"] = it.getStringExtra("payPassword").toString()
                compositeDisposable.add(viewModel.postBalancePay(params))
            }
        }
    }

    /**
     * Success opens the success page and closes this screen. Failure clears balanceSign, so the
     * next submit requests a new sign before asking for the password again.
     */
    fun handleBalancePayResult(it: ResultTop<*>) {
        dismissLoading()
        if (it.code == "200") {
            startActivity(Intent(this,PaySuccessActivity::class.java).putExtra("orderSn",orderSn))
            finish()
        } else {
            balanceSign = ""
            TokenExpiredUtil.codeHandle(this,it.code, it.message)
        }
    }

    companion object {
        // Entry points of SeckillOrderCallback for the address, pattern, pay-mode and
        // pay-password launchers; each forwards to the handler that launcher calls.
        @JvmStatic
        fun handleAddressResult(activity: SeckillOrderConfirmActivity, result: ActivityResult) {
            activity.handleAddressResult(result)
        }

        @JvmStatic
        fun handlePatternResult(activity: SeckillOrderConfirmActivity, result: ActivityResult) {
            activity.handlePatternResult(result)
        }

        @JvmStatic
        fun handlePayModeResult(activity: SeckillOrderConfirmActivity, result: ActivityResult) {
            activity.handlePayModeResult(result)
        }

        @JvmStatic
        fun handlePayPasswordResult(activity: SeckillOrderConfirmActivity, result: ActivityResult) {
            activity.handlePayPasswordResult(result)
        }
    }
}
