/*
 * Runs the membership-privilege screen, where the user accepts the member agreement, passes
 * identity verification and is then sent to the privilege purchase screen. A click on the open
 * button picks one of two result launchers: the agreement screen if the checkbox is not yet
 * selected, otherwise the identity screen. A successful identity result posts a face check; a 200
 * reply triggers postPrivilege(), and a 200 privilege reply opens the purchase screen with the
 * price and the stored IdCard value. Each reply and error first dismisses the loading indicator
 * shown before the request.
 */
package com.solvitor.daweihumall.ui.member

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.base.BaseApplication
import com.solvitor.daweihumall.databinding.ActivityMemberIntersts2Binding
import com.solvitor.daweihumall.ui.MainActivity
import com.solvitor.daweihumall.ui.dialogActivity.AgreementVipActivity
import com.solvitor.daweihumall.ui.dialogActivity.BuyPrivilegeActivity
import com.solvitor.daweihumall.ui.face.IdentityInfoActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.StatusBarUtils
import com.solvitor.daweihumall.utils.TextViewUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils

class MemberInterests2Activity : BaseActivity<ActivityMemberIntersts2Binding>() {
    /**
     * Registered as a property initializer, so both launchers exist before the activity starts, as
     * the result API requires. On RESULT_OK with data, the IdCard extra is kept in userImageStr
     * for the later purchase screen and also sent for verification.
     */
    private var startFaceVerifyActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                it.data?.let {
                    userImageStr=it.getStringExtra("IdCard").toString()
                    showLoading()
                    compositeDisposable.add(viewModel.postVerifyFace(
                        it.getStringExtra("IdCard").toString()))
                }
            }
        }
    /**
     * The agreement screen only ticks the checkbox on RESULT_OK; the user must tap the open button
     * again to continue to verification.
     */
    private val startAgreementTipActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode==RESULT_OK){
                viewBinding.tvAgree.isSelected=true
            }
        }

    var userImageStr=""
    var privilegePrice=""
    /**
     * The observers are attached once, when the view model is first created, and drive the
     * verify-then-privilege chain.
     */
    private val viewModel by getViewModel(MemberViewModel::class.java) {
        throwableLiveData.observe(it) { throwable ->
            dismissLoading()
            ExceptionUtil.onError(this@MemberInterests2Activity, throwable)
        }
        verifyFaceLiveData.observe(it) { result ->
            dismissLoading()
            // Only code "200" moves on; other codes go to TokenExpiredUtil with the server
            // message.
            if (result.code == "200") {
                // Loading is shown again because postPrivilege() starts a second request, which
                // privilegeLiveData later answers.
                showLoading()
                postPrivilege()
            } else {
                TokenExpiredUtil.codeHandle(this@MemberInterests2Activity, result.code, result.message)
            }
        }
        privilegeLiveData.observe(it) { result ->
            dismissLoading()
            if (result.code == "200") {
                // A missing data object or price falls back to "0.00", so the purchase screen
                // always gets a price string.
                privilegePrice = result.data?.price ?: "0.00"
                startActivity(
                    Intent(this@MemberInterests2Activity, BuyPrivilegeActivity::class.java)
                        .putExtra("privilegePrice", privilegePrice)
                        .putExtra("userImageStr", userImageStr)
                )
            } else {
                TokenExpiredUtil.codeHandle(this@MemberInterests2Activity, result.code, result.message)
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == null)
            return
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.cl_open -> {
                // Users whose roleId is 0 only get a toast; a null user or null roleId does not
                // equal 0 and goes on to the launcher choice.
                if(userInfo[0]?.roleId==0){
                    UIUtils.toastText(this@MemberInterests2Activity, "您还不是高级会员，无法购买高级会员特权")
                }else
                    // Agreement accepted: go to identity verification, otherwise show the agreement first
                    (if (viewBinding.tvAgree.isSelected){
                        Pair(startFaceVerifyActivity,Intent(this, IdentityInfoActivity::class.java))
                    }else{
                        Pair(startAgreementTipActivity,Intent(this, AgreementVipActivity::class.java))
                    }).let {
                        it.first.launch(it.second, null)
                    }
            }
            R.id.cl_customer -> {
                try {
                    val intent = Intent()
                    // ACTION_DIAL only opens the dialer with the number filled in; if no app
                    // handles it, the exception is swallowed and the tap does nothing.
                    intent.action = Intent.ACTION_DIAL
                    intent.data =
                        Uri.parse("tel:" + MainActivity.instance?.contactPhone)
                    startActivity(intent)
                } catch (_: ActivityNotFoundException) {
                }
            }
            // Toggles the checkbox state that the open-button branch reads.
            R.id.tv_agree -> viewBinding.tvAgree.isSelected=!viewBinding.tvAgree.isSelected
        }
    }

    override fun listenerUserInfo() {
        // Empty list or null first user leaves visibility unchanged. Otherwise both the open
        // button and agreement text are shown, then hidden again when paymentType is "1".
        if (userInfo.size>0){
            userInfo[0]?.let {
                viewBinding.clOpen.visibility= View.VISIBLE
                viewBinding.tvAgree.visibility= View.VISIBLE
                if (it.paymentType=="1"){
                    viewBinding.clOpen.visibility= View.GONE
                    viewBinding.tvAgree.visibility= View.GONE
                }
            }
        }
    }

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.rlView.visibility = View.GONE
        viewBinding.ivLogo.layoutParams.width = BaseApplication.width
        // Height keeps a 265:375 ratio to screen width; for a 1080 px screen, 1080*265/375 = 763
        // after integer division.
        viewBinding.ivLogo.layoutParams.height = BaseApplication.width * 265 / 375
        // Width is screen width minus dp_32. If dp_32 were 96 px on a 1080 px screen, this gives
        // 984 and the height 984*40/343 = 114.
        viewBinding.clOpen.layoutParams.width =
            BaseApplication.width - CommonUtils.dimenPixel(this, R.dimen.dp_32)
        viewBinding.clOpen.layoutParams.height =
            (BaseApplication.width - CommonUtils.dimenPixel(this, R.dimen.dp_32)) * 40 / 343
        val margin: LinearLayout.LayoutParams = viewBinding.clOpen.layoutParams as LinearLayout.LayoutParams
        // The negative top margin, half the button height (-114/2 = -57 in the example), pulls the
        // button up so it overlaps the bottom of the logo.
        margin.setMargins(
            CommonUtils.dimenPixel(this, R.dimen.dp_16),
            -(BaseApplication.width - CommonUtils.dimenPixel(this, R.dimen.dp_32)) * 40 / 343 / 2,
            CommonUtils.dimenPixel(this, R.dimen.dp_16),
            0
        )
        viewBinding.clMembersTip.layoutParams.width =
            BaseApplication.width - CommonUtils.dimenPixel(this, R.dimen.dp_32)
        // Same inset width with a 230:344 ratio, e.g. 984*230/344 = 657.
        viewBinding.clMembersTip.layoutParams.height =
            (BaseApplication.width - CommonUtils.dimenPixel(this, R.dimen.dp_32)) * 230 / 344
        // The left drawable comes from PlatformUtils.selectDrawable with two images, so toggling
        // isSelected changes the checkbox look.
        viewBinding.tvAgree.setCompoundDrawables(
            PlatformUtils.selectDrawable(
                this,
                R.drawable.ic_select2,
                R.mipmap.ic_unselect,
                CommonUtils.dimenPixel(this, R.dimen.dp_10),
                CommonUtils.dimenPixel(this, R.dimen.dp_10)
            ), null, null, null
        )
        viewBinding.tvAgree.text= Html.fromHtml(String.format("我已阅读并同意<font color='#6997ff'><a href='http://pages.example/cluase/member.html'>《会员服务协议》</a></font>"))
        TextViewUtils.instance.interceptHyperLink(this, viewBinding.tvAgree)
        val views = arrayOf<View>(viewBinding.ivBack, viewBinding.clOpen, viewBinding.tvAgree,viewBinding.clCustomer)
        // Only these four views are registered, matching the ids handled in onClick.
        regOnClick(*views)
    }

    override fun setStatusBar() {
        StatusBarUtils.setTranslucent(this)
    }

    companion object {
        // Entry points of MemberInterests2Callback for the face-verification and agreement
        // launchers; each does what that launcher's callback does.
        @JvmStatic
        fun onFaceVerifyResult(activity: MemberInterests2Activity, result: ActivityResult) {
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                result.data?.let {
                    activity.userImageStr = it.getStringExtra("IdCard").toString()
                    activity.showLoading()
                    activity.compositeDisposable.add(activity.viewModel.postVerifyFace(
                        it.getStringExtra("IdCard").toString()))
                }
            }
        }

        @JvmStatic
        fun onAgreementResult(activity: MemberInterests2Activity, result: ActivityResult) {
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                activity.viewBinding.tvAgree.isSelected = true
            }
        }
    }
}
