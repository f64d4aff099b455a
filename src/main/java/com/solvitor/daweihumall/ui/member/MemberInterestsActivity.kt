/*
 * Shows the member-privilege screen, sizes its banner images to the screen width, and routes taps
 * to dialing, the agreement page or purchase. Buying runs as a chain: a verification screen
 * returns an IdCard value, postVerifyFace sends it, and a "200" reply triggers postPrivilege. A
 * "200" privilege reply then opens BuyPrivilegeActivity with the price and the IdCard string kept
 * in userImageStr. Loading is shown before each request and dismissed in every observer, including
 * the error observer.
 */
package com.solvitor.daweihumall.ui.member

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.base.BaseApplication
import com.solvitor.daweihumall.databinding.ActivityMemberInterestsBinding
import com.solvitor.daweihumall.ui.MainActivity
import com.solvitor.daweihumall.ui.WebViewActivity
import com.solvitor.daweihumall.ui.dialogActivity.BuyPrivilegeActivity
import com.solvitor.daweihumall.ui.face.IdentityInfoActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.StatusBarUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils

class MemberInterestsActivity : BaseActivity<ActivityMemberInterestsBinding>() {
    /**
     * resultCode -1 is Activity.RESULT_OK, so a cancelled or failed verification screen starts no
     * request.
     */
    private var startFaceVerifyActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == -1) {
            val data = result.data
            if (data != null) {
                userImageStr = data.getStringExtra("IdCard").toString()
                showLoading()
                compositeDisposable.add(viewModel.postVerifyFace(data.getStringExtra("IdCard").toString()))
            }
        }
    }

    /**
     * The observers use the owner passed to the block as it, and share one loading indicator. Any
     * other code reply goes to TokenExpiredUtil.codeHandle.
     */
    private val viewModel by getViewModel(MemberViewModel::class.java) {
        throwableLiveData.observe(it) { throwable ->
            dismissLoading()
            ExceptionUtil.onError(this@MemberInterestsActivity, throwable)
        }
        verifyFaceLiveData.observe(it) { result ->
            dismissLoading()
            if (result.code == "200") {
                // The loading indicator is reopened right after being dismissed, because the
                // privilege request follows without waiting for user input.
                showLoading()
                postPrivilege()
            } else {
                TokenExpiredUtil.codeHandle(this@MemberInterestsActivity, result.code, result.message)
            }
        }
        privilegeLiveData.observe(it) { result ->
            dismissLoading()
            if (result.code == "200") {
                // If the reply has no data or no price, "0.00" is passed on instead of null.
                privilegePrice = result.data?.price ?: "0.00"
                startActivity(Intent(this@MemberInterestsActivity, BuyPrivilegeActivity::class.java).putExtra("privilegePrice", privilegePrice).putExtra("userImageStr", userImageStr))
            } else {
                TokenExpiredUtil.codeHandle(this@MemberInterestsActivity, result.code, result.message)
            }
        }
    }

    /**
     * Set from the verification result and forwarded to BuyPrivilegeActivity; it stays "" until a
     * verification succeeds.
     */
    var userImageStr: String = ""
    var privilegePrice: String = ""

    override public fun onClick(v: View?) {
        if (v != null) {
            when (v.getId()) {
                R.id.cl_contact -> {
                    // A device with no dialer throws ActivityNotFoundException, which is
                    // swallowed, so the tap does nothing.
                    try {
                        val intent = Intent()
                        intent.setAction("android.intent.action.DIAL")
                        intent.setData(Uri.parse("tel:" + MainActivity.instance?.contactPhone))
                        this.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    return
                }
                R.id.cl_open -> {
                    // Users whose first userInfo entry has roleId 0 only get a toast; all others
                    // go to the verification screen.
                    if (userInfo.get(0)?.roleId == 0) {
                        UIUtils.toastText(this, "您还不是高级会员，无法购买高级会员特权")
                    } else {
                        startFaceVerifyActivity.launch(Intent(this, IdentityInfoActivity::class.java), null)
                    }
                    return
                }
                R.id.ll_agreement -> {
                    startActivity(Intent(this, WebViewActivity::class.java).putExtra("url", "http://pages.example/cluase/member.html"))
                    return
                }
                else -> return
            }
        }

    }

    override public fun onViewDidLoad(savedInstanceState: Bundle?) {
        // 8 is View.GONE; the shared action bar is hidden because this screen has its own back
        // button at ivBack.
        baseViewBinding.rlActionbar.rlView.setVisibility(8)
        val layoutParams = viewBinding.ivLogo.getLayoutParams()
        layoutParams.width = BaseApplication.width
        // Height keeps a 375:245 ratio to the full width, e.g. width 1080 gives 1080*245/375 = 705
        // after integer division.
        viewBinding.ivLogo.getLayoutParams().height = BaseApplication.width * 245 / 375
        viewBinding.tvMemberProtocol.setText("《会员服务协议》")
        viewBinding.ivBack.setOnClickListener { finish() }
        // Each card spans the width minus the dp_32 margin. For example, if that resolves to 84px
        // on a 1080px screen, the width is 996 and ivBuy's height is 996*204/343 = 592.
        viewBinding.ivBuy.getLayoutParams().width = BaseApplication.width - CommonUtils.dimenPixel(this, R.dimen.dp_32)
        viewBinding.ivBuy.getLayoutParams().height = (BaseApplication.width - CommonUtils.dimenPixel(this, R.dimen.dp_32)) * 204 / 343
        viewBinding.ivPreference.getLayoutParams().width = BaseApplication.width - CommonUtils.dimenPixel(this, R.dimen.dp_32)
        viewBinding.ivPreference.getLayoutParams().height = (BaseApplication.width - CommonUtils.dimenPixel(this, R.dimen.dp_32)) * 166 / 343
        viewBinding.ivMaker.getLayoutParams().width = BaseApplication.width - CommonUtils.dimenPixel(this, R.dimen.dp_32)
        viewBinding.ivMaker.getLayoutParams().height = (BaseApplication.width - CommonUtils.dimenPixel(this, R.dimen.dp_32)) * 296 / 342
        listenerUserInfo()
        regOnClick(viewBinding.clOpen, viewBinding.llAgreement, viewBinding.clContact)
    }

    /**
     * If userInfo is empty or its first entry is null, both views keep their current visibility.
     * Otherwise they are shown (0 is VISIBLE), then hidden again when paymentType is "1".
     */
    public override fun listenerUserInfo() {
        if (userInfo.size > 0 && userInfo.get(0) != null) {
            viewBinding.clOpen.setVisibility(0)
            viewBinding.llAgreement.setVisibility(0)
            if ((userInfo.get(0) ?: return).paymentType == "1") {
                viewBinding.clOpen.setVisibility(8)
                viewBinding.llAgreement.setVisibility(8)
            }
        }
    }

    override fun setStatusBar() {
        // A translucent status bar lets the logo image reach the top edge.
        StatusBarUtils.setTranslucent(this)
    }

    companion object {
        // Entry point of MemberInterestsCallback for the face-verification launcher; it does what
        // that launcher's callback does.
        @JvmStatic
        fun handleFaceVerifyResult(activity: MemberInterestsActivity, result: ActivityResult) {
            if (result.resultCode == -1) {
                val data = result.data
                if (data != null) {
                    activity.userImageStr = data.getStringExtra("IdCard").toString()
                    activity.showLoading()
                    // Accessing the private viewModel works here because the companion is nested
                    // in the class. The first access creates the view model and registers its
                    // observers on that activity.
                    activity.compositeDisposable.add(activity.viewModel.postVerifyFace(data.getStringExtra("IdCard").toString()))
                }
            }
        }
    }
}
