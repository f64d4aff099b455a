/*
 * Runs the login screen. On open it records screen state, recovers from a recycled process, and
 * jumps straight to MainActivity when stored user rows and a non-blank saved token both exist. The
 * login button either starts the YJYZ one-step flow or, when YJYZ reports no support, opens
 * CaptchaLoginActivity. The YJYZ flow needs setUiConfig, then customizedView, then yjLogin, in
 * that order. A completed auth sends its result to LoginViewModel; a "200" token response stores
 * the token and requests user info, and a "200" user-info response saves the user to Realm and
 * opens MainActivity.
 */
package com.solvitor.daweihumall.ui.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.gson.JsonObject

import com.veldevia.proxy.ui.YJYZ
import com.veldevia.proxy.yjyz.entity.UiConfig
import com.veldevia.proxy.yjyz.entity.UiConfigBuilder
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.base.BaseApplication
import com.solvitor.daweihumall.databinding.ActivityLoginBinding
import com.solvitor.daweihumall.manager.AppStatus
import com.solvitor.daweihumall.manager.AppStatusManager
import com.solvitor.daweihumall.models.UserInfo
import com.solvitor.daweihumall.ui.MainActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.StatusBarUtils
import com.solvitor.daweihumall.utils.UIUtils

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * Assigned only by setUiConfig; yjLogin reads it, so calling yjLogin first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uiconfig: UiConfig

    /**
     * The block's receiver is the LoginViewModel, so its LiveData and getUserInfo are called
     * directly; the observers are tied to this activity's lifecycle.
     */
    private val viewModel by getViewModel(LoginViewModel::class.java) { owner ->
        throwableLiveData.observe(owner) {
            dismissLoading()
            ExceptionUtil.onError(this@LoginActivity, it)
        }
        tokenLiveData.observe(owner) { top ->
            if (top.code == "200") {
                // Only code "200" counts as success. data is cast to String, so a non-String
                // payload throws ClassCastException. This stored token is what onViewDidLoad
                // checks to skip login.
                SharedPrefUtil.putStringValue(this@LoginActivity, "token", top.data as String)
                // Loading stays visible here; the userInfoLiveData observer dismisses it when the
                // second response arrives.
                this@getViewModel.getUserInfo()
            } else {
                dismissLoading()
                UIUtils.toastText(this@LoginActivity, top.message)
            }
        }
        userInfoLiveData.observe(owner) { top ->
            dismissLoading()
            if (top.code == "200") {
                // The cast is nullable: null data skips the Realm write but still navigates to
                // MainActivity.
                val userInfo = top.data as UserInfo?
                userInfo?.let { info ->
                    realm.executeTransaction {
                        realm.insertOrUpdate(info)
                    }
                }
                startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                // Finishing removes login from the back stack, so Back from MainActivity does not
                // return here.
                finish()
            } else {
                UIUtils.toastText(this@LoginActivity, top.message)
            }
        }
    }

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Lets content draw under the status bar and makes its icons dark. LIGHT_STATUS_BAR
            // needs API 23, hence the version check.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        baseViewBinding.rlActionbar.rlView.visibility = View.GONE
        // Static handle for other screens; onDestroy clears it to null.
        instance = this
        SharedPrefUtil.putBooleanValue(this, "mainActivityScreen", false)
        //保存打开状态并且是杀死进程状态
        if (AppStatusManager.getInstance()?.getAppStatus() == AppStatus.STATUS_RECYCLE) {
            // When the process was killed and restored, any leftover MainActivity is finished and
            // its handle cleared, and the status resets to STATUS_NORMAL so this runs once per
            // recycle.
            SharedPrefUtil.putBooleanValue(this, "isAppOnForeground", false)
            //finish打开的第一个Activity，我这里是MainActivity
            MainActivity.instance?.finish()
            MainActivity.instance = null
            AppStatusManager.getInstance()?.setAppStatus(AppStatus.STATUS_NORMAL) //恢复普通状态
        }
        //查询用户信息表是否有数据
        val mUserInfo = userInfo
        // With no user rows, any saved token is blanked so it cannot skip login. With rows
        // present, a token of "abc" skips straight to MainActivity, while "  " trims to "" and
        // keeps the login screen.
        if (mUserInfo.size == 0) {
            SharedPrefUtil.putStringValue(BaseApplication.context, "token", "")
        } else {
            val token = SharedPrefUtil.getStringValue(BaseApplication.context, "token", "")
            if (token.toString().trim() != "") {
                // Starts MainActivity only if none exists, to avoid a second copy, but this screen
                // finishes either way.
                if (MainActivity.instance == null) startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
        viewBinding.ivLogo.background = PlatformUtils.isLogoDrawable(this)
        viewBinding.tvLogin.background = PlatformUtils.background_33(this)
        // Routes taps on both views to onClick.
        regOnClick(viewBinding.tvLogin, viewBinding.llWxLogin)
    }

    override fun setStatusBar() {
        StatusBarUtils.setTranslucent(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_login -> {
                // setUiConfig must run before yjLogin because yjLogin reads uiconfig, and
                // customizedView registers the extra views before the auth page opens.
                if (YJYZ.isSupportLogin()) {
                    setUiConfig()
                    customizedView()
                    yjLogin()
                } else {
                    startActivity(Intent(this, CaptchaLoginActivity::class.java))
                }
            }
            R.id.ll_wx_login -> {
                UIUtils.toastText(this, "微信登录待接入")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        instance = null
    }

    fun customizedView() {
        val tvRegister = TextView(this)
        // Ids 1 and 2 are matched in the click handler at the end of this method; renumbering one
        // requires changing it there too.
        tvRegister.id = 1
        tvRegister.text = "其他号码登录"
        tvRegister.gravity = Gravity.CENTER
        tvRegister.setTextColor(CommonUtils.mainColor(this))
        tvRegister.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.sp_18)
        )
        val tvRegisterLP = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // Aligned to the parent's bottom with a 150 px bottom margin, full width, so the text is
        // centred above the bottom edge.
        tvRegisterLP.setMargins(0, 0, 0, 150)
        tvRegisterLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        tvRegister.layoutParams = tvRegisterLP

        val bodyViews: MutableList<View> = ArrayList()
        bodyViews.add(tvRegister)

        val titleViews: MutableList<View> = ArrayList()

        val tvBackToLogin = TextView(this)
        tvBackToLogin.text = "返回"
        tvBackToLogin.id = 2
        tvBackToLogin.setTextColor(resources.getColor(R.color.black))
        tvBackToLogin.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.sp_18)
        )
        val tvBackToLoginLP = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        tvBackToLoginLP.addRule(RelativeLayout.CENTER_VERTICAL)
        // dimenPixel turns the dp_35 resource into pixels for the left margin.
        tvBackToLoginLP.leftMargin = CommonUtils.dimenPixel(this, R.dimen.dp_35)
        with(tvBackToLogin) {
            layoutParams = tvBackToLoginLP
        }
        titleViews.add(tvBackToLogin)
        //自定义控件 defaultImpl代表默认实现
        YJYZ.addCustomView().defaultImpl()
            .addBodyViews(bodyViews).addTitleViews(titleViews)
            .add { view ->
                when (view?.id) {
                    // Id 1 opens captcha login and then closes the auth page; id 2 only closes it.
                    1 -> {
                        startActivity(Intent(this, CaptchaLoginActivity::class.java))
                        YJYZ.finishAuthActivity()
                    }
                    2 -> YJYZ.finishAuthActivity()
                }
            }
    }

    /**
     * 设置页面信息
     */
    fun setUiConfig() {
        // The checkbox is shown but unchecked by default. The button drawable is chosen by
        // CommonUtils.isDaweihumall. The privacy line is built from a start text, the carrier's
        // own terms, the app name, then two custom agreements joined by "与".
        uiconfig = UiConfigBuilder().setNavHidden(false)
            .setNavReturnImgDrawable(resources.getDrawable(R.mipmap.ic_back))
            .setLogoImgDrawable(PlatformUtils.isLogoDrawable(this))
            .setSwitchAccHidden(true)
            .setLoginBtnImgDrawable(
                resources.getDrawable(
                    if (CommonUtils.isDaweihumall(this))
                        R.drawable.fc6b93_fd3e78_round_33
                    else
                        R.drawable.f95670_c60506_round_33
                )
            )
            .setLoginBtnText("本机号码一键登录").setLoginBtnWidth(250).setCheckboxHidden(false)
            .setCheckboxDefaultState(false).setSloganTopMargin(180).setPrivacyTextStart("我已阅读并同意")
            .setPrivacyCmccText("《移动统一认证服务条款》").setPrivacyCuccText("《联通统一认证服务条款》")
            .setPrivacyCtccText("《电信统一认证服务条款》").setPrivacyColor(CommonUtils.mainColor(this))
            .setPrivacyTextAndOne(getString(R.string.app_name))
            .setCusPrivacyNameOne("《用户协议》")
            .setCusPrivacyColorOne(CommonUtils.mainColor(this)).setCusPrivacyUrlOne("http://agreements.example/cluase/user.html")
            .setPrivacyTextAndTwo("与") //可以自定义两段文字中间的内容
            .setCusPrivacyNameTwo("《个人信息保护指引》")
            .setCusPrivacyColorTwo(CommonUtils.mainColor(this)).setCusPrivacyUrlTwo("http://agreements.example/cluase/privacy.html")
            .setPrivacyTextEnd(" ").setPrivacyLeftMargin(75).setPrivacyRightMargin(75)
            .setPrivacyGravityLeft(true).build()
    }

    /**
     * 进行一键登录
     */
    fun yjLogin() {
        showLoading()
        YJYZ.setDebugMode(true) //开启debug模式
        // The uiconfig built earlier styles the auth page, and autoDismissAuthActivity(true) is
        // passed to the SDK. Each callback below that ends the flow dismisses loading.
        YJYZ.login().defaultImpl().setUiConfig(uiconfig, null)
            .autoDismissAuthActivity(true).openAuth { callback ->
                callback.onOtherLogin {
                    dismissLoading()
                }
                callback.onCancel {
                    dismissLoading()
                }
                callback.onComplete { result ->
                    showLoading()
                    // The server payload maps result.tag to "token", result.operator to "operator"
                    // and result.seqId to "opToken", with phoneType fixed at "1".
                    val params = JsonObject()
                    params.addProperty("phoneType", "1")
                    params.addProperty("token", result.tag)
                    params.addProperty("operator", result.operator)
                    params.addProperty("opToken", result.seqId)
                    if ("0" == "0") {
                        // The returned Disposable is kept in compositeDisposable rather than
                        // dropped.
                        compositeDisposable.add(viewModel.yjLogin(params))
                    } else {
                        compositeDisposable.add(viewModel.yjLogins(params))
                    }
                }
                callback.onError {
                    dismissLoading()
                    // Any SDK error falls back to the captcha login screen.
                    startActivity(Intent(this, CaptchaLoginActivity::class.java))
                }
                callback.authActivityOtherCallback {
                    dismissLoading()
                }
            }
    }

    companion object {
        /**
         * Set in onViewDidLoad and cleared in onDestroy, so it is null while no LoginActivity is
         * alive.
         */
        var instance: LoginActivity? = null
    }
}
