/*
 * Shows a bottom-sheet purchase dialog for the premium privilege and pays for it through Alipay. A
 * tap on the payment button asks the view model for an order; the order-created observer turns the
 * order into an Alipay order string, and the Alipay observer runs PayTask on a worker thread. The
 * result comes back through mHandler on the main thread. alipayOrder holds the order string
 * between taps so that a new tap can pay it again without placing a new order. A successful
 * payment writes the payment type to the stored user in Realm and closes the activity.
 */
package com.solvitor.daweihumall.ui.dialogActivity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View

import androidx.lifecycle.Observer

import com.alipay.sdk.app.PayTask
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityBuyPrivilegeBinding
import com.solvitor.daweihumall.models.GenerateOrder
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.PayResult
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.StatusBarUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils

import com.google.gson.JsonObject

import io.realm.Realm

class BuyPrivilegeActivity : BaseActivity<ActivityBuyPrivilegeBinding>() {

    /**
     * The block runs with the DialogViewModel as receiver and takes it as the lifecycle owner, so
     * its observers stop when this activity is destroyed. The three observers chain order
     * creation, Alipay order creation and error handling.
     */
    private val viewModel by getViewModel(DialogViewModel::class.java) {
        throwableLiveData.observe(it, Observer { e ->
            handleError(this@BuyPrivilegeActivity, e)
        })
        createOrderLiveData.observe(it, Observer { result ->
            handleOrderCreated(this@BuyPrivilegeActivity, this, result)
        })
        aliPayLiveData.observe(it, Observer { result ->
            handleAlipayOrder(this@BuyPrivilegeActivity, result)
        })
    }

