/*
 * Drives a settings screen that opens account-related screens, logs out, checks for upgrades, and
 * reports and clears on-disk cache. On load it fills in the version, avatar and cache-size text,
 * and onClick routes each tapped view by its id. The cache size comes from initCache, which sums
 * getDirSize over the files, cache and external cache directories, skipping files whose text after
 * the first dot is exactly "realm"; formatFileSize turns that byte total into text. Clearing runs
 * clearCacheFolder on a background thread and reports back through a main-thread Handler that
 * resets the size label. Logout results arrive through the view model's LiveData observers, which
 * close the loading dialog shown before the request.
 */
package com.solvitor.daweihumall.ui.setting

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.lifecycle.Observer
import com.tencent.bugly.beta.Beta
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.base.BaseApplication
import com.solvitor.daweihumall.databinding.ActivitySettingBinding
import com.solvitor.daweihumall.ui.WebViewActivity
import com.solvitor.daweihumall.ui.account.AccountSecurityActivity
import com.solvitor.daweihumall.ui.my.MyViewModel
import com.solvitor.daweihumall.ui.my.address.AddressListActivity
import com.solvitor.daweihumall.ui.setting.bankcard.MyBankCardActivity
import com.solvitor.daweihumall.ui.userdata.PersonalDataActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.GlideUtils
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import java.io.File
import java.text.DecimalFormat

