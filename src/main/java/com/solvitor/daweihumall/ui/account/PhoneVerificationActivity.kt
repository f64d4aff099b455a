/*
 * Runs a screen that checks the current user's phone with an SMS code before sending them to set a
 * payment password or bind a new phone. Tapping the code button either opens GraphicCodeActivity
 * first, whose result supplies clientId and hmSign for postSend, or calls getAuthCode directly.
 * The code response starts a 60-tick countdown on that button. Submitting posts the phone and the
 * typed code, and the verify response picks the next screen from the action extra. Every request
 * shows loading, and each LiveData handler dismisses it.
 */
package com.solvitor.daweihumall.ui.account

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.jakewharton.rxbinding4.widget.textChanges
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityPhoneVerificationBinding
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.ui.dialogActivity.GraphicCodeActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.HashMap

class PhoneVerificationActivity : BaseActivity<ActivityPhoneVerificationBinding>() {

    /**
     * Holds the running countdown so a new code request or onDestroy can cancel it.
     */
    var job: Job? = null
    /**
     * Decides the screen opened after a successful verify: "pay" opens SettingPayPwdActivity, and
     * any other value opens BindNewPhoneActivity.
     */
    var action: String = ""
    /**
     * Each of the three streams is bound to one handler: errors go to handleError, code-send
     * results to startCountdown and verify results to navigateAfterVerify.
     */
    private val viewModel: AccountViewModel by getViewModel(AccountViewModel::class.java) {
        throwableLiveData.observe(it) { e -> handleError(e) }
        codeLiveData.observe(it) { top -> startCountdown(top) }
        phoneVerifyLiveData.observe(it) { top -> navigateAfterVerify(top) }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        // A missing extra becomes the text "null" through toString(), so it takes the
        // BindNewPhoneActivity branch.
        action = intent.getStringExtra("action").toString()

        // The submit button's state follows the code field, so an empty field keeps submit
        // disabled.
        viewBinding.etCode.textChanges()
            .subscribe(this::onSubmitState)
        viewBinding.tvPhone.text = CommonUtils.phoneHide(userInfo[0]?.phone.toString())
        viewBinding.tvCode.run {
            background = PlatformUtils.background_33(this@PhoneVerificationActivity)
        }
        viewBinding.tvSubmit.run {
            background = PlatformUtils.background_33(this@PhoneVerificationActivity)
        }
        regOnClick(
            viewBinding.tvCode,
            viewBinding.tvSubmit
        )
    }

    @SuppressLint("SetTextI18n")
    private fun onSubmitState(sequence: CharSequence) {
        viewBinding.tvSubmit.run {
            // A dimmed 0.5 alpha marks the disabled state, and any typed character restores full
            // opacity.
            alpha = if (sequence.isNotEmpty()) {
                1.0f
            } else {
                0.5f
            }
            isEnabled = sequence.isNotEmpty()

        }
    }

    fun handleError(e: Throwable) {
        dismissLoading()
        ExceptionUtil.onError(this, e)
    }

    fun startCountdown(top: ResultTop<*>) {
        dismissLoading()
        // On a non-200 code no countdown starts, so the code button stays enabled for a retry.
        if (top.code != "200") {
            TokenExpiredUtil.codeHandle(this, top.code, top.message)
            return
        }

        // Cancelling first keeps two countdowns from writing to the same button.
        job?.cancel()
        // 60-second resend countdown on the code button, one tick per second
        job = GlobalScope.launch(Dispatchers.Main) {
            repeat(60) {
                // it runs from 0 to 59, so the label counts 59s down to 0. On the last tick (it =
                // 59) the button is re-enabled, shows "获取验证码" and gets the themed background
                // again.
                val secondsLeft = 59 - it.toString().toInt() % 60
                val timerText = "${secondsLeft}s后获取"
                val textColor = if (secondsLeft > 0) {
                    R.color.color_7a7a7a
                } else {
                    R.color.white
                }
                val background = if (secondsLeft == 0) {
                    PlatformUtils.background_33(this@PhoneVerificationActivity)
                } else {
                    this@PhoneVerificationActivity.resources.getDrawable(R.drawable.e8e8e8_round_22)
                }

                viewBinding.tvCode.isEnabled = secondsLeft == 0
                viewBinding.tvCode.text = if (secondsLeft > 0) timerText else "获取验证码"
                viewBinding.tvCode.setTextColor(this@PhoneVerificationActivity.resources.getColor(textColor))
                viewBinding.tvCode.background = background
                delay(1000)
            }
        }
    }

    fun navigateAfterVerify(top: ResultTop<*>) {
        dismissLoading()
        if (top.code == "200") {
            // For "pay", top.data must be a String or null, or the cast throws.
            val intent = when (action) {
                "pay" -> Intent(
                    this,
                    SettingPayPwdActivity::class.java
                ).putExtra("randomCode", top.data as String?)
                else -> Intent(this, BindNewPhoneActivity::class.java)
            }
            startActivity(intent)
        } else {
            TokenExpiredUtil.codeHandle(this, top.code, top.message)
        }
    }

    override fun onDestroy() {
        // GlobalScope is not bound to this activity, so without the cancel the loop would keep
        // updating views for up to 60 seconds after destruction.
        super.onDestroy()
        //释放由协程创建的资源job
        job?.cancel()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // isGraphicCode chooses whether a captcha step comes before the SMS request. Both
            // paths send type "0" with the same phone.
            R.id.tv_code -> if (CommonUtils.isGraphicCode()) {
                startGraphicCodeActivity.launch(
                    Intent(
                        this,
                        GraphicCodeActivity::class.java
                    )
                )
            } else {
                val parameter = HashMap<String, String>()
                parameter["phone"] = userInfo[0]?.phone.toString()
                parameter["type"] = "0"

                showLoading()
                compositeDisposable.add(viewModel.getAuthCode(parameter))
            }

            R.id.tv_submit -> {
                showLoading()
                compositeDisposable.add(
                    viewModel.postPhoneVerify(
                        userInfo[0]?.phone.toString(),
                        viewBinding.etCode.text.toString()
                    )
                )
            }
        }
    }


    /**
     * Registered in a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val startGraphicCodeActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onGraphicCodeResult)

    private fun onGraphicCodeResult(result: ActivityResult){
        // A cancelled captcha or an empty result sends nothing and shows no loading.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.run {
                val parameter = hashMapOf(
                    "clientId" to getStringExtra("cId").toString(),
                    "hmSign" to getStringExtra("hmSign").toString(),
                    "phone" to userInfo[0]?.phone.toString(),
                    "type" to "0"
                )

                showLoading()
                compositeDisposable.add(viewModel.postSend(parameter))
            }
        }
    }

    companion object {
        // Entry points of PhoneVerificationObserver for the code field's text listener and the
        // graphic-code launcher; each forwards to the handler they call.
        @JvmStatic
        fun updateSubmitState(activity: PhoneVerificationActivity, sequence: CharSequence) {
            // These forward to private handlers on the given instance, so they act on that
            // activity's views and view model.
            activity.onSubmitState(sequence)
        }

        @JvmStatic
        fun onGraphicCodeResult(activity: PhoneVerificationActivity, result: ActivityResult) {
            activity.onGraphicCodeResult(result)
        }
    }
}