    var privilegePrice = ""
    /**
     * Only assigned here and never read in this class.
     */
    var payMode = "isAlipay"
    /**
     * An empty string means no order exists yet; any other value is reused on the next payment
     * tap.
     */
    var alipayOrder = ""
    var userImageStr = ""

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }

        // Hides the base action bar and clears the content background so the previous screen shows
        // through around the sheet.
        baseViewBinding.rlActionbar.rlView.visibility = View.GONE
        baseViewBinding.viewContent.setBackgroundColor(resources.getColor(R.color.transparent))

        PlatformUtils.textColor(viewBinding.tvTitle, viewBinding.tvLevel, viewBinding.tvPrice)
        viewBinding.tvPayment.background = PlatformUtils.background_33(this)

        // For example, an extra of "199" is shown as "¥199".
        privilegePrice = "${intent.getStringExtra("privilegePrice")}"
        userImageStr = "${intent.getStringExtra("userImageStr")}"

        viewBinding.tvPrice.text = "¥" + privilegePrice

        regOnClick(viewBinding.ivClose, viewBinding.tvPayType, viewBinding.tvPayment)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // llFrame starts hidden and is made visible here, so the slide-in runs only on the first
        // focus gain and not on later ones.
        if (hasFocus &&
            viewBinding.llFrame.visibility == View.GONE) {
            viewBinding.llFrame.visibility = View.VISIBLE
            // The frame has not been laid out yet, so it is measured with UNSPECIFIED specs to get
            // measuredHeight as the starting offset.
            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightMeasureSpec =View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            viewBinding.llFrame.measure(widthMeasureSpec, heightMeasureSpec)
            viewBinding.viewBg.visibility = View.VISIBLE
            viewBinding.viewBg.alpha = 0.0f
            // Moves the sheet from one full height below its place (translationY = measuredHeight)
            // up to 0 over 300 ms.
            val layoutAnimation = ObjectAnimator.ofFloat(viewBinding.llFrame, "translationY",
                viewBinding.llFrame.measuredHeight.toFloat(), 0f)
            layoutAnimation.duration = 300L
            // The backdrop alpha is set to 0 above, but this animation starts from 0.8 and ends at
            // 1.
            val bgAnimation = ObjectAnimator.ofFloat(viewBinding.viewBg, "alpha", 0.8f, 1f)
            bgAnimation.duration = 300L
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(layoutAnimation, bgAnimation)
            animatorSet.start()
        }
    }

    override fun setStatusBar() {
        StatusBarUtils.setTranslucent(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed, so the close icon is the only way out of the dialog.
        return if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    companion object {
        /**
         * The companion helpers are static, so they take the activity explicitly to reach its
         * fields and mHandler.
         */
        private fun startAlipayPay(activity: BuyPrivilegeActivity) {
                payByAlipay(activity)
        }

        // 在子线程中调起支付宝支付，结果交给 mHandler 处理
        private fun payByAlipay(activity: BuyPrivilegeActivity) {
            // payV2 runs on its own thread. The result map is posted with what = 1 so that
            // mHandler handles it on the main looper.
            val aliPayRunnable = Runnable {
                val alipay = PayTask(activity)
                val result = alipay.payV2(activity.alipayOrder, true)
                val msg = Message()
                msg.what = 1
                msg.obj = result
                activity.mHandler.sendMessage(msg)
            }
            val aliPayThread = Thread(aliPayRunnable)
            aliPayThread.start()
        }

        /**
         * Called inside the Realm transaction in mHandler, which insertOrUpdate needs. It marks
         * the first entry of activity.userInfo with payment type "1".
         */
        fun savePaymentType(activity: BuyPrivilegeActivity, realm: Realm) {
            val userInfo = activity.userInfo[0]
            userInfo?.paymentType = "1"
            realm.insertOrUpdate(userInfo)
        }

        private fun handleError(activity: BuyPrivilegeActivity, e: Throwable) {
            activity.dismissLoading()
            ExceptionUtil.onError(activity, e)
        }

        private fun handleOrderCreated(
            activity: BuyPrivilegeActivity,
            viewModel: DialogViewModel,
            result: ResultTop<GenerateOrder>
        ) {
            // The loading from the tap is dismissed first. On success it is shown again, so the
            // spinner also covers the Alipay order request. If data is null, the method returns
            // with no spinner.
            activity.dismissLoading()
            when (result.code) {
                "200" -> {
                    val order = result.data ?: return
                    activity.showLoading()
                    val params = JsonObject()
                    // The amount and orderSn from the new order are sent with cpyType "0" to get
                    // the Alipay order string.
                    params.addProperty("amount", order.amount)
                    params.addProperty("orderSn", order.orderSn)
                    params.addProperty("cpyType", "0")
                    viewModel.postAliPayUpgrade(params)
                }
                else -> TokenExpiredUtil.codeHandle(activity, result.code, result.message)
            }
        }

        private fun handleAlipayOrder(
            activity: BuyPrivilegeActivity,
            result: ResultTop<String>
        ) {
            activity.dismissLoading()
            when (result.code) {
                "200" -> {
                    val alipayOrder = result.data ?: return
                    // The order string is stored before paying, so a retry can reuse it unless
                    // mHandler clears it.
                    activity.alipayOrder = alipayOrder
                    val aliPayRunnable = Runnable {
                        val alipay = PayTask(activity)
                        val result = alipay.payV2(alipayOrder, true)
                        val msg = Message()
                        msg.what = 1
                        msg.obj = result
                        activity.mHandler.sendMessage(msg)
                    }

                    val aliPayThread = Thread(aliPayRunnable)
                    aliPayThread.start()
                }
                else -> TokenExpiredUtil.codeHandle(activity, result.code, result.message)
            }

        }
    }

    override fun onClick(v: View?) {
        v?.apply {
            when (this.id) {
                R.id.iv_close -> { finish() }
                R.id.tv_payment -> {
                    // A stored order skips both server requests. Otherwise the flow starts at
                    // postPrivilegeOrder, and its disposable is tracked in compositeDisposable.
                    if (alipayOrder != "") {
                        startAlipayPay(this@BuyPrivilegeActivity)
                    } else {
                        showLoading()
                        compositeDisposable.add(viewModel.postPrivilegeOrder(userImageStr))
                    }
                }
            }
        }
    }


    /**
     * Uses the main looper so that the toasts, the Realm write and finish run on the UI thread
     * after the worker thread posts.
     */
    internal val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {

                1 -> {
                    // msg.obj is the map that payV2 returns. PayResult reads the status, result
                    // and memo from it.
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    val resultMemo = payResult.memo
                    Log.e("resultInfo", resultInfo + ",resultStatus:" + resultStatus)
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        this@BuyPrivilegeActivity.realm.executeTransaction { realm ->
                            savePaymentType(
                                this@BuyPrivilegeActivity,
                                realm
                            )
                        }
                        UIUtils.toastText(this@BuyPrivilegeActivity, "购买高级会员特权成功")
                        this@BuyPrivilegeActivity.finish()
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // 除“6001”外清空订单，下次支付时重新下单
                        if (!TextUtils.equals(resultStatus, "6001")) {
                            // Clearing the order makes the next tap place a new order; with "6001"
                            // the old string stays and is paid again.
                            this@BuyPrivilegeActivity.alipayOrder = ""
                        }

                        // The Alipay memo is shown as the failure text, and the dialog stays open
                        // for another attempt.
                        UIUtils.toastText(this@BuyPrivilegeActivity, resultMemo)
                    }
                }
            }
        }
    }

}
