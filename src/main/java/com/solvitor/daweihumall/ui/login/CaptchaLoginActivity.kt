/*
 * Phone-and-SMS-code login screen. Typing in the phone and code fields drives an Rx stream that
 * enables the login button. Tapping tv_code requests a code, going first through a graphic-captcha
 * activity when CommonUtils.isGraphicCode() says so. A successful code response starts a countdown
 * on tv_code. Login requires the agreement box to be selected; the token response is saved, then
 * user info is fetched and stored in Realm before MainActivity opens. Every request calls
 * showLoading first, and the view-model observers dismiss it.
 */
package com.solvitor.daweihumall.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts

import com.jakewharton.rxbinding3.widget.textChanges
import com.solvitor.daweihumall.BuildConfig
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityCaptchaLoginBinding
import com.solvitor.daweihumall.ui.MainActivity
import com.solvitor.daweihumall.ui.WebViewActivity
import com.solvitor.daweihumall.ui.dialogActivity.AgreementTipActivity
import com.solvitor.daweihumall.ui.dialogActivity.GraphicCodeActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.UIUtils

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CaptchaLoginActivity : BaseActivity<ActivityCaptchaLoginBinding>() {

    /**
     * The setup lambda attaches one observer per LiveData to this activity, so each network result
     * or error arrives on the main thread here; throwableLiveData dismisses loading before
     * reporting the error.
     */
    private val viewModel: LoginViewModel by getViewModel(LoginViewModel::class.java) { owner ->
        throwableLiveData.observe(owner) { throwable ->
            dismissLoading()
            ExceptionUtil.onError(this@CaptchaLoginActivity, throwable)
        }
        // On success the loading indicator is left up on purpose, because the flow continues into
        // getUserInfo and the user-info observer dismisses it; only failure dismisses it here.
        tokenLiveData.observe(owner) { result ->
            if (result.code == "200") {
                // The unchecked cast throws ClassCastException if data is not a String.
                SharedPrefUtil.putStringValue(this@CaptchaLoginActivity, "token", result.data as String)
                getUserInfo()
            } else {
                dismissLoading()
                UIUtils.toastText(this@CaptchaLoginActivity, result.message)
            }
        }
        userInfoLiveData.observe(owner) { result ->
            dismissLoading()
            if (result.code == "200") {
                // A null data skips the Realm write but still navigates to MainActivity.
                result.data?.let { userInfo ->
                    realm.executeTransaction { transactionRealm ->
                        transactionRealm.insertOrUpdate(userInfo)
                    }
                }
                startActivity(Intent(this@CaptchaLoginActivity, MainActivity::class.java))
                // Finishing both this screen and LoginActivity.instance removes both login
                // screens, so Back from MainActivity does not return to them.
                LoginActivity.instance?.finish()
                finish()
            } else {
                UIUtils.toastText(this@CaptchaLoginActivity, result.message)
            }
        }
        codeLiveData.observe(owner) { result ->
            dismissLoading()
            if (result.code == "200") {
                // Cancelling an earlier countdown keeps two loops from writing to tvCode at the
                // same time when codes are requested again.
                job?.cancel()
                // 60-second countdown before the code can be requested again
                job = GlobalScope.launch(Dispatchers.Main) {
                    for (i in 0 until 60) {
                        // i runs 0..59, so time is 59 - i: i=0 shows "59s", i=58 shows "1s", and
                        // i=59 gives 0, which re-enables the button with its normal text and
                        // background.
                        val time = 59 - i.toString().toInt() % 60
                        val tvCode: TextView = viewBinding.tvCode
                        if (time > 0) {
                            tvCode.isEnabled = false
                            tvCode.text = "${time}s后获取"
                            tvCode.setTextColor(resources.getColor(R.color.color_7a7a7a))
                            tvCode.background = resources.getDrawable(R.drawable.e8e8e8_round_22)
                        } else {
                            tvCode.isEnabled = true
                            tvCode.text = "获取验证码"
                            tvCode.setTextColor(resources.getColor(R.color.white))
                            tvCode.background = PlatformUtils.background_33(this@CaptchaLoginActivity)
                        }
                        // delay suspends without blocking the main thread; after the final
                        // iteration the loop still waits one more second before the job ends.
                        delay(1000L)
                    }
                }
            }
        }
    }

    /**
     * Kept so both a new code response and onDestroy can cancel the running countdown.
     */
    private var job: Job? = null

    /**
     * Only an OK result ticks the agreement box; cancelling the tip leaves it unselected, and the
     * user must tap login again.
     */
    private val startAgreementTipActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                viewBinding.ivAgreement.isSelected = true
            }
        }

    private val startGraphicCodeActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A missing extra becomes the literal string "null" through toString(), and the
                // request is still sent.
                result.data?.let {
                    val requestData = hashMapOf<String, String>()
                    requestData.put("cId", it.getStringExtra("cId").toString())
                    requestData.put("hmSign", it.getStringExtra("hmSign").toString())
                    requestData.put("phone", viewBinding.etPhone.text.toString())
                    // This path sends type from BuildConfig.cpyType, while the direct getAuthCode
                    // path sends "0".
                    requestData.put("type", BuildConfig.cpyType)
                    showLoading()
                    compositeDisposable.add(viewModel.postSend(requestData))
                }
            }
        }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> finish()
            R.id.tv_code -> {
                if (
                    viewBinding.etPhone.text.toString().trim().length!=11)return
                if (CommonUtils.isGraphicCode()) {
                    startGraphicCodeActivity.launch(Intent(this, GraphicCodeActivity::class.java))
                    return
                }
                val param = hashMapOf<String, String>()
                param.put("phone", viewBinding.etPhone.text.toString().trim())
                param.put("type", "0")
                showLoading()
                compositeDisposable.add(viewModel.getAuthCode(param))
            }
            R.id.tv_login -> {
                // Without consent, the tip activity is launched instead of the request; its OK
                // result selects the box through startAgreementTipActivity.
                if (!viewBinding.ivAgreement.isSelected) {
                    startAgreementTipActivity.launch(
                        Intent(
                            this,
                            AgreementTipActivity::class.java
                        )
                    )
                    return
                }
                showLoading()
                val param = hashMapOf<String, String>()
                param.put("phone", viewBinding.etPhone.text.toString().trim())
                param.put("authCode", viewBinding.etCode.text.toString().trim())
                compositeDisposable.add(viewModel.postRegister(param))
            }

            R.id.ll_agreement -> viewBinding.ivAgreement.isSelected =
                !viewBinding.ivAgreement.isSelected
            R.id.iv_wx -> UIUtils.toastText(this, "微信登录待接入")
            R.id.tv_xy -> startActivity(
                Intent(this, WebViewActivity::class.java).putExtra(
                    "url",
                    "http://mallpages.example/cluase/user.html"
                )
            )
            R.id.tv_ys -> startActivity(
                Intent(this, WebViewActivity::class.java).putExtra(
                    "url",
                    "http://mallpages.example/cluase/privacy.html"
                )
            )
        }
    }


    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.rlView.visibility = View.GONE
        viewBinding.tvTitle.text = "欢迎登录${getString(R.string.app_name)}"
        viewBinding.tvLogin.background = PlatformUtils.background_33(this)
        viewBinding.tvCode.background = PlatformUtils.background_33(this)
        PlatformUtils.textColor(viewBinding.tvXy, viewBinding.tvYs)
        viewBinding.ivAgreement.setImageDrawable(PlatformUtils.selectDrawable(this))
        // combineLatest emits only once both fields have emitted, and RxBinding's textChanges
        // emits the current text on subscribe, so the button state is set immediately. With empty
        // fields it starts disabled.
        val enabledFlow = Observable.combineLatest(
            viewBinding.etPhone.textChanges(),
            viewBinding.etCode.textChanges(),
            BiFunction<CharSequence, CharSequence, Boolean> { account, pwd ->
                isCaptchaInputValid(account, pwd)
            }
        )
        enabledFlow.subscribe { enabled -> applyLoginButtonState(enabled) }
        regOnClick(
            viewBinding.ivClose,
            viewBinding.tvCode,
            viewBinding.tvLogin,
            viewBinding.llAgreement,
            viewBinding.tvXy,
            viewBinding.tvYs,
            viewBinding.ivWx
        )
    }

    /**
     * Alpha 0.5 gives the visual cue, and isEnabled blocks clicks while the input is invalid.
     */
    fun applyLoginButtonState(enabled: Boolean) {
        viewBinding.tvLogin.alpha = if (enabled) 1f else 0.5f
        viewBinding.tvLogin.isEnabled = enabled
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the countdown from touching viewBinding after the activity is gone.
        job?.cancel()
    }

    companion object {
        fun isCaptchaInputValid(phone: CharSequence, code: CharSequence): Boolean {
            // Lengths are checked without trimming, unlike the trimmed values sent in onClick, so
            // "13800000000 " (12 characters) keeps the button disabled.
            return phone.length == 11 && code.length == 6
        }
    }
}
