/*
 * Hosts the app's bottom-tab shell. It shows one of five tab fragments in the mainContent
 * container and hides the rest. The chosen index lives in Current_INDEX, which onSaveInstanceState
 * writes to shared preferences and onViewDidLoad reads back. Results from launched activities (QR
 * scans, face capture, privilege tip, menu picker) go to the view model. Its LiveData observers
 * dismiss the loading indicator, then act on code "200" or pass any other code to
 * TokenExpiredUtil. The privilege purchase runs as a chain: face tip OK, identity capture, face
 * verify request, privilege request, tip screen OK, and finally the buy screen.
 */
package com.solvitor.daweihumall.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.google.gson.JsonObject
import com.tencent.bugly.beta.Beta
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseApplication
import com.solvitor.daweihumall.base.BaseMainActivity
import com.solvitor.daweihumall.databinding.ActivityMainBinding
import com.solvitor.daweihumall.ui.classify.ClassifyFragment
import com.solvitor.daweihumall.ui.dialogActivity.BuyPrivilegeActivity
import com.solvitor.daweihumall.ui.dialogActivity.MenuSelectActivity
import com.solvitor.daweihumall.ui.dialogActivity.PrivilegeTipActivity
import com.solvitor.daweihumall.ui.dialogActivity.PromptVersionActivity
import com.solvitor.daweihumall.ui.face.IdentityInfoActivity
import com.solvitor.daweihumall.ui.mall.SJDSMallFragment
import com.solvitor.daweihumall.ui.member.MemberTabFragment
import com.solvitor.daweihumall.ui.my.MyFragment
import com.solvitor.daweihumall.ui.shopping.ShoppCartFragment
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.MainUtils
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.StatusBarUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import java.io.Serializable

class MainActivity : BaseMainActivity<ActivityMainBinding>() {

    companion object {
        /**
         * Points at the most recently loaded MainActivity; onViewDidLoad sets it and onDestroy
         * sets it back to null.
         */
        var instance: MainActivity? = null
    }

    /**
     * Index of the tab shown last. It starts at the mall tab (INDEX_ONE), is updated by every
     * setTab call and is saved in onSaveInstanceState.
     */
    var Current_INDEX = 1
    /**
     * Tab indices accepted by setTab, also returned by MenuSelectActivity under current_INDEX; any
     * other value hides every tab and adds none.
     */
    val INDEX_ONE = 1
    val INDEX_TWO = 2
    val INDEX_THREE = 3
    val INDEX_FOUR = 4
    val INDEX_MEMBER = 5
    /**
     * Time of the last back press that showed the exit toast. Zero means none yet, so the first
     * press always lands in the toast branch.
     */
    private var exitTime: Long = 0
    /**
     * Stays null until the first setTab call, which assigns supportFragmentManager and recovers
     * the tagged fragments; the null check makes that lookup run once.
     */
    var fragmentManager: FragmentManager? = null
    var classifyFragment: Fragment? = null
    var mallFragment: Fragment? = null
    var memberTabFragment: Fragment? = null
    var myFragment: Fragment? = null
    var shoppCartFragment: Fragment? = null
    var uid = ""//会员升级参数
    var privilegePrice = ""//会员特权价格
    var userImageStr = ""//会员特权人脸图片
    var contactPhone = ""//联系电话

