/*
 * Shows the order preview for a maker product, creates the order on the first submit, then pays it
 * by Alipay or by balance. The partnerPdtId read from shared preferences drives the preview
 * request, and onMakerPreviewResult fills maker and the price views. The submit tap creates the
 * order, and the createOrderLiveData observer then asks for either an Alipay order string or a
 * balance sign. Alipay runs PayTask on a worker thread and posts its result to mHandler; balance
 * opens the password screen and then posts the sign with the password. orderSn, alipayOrder and
 * balanceSign work as progress markers: a non-empty value lets a later submit tap skip the step
 * that produced it.
 */
package com.solvitor.daweihumall.ui.mall.maker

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
import com.solvitor.daweihumall.databinding.ActivityMakerOrderConfirmBinding
import com.solvitor.daweihumall.models.Maker
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.ui.account.PhoneVerificationActivity
import com.solvitor.daweihumall.ui.callback.PaySuccessActivity
import com.solvitor.daweihumall.ui.dialogActivity.PayModeActivity
import com.solvitor.daweihumall.ui.dialogActivity.PayPwdActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.GlideUtils
import com.solvitor.daweihumall.utils.PayResult
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import com.google.gson.JsonObject

class MakerOrderConfirmActivity : BaseActivity<ActivityMakerOrderConfirmBinding>() {

