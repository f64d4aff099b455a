/*
 * Base class for fragments that get their ViewBinding type `VB` by reflection. onCreateView
 * inflates the binding and opens a Realm. It then watches every UserInfo row so that
 * `listenerUserInfo` runs on each change, and finally calls `onViewDidLoad`. Permission requests
 * use three launchers registered when the fragment is constructed. Each request stores its
 * caller's callback in `permissionBlock`, and the matching result handler reduces the outcome to
 * one granted/denied Boolean. onDestroyView releases the binding, the loading dialog, the change
 * listener, the Realm and any pending disposables. The companion functions apply the same result
 * rules for code that holds a fragment reference.
 */
package com.solvitor.daweihumall.base

import android.Manifest.permission
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import com.solvitor.daweihumall.dialog.LoadingDialog
import com.solvitor.daweihumall.models.UserInfo
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.RealmUtils

import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VB : ViewBinding> : Fragment(), ViewModel, View.OnClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView; reading `viewBinding` outside that
     * window throws.
     */
    var _binding: VB? = null;
    lateinit var realm: Realm;
    lateinit var userInfo: RealmResults<UserInfo>;
     /**
      * Only one request can be pending at a time. A new `applyPermission` or
      * `applyStoragePermission` call replaces this block, so an earlier request's result would
      * reach the newer callback.
      */
     var permissionBlock: ((Boolean) -> Unit)? = null
    private var loadingDialog: LoadingDialog? = null
    private var mContent: Context? = null
    /**
     * Kept in a field so onDestroyView can remove the same listener instance that onCreateView
     * added.
     */
    var realmChangeListener: RealmChangeListener<RealmResults<UserInfo>> = RealmChangeListener {
        listenerUserInfo()
    }
    /**
     * Created lazily on first access. onDestroyView reads it, so it always exists by then.
     * `clear()` disposes the subscriptions but leaves the container usable.
     */
    open val compositeDisposable: io.reactivex.disposables.CompositeDisposable by lazy { io.reactivex.disposables.CompositeDisposable() }

    /**
     * 单次权限申请
     */
    private val permissionLaunch =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // `registerForActivityResult` is called from property initializers, which run during
            // construction, before the fragment is created, as AndroidX requires.
            permissionBlock?.invoke(it)
        }

    /**
     * 多次权限申请
     */
    private val multiplePermissionLaunch =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Granted only when every requested permission is present and true; a missing key
            // counts as denied. For example, requesting CAMERA and RECORD_AUDIO with result
            // {CAMERA=true} reports false.
            for (permission in allPermission) {
                if (it[permission] == null || it[permission] == false) {
                    permissionBlock?.invoke(false)
                    return@registerForActivityResult
                }
            }
            permissionBlock?.invoke(true)
        }

    /**
     * Android 11以上的权限申请
     */
    private val startAndroid11 =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Nothing is invoked below R, but this launcher is only launched on R or later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val permission = Environment.isExternalStorageManager()
                permissionBlock?.invoke(permission)
            }
        }

     var allPermission: ArrayList<String> = ArrayList()

    /**
     * `allPermission` is cleared and refilled so the multiple-result handler checks only this
     * request. A single permission uses the single launcher; any other count, including zero, uses
     * the multiple one. Below M, permissions are granted at install time, so the callback receives
     * true at once.
     */
    fun applyPermission(permissions: Array<String>, block: ((Boolean) -> Unit)) {
        this.permissionBlock = block
        allPermission.clear()
        permissions.forEach {
            allPermission.add(it)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (allPermission.size == 1) {
                permissionLaunch.launch(allPermission[0],null )
            } else {
                multiplePermissionLaunch.launch(allPermission.toTypedArray(), null )
            }
        } else {
            block.invoke(true)
        }

    }

    override fun getMLifecycleOwner(): LifecycleOwner = this

    /**
     * 申请外部存储
     * 如果小于6.0回调true
     * 大于6.0动态申请
     */
    fun applyStoragePermission(block: ((Boolean) -> Unit)) {
        permissionBlock = block

        // On R or later, except on TV devices, storage access means the all-files-access setting
        // instead of WRITE_EXTERNAL_STORAGE. If access is already granted, the callback fires
        // immediately with no screen shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !CommonUtils.isAndroidTv(
                requireActivity()
            )
        ) {
            if (Environment.isExternalStorageManager()) {
                permissionBlock?.invoke(true)
                return
            }
            val intent =
                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            // The `package:` URI opens the settings screen for this app.
            intent.data = Uri.parse("package:" + requireActivity().packageName)
            startAndroid11.launch(intent,null )
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionLaunch.launch(permission.WRITE_EXTERNAL_STORAGE,null)
        } else {
            block.invoke(true)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 通过反射调用 VB.inflate 创建 ViewBinding
        try {
            // The concrete fragment must extend BaseFragment directly with a concrete binding
            // class. The first type argument's static `inflate(LayoutInflater)` is then invoked
            // with a null receiver. If a reflection exception is caught, `_binding` stays null and
            // `viewBinding` throws at the return.
            _binding = (((javaClass.genericSuperclass) as ParameterizedType).actualTypeArguments[0] as (Class<*>))
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as VB;
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        // Each view gets its own Realm instance, closed in onDestroyView. `userInfo` is a live
        // result set, so the listener fires on changes to any UserInfo row.
        realm = Realm.getInstance(RealmUtils.config(requireContext()));
        userInfo = realm.where(UserInfo::class.java).findAll();
        userInfo.addChangeListener(realmChangeListener);
        // This runs after the binding and Realm are ready but before the view is returned, so
        // onViewCreated has not run yet.
        onViewDidLoad()
        return viewBinding.root
    }

    // viewBinding
    val viewBinding: VB get() = _binding!!

    // 绑定点击事件
    fun regOnClick(vararg views: View) {
        views.forEach {
            it.setOnClickListener(this)
        }
    }

    // 用户信息变化时回调
    open fun listenerUserInfo() {

    }

    // 点击事件
    override fun onClick(v: View?) {

    }

    // 视图创建后调用
    abstract fun onViewDidLoad()

    // 关闭进度条
    fun dismissLoading() {
        // Dismisses only a dialog that is currently showing, but clears the reference in every
        // case.
        loadingDialog?.takeIf {
            it.isShowing
        }?.let {
            it.dismiss()
        }
        loadingDialog = null
    }

    // 显示进度条
    fun showLoading() {
        // Closing any earlier dialog first means at most one dialog is tracked.
        dismissLoading()
        try {
            // If `requireContext()` throws IllegalStateException because the fragment is detached,
            // the exception is swallowed, nothing is shown and `loadingDialog` stays null.
            loadingDialog = LoadingDialog(requireContext()).also {
                it.setCancelable(true)
                it.setCanceledOnTouchOutside(false)
                it.show()
            }
        } catch (e: IllegalStateException) {
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
        dismissLoading()
        if (userInfo != null && realmChangeListener != null) {
            userInfo.removeChangeListener(realmChangeListener);
        }
        if (realm != null) {
            realm.close();
        }
        if (compositeDisposable.size() != 0) {
            compositeDisposable.clear()
        }
    }

    companion object {
        /**
         * Entry points of BaseFragmentResultCallback and BaseRealmChangeListener, which route a
         * registered permission/activity result or a UserInfo change back into the fragment.
         */
        @JvmStatic
        fun handlePermissionResult(fragment: BaseFragment<*>, granted: Boolean?) {
            // A null `granted` is treated as denied.
            fragment.permissionBlock?.invoke(granted == true)
        }

        @JvmStatic
        fun handlePermissionsResult(fragment: BaseFragment<*>, grantResults: Map<String, Boolean>) {
            for (permission in fragment.allPermission) {
                if (grantResults[permission] != true) {
                    fragment.permissionBlock?.invoke(false)
                    return
                }
            }
            fragment.permissionBlock?.invoke(true)
        }

        @JvmStatic
        fun handleActivityResult(fragment: BaseFragment<*>, result: ActivityResult?) {
            // The ActivityResult is ignored; the outcome comes only from
            // `isExternalStorageManager`, and below R nothing is invoked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                fragment.permissionBlock?.invoke(Environment.isExternalStorageManager())
            }
        }

        @JvmStatic
        fun handleRealmChange(fragment: BaseFragment<*>, results: RealmResults<*>?) {
            // The changed results are ignored; the fragment re-reads its own `userInfo` inside
            // `listenerUserInfo` if it needs to.
            fragment.listenerUserInfo()
        }
    }
}
