/*
 * Lets the user withdraw an available balance to a bound Alipay account. onViewDidLoad reads the
 * balance and the fee brackets from the fragment arguments. Every edit of the amount field then
 * goes through onAmountTextChanged, which tidies the text and calls getFee. Clicks either start
 * binding an account (sometimes via a tip screen first) or, after balance and pay-password checks,
 * open a pay-password screen whose result posts the withdrawal through AssetsViewModel. Bind
 * responses persist alipayAccount and alipayName captured from the binding result, and withdrawal
 * responses refresh the balance label and post the new balance on EventBus.
 */
package com.solvitor.daweihumall.ui.my.assets

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.JsonObject
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseFragment
import com.solvitor.daweihumall.databinding.FragmentAlipayWithdrawalBinding
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.models.UserInfo
import com.solvitor.daweihumall.models.WithdrawalFit
import com.solvitor.daweihumall.ui.account.PhoneVerificationActivity
import com.jakewharton.rxbinding3.widget.textChanges
import com.solvitor.daweihumall.ui.dialogActivity.BindAlipayTipActivity
import com.solvitor.daweihumall.ui.dialogActivity.BindingAlipayActivity
import com.solvitor.daweihumall.ui.dialogActivity.PayPwdActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import io.realm.Realm
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal

class AlipayWithdrawalFragment : BaseFragment<FragmentAlipayWithdrawalBinding>() {

    /**
     * Raw balance text from the arguments; it is shown in the label, compared as a Float before a
     * withdrawal and reduced locally on a 400 withdrawal response.
     */
    var balance = ""
    /**
     * Fee brackets read from the arguments; getFee matches the amount against each bracket's min
     * and max and multiplies by its value.
     */
    var procedures = arrayListOf<WithdrawalFit.Procedures>()

    /**
     * The block connects the view model's error, bind and withdrawal LiveData to the handlers
     * below, observing with the owner that getViewModel passes in.
     */
    private val viewModel by getViewModel(AssetsViewModel::class.java) {
        throwableLiveData.observe(it) { onRequestError(it) }
        bindAlipayLiveData.observe(it) { onBindAlipayResponse(it) }
        withdrawalAlipayLiveData.observe(it) { onWithdrawalResponse(it) }
    }

    override fun onViewDidLoad() {
        listenerUserInfo()
        // A missing "balance" argument becomes the text "null" through toString, which the Float
        // comparison in onClick cannot parse, so callers must pass a numeric string.
        balance = arguments?.getString("balance").toString()
        // The cast targets a non-null list, so a missing "procedures" argument makes it throw
        // here.
        procedures =
            arguments?.getSerializable("procedures") as ArrayList<WithdrawalFit.Procedures>

        viewBinding.tvBalance.text = "可用余额：$balance"
        // textChanges emits the current text on subscribe, so onAmountTextChanged runs once at
        // once, leaving the button disabled and the fee at 0.00 for an empty field.
        viewBinding.etWithdrawalMoney
            .textChanges()
            .subscribe(::onAmountTextChanged)
        regOnClick(viewBinding.clAlipay, viewBinding.tvWithdrawal, viewBinding.tvExamineRecord)
    }