class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    // 缓存文件夹
    lateinit var filesDirs: File
    /**
     * Set from cacheDir by initCache; like filesDirs it is lateinit and must not be read before
     * onViewDidLoad has run initCache.
     */
    lateinit var cacheDirs: File
    /**
     * Assigned by initCache only when the external cache directory exists, so it stays unset when
     * external storage is unavailable.
     */
    lateinit var externalCacheDirs: File

    // MVVM
    private val viewModel by getViewModel(MyViewModel::class.java) {
        // Any failed request closes the loading dialog and hands the error to ExceptionUtil.
        throwableLiveData.observe(it, Observer { e ->
            dismissLoading()
            ExceptionUtil.onError(this@SettingActivity, e)
        })
        logoutLiveData.observe(it, Observer { resultTop ->
            dismissLoading()

            // Code "200" means the server accepted the logout, so the user is sent back to the
            // login screen; any other code goes to TokenExpiredUtil.codeHandle together with its
            // message.
            if (resultTop.code == "200") {
                TokenExpiredUtil.backLoginActivity(this@SettingActivity)
            } else {
                TokenExpiredUtil.codeHandle(this@SettingActivity, resultTop.code, resultTop.message)
            }
        })
    }

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text = "设置"

        viewBinding.tvVersionCode.text = CommonUtils.getPackageVersionName(this)
        viewBinding.tvLogout.background = PlatformUtils.background_33(this)

        // Loads the avatar from the first cached user record, if there is one.
        listenerUserInfo()

        // Computed synchronously on the main thread, so the size walk over all three directories
        // finishes before the screen is ready.
        viewBinding.tvCache.text = initCache()
        regOnClick(
            viewBinding.rlPersonalData,
            viewBinding.tvAccount,
            viewBinding.tvMyBankCard,
            viewBinding.tvAboutUs,
            viewBinding.tvLogout,
            viewBinding.rlCheckNewVersion,
            viewBinding.tvAddress,
            viewBinding.tvPrivacy,
            viewBinding.rlClear
        )
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.rl_personal_data -> {
                    startActivity(Intent(this, PersonalDataActivity::class.java))
                }
                R.id.tv_account -> {
                    startActivity(Intent(this, AccountSecurityActivity::class.java))
                }
                R.id.tv_my_bank_card -> {
                    startActivity(Intent(this, MyBankCardActivity::class.java))
                }
                R.id.tv_address -> {
                    startActivity(Intent(this, AddressListActivity::class.java))
                }
                R.id.tv_about_us -> {
                    startActivity(Intent(this, AboutUsActivity::class.java))
                }
                R.id.tv_privacy -> {
                    startActivity(Intent(this, WebViewActivity::class.java)
                        .putExtra("url", "http://pages.example/cluase/privacy.html"))
                }
                R.id.tv_logout -> {
                    // The loading dialog shown here is dismissed by whichever LiveData observer
                    // fires; the request's disposable joins compositeDisposable.
                    showLoading()
                    compositeDisposable.add(viewModel.postLogout())
                }
                R.id.rl_check_new_version -> {
                    // Beta is initialised with the application context before it is asked to check
                    // for an upgrade.
                    Beta.init(BaseApplication.context, false)
                    Beta.checkUpgrade(false, true)
                }
                R.id.rl_clear -> {
                    clearAppCache(this)
                }
            }
        }
    }

    /**
     * 初始化缓存
     */
    private fun initCache(): String {
        filesDirs = filesDir
        cacheDirs = cacheDir
        // Example: 3,000 bytes in files and 1,000,000 bytes in cache sum to 1,003,000, which
        // formatFileSize shows as "979.49KB".
        var cacheSize: Long = 0

        // files/
        cacheSize += getDirSize(filesDirs)

        // cache/
        cacheSize += getDirSize(cacheDirs)

        // getExternalCacheDir() --> sdcard/Android/data/your package name/cache/
        if (isMethodsCompat(Build.VERSION_CODES.FROYO)) {
            // externalCacheDir is null when external storage is unavailable; it then adds nothing
            // to the total.
            this.externalCacheDir?.let { externalCacheDirs = it }
            cacheSize += getDirSize(externalCacheDir)
        }
        // Zero is special-cased because formatFileSize(0) with the "#.00" pattern would give
        // ".00B".
        return if (cacheSize > 0) formatFileSize(cacheSize) else "0KB"
    }

    /**
     * 清理缓存
     */
    fun clearAppCache() {
        // 清理文件缓存
        clearCacheFolder(filesDir, System.currentTimeMillis())

        // 清理缓存
        clearCacheFolder(cacheDir, System.currentTimeMillis())

        // Uses the same API check as initCache; the external cache may be null, which
        // clearCacheFolder treats as nothing to clear.
        if (isMethodsCompat(Build.VERSION_CODES.FROYO)) {
            clearCacheFolder(externalCacheDir, System.currentTimeMillis())
        }
    }

    fun clearAppCache(context: Context) {
        // The anonymous Handler binds to the looper of the thread that builds it; onClick runs on
        // the main thread, so handleMessage may touch the view.
        val handler: Handler = @SuppressLint("HandlerLeak")
        object : Handler() {
            override fun handleMessage(msg: Message) {
                val text: String
                // what is 1 after a clean run and -1 if clearAppCache threw.
                if (msg.what == 1) {
                    viewBinding.tvCache.text = "0KB"
                    text = "清理完成"
                } else {
                    text = "清理失败"
                }
                UIUtils.toastText(context, text)
            }
        }
        // Deletion runs off the main thread so that large directory walks do not block the UI.
        object : Thread() {
            override fun run() {
                val msg = Message()
                try {
                    clearAppCache()
                    msg.what = 1
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    msg.what = -1
                }
                handler.sendMessage(msg)
            }
        }.start()
    }

    /**
     * 清理指定目录下的文件
     * @param numDays 根据指定时间（毫秒）
     */
    private fun clearCacheFolder(dir: File?, numDays: Long): Int {
        // Counts deleted entries across the whole subtree; numDays is really a millisecond
        // timestamp taken at the click, so only entries last modified before that moment are
        // deleted.
        var deleteFilesNum = 0
        if (dir != null && dir.isDirectory) {
            try {
                for (child in dir.listFiles()) {
                    // Children are cleared first so that the directory may already be empty when
                    // delete is tried on it below; File.delete fails on a non-empty directory.
                    if (child.isDirectory) {
                        deleteFilesNum += clearCacheFolder(child, numDays)
                    }
                    // 如果文件时间小于点击清理时的时间-->删除
                    if (child.lastModified() < numDays) {
                        val prefix = getLastFileName(child)
                        // Anything whose path contains "realm", or whose text after the first dot
                        // is exactly "realm", is kept.
                        if (child.path.contains("realm")) {
                            continue
                        }
                        if (prefix == "realm") {
                            continue
                        }
                        if (child.delete()) {
                            deleteFilesNum++
                        }
                    }
                }
            } catch (e: Exception) {
                // An exception while walking, such as a null listing, stops this level's loop; the
                // count gathered so far is still returned.
                e.printStackTrace()
            }
        }
        return deleteFilesNum
    }

    fun isMethodsCompat(versionCode: Int): Boolean {
        // Compares the running API level with versionCode; FROYO is API 8.
        val currentVersion = Build.VERSION.SDK_INT
        return currentVersion >= versionCode
    }

    /**
     * 获取路径下的文件夹大小
     */
    fun getDirSize(file: File?): Long {
        // 判断文件是否存在
        if (file == null) {
            // A missing argument or a plain file counts as 0, so only directories are walked.
            return 0
        }

        // 如果存在判断是文件还是文件夹,不是文件夹直接返回
        if (!file.isDirectory) {
            return 0
        }

        var dirSize: Long = 0
        val children = file.listFiles()

        // 递归统计文件大小
        for (temp in children) {
            if (temp.isFile) {
                // Files whose text after the first dot is exactly "realm" are left out of the
                // total.
                val prefix = getLastFileName(temp)
                if (prefix == "realm") {
                    continue
                }
                dirSize += temp.length()
            } else if (temp.isDirectory) {
                // The directory's own length is added as well as the size of its contents.
                dirSize += temp.length()
                dirSize += getDirSize(temp)
            }
        }
        return dirSize
    }

    /**
     * 获取文件路径的文件类型
     */
    fun getLastFileName(file: File): String {
        // 取得文件名
        val fileName = file.name
        // 截取文件类型
        var fileType = ""
        // Uses the first dot, so "data.realm.lock" yields "realm.lock", and "notes." yields ""
        // because a trailing dot leaves nothing after it.
        val index = fileName.indexOf(".")
        if (index > -1 && index < fileName.length - 1) {
            fileType = fileName.substring(index + 1)
        }
        return fileType
    }

    /**
     * 组装显示文件大小
     *
     * @param fileSize [long 类型]
     */
    fun formatFileSize(fileSize: Long): String {
        // Two decimal places are always printed; for example 1536 bytes gives "1.50KB" and 512
        // bytes gives "512.00B".
        val df = DecimalFormat("#.00")
        val size: String
        // Each tier divides by its own unit, so the shown number stays between 1 and 1024 in the
        // KB and MB tiers.
        size = if (fileSize < 1024) {
            df.format(fileSize.toDouble()) + "B"
        } else if (fileSize < 1024 * 1024) {
            df.format(fileSize.toDouble() / 1024) + "KB"
        } else if (fileSize < 1024 * 1024 * 1024) {
            df.format(fileSize.toDouble() / (1024 * 1024)) + "MB"
        } else {
            df.format(fileSize.toDouble() / (1024 * 1024 * 1024)) + "G"
        }
        return size
    }

    override fun listenerUserInfo() {
        // Does nothing when no user record is cached; otherwise it joins the image prefix with
        // headPortrait and also passes the logo image id from PlatformUtils.
        if (userInfo.size > 0) {
            val info = userInfo[0]
            GlideUtils.getInstance().loadImage(this, CommonUtils.imageUrlPrefix(this) + info?.headPortrait,
                    PlatformUtils.isLogoImageId(this), viewBinding.cpvHead)
        }
    }
}
