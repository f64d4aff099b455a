/*
 * Initializes the app's libraries, but only after the user has agreed to the privacy terms.
 * onCreate stores this application in the shared `context`. It then reads the `isAgreePrivacy`
 * preference and runs `initParty` only when that value is true. `initParty` does the following in
 * order: records the screen width, installs default SmartRefreshLayout header and footer creators,
 * opens Realm (recovering from an unreadable database), configures Bugly upgrades, initializes
 * YJYZ, and routes upgrade notices to UpgradeActivity. Because `initParty` reads the companion
 * `context`, it needs onCreate to have run first.
 */
package com.solvitor.daweihumall.base

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager

import androidx.multidex.MultiDex

import com.amap.api.maps.MapsInitializer
import com.veldevia.proxy.ui.YJYZ
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.upgrade.UpgradeListener
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.ui.dialogActivity.UpgradeActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.RealmUtils
import com.solvitor.daweihumall.utils.SharedPrefUtil

import io.realm.Realm
import io.realm.exceptions.RealmError
import io.realm.exceptions.RealmFileException

class BaseApplication : Application() {

    /**
     * MultiDex.install runs here, before onCreate, so classes in secondary dex files can be loaded
     * by the time onCreate and `initParty` use them.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    fun initParty() {
        // 获取屏幕信息
        val windowService = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager;
        val displayMetrics = DisplayMetrics();
        windowService.defaultDisplay.getMetrics(displayMetrics);
        // Stored in pixels in the companion `width`, which stays 0 when `initParty` never runs.
        width = displayMetrics.widthPixels

        // These creators are global defaults, so they apply to every SmartRefreshLayout created
        // after this call, not to ones that already exist.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            ClassicsHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->

            //指定为经典Footer
            val footer = ClassicsFooter(context)

            // getDimension returns the size already converted to pixels as a float, which is why
            // COMPLEX_UNIT_PX is passed; the drawable size uses the same resource.
            val sp16 = context.resources.getDimension(R.dimen.sp_16)
            footer.setTextSizeTitle(TypedValue.COMPLEX_UNIT_PX, sp16)
            val width = CommonUtils.dimenPixel(context, R.dimen.sp_16)
            footer.setDrawableSizePx(width)
            footer
        }

        // 隐私政策开始
        MapsInitializer.updatePrivacyShow(context, true, true)
        MapsInitializer.updatePrivacyAgree(context, true)
        Realm.init(context)
        Realm.setDefaultConfiguration(RealmUtils.config(context))
        // 数据库无法打开时删除后重新设置
        try {
            // The instance is not kept; the call only checks that the file opens. On RealmError or
            // RealmFileException the file is deleted and the default configuration is set again,
            // so later opens start from an empty local database.
            Realm.getDefaultInstance()
        } catch (_: RealmError) {
            Realm.deleteRealm(RealmUtils.config(context))
            Realm.setDefaultConfiguration(RealmUtils.config(context))
        } catch (_: RealmFileException) {
            Realm.deleteRealm(RealmUtils.config(context))
            Realm.setDefaultConfiguration(RealmUtils.config(context))
        }
        Beta.autoInit = false // true表示初始化时自动检查升级; false表示不会自动检查升级,需要手动调用Beta.checkUpgrade()方法
        Beta.autoCheckUpgrade = true // true表示app启动自动检查更新; false表示不会自动检查更新
        Beta.enableNotification = false // true表示初始化时会生成一条通知，此状态点击后会启动下载程序下载最新的app; false表示不会生成该通知，App需要开发者自己决定何时下载更新
        Beta.showInterruptedStrategy = true
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        Beta.largeIconId = PlatformUtils.isLogoImageId(context)
        Beta.smallIconId = PlatformUtils.isLogoImageId(context)
        Bugly.init(context, "YOUR_BUGLY_APP_ID", true);

        // 隐私政策授权
        YJYZ.submitPolicyGrantResult(true);
        YJYZ.init(context, "YOUR_YJYZ_APP_ID", "YOUR_YJYZ_APP_SECRET");
        // UpgradeActivity opens for any non-null strategy, whatever `isManual` or `isSilence` say.
        // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called on the Application
        // rather than an Activity.
        Beta.upgradeListener = UpgradeListener { ret, strategy, isManual, isSilence ->
            if (strategy != null) {
                val intent = Intent()
                intent.setClass(context, UpgradeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Must be assigned before the preference read and `initParty`, since both use `context`.
        context = this
        // The default of false means a fresh install skips all library initialization until the
        // flag is stored as true.
        val isAgreePrivacy = SharedPrefUtil.getBooleanValue(context, "isAgreePrivacy", false)
        if (isAgreePrivacy) {
            initParty()

        }
    }

    companion object {
        /**
         * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var context: Context
        var width: Int = 0

        val instance: BaseApplication
            get() = ApplicationHolder.sInstance

        object ApplicationHolder {
            var sInstance: BaseApplication = BaseApplication()
        }
    }
}