    /**
     * Each setText below emits again through textChanges, so this method runs again on the
     * corrected text; a branch fixes one problem per pass and later passes handle the rest.
     */
    fun onAmountTextChanged(text: CharSequence) {
        val amount = viewBinding.etWithdrawalMoney.text.toString()
        // The button is highlighted and clickable only for non-empty text other than "0" and "0.",
        // so the withdrawal branch of onClick never sees an empty amount.
        viewBinding.tvWithdrawal.isSelected = text.isNotEmpty() && (amount != "0" && amount != "0.")
        viewBinding.tvWithdrawal.isEnabled = text.isNotEmpty() && (amount != "0" && amount != "0.")
        if (amount.contains(".")) {
            when {
                amount.startsWith(".") -> {
                    // A leading dot gets a zero in front, so ".5" becomes "0.5", and the cursor is
                    // moved to the end.
                    viewBinding.etWithdrawalMoney.setText("0$amount")
                    viewBinding.etWithdrawalMoney.setSelection(viewBinding.etWithdrawalMoney.text.toString().length)
                }
                // A second dot cuts off the last part and its dot: "1.2.34" splits into "1", "2",
                // "34", and 6 - 2 - 1 = 3 keeps "1.2"; longer chains shrink again on the next
                // pass.
                amount.split(".").size > 2 -> {
                    val subAmount = amount.split(".")
                    viewBinding.etWithdrawalMoney.setText(
                        amount.substring(
                            0,
                            amount.length - subAmount[2].length - 1
                        )
                    )
                    viewBinding.etWithdrawalMoney.setSelection(viewBinding.etWithdrawalMoney.text.toString().length)
                }
                // Extra decimals are cut, not rounded: "12.345" keeps 2 + 3 = 5 characters, giving
                // "12.34".
                amount.split(".")[1].length > 2 -> {
                    val subAmount = amount.split(".")
                    viewBinding.etWithdrawalMoney.setText(amount.substring(0, subAmount[0].length + 3))
                    viewBinding.etWithdrawalMoney.setSelection(viewBinding.etWithdrawalMoney.text.toString().length)
                }
                // A zero before a multi-digit integer part is dropped, so "05.1" becomes "5.1",
                // while "0.5" stays as it is.
                amount.startsWith("0") && amount.split(".")[0].length > 1 -> {
                    viewBinding.etWithdrawalMoney.setText(amount.substring(1, amount.length))
                    viewBinding.etWithdrawalMoney.setSelection(viewBinding.etWithdrawalMoney.text.toString().length)
                }
            }
        } else if (amount.startsWith("0") && amount.length > 1) {
            // Without a dot one leading zero goes per pass, so "007" becomes "07" and then "7",
            // while a lone "0" stays.
            viewBinding.etWithdrawalMoney.setText(amount.substring(1, amount.length))
            viewBinding.etWithdrawalMoney.setSelection(viewBinding.etWithdrawalMoney.text.toString().length)
        }
        // The fee is computed again on every pass, including the passes caused by corrections
        // above.
        getFee()
    }

