/*
 * Hosts every screen's view binding inside a shared action-bar layout, opens a Realm holding the
 * UserInfo results, and provides a loading dialog, permission requests and click routing. onCreate
 * inflates the base layout, inflates the subclass binding into its content container, opens Realm,
 * attaches the UserInfo listener, and calls onViewDidLoad last so subclasses find all of these
 * ready. Permission and storage requests all report through the single permissionBlock field, so a
 * newer request replaces the callback of any pending one. onDestroy undoes onCreate: it dismisses
 * the dialog, detaches the listener, closes Realm and disposes subscriptions.
 */
package com.solvitor.daweihumall.base

import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.databinding.ActivityBaseActionbarBinding
import com.solvitor.daweihumall.dialog.LoadingDialog
import com.solvitor.daweihumall.models.UserInfo
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.RealmUtils
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.StatusBarUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.result.ActivityResult
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), ViewModel, View.OnClickListener {


    /**
     * Assigned by reflection in onCreate; if that reflection throws one of the caught exceptions,
     * the error is only printed and this stays unassigned, so reading it then throws.
     */
    lateinit var viewBinding: VB
    lateinit var baseViewBinding: ActivityBaseActionbarBinding
    lateinit var realm: Realm
    lateinit var userInfo: RealmResults<UserInfo>
    private var loadingDialog: LoadingDialog? = null

    /**
     * Attached to userInfo in onCreate and removed in onDestroy; it forwards every change of the
     * UserInfo results to listenerUserInfo.
     */
    var realmChangeListener: RealmChangeListener<RealmResults<UserInfo>> =
        RealmChangeListener {
            listenerUserInfo()
        }
    /**
     * Clears the reference even when the dialog is not showing, so showLoading always builds a new
     * dialog.
     */
    fun dismissLoading() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
        loadingDialog = null
    }

    open fun listenerUserInfo() {}

    /**
     * Dismisses any earlier dialog first, so at most one is held. It returns early on a destroyed
     * activity, whose window can no longer show a dialog. The dialog can be cancelled with Back
     * but not by touching outside it.
     */
    fun showLoading() {
        dismissLoading()
        if (isDestroyed) {
            return
        }
        val loadingDialog = LoadingDialog(this)
        loadingDialog.setCancelable(true)
        loadingDialog.setCanceledOnTouchOutside(false)
        loadingDialog.show()
        this.loadingDialog = loadingDialog
    }

    /**
     * Created lazily on first use; onDestroy reads it, so it is created there if nothing used it
     * before.
     */
    open val compositeDisposable: io.reactivex.disposables.CompositeDisposable by lazy { io.reactivex.disposables.CompositeDisposable() }


    abstract fun onViewDidLoad(savedInstanceState: Bundle?)
    override fun getMLifecycleOwner(): LifecycleOwner
        = this

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseViewBinding = ActivityBaseActionbarBinding.inflate(layoutInflater)
        setContentView(baseViewBinding!!.root)
        if (CommonUtils.isAndroidTv(this)) {
            baseViewBinding!!.rlActionbar.rlView.layoutParams.height =
                CommonUtils.dimenPixel(this, R.dimen.dp_28)
        }
        // The subclass's binding type argument is inflated into the content container
        val genericSuperclass = javaClass.genericSuperclass
        // Needs the concrete class to extend BaseActivity directly with a binding class, as in
        // class X : BaseActivity<ActivityXBinding>(). With a generic intermediate subclass, the
        // type argument is not a Class and this cast throws.
        val type = (genericSuperclass as ParameterizedType).actualTypeArguments[0]
        val aClass = type as Class<VB>
        try {
            val declaredMethod = aClass
                .getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    java.lang.Boolean.TYPE
                )
            // The receiver is null because the generated inflate is static. Passing true attaches
            // the binding root to viewContent, below the action bar.
            viewBinding = declaredMethod.invoke(
                null,
                layoutInflater,
                baseViewBinding!!.viewContent,
                true
            ) as VB
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        realm= Realm.getInstance(RealmUtils.config(this))

        userInfo = realm.where(UserInfo::class.java)
            .findAll()
        userInfo.addChangeListener(realmChangeListener)
        baseViewBinding!!.rlActionbar.ivBack.setOnClickListener { finish() }
        // Runs last, so subclasses can use viewBinding, realm and userInfo here.
        onViewDidLoad(savedInstanceState)


    }

    // Ignore the system font scale
    override fun getResources(): Resources {
        // Any font scale other than 1 is reset to defaults before resources are returned. For
        // example, 1.3 goes back to 1.0, so sp sizes render unscaled. setToDefaults resets every
        // configuration field, not only fontScale.
        val resources = super.getResources()
        if (resources.configuration.fontScale != 1.0f) {
            val configuration = Configuration()
            configuration.setToDefaults()
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, before it starts, as the result API requires.
     */
    private val permissionLaunch = registerForActivityResult(
        RequestPermission()
    ) { granted ->
        permissionBlock?.invoke(granted)
    }
    var permissionBlock: ((Boolean) -> Unit)? = null
    private val multiplePermissionLaunch =
        registerForActivityResult(
            RequestMultiplePermissions()
        ) { grantResults ->
            for (name in allPermission) {
                // A missing entry counts as denied. For example, with CAMERA granted and
                // RECORD_AUDIO denied the block gets false, and it gets true only when every
                // requested name is true.
                if (grantResults[name] == null || !grantResults[name]!!) {
                    permissionBlock?.invoke(false)
                    return@registerForActivityResult
                }
            }
            permissionBlock?.invoke(true)
        }
    var allPermission = ArrayList<String>()
    /**
     * One permission uses the single launcher and more than one use the multiple launcher; an
     * empty array also goes to the multiple launcher. Below M, permissions are granted at install,
     * so the block is called at once with true.
     */
    fun applyPermission(permissions: Array<String>, block: (granted: Boolean) -> Unit) {
        this.permissionBlock = block
        allPermission.clear()
        for (s in permissions) {
            allPermission.add(s)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (allPermission.size == 1) {
                permissionLaunch.launch(allPermission[0])
            } else {
                val strings = allPermission.toTypedArray()
                multiplePermissionLaunch.launch(strings)
            }
        } else {
            block(true)
        }
    }

    fun applyStoragePermission(block: (granted: Boolean) -> Unit) {
        this.permissionBlock = block
        // On R and later, except on TV, storage access needs the all-files settings screen rather
        // than a runtime permission. Otherwise WRITE_EXTERNAL_STORAGE is requested through
        // permissionLaunch, whose result also goes to permissionBlock.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !CommonUtils.isAndroidTv(this)) {
            if (!Environment.isExternalStorageManager()) {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.setData(Uri.parse("package:$packageName"))
                startAndroid11.launch(intent)
            } else {
                if (permissionBlock == null) {
                    return
                }
                block(true)
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                permissionLaunch.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                block(true)
            }
        }
    }

    /**
     * The settings screen gives no grant result, so the result code is ignored and the access
     * state is read again on return.
     */
    private val startAndroid11 = registerForActivityResult(StartActivityForResult()) { result ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val isGranted = Environment.isExternalStorageManager()
            if (permissionBlock != null) {
                permissionBlock?.invoke(isGranted)
            }
        }
    }



    /**
     * Sends clicks on the given views to this activity's onClick, which subclasses implement.
     */
    fun regOnClick(vararg views: View) {
        for (view in views) {
            view.setOnClickListener(this)
        }
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Both setContentView overrides apply the status bar color, and onCreate calls the View
        // one. An overridden setStatusBar therefore runs before viewBinding is assigned.
        setStatusBar()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        setStatusBar()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.fontScale != 1.0f) {
            // Reading resources calls the getResources override above, which resets the font
            // scale.
            resources
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissLoading()
        // Realm is closed only after the listener is detached from results that belong to it.
        userInfo.removeChangeListener(realmChangeListener)
        realm.close()
        // Skips dispose when the container holds no subscriptions.
        if (compositeDisposable.size() != 0) {
            compositeDisposable.dispose()
        }
    }

    override fun onPause() {
        val isForeground = CommonUtils.isAppOnForeground(this)
        if (isForeground) {
            // Only true is written here; this class never writes false.
            SharedPrefUtil.putBooleanValue(this, "isAppOnForeground", true)
        }
        super.onPause()

    }

    open fun setStatusBar() {
        var statusColor = android.R.color.white
        // Before M the status bar icons cannot be switched to dark, so black is used instead of
        // white.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            statusColor = android.R.color.black
        }
        StatusBarUtils.setColor(this, resources.getColor(statusColor))
    }

    companion object {
        /**
         * Entry points of BaseActivityResultCallback and BaseRealmChangeListener, which route a
         * registered permission/activity result or a UserInfo change back into the activity.
         */
        @JvmStatic
        fun handlePermissionResult(activity: BaseActivity<*>, granted: Boolean?) {
            // A null result counts as denied.
            activity.permissionBlock?.invoke(granted == true)
        }

        @JvmStatic
        fun handlePermissionsResult(activity: BaseActivity<*>, grantResults: Map<String, Boolean>) {
            for (name in activity.allPermission) {
                // Uses the same rule as multiplePermissionLaunch: a null or false entry for any
                // requested name reports false.
                if (grantResults[name] != true) {
                    activity.permissionBlock?.invoke(false)
                    return
                }
            }
            activity.permissionBlock?.invoke(true)
        }

        @JvmStatic
        fun handleActivityResult(activity: BaseActivity<*>, result: ActivityResult?) {
            // The result itself is ignored; as in startAndroid11, only the current all-files
            // access state is reported, and nothing is reported below R.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.permissionBlock?.invoke(Environment.isExternalStorageManager())
            }
        }

        @JvmStatic
        fun handleRealmChange(activity: BaseActivity<*>, results: RealmResults<*>?) {
            // The changed results are not passed on; listenerUserInfo reads the activity's own
            // userInfo.
            activity.listenerUserInfo()
        }
    }
}
