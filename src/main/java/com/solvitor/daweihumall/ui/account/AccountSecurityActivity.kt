/*
 * Account security screen: shows the masked phone and whether a pay password is set, reloads
 * real-name data on each resume, and routes clicks to the real-name, pay-password and cancellation
 * flows. Deleting the account first opens a confirmation tip activity; only an OK result triggers
 * the delete request. View-model results arrive through LiveData observers and are handled by
 * companion functions, each of which dismisses the loading indicator first.
 */
package com.solvitor.daweihumall.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityAccountSecurityBinding
import com.solvitor.daweihumall.models.RealName
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.ui.dialogActivity.TipsActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils

class AccountSecurityActivity : BaseActivity<ActivityAccountSecurityBinding>() {

    private val viewModel: AccountViewModel by getViewModel(AccountViewModel::class.java) { lifecycleOwner ->
        throwableLiveData.observe(lifecycleOwner) { e -> onErrorResult(this@AccountSecurityActivity, e) }
        // Every response, success or not, ends in one of these handlers, which is what hides the
        // loading indicator shown before each request.
        realNameLiveData.observe(lifecycleOwner) { top -> onRealNameResult(this@AccountSecurityActivity, top) }
        deleteAccountLiveData.observe(lifecycleOwner) { top -> onDeleteAccountResult(this@AccountSecurityActivity, top) }
    }
    /**
     * Set just before the tip activity opens, so the resume after it closes skips the real-name
     * reload once, then clears itself.
     */
    var isDeleteAccount = false

    private val startTipActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onStartTipResult(this, result)
    }

    /**
     * Stays null until a response with code "200" arrives.
     */
    var realName: RealName? = null

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text = "账号安全"

        listenerUserInfo()

        regOnClick(viewBinding.rlPhone, viewBinding.tvRealName, viewBinding.rlPayPwd, viewBinding.tvCancellation)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so real-name data is refetched after
        // RealNameActivity closes.
        if(!isDeleteAccount) {
            showLoading()
            compositeDisposable.add(viewModel.getRealName())
        } else {
            isDeleteAccount = false
        }

    }

    override fun onClick(v: View?) {
        v?.let { view ->
            when (view.id) {
                R.id.tv_real_name -> {
                    // The current real-name data is passed along only once it has loaded; before
                    // that, RealNameActivity opens with no extra.
                    var intent = if (realName != null) {
                        Intent(this, RealNameActivity::class.java).putExtra("realName", realName)
                    } else {
                        Intent(this, RealNameActivity::class.java)
                    }
                    startActivity(intent)
                }
                R.id.rl_pay_pwd -> {
                    // "0" means no pay password is set, matching the label in listenerUserInfo.
                    // Only then can the user set one through phone verification; otherwise a toast
                    // is shown.
                    if(userInfo[0]?.payPassword == "0") {
                        startActivity(Intent(this, PhoneVerificationActivity::class.java).putExtra("action", "pay"))
                    } else {
                        UIUtils.toastText(this, "修改支付密码，请联系客服！！")
                    }
                }
                R.id.tv_cancellation -> {
                    isDeleteAccount = true
                    startTipActivity.launch(Intent(this, TipsActivity::class.java)
                        .putExtra("content", "账号一旦注销成功\n1.您的账号将无法登录与使用\n2.账号信息将被清空且无法恢复\n3.3个月内绑定的手机号无法重新注册")
                        .putExtra("cancel", "暂不注销")
                        .putExtra("sure", "继续注销")
                    )
                }
            }
        }
    }

    override fun listenerUserInfo() {
        // Guards against a null or empty user list, leaving the labels untouched.
        if(userInfo != null && userInfo.size > 0) {
            userInfo[0]?.let { user ->
                viewBinding.tvPhone.text = CommonUtils.phoneHide(user.phone)
                viewBinding.tvPayPwd.text = if(user.payPassword == "0") "未设置" else "已设置"
            }
        }
    }

    companion object {
        @JvmStatic
        fun onStartTipResult(activity: AccountSecurityActivity, result: ActivityResult) {
            // A cancelled or dismissed dialog does nothing, so no request is sent.
            if(result.resultCode == Activity.RESULT_OK) {
                activity.showLoading()
                activity.compositeDisposable.add(activity.viewModel.deleteAccount())
            }
        }

        @JvmStatic
        fun onRealNameResult(activity: AccountSecurityActivity, top: ResultTop<*>) {
            activity.dismissLoading()
            if(top.code == "200") {
                // A null data payload leaves realName null, so the real-name screen opens without
                // an extra.
                activity.realName = top.data as RealName?
            } else {
                TokenExpiredUtil.codeHandle(activity, top.code, top.message)
            }
        }

        @JvmStatic
        fun onErrorResult(activity: AccountSecurityActivity, e: Throwable) {
            activity.dismissLoading()
            ExceptionUtil.onError(activity, e)
        }

        @JvmStatic
        fun onDeleteAccountResult(activity: AccountSecurityActivity, top: ResultTop<*>) {
            activity.dismissLoading()
            if(top.code == "200") {
                // On success the user is sent to login; any other code goes through the shared
                // code handler.
                TokenExpiredUtil.backLoginActivity(activity)
            } else {
                TokenExpiredUtil.codeHandle(activity, top.code, top.message)
            }
        }
    }
}
