/*
 * Shows an order confirmation screen for several cart items and then runs a two-step checkout:
 * create the order on the server, then pay it by Alipay or by account balance. onViewDidLoad
 * builds the request payload, the item rows and the total from the intent's item list. onClick
 * starts each step, PreviewViewModel answers through LiveData into the handle methods, and those
 * methods chain the next request. orderSn, amount, alipayOrder and balanceSign cache server
 * results so that a repeated submit continues where it stopped, and settingAddress clears all four
 * whenever an address is picked. Balance pay needs a sign, then a password from PayPwdActivity,
 * then the pay call; Alipay runs PayTask on a worker thread and reports back through mHandler.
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
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import com.alipay.sdk.app.PayTask
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityMoreOrderConfirmBinding
import com.solvitor.daweihumall.models.Address
import com.solvitor.daweihumall.models.GenerateOrder
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.models.ShoppCart
import com.solvitor.daweihumall.models.UserInfo
import com.solvitor.daweihumall.ui.account.PhoneVerificationActivity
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
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONObject
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class MoreOrderConfirmActivity : BaseActivity<ActivityMoreOrderConfirmBinding>() {
    /**
     * Holds "isBalance" or "isAlipay"; any other value leads to the unsupported-mode toast. It
     * starts as balance, which matches the balance icon set in onViewDidLoad.
     */
    var payMode = "isBalance"
    var address: Address? = null
    /**
     * An empty value means no order has been created yet; onClick uses this to choose between
     * creating the order and paying it.
     */
    var orderSn = ""
    /**
     * Order string returned by the Alipay request, kept so that a retry hands it straight to
     * PayTask; it is cleared on a failed payment status and on address change.
     */
    var alipayOrder = ""
    var amount = ""
    /**
     * Sign from postBalanceSign, sent with the password in handlePayPwdResult; cleared when
     * balance pay fails so that the next submit fetches a new one.
     */
    var balanceSign = ""
    var buyShopps = ArrayList<ShoppCart>()
    /**
     * One {num, skuId} object per item, built once in onViewDidLoad and sent unchanged with every
     * create-order request.
     */
    var carts = JsonArray()
    /**
     * Sum of price divided by 100 times quantity, for display; onClick multiplies it by 100 again
     * for totalAmount. Example: price 1999, quantity 2 gives 39.98.
     */
    var total = BigDecimal("0")

    /**
     * The block runs with the view model as receiver, and `it` is the lifecycle owner for each
     * observer; every LiveData is routed to exactly one handler below.
     */
    private val viewModel: PreviewViewModel by getViewModel(PreviewViewModel::class.java) {
        throwableLiveData.observe(it) { handleThrowable(it) }
        createOrderLiveData.observe(it) { handleCreateOrderResult(this, it) }
        balanceSignLiveData.observe(it) { handleBalanceSignResult(it) }
        aliPayLiveData.observe(it) { handleAliPayResult(it) }
        balancePayLiveData.observe(it) { handleBalancePayResult(it) }
    }

    /**
     * The three launchers are created as property initializers, so they are registered before the
     * activity starts, as registerForActivityResult requires.
     */
    private val startAddressListActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleAddressResult(result) }

    private val startPayModeActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handlePayModeResult(result) }

    private val startPayPwdActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handlePayPwdResult(result) }

    fun handleThrowable(it: Throwable) {
        // Loading is hidden first so the spinner never outlives a failed request.
        dismissLoading()
        ExceptionUtil.onError(this@MoreOrderConfirmActivity, it)
    }

    /**
     * On code "200" with data, stores orderSn and amount and at once requests the payment step for
     * the current payMode, so one submit both creates and starts paying. with(viewModel) makes
     * postAliPay and postBalanceSign resolve on the passed model. A 200 with null data does
     * nothing more; other codes go to TokenExpiredUtil.
     */
    fun handleCreateOrderResult(viewModel: PreviewViewModel, it: ResultTop<GenerateOrder>): Unit = with(viewModel) {
        dismissLoading()
        if (it.code == "200") {
            it.data?.let { order ->
                orderSn = order.orderSn
                amount = order.amount
                when (payMode) {
                    "isAlipay" -> {
                        showLoading()
                        val params = JsonObject()
                        params.addProperty("amount", order.amount)
                        params.addProperty("orderSn", order.orderSn)
                        // Every payment request built in this class sends cpyType "0".
                        params.addProperty("cpyType", "0")
                        compositeDisposable.add(postAliPay(params))
                    }
                    "isBalance" -> {
                        showLoading()
                        val params = JsonObject()
                        // These fields were just set from the order, so the values match the
                        // Alipay branch.
                        params.addProperty("amount", amount)
                        params.addProperty("orderSn", orderSn)
                        params.addProperty("cpyType", "0")
                        compositeDisposable.add(postBalanceSign(params))
                    }
                    else -> {
                        UIUtils.toastText(this@MoreOrderConfirmActivity, "暂时仅支持支付宝和余额支付")
                    }
                }
            }
        } else {
            TokenExpiredUtil.codeHandle(this@MoreOrderConfirmActivity, it.code, it.message)
        }
    }

    /**
     * Caches the sign, then balancePay either asks for the password or sends the user to set one
     * first.
     */
    fun handleBalanceSignResult(it: ResultTop<String>) {
        dismissLoading()
        if (it.code == "200") {
            it.data?.let { data ->
                balanceSign = data
                balancePay()
            }
        } else {
            TokenExpiredUtil.codeHandle(this@MoreOrderConfirmActivity, it.code, it.message)
        }
    }

    fun handleAliPayResult(it: ResultTop<String>) {
        dismissLoading()
        if (it.code == "200") {
            it.data?.let { data ->
                alipayOrder = data
                // payV2 blocks, so it runs on a new thread; the result map goes back through
                // mHandler on the main looper, where the UI work happens. what = 1 is the only
                // message mHandler handles.
                Thread {
                    val alipay = PayTask(this@MoreOrderConfirmActivity)
                    val result = alipay.payV2(data, true)
                    val msg = Message()
                    msg.what = 1
                    msg.obj = result
                    mHandler.sendMessage(msg)
                }.start()
            }
        } else {
            TokenExpiredUtil.codeHandle(this@MoreOrderConfirmActivity, it.code, it.message)
        }
    }

    /**
     * Success opens PinPaySuccessActivity with orderSn and closes this screen. Failure drops
     * balanceSign so that the next submit asks for a fresh sign instead of reusing it.
     */
    fun handleBalancePayResult(it: ResultTop<String>) {
        dismissLoading()
        if (it.code == "200") {
            this@MoreOrderConfirmActivity.startActivity(
                Intent(
                    this@MoreOrderConfirmActivity, PinPaySuccessActivity::class.java
                ).putExtra("orderSn", orderSn)
            )
            this@MoreOrderConfirmActivity.finish()
        } else {
            balanceSign = ""
            TokenExpiredUtil.codeHandle(this@MoreOrderConfirmActivity, it.code, it.message)
        }
    }

    /**
     * A missing "address" extra leaves address null, which settingAddress shows as the add-address
     * prompt. Any RESULT_OK, even with the same address, passes through settingAddress and so
     * discards an order already created.
     */
    fun handleAddressResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            address = if (result.data?.getSerializableExtra("address") == null) {
                null
            } else {
                result.data?.getSerializableExtra("address") as Address
            }
            settingAddress()
        }
    }

    /**
     * Only "alipay" and "balance" change the mode; any other type leaves payMode and the label as
     * they were. The icon is drawn 31dp square on the left.
     */
    fun handlePayModeResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                when {
                    it.getStringExtra("type") == "alipay" -> {
                        payMode = "isAlipay"
                        viewBinding.tvPayType.text = "支付宝支付"
                        viewBinding.tvPayType.setCompoundDrawables(
                            PlatformUtils.textViewDrawable(
                                this,
                                R.mipmap.ic_alipay,
                                CommonUtils.dimenPixel(this, R.dimen.dp_31),
                                CommonUtils.dimenPixel(this, R.dimen.dp_31)
                            ), null, null, null
                        )
                    }
                    it.getStringExtra("type") == "balance" -> {
                        payMode = "isBalance"
                        viewBinding.tvPayType.text = "余额支付"
                        viewBinding.tvPayType.setCompoundDrawables(
                            PlatformUtils.textViewDrawable(
                                this,
                                R.mipmap.ic_balance,
                                CommonUtils.dimenPixel(this, R.dimen.dp_31),
                                CommonUtils.dimenPixel(this, R.dimen.dp_31)
                            ), null, null, null
                        )
                    }
                }
            }
        }
    }

    /**
     * A cancelled password dialog changes nothing, so the user can submit again and reuse the
     * cached sign.
     */
    fun handlePayPwdResult(result: ActivityResult) {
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

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text = "订单确认"
        viewBinding.tvSubmit.background = PlatformUtils.background_33(this)
        PlatformUtils.textColor(
            *arrayOf(
                viewBinding.tvDeduct, viewBinding.tvAmount
            )
        )
        viewBinding.tvPayType.setCompoundDrawables(
            PlatformUtils.textViewDrawable(
                this,
                R.mipmap.ic_balance,
                CommonUtils.dimenPixel(this, R.dimen.dp_31),
                CommonUtils.dimenPixel(this, R.dimen.dp_31)
            ),
            null, null, null
        )

        // A missing extra yields an empty list: no rows, an empty carts array and a total of 0.
        buyShopps = if (intent.getSerializableExtra("buyShopps") == null) {
            ArrayList()
        } else {
            intent.getSerializableExtra("buyShopps") as ArrayList<ShoppCart>
        }

        // For each item: add its payload entry, inflate and fill a row, add the row to flItem and
        // add its amount to total.
        buyShopps.forEach { cart ->
            val params = JsonObject()
            params.addProperty("num", cart.quantity.toString())
            params.addProperty("skuId", cart.productSkuId.toString())
            carts.add(params)

            val linearLayout = LayoutInflater.from(this).inflate(R.layout.item_order_confirm, null)
            val mainLayout = linearLayout as ConstraintLayout
            val params2 = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            mainLayout.findViewById<TextView>(R.id.tv_shop_name).text = "平台自营"
            GlideUtils.getInstance()
                .loadImage(this, CommonUtils.imageUrlPrefix(this) + cart.pic, mainLayout.findViewById(R.id.iv_logo))
            mainLayout.findViewById<TextView>(R.id.tv_title).text = cart.productName
            // productAttr is parsed as a JSON array of {key, value} objects, shown as key：value
            // pairs joined by ；. Example:
            // [{"key":"color","value":"red"},{"key":"size","value":"L"}] becomes
            // "color：red；size：L".
            var specs = ""
            cart.productAttr?.let {
                val productAttrs = JSONArray(it)
                val attr_len = productAttrs.length()
                if (attr_len > 0) {
                    for (index in 0 until attr_len) {
                        val attr = productAttrs[index] as JSONObject
                        specs = if (specs == "") {
                            "${specs}${attr.optString("key")}："
                        } else {
                            "${specs}；${attr.optString("key")}："
                        }
                        specs += attr.optString("value")
                    }
                }
            }
            mainLayout.findViewById<TextView>(R.id.tv_specs).text = specs
            PlatformUtils.textColor(*arrayOf(mainLayout.findViewById<TextView>(R.id.tv_price)))
            mainLayout.findViewById<TextView>(R.id.tv_price).text = "¥${CommonUtils.priceTransform(cart.price.toString())}"
            mainLayout.findViewById<TextView>(R.id.tv_number).text = "x ${cart.quantity}"
            viewBinding.flItem.addView(mainLayout, params2)
            // divide(100) needs no rounding mode because dividing by 100 always ends. Example:
            // price 1999, quantity 3 adds 59.97.
            total = BigDecimal(cart.price).divide(BigDecimal(100)).multiply(BigDecimal(cart.quantity)).add(total)
        }
        viewBinding.tvTotal.text = "¥$total"
        viewBinding.tvAmount.text = "合计：¥$total"
        // These four views are the ids that onClick handles.
        regOnClick(
            *arrayOf(viewBinding.llAddAddress, viewBinding.clAddress, viewBinding.tvPayType, viewBinding.tvSubmit)
        )
    }

    override fun onClick(v: View?) {
        v?.let { view ->
            when (view.id) {
                R.id.cl_address, R.id.ll_add_address -> {
                    startAddressListActivity.launch(Intent(this, AddressListActivity::class.java)
                        .putExtra("action", "select"))
                }
                R.id.tv_pay_type -> {
                    startPayModeActivity.launch(Intent(this, com.solvitor.daweihumall.ui.dialogActivity.PayModeActivity::class.java))
                }
                R.id.tv_submit -> {
                    // With no order yet, submitting needs an address and creates the order; after
                    // that, submitting only continues the payment with whatever is cached.
                    if (orderSn == "") {
                        // 还未生成订单
                        address?.let {
                            showLoading()
                            val params = JsonObject()
                            params.addProperty("orderNote", "")
                            // Converts back to the unit of cart.price: a total of 59.97 is sent as
                            // 5997.00.
                            params.addProperty("totalAmount", total.multiply(BigDecimal("100")))
                            params.addProperty("addressId", it.addressId)
                            params.add("carts", carts)
                            compositeDisposable.add(this.viewModel.postCreateCartOrder(params))
                        } ?: run {
                            UIUtils.toastText(this@MoreOrderConfirmActivity, "请选择收货地址")
                        }
                    } else {
                        when (payMode) {
                            "isAlipay" -> {
                                // A cached order string is paid again without a new server
                                // request; return@let leaves the onClick block.
                                if (alipayOrder != "") {
                                    Thread {
                                        val alipay = PayTask(this@MoreOrderConfirmActivity)
                                        val result = alipay.payV2(alipayOrder, true)
                                        val msg = Message()
                                        msg.what = 1
                                        msg.obj = result
                                        mHandler.sendMessage(msg)
                                    }.start()
                                    return@let
                                }
                                showLoading()
                                val params = JsonObject()
                                params.addProperty("amount", amount)
                                params.addProperty("orderSn", orderSn)
                                params.addProperty("cpyType", "0")
                                compositeDisposable.add(viewModel.postAliPay(params))
                            }
                            "isBalance" -> {
                                // A cached sign skips the sign request and goes straight to the
                                // password step.
                                if (balanceSign != "") {
                                    balancePay()
                                    return@let
                                }
                                showLoading()
                                val params = JsonObject()
                                params.addProperty("amount", amount)
                                params.addProperty("orderSn", orderSn)
                                params.addProperty("cpyType", "0")
                                compositeDisposable.add(viewModel.postBalanceSign(params))
                            }
                            else -> {
                                UIUtils.toastText(this@MoreOrderConfirmActivity, "暂时仅支持支付宝和余额支付")
                            }
                        }
                    }
                }
            }
        }
    }

    fun settingAddress() {
        // 地址改变时，未生成的订单号重新置为空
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
                // The address line is the plain concatenation of province, city, county and
                // clientAddress, with no separators.
                viewBinding.tvAddress.text = it.province+it.city+it.county+it.clientAddress
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the payPwd preference that balancePay sets to "4" before sending the user to
        // verification.
        SharedPrefUtil.putStringValue(this, "payPwd", "0")
    }

    /**
     * 余额支付
     */
    private fun balancePay() {
        // When the first userInfo entry has payPassword "0", the user must set one first.
        // PhoneVerificationActivity is not launched for a result, so afterwards the user has to
        // submit again, which reuses the cached sign. A null entry falls through to the password
        // dialog.
        if ((userInfo[0] as UserInfo?)?.payPassword == "0") {
            SharedPrefUtil.putStringValue(this, "payPwd", "4")
            UIUtils.toastText(this, "请先设置支付密码")
            this.startActivity(
                Intent(
                    this, PhoneVerificationActivity::class.java
                ).putExtra("action", "pay")
            )
        } else {
            startPayPwdActivity.launch(Intent(this, PayPwdActivity::class.java)
                    .putExtra("title", "余额支付购买商品")
                    .putExtra("content", "请输入支付密码"))
        }
    }

    /**
     * Bound to the main looper, so its UI calls run on the main thread whichever thread sends the
     * message.
     */
    @SuppressLint("HandlerLeak")
    val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // msg.obj is the map returned by payV2 on the worker thread.
                    val payResult = PayResult(msg.obj as Map<String, String>)

                    val resultInfo = payResult.result

                    Log.e("resultInfo", "${resultInfo},resultStatus:" + payResult.resultStatus)

                    val resultStatus = payResult.resultStatus

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        startActivity(
                            Intent(
                                this@MoreOrderConfirmActivity, PinPaySuccessActivity::class.java
                            ).putExtra("orderSn", orderSn)
                        )
                        finish()
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        UIUtils.toastText(this@MoreOrderConfirmActivity, "取消支付")
                    } else {
                        alipayOrder = ""
                        startActivity(
                            Intent(this@MoreOrderConfirmActivity, PinPayFailActivity::class.java)
                        )
                        finish()
                    }
                }
            }
        }
    }

    companion object {
        // Entry points of MoreOrderConfirmCallback for the address, pay-mode and pay-password
        // launchers; each forwards to the handler that launcher calls.
        @JvmStatic
        fun handleAddressResult(activity: MoreOrderConfirmActivity, result: ActivityResult) {
            activity.handleAddressResult(result)
        }

        @JvmStatic
        fun handlePayModeResult(activity: MoreOrderConfirmActivity, result: ActivityResult) {
            activity.handlePayModeResult(result)
        }

        @JvmStatic
        fun handlePayPwdResult(activity: MoreOrderConfirmActivity, result: ActivityResult) {
            activity.handlePayPwdResult(result)
        }
    }
}
