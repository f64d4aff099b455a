/*
 * Screen for setting a six-digit numeric payment password, opened with a "randomCode" extra that
 * is sent along with the new password. Two password fields feed a combined stream that enables the
 * submit button only while both hold exactly six characters. Submitting shows a loading state and
 * posts the form through the view model, and both LiveData observers clear that loading state. On
 * success the current user is marked in Realm as having a payment password, and the "payPwd"
 * preference decides which screen opens next.
 */
package com.solvitor.daweihumall.ui.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import io.reactivex.rxjava3.internal.functions.Functions
import com.jakewharton.rxbinding4.widget.textChanges
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivitySettingPayPwdBinding
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.ui.callback.MoreOrderConfirmActivity
import com.solvitor.daweihumall.ui.callback.PinOrderConfirmActivity
import com.solvitor.daweihumall.ui.callback.SeckillOrderConfirmActivity
import com.solvitor.daweihumall.ui.mall.maker.MakerOrderConfirmActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.DrawableUtil
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import io.realm.Realm
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Observable

class SettingPayPwdActivity : BaseActivity<ActivitySettingPayPwdBinding>() {

    /**
     * Both observers are attached when the view model is created, so errors and the setting result
     * both return through handleError and handleSettingResult rather than through the call in
     * onClick.
     */
    private val viewModel by getViewModel(AccountViewModel::class.java) { lifecycleOwner ->
        throwableLiveData.observe(lifecycleOwner, { handleError(it) })
        settingPayLiveData.observe(lifecycleOwner, { handleSettingResult(it) })
    }
    var randomCode = ""

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        // If the extra is absent, getStringExtra returns null and Kotlin's toString() turns it
        // into the literal text "null", so randomCode is never null.
        randomCode = intent.getStringExtra("randomCode").toString()
        viewBinding.tvSubmit.background = PlatformUtils.background_33(this)
        // combineLatest emits only after each field has emitted once, and textChanges emits the
        // current text on subscription, so the button state is set right away. Each keystroke
        // recomputes the pair: "12345" and "123456" gives false, and "123456" and "654321" gives
        // true.
        Observable.combineLatest(
            viewBinding.etPwd.textChanges(),
            viewBinding.etPwdConfirm.textChanges(),
            { charSequence: CharSequence, charSequence2: CharSequence ->
                arePasswordsComplete(charSequence, charSequence2)
            }
        ).subscribe({ updateSubmitState(it) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        DrawableUtil().DrawableUtil(viewBinding.etPwd, object : DrawableUtil.OnDrawableListener { //点击右侧图标切换密码明文/密文显示
            override fun onRight() {
                // 18 is InputType TYPE_CLASS_NUMBER with TYPE_NUMBER_VARIATION_PASSWORD (masked
                // digits) and 2 is plain TYPE_CLASS_NUMBER, so each tap flips between hidden and
                // visible digits and swaps the eye icon to match.
                if (viewBinding.etPwd.inputType == 18) {
                    viewBinding.etPwd.inputType = 2
                    val drawableRight = this@SettingPayPwdActivity.getDrawable(R.mipmap.ic_open)!!
                    val dp_21 = CommonUtils.dimenPixel(this@SettingPayPwdActivity, R.dimen.dp_21)
                    val dp_14 = CommonUtils.dimenPixel(this@SettingPayPwdActivity, R.dimen.dp_14)
                    // Compound drawables set with setCompoundDrawables need explicit bounds, and
                    // the open and closed icons use different sizes.
                    drawableRight.setBounds(0, 0, dp_21, dp_14)
                    viewBinding.etPwd.setCompoundDrawables(null, null, drawableRight, null)
                } else {
                    viewBinding.etPwd.inputType = 18
                    val drawableRight = this@SettingPayPwdActivity.getDrawable(R.mipmap.ic_close)!!
                    val dp_23 = CommonUtils.dimenPixel(this@SettingPayPwdActivity, R.dimen.dp_23)
                    val dp_15 = CommonUtils.dimenPixel(this@SettingPayPwdActivity, R.dimen.dp_15)
                    drawableRight.setBounds(0, 0, dp_23, dp_15)
                    viewBinding.etPwd.setCompoundDrawables(null, null, drawableRight, null)
                }
                // Puts the cursor after the last character once the input type is switched.
                viewBinding.etPwd.setSelection(viewBinding.etPwd.text.toString().length)
            }
        })
        // Same toggle as for the first field, applied to the confirmation field.
        DrawableUtil().DrawableUtil(viewBinding.etPwdConfirm, object : DrawableUtil.OnDrawableListener { //点击右侧图标切换密码明文/密文显示
            override fun onRight() {
                if (viewBinding.etPwdConfirm.inputType == 18) {
                    viewBinding.etPwdConfirm.inputType = 2
                    val drawableRight = this@SettingPayPwdActivity.getDrawable(R.mipmap.ic_open)!!
                    val dp_21 = CommonUtils.dimenPixel(this@SettingPayPwdActivity, R.dimen.dp_21)
                    val dp_14 = CommonUtils.dimenPixel(this@SettingPayPwdActivity, R.dimen.dp_14)
                    drawableRight.setBounds(0, 0, dp_21, dp_14)
                    viewBinding.etPwdConfirm.setCompoundDrawables(null, null, drawableRight, null)
                } else {
                    viewBinding.etPwdConfirm.inputType = 18
                    val drawableRight = this@SettingPayPwdActivity.getDrawable(R.mipmap.ic_close)!!
                    val dp_23 = CommonUtils.dimenPixel(this@SettingPayPwdActivity, R.dimen.dp_23)
                    val dp_15 = CommonUtils.dimenPixel(this@SettingPayPwdActivity, R.dimen.dp_15)
                    drawableRight.setBounds(0, 0, dp_23, dp_15)
                    viewBinding.etPwdConfirm.setCompoundDrawables(null, null, drawableRight, null)
                }
                viewBinding.etPwdConfirm.setSelection(viewBinding.etPwdConfirm.text.toString().length)
            }
        })

        regOnClick(viewBinding.tvSubmit)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_submit -> {
                showLoading()
                val params = JsonObject()
                params.addProperty("newPassword", viewBinding.etPwd.text.toString())
                // The value of the confirmation field is sent under the key "oldPassword".
                params.addProperty("oldPassword", viewBinding.etPwdConfirm.text.toString())
                params.addProperty("randomCode", randomCode)
                // The returned Disposable is kept in compositeDisposable, and the outcome arrives
                // through settingPayLiveData.
                compositeDisposable.add(viewModel.postSettingPay(params))
            }
        }
    }

