/*
 * Runs the checkout screen for buying one product SKU: it loads an order preview, shows the
 * product, price and address, then creates an order and pays for it by Alipay or account balance.
 * Each network step goes through PreviewViewModel, whose LiveData results land in the on…Result
 * handlers, and each handler starts the next step, so the chain is preview, then create order,
 * then Alipay order string or balance sign, then payment. The fields orderSn, alipayOrder and
 * balanceSign cache earlier steps, so a repeated submit resumes where the last attempt stopped.
 * settingAddress clears all three, so a new address forces a fresh order. Child screens for
 * address, delivery mode, pay mode and pay password report back through launchers registered when
 * the activity is constructed.
 */
package com.solvitor.daweihumall.ui.callback

import com.google.gson.JsonObject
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
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityPinOrderConfirmBinding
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
import com.solvitor.daweihumall.utils.CommonUtils.Companion.dimenPixel
import com.solvitor.daweihumall.utils.CommonUtils.Companion.imageUrlPrefix
import com.solvitor.daweihumall.utils.CommonUtils.Companion.priceTransform
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.GlideUtils
import com.solvitor.daweihumall.utils.PayResult
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.PlatformUtils.textViewDrawable
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil.codeHandle
import com.solvitor.daweihumall.utils.UIUtils.toastText
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal

