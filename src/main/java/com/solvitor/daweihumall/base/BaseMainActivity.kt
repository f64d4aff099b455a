/*
 * Wraps each screen's own ViewBinding inside a shared action-bar layout, opens Realm with the
 * stored UserInfo rows, then hands control to the subclass through onViewDidLoad. Both
 * setContentView overloads reapply the status bar colour, getResources pins font scale to default,
 * and onDestroy releases Realm and collected subscriptions.
 */
package com.solvitor.daweihumall.base

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import com.solvitor.daweihumall.databinding.ActivityBaseActionbarBinding
import com.solvitor.daweihumall.dialog.LoadingDialog
import com.solvitor.daweihumall.manager.AppStatus
import com.solvitor.daweihumall.manager.AppStatusManager
import com.solvitor.daweihumall.models.UserInfo
import com.solvitor.daweihumall.ui.login.LoginActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.RealmUtils
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.StatusBarUtils

import androidx.appcompat.app.AppCompatActivity
import com.scwang.smart.refresh.footer.ClassicsFooter

import io.realm.Realm
import io.realm.RealmResults

import io.reactivex.disposables.CompositeDisposable

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
abstract class BaseMainActivity<VB : ViewBinding> : AppCompatActivity(), ViewModel,
    View.OnClickListener {

    lateinit var viewBinding: VB
    lateinit var baseViewBinding: ActivityBaseActionbarBinding

    /**
     * Created on first access, so the size check in onDestroy instantiates it even when a subclass
     * never added anything.
     */
    open val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    var realm: Realm? = null
    lateinit var userInfo: RealmResults<UserInfo>
    private var loadingDialog: LoadingDialog? = null

    override fun getMLifecycleOwner(): LifecycleOwner = this@BaseMainActivity

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        baseViewBinding = ActivityBaseActionbarBinding.inflate(layoutInflater)
        setContentView(baseViewBinding.root)
        // Static field, so this assignment affects every ClassicsFooter in the process, not only
        // those on this screen.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = ""


        // When the app status is recycled, the login screen replaces this one and the method
        // returns before the binding, Realm and onViewDidLoad run, so realm stays null.
        if (AppStatusManager.getInstance()!!.appStatus == AppStatus.STATUS_RECYCLE) {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            finish()
            return
        }

        // Requires the direct superclass to be BaseMainActivity with a concrete binding class as
        // its first type argument.
        val type = (javaClass.genericSuperclass as ParameterizedType?)!!.actualTypeArguments[0] as Class<*>

        try {
            val m =
                type.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            // Inflate with attachToParent true places the subclass layout inside viewContent; if a
            // reflective step throws, the error is only printed and viewBinding stays unassigned.
            viewBinding = m.invoke(null, layoutInflater, baseViewBinding.viewContent, true) as VB
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }

        realm = Realm.getInstance(RealmUtils.config(this))
        realm?.apply {
            userInfo = where(UserInfo::class.java).findAll()
        }
        onViewDidLoad(bundle)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reading resources goes through the getResources override, which resets a non-default
        // font scale.
        if (newConfig.fontScale != 1.0f) // 非默认值
            resources
    }

    open fun setStatusBar() {
        // Below API 23 the status bar is black, otherwise white.
        val color = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) android.R.color.black else android.R.color.white
        StatusBarUtils.setColor(this, resources.getColor(color))
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        setStatusBar()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        setStatusBar()
    }

    // 字体缩放不是默认值时恢复默认配置，使应用不随系统字体大小变化
    override fun getResources(): Resources {
        val resources = super.getResources()
        // Example: a system font scale of 1.3 is replaced by a default Configuration, so text is
        // measured at scale 1.0.
        if (resources.configuration.fontScale != 1.0f) { // 非默认值
            val newConfig = Configuration()
            newConfig.setToDefaults() // 设置默认
            resources.updateConfiguration(newConfig, resources.displayMetrics)
        }
        return resources
    }

    fun regOnClick(vararg views: View) = views.forEach { it.setOnClickListener(this) }

    override fun onDestroy() {
        super.onDestroy()
        realm?.close()
        // Only called when size() is non-zero.
        if (compositeDisposable.size() != 0){
            compositeDisposable.dispose()
        }
    }

    override fun onPause() {
        // The flag is only ever set to true here, never cleared.
        if (CommonUtils.isAppOnForeground(this)) {
            SharedPrefUtil.putBooleanValue(this, "isAppOnForeground", true)
        }
        super.onPause()
    }

    fun showLoading() {
        // Dismissing first keeps at most one tracked dialog.
        dismissLoading()
        if (!isDestroyed) {
            loadingDialog = LoadingDialog(this).apply {
                setCancelable(true)
                setCanceledOnTouchOutside(false)
                show()
            }
        }
    }

    fun dismissLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
        // Cleared even when the dialog was already hidden, so the next showLoading starts fresh.
        loadingDialog = null
    }

    abstract fun onViewDidLoad(bundle: Bundle?)

}