    /**
     * Member-upgrade scan: keeps the text after "uid=" up to the first "&", so a scan of
     * "x?uid=42&t=1" gives uid "42". A missing extra becomes the text "null" through toString,
     * lacks the marker and is dropped without a toast. Only an empty string shows the toast.
     */
    var startIMCaptureActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), object : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            if (result.resultCode == RESULT_OK) {
                result.data?.let {
                    val result = it.getStringExtra("SCAN_RESULT").toString()
                    if (!TextUtils.isEmpty(result)) {
                        if (result.contains("?uid=")) {
                            uid = result.split("uid=")[1]
                            if (uid.contains("&")) {
                                uid = uid.split("&")[0]
                            }
                            showLoading()
                            compositeDisposable.add(viewModel.postUpgrade(uid))
                        }
                    } else {
                        UIUtils.toastText(this@MainActivity, "未识别到二维码")
                    }
                }
            }
        }
    })
    /**
     * Write-off scan: the whole remainder after "partner_code=" is sent as the code property. For
     * example, "x?partner_code=AB12" sends {"code":"AB12"}. Scans without the marker are dropped
     * silently.
     */
    var startIMCaptureActivityWriteOff = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), object : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            if (result.resultCode == RESULT_OK) {
                result.data?.let {
                    val result = it.getStringExtra("SCAN_RESULT").toString()
                    if (!TextUtils.isEmpty(result)) {
                        if (result.contains("?partner_code=")) {
                            showLoading()
                            val requestParams = JsonObject()
                            requestParams.addProperty("code", result.split("partner_code=")[1])
                            compositeDisposable.add(viewModel.postWriteOffScan(requestParams))
                        }
                    } else {
                        UIUtils.toastText(this@MainActivity, "未识别到二维码")
                    }
                }
            }
        }
    })
    /**
     * Last step of the privilege chain: when the tip screen returns OK, it opens the purchase
     * screen with the price and face image stored by earlier steps.
     */
    private var startPrivilegeTipActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), object : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            if (result.resultCode == RESULT_OK) {
                startActivity(
                    Intent(this@MainActivity, BuyPrivilegeActivity::class.java)
                        .putExtra("privilegePrice", privilegePrice)
                        .putExtra("userImageStr", userImageStr)
                )
            }
        }
    })
    /**
     * Starts identity capture only when the tip returns OK and userInfo holds at least one entry;
     * otherwise nothing happens.
     */
    var startFaceTipActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), object : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            if (result.resultCode == RESULT_OK && userInfo.size > 0) {
                startFaceVerifyActivity.launch(Intent(this@MainActivity, IdentityInfoActivity::class.java))
            }
        }
    })
    /**
     * Keeps the IdCard extra as userImageStr for the later purchase screen and sends the same
     * value for face verification. A success is handled in verifyFaceLiveData.
     */
    var startFaceVerifyActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), object : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            if (result.resultCode == RESULT_OK) {
                result.data?.let {
                    userImageStr = it.getStringExtra("IdCard").toString()
                    showLoading()
                    compositeDisposable.add(viewModel.postVerifyFace(it.getStringExtra("IdCard").toString()))
                }
            }
        }
    })
    /**
     * The menu screen stands in for the tab bar on TV, where the bottom tabs are hidden. A missing
     * current_INDEX falls back to tab 1, the mall.
     */
    private var startMenuSelectActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), object : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            if (result.resultCode == RESULT_OK) {
                result.data?.let {
                    setTab(it.getIntExtra("current_INDEX", 1))
                }
            }
        }
    })

    /**
     * Registers one observer per LiveData, with it as the lifecycle owner. Each request handled
     * below shows loading before it is sent, and its observer clears it; systemConfigLiveData is
     * the exception, because getSystemConfig shows no loading.
     */
    private val viewModel: MainViewModel by getViewModel(MainViewModel::class.java) {//这货用于接收数据
        throwableLiveData.observe(it, Observer { e ->
            dismissLoading()
            ExceptionUtil.onError(this@MainActivity, e)
        })
        privilegeLiveData.observe(it, Observer { result ->
            dismissLoading()
            if (result.code == "200") {
                // A missing data object becomes price "0.00". The price is kept so the purchase
                // screen can receive it after the tip screen closes.
                privilegePrice = result.data?.price ?: "0.00"
                startPrivilegeTipActivity.launch(Intent(this@MainActivity, PrivilegeTipActivity::class.java).putExtra("privilege", result.data as Serializable?))
            } else {
                TokenExpiredUtil.codeHandle(this@MainActivity, result.code, result.message)
            }
        })
        upgradeLiveData.observe(it, Observer { result ->
            dismissLoading()
            if (result.code == "200") {
                // A successful upgrade sends the user back to the login screen, matching the toast
                // that asks them to sign in again.
                UIUtils.toastText(this@MainActivity, "升级会员成功，请重新登录")
                TokenExpiredUtil.backLoginActivity(this@MainActivity)
            } else {
                TokenExpiredUtil.codeHandle(this@MainActivity, result.code, result.message)
            }
        })
        verifyFaceLiveData.observe(it, Observer { result ->
            dismissLoading()
            if (result.code == "200") {
                // Success chains straight into the privilege request, whose result arrives in
                // privilegeLiveData and opens the tip screen.
                showLoading()
                this@getViewModel.postPrivilege()
            } else {
                TokenExpiredUtil.codeHandle(this@MainActivity, result.code, result.message)
            }
        })
        writeOffScanLiveData.observe(it, Observer { result ->
            dismissLoading()
            if (result.code == "200") {
                UIUtils.toastText(this@MainActivity, "核销成功")
            } else {
                TokenExpiredUtil.codeHandle(this@MainActivity, result.code, result.message)
            }
        })
        systemConfigLiveData.observe(it, Observer { result ->
            if (result.code == "200") {
                result.data?.let {
                    contactPhone = it.twentySix
                    val cpyType = if ("0" == "0") {
                        it.cpyTypeZero
                    } else {
                        it.cpyTypeOne
                    }
                    // Version prompt: opened only when the server's versionCode is strictly
                    // greater than the installed package's versionCode. An equal or lower code
                    // shows nothing, and a null entry skips the check.
                    cpyType?.let { vInfo ->
                        if (vInfo.versionCode > packageManager.getPackageInfo(packageName, 0).versionCode) {
                            startActivity(
                                Intent(this@MainActivity, PromptVersionActivity::class.java)
                                    .putExtra("versionName", vInfo.versionName)
                                    .putExtra("updateContent", vInfo.updateContent)
                                    .putExtra("downloadUrl", vInfo.downloadUrl)
                                    .putExtra("forcedUpdate", vInfo.forcedUpdate)
                            )
                        }
                    }
                }
            } else {
                TokenExpiredUtil.codeHandle(this@MainActivity, result.code, result.message)
            }
        })
    }

    /**
     * Sets up the tab bar, schedules the upgrade check and picks the first tab. The index saved in
     * preferences is used only when onSaveInstanceState set mainActivityScreen. The flag is
     * cleared at once, so a later start without saved state opens the mall tab.
     */
    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.rlView.visibility = View.GONE
        instance = this
        SharedPrefUtil.putIntValue(this, "HomebarLayout", 0)
        // The member tab is hidden in both branches; the cart tab is also hidden when
        // isDaweihumall is true.
        if (CommonUtils.isDaweihumall(this)) {
            viewBinding.rbMember.visibility = View.GONE
            viewBinding.rbShoppCart.visibility = View.GONE
        } else {
            viewBinding.rbMember.visibility = View.GONE
        }
        // Each tab button gets the same small top padding and a top drawable from
        // MainUtils.bottomDrawable, numbered 0 to 4 in bar order.
        viewBinding.rbMall.setPadding(0,
                CommonUtils.dimenPixel(this, R.dimen.dp_2),
                0,
                0)
        viewBinding.rbClassify.setPadding(0,
                CommonUtils.dimenPixel(this, R.dimen.dp_2),
                0,
                0)
        viewBinding.rbMember.setPadding(0,
                CommonUtils.dimenPixel(this, R.dimen.dp_2),
                0,
                0)
        viewBinding.rbShoppCart.setPadding(0,
                CommonUtils.dimenPixel(this, R.dimen.dp_2),
                0,
                0)
        viewBinding.rbMy.setPadding(0,
                CommonUtils.dimenPixel(this, R.dimen.dp_2),
                0,
                0)
        viewBinding.rbMall.setCompoundDrawables(null, MainUtils.bottomDrawable(this, 0), null, null)
        viewBinding.rbClassify.setCompoundDrawables(null, MainUtils.bottomDrawable(this, 1), null, null)
        viewBinding.rbMember.setCompoundDrawables(null, MainUtils.bottomDrawable(this, 2), null, null)
        viewBinding.rbShoppCart.setCompoundDrawables(null, MainUtils.bottomDrawable(this, 3), null, null)
        viewBinding.rbMy.setCompoundDrawables(null, MainUtils.bottomDrawable(this, 4), null, null)
        // These views route their clicks to onClick, which maps each id to a tab index or opens
        // the menu.
        regOnClick(viewBinding.rbMall,
                viewBinding.rbClassify,
                viewBinding.rbShoppCart,
                viewBinding.rbMy,
                viewBinding.rbMember,
                viewBinding.ivMenu)
        // The Bugly upgrade check runs 1500 ms after load on this thread's looper. A
        // NullPointerException from it is caught and ignored, so loading carries on.
        val upgradeCheck = Handler(Handler.Callback {
            try {
                Beta.init(BaseApplication.context, false)
                Beta.checkUpgrade(false, true)
            } catch (ignored: NullPointerException) {
            }
            false
        })
        upgradeCheck.sendMessageDelayed(Message(), 1500)

        // On TV the bottom bar and its divider are hidden and the menu icon takes their place;
        // elsewhere it is the reverse.
        if (CommonUtils.isAndroidTv(this)) {
            viewBinding.viewLine.visibility = View.GONE
            viewBinding.rgBottomTab.visibility = View.GONE
            viewBinding.ivMenu.visibility = View.VISIBLE
        } else {
            viewBinding.viewLine.visibility = View.VISIBLE
            viewBinding.rgBottomTab.visibility = View.VISIBLE
            viewBinding.ivMenu.visibility = View.GONE
        }

        // Example: the state is saved with Current_INDEX 3 and the activity is recreated. The flag
        // is true, i becomes 3, and the cart tab opens.
        var i = Current_INDEX
        if (SharedPrefUtil.getBooleanValue(this, "mainActivityScreen", false)) {
            SharedPrefUtil.putBooleanValue(this, "mainActivityScreen", false)
            i = SharedPrefUtil.getIntValue(this, "INDEX_ONE", Current_INDEX)
        }
        setTab(i)
    }

    override fun setStatusBar() {//设置状态栏透明
        StatusBarUtils.setTranslucent(this)
    }

    /**
     * Hides every known tab fragment, then shows or adds the one for index in a single
     * transaction. Fragments are created on first visit and reused later, so a hidden tab keeps
     * its state. Each tab also checks its radio button and sets its own system UI flags on API 23
     * and above.
     */
    fun setTab(index: Int) {
        if (CommonUtils.isDaweihumall(this)) {
            // The bar background is reset on every call because the member tab switches it to
            // black.
            viewBinding.rgBottomTab.background = resources.getDrawable(R.drawable.feb2c0_fd6b94)
        } else {
            viewBinding.rgBottomTab.background = resources.getDrawable(R.color.color_c40100)
        }
        Current_INDEX = index
        if (fragmentManager == null) {
            fragmentManager = supportFragmentManager
            // After a recreate the FragmentManager has restored the tabs' fragments under their tags.
            mallFragment = fragmentManager!!.findFragmentByTag("mallFragment")
            classifyFragment = fragmentManager!!.findFragmentByTag("classifyFragment")
            shoppCartFragment = fragmentManager!!.findFragmentByTag("shoppCartFragment")
            myFragment = fragmentManager!!.findFragmentByTag("myFragment")
            memberTabFragment = fragmentManager!!.findFragmentByTag("memberTabFragment")
        }
        val transaction: FragmentTransaction = fragmentManager!!.beginTransaction()
        // Hiding all five before showing one keeps at most one tab visible, whatever was shown
        // before.
        mallFragment?.also {
            transaction.hide(it)
        }
        classifyFragment?.also {
            transaction.hide(it)
        }
        shoppCartFragment?.also {
            transaction.hide(it)
        }
        myFragment?.also {
            transaction.hide(it)
        }
        memberTabFragment?.also {
            transaction.hide(it)
        }

        if (index == INDEX_ONE) {
            if (Build.VERSION.SDK_INT >= 23) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
            viewBinding.rbMall.isChecked = true
            // The tag given here must match the name setTab looks up with findFragmentByTag after
            // recreation, or a restored fragment would be missed and a duplicate added.
            mallFragment?.also {
                if (!it.isAdded) {
                    transaction.add(R.id.mainContent, it, "mallFragment")
                } else {
                    transaction.show(it)
                }
            } ?: run {
                mallFragment = SJDSMallFragment()
                transaction.add(R.id.mainContent, mallFragment!!, "mallFragment")
            }
        } else if (index == INDEX_TWO) {
            if (Build.VERSION.SDK_INT >= 23) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            viewBinding.rbClassify.isChecked = true
            classifyFragment?.also {
                if (!it.isAdded) {
                    transaction.add(R.id.mainContent, it, "classifyFragment")
                } else {
                    transaction.show(it)
                }
            } ?: run {
                classifyFragment = ClassifyFragment()
                transaction.add(R.id.mainContent, classifyFragment!!, "classifyFragment")
            }
            // 稍后刷新分类页数据
            Handler(Handler.Callback {
                (classifyFragment as ClassifyFragment).initData()
                // Returning false lets the Handler's own handleMessage run too. Because of the 50
                // ms delay, initData runs after the transaction below, which is committed with no
                // delay, has been queued.
                false
            }).sendMessageDelayed(Message(), 50)
        } else if (index == INDEX_THREE) {
            if (Build.VERSION.SDK_INT >= 23) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            viewBinding.rbShoppCart.isChecked = true
            shoppCartFragment?.also {
                if (!it.isAdded) {
                    transaction.add(R.id.mainContent, it, "shoppCartFragment")
                } else {
                    transaction.show(it)
                }
            } ?: run {
                shoppCartFragment = ShoppCartFragment()
                transaction.add(R.id.mainContent, shoppCartFragment!!, "shoppCartFragment")
            }
        } else if (index == INDEX_FOUR) {
            if (Build.VERSION.SDK_INT >= 23) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
            viewBinding.rbMy.isChecked = true
            myFragment?.also {
                if (!it.isAdded) {
                    transaction.add(R.id.mainContent, it, "myFragment")
                } else {
                    transaction.show(it)
                }
            } ?: run {
                myFragment = MyFragment()
                transaction.add(R.id.mainContent, myFragment!!, "myFragment")
            }
        } else if (index == INDEX_MEMBER) {
            // The member tab is the only one with a black bar; the next setTab call restores the
            // normal background at its top.
            viewBinding.rgBottomTab.background = resources.getDrawable(R.color.black)
            if (Build.VERSION.SDK_INT >= 23) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
            viewBinding.rbMember.isChecked = true
            memberTabFragment?.also {
                if (!it.isAdded) {
                    transaction.add(R.id.mainContent, it, "memberTabFragment")
                } else {
                    transaction.show(it)
                }
            } ?: run {
                memberTabFragment = MemberTabFragment()
                transaction.add(R.id.mainContent, memberTabFragment!!, "memberTabFragment")
            }
        }
        // The commit is asynchronous and may come after the state was saved (the goods page's cart button).
        transaction.commitAllowingStateLoss()
    }

    /**
     * Tab buttons map to their index and call setTab. The menu icon opens the picker instead and
     * returns early, and unknown ids do nothing.
     */
    override fun onClick(view: View?) {
        view?.let { v ->
            val index = when (v.id) {
                R.id.rb_mall -> {
                    INDEX_ONE
                }
                R.id.rb_classify -> {
                    INDEX_TWO
                }
                R.id.rb_shopp_cart -> {
                    INDEX_THREE
                }
                R.id.rb_my -> {
                    INDEX_FOUR
                }
                R.id.rb_member -> {
                    INDEX_MEMBER
                }
                R.id.iv_menu -> {
                    startMenuSelectActivity.launch(Intent(this, MenuSelectActivity::class.java))
                    return
                }
                else -> {
                    return
                }
            }
            setTab(index)
        }
    }

    /**
     * Back is consumed on ACTION_DOWN only; ACTION_UP and other keys go to super. A press more
     * than 2000 ms after the last toast shows a new toast and restarts the window, and a press
     * within it finishes the activity. Presses at 10000 and 11500 ms exit; presses at 10000 and
     * 12500 ms show two toasts.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (System.currentTimeMillis() - exitTime > 2000) {
                    UIUtils.toastText(this, "再按一次退出" + this.getString(R.string.app_name))
                    exitTime = System.currentTimeMillis()
                } else {
                    finish()
                }
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Public entry point for the system config request. Its result reaches systemConfigLiveData,
     * which sets contactPhone and may open the version prompt.
     */
    fun getSystemConfig() {
        compositeDisposable.add(viewModel.getSystemConfig())
    }

    override fun onDestroy() {
        // Cleared before the base teardown so the companion no longer refers to a destroyed
        // activity.
        instance = null
        super.onDestroy()
    }

    /**
     * Writes the restore flag and the current tab to shared preferences, where onViewDidLoad reads
     * them and clears the flag. Here "INDEX_ONE" is only a storage key and does not hold the tab
     * constant.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        SharedPrefUtil.putBooleanValue(this, "mainActivityScreen", true)
        SharedPrefUtil.putIntValue(this, "INDEX_ONE", Current_INDEX)
    }
}