    /**
     * The block runs with the view model as receiver and owner as the lifecycle owner, so each
     * LiveData is observed for this activity's lifetime. Each request is preceded by showLoading,
     * and each observer or onRequestError dismisses it.
     */
    private val viewModel: MakerViewModel by getViewModel(MakerViewModel::class.java) { owner ->
        //异常统一处理
        throwableLiveData.observe(owner) { onRequestError(it) }
        //获取商家定制详情
        makerOrderPreviewLiveData.observe(owner) { onMakerPreviewResult(it) }
        //创建商家定制订单
        createOrderLiveData.observe(owner) {
            dismissLoading()
            // Only code "200" counts as success; any other code, with the server message, goes to
            // TokenExpiredUtil.codeHandle. A 200 reply with null data does nothing.
            if (it.code == "200") {
                it.data?.let { data ->
                    orderSn = data.orderSn
                    amount = data.amount
                    // Payment starts right after order creation, using whatever payMode holds when
                    // the reply arrives. Its answer comes back through aliPayLiveData or
                    // balanceSignLiveData.
                    if (payMode == "isAlipay") {
                        showLoading()
                        val params = JsonObject().apply {
                            //支付金额
                            addProperty("amount", data.amount)
                            //订单号
                            addProperty("orderSn", data.orderSn)
                            addProperty("cpyType", "0")
                        }
                        compositeDisposable.add(postAliPay(params))
                    } else if (payMode == "isBalance") {
                        showLoading()
                        val params = JsonObject().apply {
                            //支付金额
                            addProperty("amount", amount)
                            //订单号
                            addProperty("orderSn", orderSn)
                            addProperty("cpyType", "0")
                        }
                        compositeDisposable.add(postBalanceSign(params))
                    } else {
                        // For any other payMode the order is created but no payment request is
                        // sent.
                        UIUtils.toastText(this@MakerOrderConfirmActivity, "暂时仅支持支付宝和余额支付")
                    }
                }
            } else
                TokenExpiredUtil.codeHandle(
                    this@MakerOrderConfirmActivity,
                    it.code,
                    it.message
                )
        }
        //获取余额账户流水订单
        balanceSignLiveData.observe(owner) { onBalanceSignResult(it) }

        //获取阿里支付订单
        aliPayLiveData.observe(owner) { onAlipayOrderResult(it) }

        //发起订单余额支付
        balancePayLiveData.observe(owner) { onBalancePayResult(it) }
    }
    /**
     * Set only by onMakerPreviewResult; while it is null, taps on submit are ignored.
     */
    var maker: Maker? = null
    /**
     * Signed order string for PayTask. Empty means one must be requested first; mHandler clears it
     * after a failed payment.
     */
    var alipayOrder: String = ""
    /**
     * Empty until an order has been created; onClick uses this to choose between creating the
     * order and paying it.
     */
    var orderSn: String = ""
    /**
     * Kept as the server's string and sent back unchanged in the payment requests.
     */
    var amount: String = ""
    /**
     * Holds "isBalance" (the default, matching the ic_balance icon set in onViewDidLoad) or
     * "isAlipay", and is switched only by onPayModeResult.
     */
    var payMode = "isBalance"
    /**
     * Sign returned by postBalanceSign. A later tap reuses it to open the password screen without
     * another request, and onBalancePayResult clears it when the payment fails.
     */
    var balanceSign = ""

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text = "确认订单"
        this.viewBinding.tvShopName.text = "平台自营"
        this.viewBinding.tvSubmit.background = PlatformUtils.background_33(this)
        PlatformUtils.textColor(this.viewBinding.tvAmount)
        this.viewBinding.tvPayType.setCompoundDrawables(
            PlatformUtils.textViewDrawable(
                this,
                R.mipmap.ic_balance,
                CommonUtils.dimenPixel(this, R.dimen.dp_31),
                CommonUtils.dimenPixel(this, R.dimen.dp_31)
            ),
            null,
            null,
            null
        )
        // Loading stays visible until onMakerPreviewResult or onRequestError dismisses it.
        showLoading()
        // When the key is absent the default "" is used, and the preview request is sent with an
        // empty id.
        val partnerPdtId = SharedPrefUtil.getStringValue(this, "partnerPdtId", "").toString()
        compositeDisposable.add(viewModel.getMakerOrderPreview(partnerPdtId))
        regOnClick(this.viewBinding.tvPayType, this.viewBinding.tvSubmit)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //支付方式
            R.id.tv_pay_type -> {
                val intent = Intent()
                intent.setClass(this, PayModeActivity::class.java)
                startPayModeActivity.launch(intent)
            }
            //确认支付
            R.id.tv_submit -> {
                // Taps that arrive before a preview with data has loaded do nothing.
                if (maker != null) {
                    val data = maker!!
                    // The first tap creates the order, and the observer goes straight on to
                    // payment. Later taps, after a payment was cancelled or failed, reuse the
                    // existing order and resume at the payment step.
                    if (orderSn == "") {
                        showLoading()
                        val params = JsonObject().apply {
                            // All prices are copied from the preview; quantity is fixed at "1" and
                            // totalPrice is sent as given, not derived from it.
                            addProperty("earnestMoney", data.earnestMoney)
                            //订单留言
                            addProperty("orderNote", this@MakerOrderConfirmActivity.viewBinding.etRemarks.text.toString())
                            //附属产品ID
                            addProperty("partnerPdtId", data.partnerPdtId)
                            //商家价格
                            addProperty("partnerPrice", data.partnerPrice)
                            //产品图片
                            addProperty("pic", data.pic)
                            //产品id
                            addProperty("productId", data.productId)
                            //产品名称
                            addProperty("productName", data.partnerName)
                            //购买数量
                            addProperty("quantity", "1")
                            //支付总价
                            addProperty("totalPrice", data.totalPrice)
                            addProperty("cpyType", "0")
                        }
                        compositeDisposable.add(viewModel.postMakerCreateOrder(params))
                    } else {
                        if (payMode == "isAlipay") {
                            // A cached order string lets a retry launch PayTask at once without
                            // asking the server again.
                            if (alipayOrder != "") {
                                // payV2 blocks until the user leaves the payment flow. Its result
                                // map is therefore sent as a Message to mHandler, which handles it
                                // on the main thread.
                                val payRunnable = Runnable {
                                    val alipay = PayTask(this)
                                    val result = alipay.payV2(alipayOrder, true)
                                    val msg = Message().apply {
                                        what = SDK_PAY_FLAG
                                        obj = result
                                    }
                                    mHandler.sendMessage(msg)
                                }

                                // 必须异步调用
                                val payThread = Thread(payRunnable)
                                payThread.start()
                            } else {
                                showLoading()
                                val params = JsonObject().apply {
                                    //支付金额
                                    addProperty("amount", amount)
                                    //订单号
                                    addProperty("orderSn", orderSn)
                                    addProperty("cpyType", "0")
                                }
                                compositeDisposable.add(viewModel.postAliPay(params))
                            }
                        } else if (payMode == "isBalance") {
                            // With a cached sign the sign request is skipped and the password
                            // screen opens directly.
                            if (balanceSign != "") {
                                balancePay()
                                return
                            }
                            showLoading()
                            val params = JsonObject().apply {
                                //支付金额
                                addProperty("amount", amount)
                                //订单号
                                addProperty("orderSn", orderSn)
                                addProperty("cpyType", "0")
                            }
                            compositeDisposable.add(viewModel.postBalanceSign(params))
                        } else {
                            UIUtils.toastText(this, "暂时仅支持支付宝和余额支付")
                        }
                    }
                }
            }
        }
    }

    /**
     * When the first user record's payPassword is "0", it sets the "payPwd" flag to "1" and sends
     * the user to PhoneVerificationActivity with action "pay" instead of asking for a password.
     * Otherwise it opens PayPwdActivity, whose result arrives in onPayPwdResult.
     */
    fun balancePay() {
        if (userInfo[0]?.payPassword == "0") {
            SharedPrefUtil.putStringValue(this, "payPwd", "1")
            UIUtils.toastText(this, "请先设置支付密码")
            startActivity(Intent(this, PhoneVerificationActivity::class.java).putExtra("action", "pay"))
        } else {
            startPayPwdActivity.launch(
                Intent(
                    this,
                    PayPwdActivity::class.java
                ).putExtra(
                    "title", "余额支付购买商品"
                ).putExtra(
                    "content", "请输入支付密码"
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the "payPwd" flag that balancePay may have set, so it does not outlive this
        // screen.
        SharedPrefUtil.putStringValue(this, "payPwd", "0")
    }

    /**
     * Both launchers are registered as property initializers, during construction and before the
     * activity starts, as registerForActivityResult requires.
     */
    private val startPayPwdActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onPayPwdResult(result) }

    private val startPayModeActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onPayModeResult(result) }

    /**
     * Receives failures of any request observed through throwableLiveData; the loading indicator
     * is hidden before the error is reported.
     */
    fun onRequestError(it: Throwable) {
        dismissLoading()
        ExceptionUtil.onError(this@MakerOrderConfirmActivity, it)
    }

    fun onMakerPreviewResult(it: ResultTop<Maker>) {
        dismissLoading()
        // On success with data, tvPrice, tvTotal and tvAmount all show totalPrice, tvBond shows
        // partnerPrice and tvServiceFee shows earnestMoney, each formatted by priceTransform after
        // "¥ ". A 200 reply with null data leaves maker null, so submit stays inert.
        if (it.code == "200") {
            val data = it.data
            if (data != null) {
                maker = data
                // data.pic is a relative path and is appended to the prefix from
                // CommonUtils.imageUrlPrefix.
                GlideUtils.getInstance().loadImage(
                    this@MakerOrderConfirmActivity,
                    CommonUtils.imageUrlPrefix(this@MakerOrderConfirmActivity) + data.pic, viewBinding.ivLogo
                )
                viewBinding.tvTitle.text = data.partnerName
                viewBinding.tvPrice.text = "¥ ${CommonUtils.priceTransform(data.totalPrice)}"
                viewBinding.tvTotal.text = "¥ ${CommonUtils.priceTransform(data.totalPrice)}"
                viewBinding.tvBond.text = "¥ ${CommonUtils.priceTransform(data.partnerPrice)}"
                viewBinding.tvServiceFee.text = "¥ ${CommonUtils.priceTransform(data.earnestMoney)}"
                viewBinding.tvAmount.text = "¥ ${CommonUtils.priceTransform(data.totalPrice)}"
            }
        } else
            TokenExpiredUtil.codeHandle(
                this@MakerOrderConfirmActivity,
                it.code,
                it.message
            )
    }

    /**
     * The sign is stored before balancePay so a cancelled password entry can be retried from it.
     * When data is null nothing is stored, and the next tap requests a sign again.
     */
    fun onBalanceSignResult(it: ResultTop<String>) {
        dismissLoading()
        if (it.code == "200") {
            it.data?.let { data ->
                balanceSign = data
                balancePay()
            }
        } else
            TokenExpiredUtil.codeHandle(
                this@MakerOrderConfirmActivity,
                it.code,
                it.message
            )
    }

    /**
     * The order string is stored before PayTask starts, so a retry from onClick can reuse it. The
     * worker thread then follows the same path as the one in onClick.
     */
    fun onAlipayOrderResult(it: ResultTop<String>) {
        dismissLoading()
        if (it.code == "200") {
            it.data?.let { data ->
                alipayOrder = data
                val payRunnable = Runnable {
                    val alipay = PayTask(this@MakerOrderConfirmActivity)
                    val result = alipay.payV2(data, true)
                    val msg = Message().apply {
                        what = SDK_PAY_FLAG
                        obj = result
                    }
                    mHandler.sendMessage(msg)
                }

                // 必须异步调用
                val payThread = Thread(payRunnable)
                payThread.start()
            }
        } else
            TokenExpiredUtil.codeHandle(
                this@MakerOrderConfirmActivity,
                it.code,
                it.message
            )
    }

    /**
     * On success it opens PaySuccessActivity with orderSn and action "maker", then finishes. On
     * failure it clears balanceSign, so the next tap fetches a fresh sign before asking for the
     * password again.
     */
    fun onBalancePayResult(it: ResultTop<String>) {
        dismissLoading()
        if (it.code == "200") {
            startActivity(
                Intent(
                    this@MakerOrderConfirmActivity,
                    PaySuccessActivity::class.java
                ).putExtra("orderSn", orderSn).putExtra("action", "maker")
            )
            finish()
        } else {
            balanceSign = ""
            TokenExpiredUtil.codeHandle(
                this@MakerOrderConfirmActivity,
                it.code,
                it.message
            )
        }
    }

    /**
     * Any result other than RESULT_OK with data does nothing. balanceSign stays set, so the next
     * submit tap reopens the password screen.
     */
    fun onPayPwdResult(result: ActivityResult) {
        when (result.resultCode) {
            RESULT_OK -> {
                val intent = result.data
                if (intent != null) {
                    showLoading()
                    val params = hashMapOf(
                        "sign" to balanceSign,
                        "payPassword" to intent.getStringExtra("payPassword").toString()
                    )
                    compositeDisposable.add(viewModel.postBalancePay(params))
                }
            }
        }
    }

    /**
     * Only a "type" extra of "alipay" or "balance" changes payMode, label and icon; a cancel or
     * any other value keeps the current mode. Switching does not clear alipayOrder or balanceSign.
     */
    fun onPayModeResult(result: ActivityResult) {
        when (result.resultCode) {
            RESULT_OK -> {
                val intent = result.data
                if (intent != null) {
                    if (intent.getStringExtra("type") == "alipay") {
                        payMode = "isAlipay"
                        viewBinding.tvPayType.text = "支付宝支付"
                        viewBinding.tvPayType.setCompoundDrawables(
                            PlatformUtils.textViewDrawable(
                                this,
                                R.mipmap.ic_alipay,
                                CommonUtils.dimenPixel(this, R.dimen.dp_31),
                                CommonUtils.dimenPixel(this, R.dimen.dp_31)
                            ),
                            null,
                            null,
                            null
                        )
                    } else if (intent.getStringExtra("type") == "balance") {
                        payMode = "isBalance"
                        viewBinding.tvPayType.text = "余额支付"
                        viewBinding.tvPayType.setCompoundDrawables(
                            PlatformUtils.textViewDrawable(
                                this,
                                R.mipmap.ic_balance,
                                CommonUtils.dimenPixel(this, R.dimen.dp_31),
                                CommonUtils.dimenPixel(this, R.dimen.dp_31)
                            ),
                            null,
                            null,
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * Alipay
     */
    private val SDK_PAY_FLAG = 1
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread even though the pay threads
     * send from a worker thread.
     */
    val mHandler: Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == SDK_PAY_FLAG) {
                    // msg.obj is the map returned by payV2, wrapped in PayResult to read result,
                    // resultStatus and memo.
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    val memo = payResult.memo
                    Log.e("resultInfo", "$resultInfo,resultStatus:$resultStatus")
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Alipay success ends the same way as a balance payment:
                        // PaySuccessActivity with orderSn and action "maker", then finish.
                        startActivity(
                            Intent(
                                this@MakerOrderConfirmActivity,
                                PaySuccessActivity::class.java
                            ).putExtra("orderSn", orderSn).putExtra("action", "maker")
                        )
                        finish()
                    } else {
                        // the order string is kept for a retry only on status 6001
                        if (!TextUtils.equals(resultStatus, "6001")) {
                            alipayOrder = ""
                        }
                        // On any non-success status, the SDK's memo text is shown as the toast.
                        UIUtils.toastText(this@MakerOrderConfirmActivity, memo)
                    }
                }
            }
        }

    companion object {
        // Entry points of MakerOrderConfirmActivityListener for the pay-mode and pay-password
        // launchers; each forwards to the handler that launcher calls.
        @JvmStatic
        fun onPayModeResult(activity: MakerOrderConfirmActivity, result: ActivityResult) {
            // Delegates to the instance method, so a launcher result handled here takes the same
            // path as the activity's own callback.
            activity.onPayModeResult(result)
        }

        @JvmStatic
        fun onPayPwdResult(activity: MakerOrderConfirmActivity, result: ActivityResult) {
            activity.onPayPwdResult(result)
        }
    }
}