    // 辅助函数：集中处理按钮状态更新
    private fun updateSubmitState(enabled: Boolean) {
        // A disabled button is shown at half opacity, so its look and clickability always change
        // together.
        viewBinding.tvSubmit.alpha = if (enabled) 1.0f else 0.5f
        viewBinding.tvSubmit.isEnabled = enabled
    }

    // 辅助函数：检查密码输入框是否都达到指定长度
    private fun arePasswordsComplete(pwd: CharSequence, confirmPwd: CharSequence): Boolean {
        // Only the length is checked; whether the two values match is not compared here.
        return pwd.length == 6 && confirmPwd.length == 6
    }


    // 辅助函数：处理错误信息
    fun handleError(throwable: Throwable) {
        dismissLoading()
        ExceptionUtil.onError(this, throwable)
    }

    // 辅助函数：处理设置操作后的结果
    fun handleSettingResult(result: ResultTop<*>) {
        dismissLoading()
        // The code is compared as the string "200", and any other code is passed to
        // TokenExpiredUtil together with the server message.
        if (result.code == "200") {
            UIUtils.toastText(this, "支付密码设置成功")
            // markPayPasswordSet calls insertOrUpdate, which must run inside a Realm write
            // transaction, and executeTransaction provides one.
            realm.executeTransaction {
                markPayPasswordSet(realm)
            }

            // The preference is read once per branch. For example "3" opens
            // PinOrderConfirmActivity, while a missing value defaults to "0" and falls through to
            // AccountSecurityActivity. This activity is not finished here.
            startActivity(when {
                SharedPrefUtil.getStringValue(this, "payPwd", "0") == "1" ->
                    Intent(this, MakerOrderConfirmActivity::class.java)
                SharedPrefUtil.getStringValue(this, "payPwd", "0") == "2" ->
                    Intent(this, SeckillOrderConfirmActivity::class.java)
                SharedPrefUtil.getStringValue(this, "payPwd", "0") == "3" ->
                    Intent(this, PinOrderConfirmActivity::class.java)
                SharedPrefUtil.getStringValue(this, "payPwd", "0") == "4" ->
                    Intent(this, MoreOrderConfirmActivity::class.java)
                else -> Intent(this, AccountSecurityActivity::class.java)
            })
        } else {
            TokenExpiredUtil.codeHandle(this, result.code, result.message)
        }
    }

    // 在Realm事务中将当前用户标记为已设置支付密码
    fun markPayPasswordSet(realm: Realm) {
        // Takes the first entry of userInfo; the safe call skips setPayPassword when that entry is
        // null.
        val user = userInfo[0]
        user?.setPayPassword("1")
        realm.insertOrUpdate(user)
    }

    companion object {
        // Entry point of SettingPayPwdObserver for the two password fields' combined listener.
        @JvmStatic
        fun updateSubmitState(activity: SettingPayPwdActivity, enabled: Boolean) {
            // Gives code outside the class access to the private updateSubmitState through a
            // static call.
            activity.updateSubmitState(enabled)
        }
    }
}