    /**
     * Finds each bracket with min <= amount < max and shows amount × value cut to three decimals
     * with trailing zeros removed; for example, 100 with a value of 0.006 gives 0.600, shown as
     * "0.6". If several brackets match, the last one wins; if none match, the label keeps its
     * previous text.
     */
    fun getFee(){
        val amount = viewBinding.etWithdrawalMoney.text.toString()
        if (amount == "") {
            viewBinding.tvFee.text = "预估手续费：0.00"
        } else {
            // Appending "0" after a dotted amount does not change its value; "12." is parsed as
            // "12.0".
            val newAmount = if (amount.contains(".")) "${amount}0" else amount
            procedures.forEach {
                if (newAmount.toDouble() < it.max && newAmount.toDouble() >= it.min) {
                    viewBinding.tvFee.text =
                        "预估手续费：${
                        BigDecimal(newAmount).multiply(BigDecimal(it.value)).setScale(3, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString()
                        }"
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // With an empty stored account this goes straight to the binding screen; otherwise it
            // opens the tip screen, and an OK from that screen then opens the binding screen.
            R.id.cl_alipay -> {
                val intent: ActivityResultLauncher<Intent>
                val intent1: Intent
                if (userInfo[0]?.alipayAccount == "") {
                    intent = startBindingAlipayActivity
                    intent1 = Intent(requireContext(), BindingAlipayActivity::class.java)
                } else {
                    intent = startBindAlipayTipActivity
                    intent1 = Intent(requireContext(), BindAlipayTipActivity::class.java)
                }
                intent.launch(intent1, null)
            }
            R.id.tv_examine_record -> {
                val intent = Intent(requireContext(), ExamineRecordActivity::class.java)
                startActivity(intent)
            }
            R.id.tv_withdrawal -> {
                if (userInfo[0]?.alipayAccount == "") {
                    UIUtils.toastText(requireContext(), "请绑定提现支付宝账号")
                    startBindingAlipayActivity.launch(
                        Intent(
                            requireContext(),
                            BindingAlipayActivity::class.java
                        ), null
                    )
                } else {
                    // The amount is compared with the balance as a Float, so an amount equal to
                    // the balance is allowed.
                    if (viewBinding.etWithdrawalMoney.text.toString()
                            .toFloat() > balance.toFloat()
                    ) {
                        UIUtils.toastText(requireContext(), "提现金额超出可用余额")
                    } else {
                        // A payPassword of "0" means no pay password is set: the user is sent to
                        // phone verification with action "pay", and no withdrawal is requested.
                        if (userInfo[0]?.payPassword == "0") {
                            UIUtils.toastText(requireContext(), "请先设置支付密码")
                            val intent = Intent(
                                requireContext(),
                                PhoneVerificationActivity::class.java
                            ).putExtra("action", "pay")
                            startActivity(intent)
                        } else {
                            // The amount is not passed here; startPayPwdActivity reads the field
                            // again when the password comes back.
                            startPayPwdActivity.launch(
                                Intent(
                                    requireContext(),
                                    PayPwdActivity::class.java
                                )
                                    .putExtra("title", "提现到支付宝")
                                    .putExtra(
                                        "content",
                                        "请输入支付密码，以验明身份"
                                    ), null
                            )
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Leaves the label unchanged when the stored account is empty; it runs at view load before the
     * listeners are set up.
     */
    override fun listenerUserInfo() {
        if (userInfo[0]?.alipayAccount != "") {
            viewBinding.tvNameNumber.text = "支付宝账号：${userInfo[0]?.alipayAccount}"
        }

    }

    /**
     * Hides the loading indicator shown before the bind or withdrawal call, then passes the error
     * to ExceptionUtil.
     */
    fun onRequestError(e: Throwable) {
        dismissLoading()
        ExceptionUtil.onError(requireContext(), e)
    }

    /**
     * These hold the account and name from the latest binding result until a successful bind
     * response saves them.
     */
    var alipayAccount = ""
    var alipayName = ""

    fun onBindAlipayResponse(top: ResultTop<String>) {
        dismissLoading()
        // The response code is compared as the string "200".
        if (top.code == 200.toString()) {
            //User Information data
            realm.executeTransaction {
                saveUserInfo(it)
            }
            viewBinding.tvNameNumber.text = "支付宝账号：$alipayAccount"
        } else {
            // The cast requires the host activity to be WithdrawalActivity; any other host makes
            // it throw.
            TokenExpiredUtil.codeHandle(requireActivity() as WithdrawalActivity, top.code, top.message)
        }
    }

    /**
     * Writes the pending account and name onto the first cached user record and upserts it; Realm
     * allows this only inside a write transaction, which onBindAlipayResponse opens.
     */
    fun saveUserInfo(realm: Realm) {
        val realmData: UserInfo? = userInfo[0]
        realmData?.alipayAccount = alipayAccount
        realmData?.alipayName = alipayName
        realm.insertOrUpdate(realmData)
    }

    fun onWithdrawalResponse(top: ResultTop<String>) {
        dismissLoading()
        if (top.code == 200.toString()) {
            UIUtils.toastText(
                requireContext(),
                "提现成功"
            )
            // 请求成功更新用户余额
            viewBinding.tvBalance.text = "可用余额：${CommonUtils.priceTransform(top.data as String)}"
            // On success the new balance comes from top.data, formatted by priceTransform, and the
            // same text is posted to EventBus subscribers.
            EventBus.getDefault().post(CommonUtils.priceTransform(top.data as String))
        } else {
            if (top.code == 400.toString()) {
                // On code 400 the entered amount is subtracted locally: a balance of "100" and an
                // amount of "30.50" give 69.50, shown as "69.5"; codeHandle still runs afterwards.
                balance = BigDecimal(balance).subtract(BigDecimal(viewBinding.etWithdrawalMoney.text.toString())).stripTrailingZeros().toPlainString()
                viewBinding.tvBalance.text = "可用余额：${balance}"
                EventBus.getDefault().post(balance)
            }
            TokenExpiredUtil.codeHandle(requireActivity() as WithdrawalActivity, top.code, top.message)
        }
    }

    /**
     * The launchers are property initialisers, so they are registered while the fragment is
     * constructed, before it starts, as registerForActivityResult requires.
     */
    private val startBindingAlipayActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val intent = it.data
                if (intent != null) {
                    // getStringExtra returns null for a missing extra, and toString turns that
                    // into the text "null".
                    alipayAccount = intent.getStringExtra("number").toString()
                    alipayName = intent.getStringExtra("name").toString()
                    showLoading()
                    val params = JsonObject()
                    params.addProperty("alipayAccount", alipayAccount)
                    params.addProperty("authCode",intent.getStringExtra("code"))
                    params.addProperty("alipayName",alipayName)
                    compositeDisposable.add(viewModel.postBindAlipay(params))
                }
            }
        }

    private val startBindAlipayTipActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only an OK result from the tip screen goes on to the binding screen; cancelling ends
            // the flow.
            if (it.resultCode == Activity.RESULT_OK) {
                startBindingAlipayActivity.launch(
                    Intent(requireContext(), BindingAlipayActivity::class.java), null
                )
            }
        }

    private val startPayPwdActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val intent = it.data
                if (intent != null) {
                    showLoading()
                    val password = intent.getStringExtra("payPassword")
                    val params = JsonObject()
                    params.addProperty("alipayName", userInfo[0]?.alipayName)
                    params.addProperty("payPassword", password)
                    // The amount is read when the password screen returns, so it is whatever the
                    // field holds at that moment.
                    params.addProperty("transAmount", viewBinding.etWithdrawalMoney.text.toString())
                    compositeDisposable.add(viewModel.postWithdrawalAlipay(params))
                }
            }
        }

    companion object {
        // Entry points of AlipayWithdrawalHandler; each does what the matching result launcher
        // above does.
        @JvmStatic
        fun onBindingAlipayResult(fragment: AlipayWithdrawalFragment, result: ActivityResult) {
            // Being static, these take the fragment as a parameter; the companion can still reach
            // its private viewModel and launcher.
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                if (intent != null) {
                    // As in the launcher, the account and name are kept on the fragment until
                    // saveUserInfo stores them.
                    fragment.alipayAccount = intent.getStringExtra("number").toString()
                    fragment.alipayName = intent.getStringExtra("name").toString()
                    fragment.showLoading()
                    val params = JsonObject()
                    params.addProperty("alipayAccount", fragment.alipayAccount)
                    params.addProperty("authCode", intent.getStringExtra("code"))
                    params.addProperty("alipayName", fragment.alipayName)
                    fragment.compositeDisposable.add(fragment.viewModel.postBindAlipay(params))
                }
            }
        }

        @JvmStatic
        fun onBindAlipayTipResult(fragment: AlipayWithdrawalFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                // Only an OK result continues to the binding screen, through the fragment's own
                // registered launcher.
                fragment.startBindingAlipayActivity.launch(
                    Intent(fragment.requireContext(), BindingAlipayActivity::class.java), null
                )
            }
        }

        @JvmStatic
        fun onPayPasswordResult(fragment: AlipayWithdrawalFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                if (intent != null) {
                    fragment.showLoading()
                    val params = JsonObject()
                    // The name comes from the cached user record and the amount from the field at
                    // result time, as in startPayPwdActivity.
                    params.addProperty("alipayName", fragment.userInfo[0]?.alipayName)
                    params.addProperty("payPassword", intent.getStringExtra("payPassword"))
                    params.addProperty("transAmount", fragment.viewBinding.etWithdrawalMoney.text.toString())
                    fragment.compositeDisposable.add(fragment.viewModel.postWithdrawalAlipay(params))
                }
            }
        }
    }
}