class PinOrderConfirmActivity :
    BaseActivity<ActivityPinOrderConfirmBinding>() {

    /**
     * Product line from the latest preview; its fields are copied into the create-order request
     * and drive the price display.
     */
    var buyProductPo: OrderPreview.ProductPo? = null

    var orderPreview: OrderPreview? = null

    var address: Address? = null

    /**
     * Order number from the create-order response; empty means no order exists yet, which makes
     * submit create one instead of paying.
     */
    var orderSn = ""

    /**
     * Chosen payment route, either "isAlipay" or "isBalance"; it starts on balance, matching the
     * balance icon set in onViewDidLoad.
     */
    var payMode = "isBalance"

    /**
     * Signed Alipay order string from the server; it is kept after a cancelled payment so the next
     * submit reopens Alipay without another request.
     */
    var alipayOrder = ""

    /**
     * Amount returned with the created order, sent back unchanged with the Alipay and balance-sign
     * requests.
     */
    var amount = ""

    /**
     * Signature for a balance payment; it is sent with the password in onPayPwdResult and cleared
     * when that payment is rejected.
     */
    var balanceSign = ""

    /**
     * Payable total in yuan as shown in the total line, computed in onOrderPreviewResult.
     */
    var totalPrice = "0.00"

    /**
     * Bound to the main looper so the Alipay result, produced on a worker thread by
     * payAlipayOrder, is handled where views can be touched and activities started.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    val memo = payResult.memo
                    Log.e("resultInfo", "$resultInfo,resultStatus:$resultStatus")
                    // Status "9000" opens the success screen with the order number, "6001" only
                    // shows a cancel toast, and any other status opens the failure screen.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        startActivity(
                            Intent(this@PinOrderConfirmActivity, PinPaySuccessActivity::class.java)
                                .putExtra("orderSn", orderSn)
                        )
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // Returning here skips finish(), keeping orderSn and the cached
                        // alipayOrder so the user can tap submit again and pay the same order.
                        toastText(this@PinOrderConfirmActivity, "取消支付")
                        return
                    } else {
                        alipayOrder = ""
                        startActivity(Intent(this@PinOrderConfirmActivity, PinPayFailActivity::class.java))
                    }
                    // Success and failure both leave this screen once the result screen has been
                    // started.
                    finish()
                }
            }
        }
    }

    /**
     * Wires each LiveData of the view model to its handler. Inside this block the view model is
     * the receiver, which is why the create-order observer passes this, so the handler can post
     * the next request.
     */
    private val viewModel: PreviewViewModel by getViewModel(PreviewViewModel::class.java) {
        throwableLiveData.observe(it, this@PinOrderConfirmActivity::onRequestError)
        orderPreviewLiveData.observe(it, this@PinOrderConfirmActivity::onOrderPreviewResult)
        createOrderLiveData.observe(it) { top -> onCreateOrderResult(this, top) }
        balanceSignLiveData.observe(it, this@PinOrderConfirmActivity::onBalanceSignResult)
        aliPayLiveData.observe(it, this@PinOrderConfirmActivity::onAliPayResult)
        balancePayLiveData.observe(it, this@PinOrderConfirmActivity::onBalancePayResult)
    }

    /**
     * Launchers are registered as property initializers during construction, because androidx
     * requires registration before the activity is started.
     */
    private val startAddressListActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onAddressResult)

    private val startPatternActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onPatternResult)

    private val startPayModeActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onPayModeResult)

    private val startPayPwdActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onPayPwdResult)

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.cl_address, R.id.ll_add_address -> {
                    startAddressListActivity.launch(Intent(this, AddressListActivity::class.java).putExtra("action", "select"))
                }
                R.id.tv_pattern -> {
                    startPatternActivity.launch(Intent(this, PatternActivity::class.java))
                }
                R.id.tv_submit -> {
                    // Submit does nothing until a preview has arrived.
                    orderPreview ?: return
                    // With no order number yet, build the create-order request from the form,
                    // product and address; otherwise the order exists and only payment is retried.
                    if (orderSn == ""){
                        if (address == null){
                            toastText(this, "请选择收货地址")
                            return
                        }
                        showLoading()
                        val p = JsonObject()
                        p.addProperty("orderNote", viewBinding.etRemarks.text.toString())
                        // Sends "1" only when the delivery label reads express delivery; the
                        // pickup label or any other text sends "0".
                        p.addProperty("orderSelect", if (viewBinding.tvPattern.text.toString() == "快递发货") "1" else "0")
                        p.addProperty("cpyType", "0")
                        buyProductPo?.let { po ->
                            p.addProperty("pdtCgyId", po.pdtCgyId)
                            p.addProperty("pic", po.pic)
                            p.addProperty("price", po.price)
                            p.addProperty("productId", po.productId)
                            p.addProperty("productName", po.productName)
                            p.addProperty("quantity", po.quantity)
                            p.addProperty("skuStockId", po.skuStockId)
                            p.addProperty("spData", po.spData)
                            // A member price adds mebPrice with flag true, matching the member
                            // total shown on screen.
                            if (!po.mebPrice.isNullOrEmpty()){
                                p.addProperty("mebPrice", po.mebPrice)
                                p.addProperty("flag", true)
                            }
                        }
                        address?.let { addr ->
                            p.addProperty("receiverAddress", addr.clientAddress)
                            p.addProperty("receiverCity", addr.city)
                            p.addProperty("receiverName", addr.contacts)
                            p.addProperty("receiverPhone", addr.phone)
                            p.addProperty("receiverProvince", addr.province)
                            p.addProperty("receiverRegion", addr.county)
                        }
                        // The response arrives in onCreateOrderResult, which stores orderSn and
                        // moves straight on to payment.
                        compositeDisposable.add(viewModel.postCreateOrder(p))
                    } else {
                        // Reached when an order already exists, for example after cancelling
                        // Alipay or switching pay mode; the stored amount and orderSn are reused.
                        if (payMode == "isAlipay"){
                            // A cached Alipay string goes straight to the SDK on a new thread,
                            // because payAlipayOrder must run off the main thread.
                            if (alipayOrder != ""){
                                val runnable = Runnable { payAlipayOrder(this, alipayOrder) }
                                Thread(runnable).start()
                                return
                            }
                            showLoading()
                            val p = JsonObject()
                            p.addProperty("amount", amount)
                            p.addProperty("orderSn", orderSn)
                            p.addProperty("cpyType", "0")
                            compositeDisposable.add(viewModel.postAliPay(p))
                        } else if (payMode == "isBalance"){
                            // A sign already fetched skips the network and goes straight to the
                            // password step.
                            if (balanceSign != ""){
                                balancePay()
                                return
                            }
                            showLoading()
                            val p = JsonObject()
                            p.addProperty("amount", amount)
                            p.addProperty("orderSn", orderSn)
                            p.addProperty("cpyType", "0")
                            compositeDisposable.add(viewModel.postBalanceSign(p))
                        } else {
                            toastText(this, "暂时仅支持支付宝和余额支付")
                        }
                    }
                }
                R.id.tv_pay_type -> {
                    startPayModeActivity.launch(Intent(this, PayModeActivity::class.java))
                }
            }
        }

    }

    /**
     * Resets the "payPwd" preference, which balancePay sets to "3" before sending the user to set
     * a password.
     */
    override fun onDestroy() {
        super.onDestroy()
        SharedPrefUtil.putStringValue(this, "payPwd", "0")
    }

    /**
     * Sets static labels and the default balance icon, requests the preview from the SKU, quantity
     * and member flag passed in the intent, then enables clicks.
     */
    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text = "订单确认"
        viewBinding.tvShopName.text = "平台自营"
        viewBinding.tvSubmit.background = PlatformUtils.background_33(this)
        PlatformUtils.textColor(viewBinding.tvDeduct, viewBinding.tvPrice, viewBinding.tvAmount)
        viewBinding.tvPayType.setCompoundDrawables(
            textViewDrawable(this, R.mipmap.ic_balance,
                dimenPixel(this, R.dimen.dp_31),
                dimenPixel(this, R.dimen.dp_31)), null, null, null)
        showLoading()
        compositeDisposable.add(viewModel.postOrderPreview(
            intent.getStringExtra("skuStockId").toString(),
            intent.getStringExtra("quantity").toString(),
            intent.getBooleanExtra("isMember", false)
        ))
        regOnClick(
            viewBinding.llAddAddress,
            viewBinding.clAddress,
            viewBinding.tvSubmit,
            viewBinding.tvPayType,
            viewBinding.tvPattern)
    }

    /**
     * Stores the preview, its address and product, refreshes the address block, then fills the
     * product and price views; any code other than "200" goes to codeHandle.
     */
    fun onOrderPreviewResult(top: ResultTop<*>) {
        dismissLoading()
        if (top.code == "200"){
            (top.data as OrderPreview?)?.let { po ->
                orderPreview = po
                address = po.address
                buyProductPo = po.buyProductPo
                settingAddress()

                buyProductPo?.let {
                    GlideUtils.getInstance().loadImage(this,
                        imageUrlPrefix(this) + it.pic,
                        viewBinding.ivLogo)
                    viewBinding.tvTitle.text = it.productName
                    viewBinding.tvPrice.text = "¥ " + priceTransform(it.price.toString())
                    viewBinding.tvNumber.text = "X " + it.quantity
                    // Prices arrive in hundredths of a yuan: price 1990 and quantity 3 give 19.9 ×
                    // 3 = 59.7, shown as "¥ 59.7"; price 2000 and quantity 1 give 20, which
                    // stripTrailingZeros plus toPlainString prints as "20" rather than "2E+1".
                    viewBinding.tvTotal.text = "¥ " + BigDecimal(it.price).divide(BigDecimal(100)).multiply(BigDecimal(it.quantity)).stripTrailingZeros().toPlainString()
                    if (it.mebPrice.isNullOrEmpty()){
                        // Without a member price, the payable total equals the line total.
                        totalPrice = BigDecimal(it.price).divide(BigDecimal(100)).multiply(BigDecimal(it.quantity)).stripTrailingZeros().toPlainString()
                        viewBinding.tvAmount.text = "合计：¥ $totalPrice"
                    } else {
                        // The pay-type row is made clickable only in this member-price branch;
                        // otherwise it keeps the enabled state the layout gives it.
                        viewBinding.tvPayType.isEnabled = true
                        totalPrice = BigDecimal(it.mebPrice)
                            .divide(BigDecimal(100))
                            .multiply(BigDecimal(it.quantity))
                            .stripTrailingZeros()
                            .toPlainString()
                        viewBinding.tvAmount.text = "合计：¥ $totalPrice"

                        viewBinding.deduct.text = "会员折扣"
                        // The discount is scaled by 10 for display, so a disCount of 0.85 prints
                        // as "8.5折优惠".
                        viewBinding.tvDeduct.text = BigDecimal(it.disCount).multiply(BigDecimal(10))
                            .stripTrailingZeros()
                            .toPlainString() + "折优惠"
                    }
                    // spData is a JSON array of key/value objects, joined as key：value with ；
                    // between entries; [{key:color,value:red},{key:size,value:L}] gives
                    // "color：red；size：L".
                    val spData = JSONArray(it.spData)
                    var specs = ""
                    for(k in 0 until spData.length()){
                        val obj = spData[k] as JSONObject
                        specs = (if (specs == ""){
                            obj.optString("key")
                        } else {
                            specs + '；' + obj.optString("key")
                        }) + '：' + obj.optString("value")
                    }
                    viewBinding.tvSpecs.text = specs
                }

            }

        } else {
            codeHandle(this, top.code, top.message)
        }
    }

    /**
     * Shows either the add-address prompt or the filled address block, depending on whether
     * address is null.
     */
    fun settingAddress() {
        // Any address change drops the order and both payment tokens, so the next submit creates a
        // new order with the new receiver.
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
                viewBinding.tvAddress.text = "${it.province}${it.city}${it.county}${it.clientAddress}"
            }
        }
    }

    /**
     * Stores the new order's number and amount, then immediately requests the Alipay string or
     * balance sign for the current pay mode, so a single submit tap runs through to payment.
     */
    fun onCreateOrderResult(viewModel: PreviewViewModel, top: ResultTop<*>){
        dismissLoading()
        if (top.code == "200"){
            (top.data as GenerateOrder?)?.let {
                orderSn = it.orderSn
                amount = it.amount
                if (payMode == "isAlipay"){
                    showLoading()
                    val p = JsonObject()
                    p.addProperty("amount", it.amount)
                    p.addProperty("orderSn", it.orderSn)
                    p.addProperty("cpyType", "0")
                    compositeDisposable.add(viewModel.postAliPay(p))
                } else if (payMode == "isBalance"){
                    showLoading()
                    val p = JsonObject()
                    p.addProperty("amount", amount)
                    p.addProperty("orderSn", orderSn)
                    p.addProperty("cpyType", "0")
                    compositeDisposable.add(viewModel.postBalanceSign(p))
                } else {
                    toastText(this, "暂时仅支持支付宝和余额支付")
                }
            }

        } else {
            codeHandle(this, top.code, top.message)
        }
    }

    /**
     * On success, caches the Alipay order string and hands it to the SDK on a new thread; the
     * outcome comes back through mHandler.
     */
    fun onAliPayResult(top: ResultTop<*>){
        dismissLoading()
        if (top.code == "200"){
            (top.data as String?)?.let { data ->
                alipayOrder = data
                val runnable = Runnable { payAlipayOrder(this, data) }
                Thread(runnable).start()
            }
        } else {
            codeHandle(this, top.code, top.message)
        }
    }

    /**
     * On success, caches the sign and continues to the password step in balancePay.
     */
    fun onBalanceSignResult(top: ResultTop<*>){
        dismissLoading()
        if (top.code == "200"){
            (top.data as String?)?.let {
                balanceSign = it
                balancePay()
            }
        } else {
            codeHandle(this, top.code, top.message)
        }
    }

    /**
     * A payPassword of "0" sends the user to phone verification to set a password. Any other value
     * opens the password dialog, whose result lands in onPayPwdResult.
     */
    private fun balancePay(){
        val userInfo = this.userInfo[0] as UserInfo?
        if (userInfo?.payPassword == "0"){
            SharedPrefUtil.putStringValue(this, "payPwd", "3")
            toastText(this, "请先设置支付密码")
            startActivity(Intent(this, PhoneVerificationActivity::class.java).putExtra("action", "pay"))
        } else {
            startPayPwdActivity.launch(Intent(this, PayPwdActivity::class.java)
                .putExtra("title", "余额支付购买商品")
                .putExtra("content", "请输入支付密码"))
        }
    }

    /**
     * Success opens the success screen and closes this one. Failure clears the sign, so the next
     * submit fetches a new one before asking for the password again.
     */
    fun onBalancePayResult(top: ResultTop<*>){
        dismissLoading()
        if (top.code == "200"){
            startActivity(
                Intent(this, PinPaySuccessActivity::class.java)
                    .putExtra("orderSn", orderSn)
            )
            finish()
        } else {
            balanceSign = ""
            codeHandle(this, top.code, top.message)
        }
    }

    /**
     * Thrown errors from any request end the loading state and are passed to ExceptionUtil.
     */
    fun onRequestError(throwable: Throwable) {
        dismissLoading()
        ExceptionUtil.onError(this, throwable)
    }

    /**
     * The picked address replaces the current one only on RESULT_OK; settingAddress then clears
     * the order so it is recreated.
     */
    private fun onAddressResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            address = result.data?.getSerializableExtra("address") as Address?
            settingAddress()
        }
    }

    private fun onPatternResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // isDeliver true sets the pickup label and anything else sets the express label;
            // onClick reads this text back to build orderSelect.
            viewBinding.tvPattern.text = if (result.data?.getBooleanExtra("isDeliver", false) == true) "自提" else "快递发货"
        }
    }

    /**
     * Updates payMode, label and icon for "alipay" or "balance"; other types leave everything
     * unchanged. Any existing orderSn is kept, so the next submit pays the same order by the new
     * route.
     */
    private fun onPayModeResult(result: ActivityResult){
        if (result.resultCode == RESULT_OK) {
            result.data?.let { intent ->
                if (intent.getStringExtra("type") == "alipay"){
                    payMode = "isAlipay"
                    viewBinding.tvPayType.text = "支付宝支付"
                    viewBinding.tvPayType.setCompoundDrawables(
                        textViewDrawable(this, R.mipmap.ic_alipay,
                            dimenPixel(this, R.dimen.dp_31),
                            dimenPixel(this, R.dimen.dp_31)), null, null, null)
                } else if (intent.getStringExtra("type") == "balance"){
                    payMode = "isBalance"
                    viewBinding.tvPayType.text = "余额支付"
                    viewBinding.tvPayType.setCompoundDrawables(
                        textViewDrawable(this, R.mipmap.ic_balance,
                            dimenPixel(this, R.dimen.dp_31),
                            dimenPixel(this, R.dimen.dp_31)), null, null, null)
                }
            }
        }
    }

    /**
     * Posts the balance payment with the cached sign and the entered password; the reply goes to
     * onBalancePayResult.
     */
    private fun onPayPwdResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            result.data?.let { intent ->
                showLoading()
                val p = HashMap<String, String>()
                p["sign"] = balanceSign
                p["payPassword"] = intent.getStringExtra("payPassword").toString()
                compositeDisposable.add(viewModel.postBalancePay(p))
            }
        }
    }

    // Runs on a worker thread; the pay result is handed to mHandler on the main thread
    fun payAlipayOrder(activity: PinOrderConfirmActivity, orderInfo: String){
        val payTask = PayTask(activity)

        // Blocks until the Alipay flow ends, then returns the result map that mHandler wraps in
        // PayResult.
        val result = payTask.payV2(orderInfo, true)

        // what = 1 is the only case mHandler handles.
        val msg = Message()
        msg.what = 1
        msg.obj = result
        activity.mHandler.sendMessage(msg)
    }

    companion object {
        // Entry points of PinOrderConfirmCallback for the address, pattern, pay-mode and
        // pay-password launchers; each forwards to the handler that launcher calls.
        @JvmStatic
        fun onAddressResult(activity: PinOrderConfirmActivity, result: ActivityResult) {
            activity.onAddressResult(result)
        }

        @JvmStatic
        fun onPatternResult(activity: PinOrderConfirmActivity, result: ActivityResult) {
            activity.onPatternResult(result)
        }

        @JvmStatic
        fun onPayModeResult(activity: PinOrderConfirmActivity, result: ActivityResult) {
            activity.onPayModeResult(result)
        }

        @JvmStatic
        fun onPayPwdResult(activity: PinOrderConfirmActivity, result: ActivityResult) {
            activity.onPayPwdResult(result)
        }
    }
}
