/*
 * Shows an app-update prompt whose version, notes, download link and forced flag come from Intent
 * extras, then downloads and installs the package. Tapping update checks the network and storage
 * permission, splits the link into a Retrofit base URL and a path, and streams the response body
 * into a file under filesDir. An OkHttp interceptor wraps that body so byte counts reach the
 * progress views through a main-looper Handler. When the download ends, whether it succeeded or
 * failed, this screen and MainActivity.instance are both finished; on success the installer is
 * launched first.
 */
package com.solvitor.daweihumall.ui.dialogActivity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent
import android.view.View

import androidx.core.content.FileProvider

import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityPromptVersionBinding
import com.solvitor.daweihumall.manager.ProgressListener
import com.solvitor.daweihumall.manager.ProgressResponseBody
import com.solvitor.daweihumall.service.ApiService
import com.solvitor.daweihumall.ui.MainActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.PermissionSettingDialogUtil
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.StatusBarUtils
import com.solvitor.daweihumall.utils.UIUtils

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit

/**
 * Shown as a dialog over a transparent content view; the back key is swallowed, so the tv_later
 * and tv_update buttons are the only ways to leave.
 */
class PromptVersionActivity : BaseActivity<ActivityPromptVersionBinding>() {
    /**
     * Read from the "forcedUpdate" extra; when true, dismissing the prompt also finishes
     * MainActivity.
     */
    var forcedUpdate: Boolean = false
    /**
     * Full link from the "downloadUrl" extra; downloadFile splits it, so it must contain ".com/"
     * or ".cn/" followed by a non-blank path.
     */
    var downloadUrl: String = ""

    companion object {
        /**
         * Set in onViewDidLoad and cleared in onDestroy, so it is null whenever no prompt is
         * alive.
         */
        var instance: PromptVersionActivity? = null
    }

    override fun onClick(view: View?) {
        view?.let {
            when (it.id) {
                R.id.tv_later -> {
                    // The exit mirrors the entrance: the frame shrinks on both axes, then the
                    // backdrop fades out.
                    val animatorW = ObjectAnimator.ofFloat(viewBinding.llFrame,"scaleX", 1.0f, 0.0f).setDuration(100)
                    val animatorH = ObjectAnimator.ofFloat(viewBinding.llFrame,"scaleY", 1.0f, 0.0f).setDuration(100)
                    val alpha = ObjectAnimator.ofFloat(viewBinding.viewBg,"alpha", 1.0f, 0.0f)
                    val set = AnimatorSetHelper.createAnimatorSet(alpha, 300)
                    // Scale X and Y run together, and the backdrop fade starts only after them.
                    set.play(animatorW).with(animatorH).before(alpha)
                    set.start()
                    // The activities close only after the whole set ends, so the fade-out stays
                    // visible.
                    set.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            finish()
                            if(forcedUpdate) MainActivity.instance?.finish()
                        }
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationStart(animation: Animator) {}
                    })
                }
                R.id.tv_update -> {
                    // The network check comes first, so no permission request is made while
                    // offline.
                    if (!CommonUtils.isNetWorkConnected(this)) UIUtils.toastText(this, "当前网络不可用，请检查网络设置")
                    else {
                        // The download starts only if storage permission is granted; otherwise a
                        // dialog asks the user to enable it in settings.
                        applyStoragePermission { success ->
                            if (success) {
                                downloadFile()
                            } else {
                                PermissionSettingDialogUtil.instance?.show(this,"请开启手机文件存储权限")
                            }
                        }
                    }
                }
            }
        }
    }



    //获取Retrofit
    fun getRetrofit(baseUrl: String): Retrofit {
        // Every call made through this client has its body wrapped by ProgressInterceptor, which
        // is what feeds the handler below.
        val client = OkHttpClient.Builder().apply {
            addInterceptor(ProgressInterceptor())
            connectTimeout(600, TimeUnit.SECONDS)
        }.build()
        return Retrofit.Builder().addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .client(client)
            .client(client).build()
    }

    /**
     * Bound to the main looper, so the view updates below always run on the UI thread, whichever
     * thread posts the progress.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            val bundle = msg.data
            viewBinding.apply {
                // A zero total shows "1%" and avoids a division by zero. Otherwise it uses integer
                // math: progress 512000 of total 2048000 gives 512000*100/2048000 = 25%.
                tvPercentage.text = if (bundle.getLong("total") == 0L) {
                    "1%"
                } else String.format(
                    "%d%%",
                    bundle.getLong("progress") * 100 / bundle.getLong("total")
                )
                // Byte counts are shown in whole KB, truncated: 512000 bytes becomes "500KB", and
                // a total of 2048000 becomes "/2000 KB".
                tvProgress.text = (bundle.getLong("progress") / 1024).toString() + "KB"
                tvTotal.text = "/" + (bundle.getLong("total") / 1024).toInt() + " KB"
                // The bar also works in KB, so max 2000 with progress 500 matches the text above.
                progressBar.max = (bundle.getLong("total") / 1024).toInt()
                progressBar.progress = (bundle.getLong("progress") / 1024).toInt()
            }
        }
    }


    /**
     * An inner class, so it can reach this activity's handler; a new instance is made for each
     * client built by getRetrofit.
     */
    inner class ProgressInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val originalResponse: okhttp3.Response = chain.proceed(chain.request())
            return originalResponse.newBuilder()
                .body(ProgressResponseBody(originalResponse.body, object : ProgressListener {
                    override fun onProgress(progress: Long, total: Long, done: Boolean) {
                        // Each progress report becomes a fresh Message carrying "progress" and
                        // "total" longs in a Bundle, the keys handleMessage reads. The done flag
                        // is not forwarded.
                        val msg = handler.obtainMessage()
                        val bundle = Bundle()
                        bundle.putLong("progress", progress)
                        bundle.putLong("total", total)
                        msg.data = bundle
                        handler.sendMessage(msg)
                    }
                }))
                .build()
        }
    }


    private fun installApk(file: File) { //下载完成执行安装apk
        val uri: Uri
        val extraFlags: Int
        // From Android 7.0 on, the package is passed as a content Uri from the FileProvider whose
        // authority is "<package name>.provider", which must match the manifest. Older versions
        // pass a plain file Uri.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //适配安卓7.0
            uri = FileProvider.getUriForFile(this, "${getApplicationContext().getPackageName()}.provider", file)
            extraFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION //对目标应用临时授权该Uri所代表的文件
            // In this branch NEW_TASK is set here and the read grant is added below; in the older
            // branch NEW_TASK arrives through extraFlags, so both intents carry it.
            Intent(Intent.ACTION_VIEW).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK}
        } else {
            uri = Uri.fromFile(file)
            extraFlags = Intent.FLAG_ACTIVITY_NEW_TASK
            Intent(Intent.ACTION_VIEW)
        }
        intent.addFlags(extraFlags)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        startActivity(intent)
    }

    fun downloadFile() { //点击更新
        // The package stays in the app's own files, where no other app can replace it before the install.
        val appDir = File(filesDir.path + CommonUtils.file_Dir)
        if (!appDir.exists()) appDir.mkdirs()
        // The same file name is reused on each run; FileOutputStream truncates it, so an older
        // download is overwritten.
        val updateFile = File("$appDir/shijiangdashi.apk")
        if (!updateFile.exists()) {
            try { updateFile.createNewFile()
            } catch (e: IOException) { e.printStackTrace() }
        }
        var url: String
        var downLoadUrl: String
        if (downloadUrl.contains(".com/") && !(downloadUrl.split(".com/")[1].trim() == "")) {
            url = downloadUrl.split(".com/")[0] + ".com/"
            downLoadUrl = downloadUrl.split(".com/")[1]
        }else if(downloadUrl.contains(".cn/")){
            if(downloadUrl.split(".cn/")[1].trim() == ""){
                UIUtils.toastText(this, "下载链接错误")
                return
            }
            url = downloadUrl.split(".cn/")[0] + ".cn/"
            downLoadUrl = downloadUrl.split(".cn/")[1]
        } else {
            UIUtils.toastText(this, "下载链接错误")
            return
        }
        // The later/update buttons are hidden once a valid link is found, so the user cannot
        // trigger a second download or dismiss the prompt mid-download.
        viewBinding.llLaterUpdate.visibility = View.GONE
        viewBinding.progressBar.visibility = View.VISIBLE
        viewBinding.rlSpeed.visibility = View.VISIBLE
            getRetrofit(url).create(ApiService::class.java).getDownLocal(downLoadUrl)
                .enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        // A null body, an IOException while copying, and a network failure all end
                        // the same way: a failure toast, then this activity and MainActivity are
                        // finished.
                        response.body()?.apply {
                            var `is`: InputStream? = null
                            val buf = ByteArray(1024)
                            var len = 0
                            var fos: FileOutputStream? = null
                            val bis: BufferedInputStream
                            try {
                                `is` = byteStream()
                                fos = FileOutputStream(updateFile)
                                bis = BufferedInputStream(`is`)
                                // The body is copied in 1 KB chunks until read returns -1, and
                                // only len bytes of each chunk are written.
                                while (bis.read(buf).also { len = it } != -1) {
                                    fos.write(buf, 0, len)
                                }
                                fos.flush()
                                fos.close()
                                bis.close()
                                `is`.close()
                                UIUtils.toastText(this@PromptVersionActivity, "下载完成")
                                // Installation is launched before both activities are finished, so
                                // the installer intent is sent while this activity is still valid.
                                installApk(updateFile)
                                finish()
                                MainActivity.instance?.finish()
                            } catch (e: IOException) {
                                e.printStackTrace()
                                UIUtils.toastText(this@PromptVersionActivity, "更新失败")
                                finish()
                                MainActivity.instance?.finish()
                            }
                        } ?: run {
                            UIUtils.toastText(this@PromptVersionActivity, "更新失败")
                            finish()
                            MainActivity.instance?.finish()
                        }
                    }
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        UIUtils.toastText(this@PromptVersionActivity, "更新失败")
                        finish()
                        MainActivity.instance?.finish()
                    }
                })
    }

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //Android6.0实现状态栏图标和文字颜色的反色
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        baseViewBinding.rlActionbar.rlView.visibility = View.GONE
        baseViewBinding.viewContent.setBackgroundColor(resources.getColor(R.color.transparent))
        viewBinding.tvLater.background = PlatformUtils.mainColorFrame_33(this)
        PlatformUtils.textColor(viewBinding.tvLater)
        viewBinding.tvUpdate.background = PlatformUtils.background_33(this)
        // Set before click handlers are registered, so other code can reach this prompt as soon as
        // it can be used.
        instance = this
         viewBinding.apply {
             tvVersionCode.text = "V${intent.getStringExtra("versionName")} 版本更新啦"
             tvVersionContent.text = "${intent.getStringExtra("updateContent")}"
             downloadUrl = "${intent.getStringExtra("downloadUrl")}"
             // The dismiss button's label depends on this flag: with a forced update it reads as
             // quitting the app, otherwise as postponing.
             forcedUpdate = intent.getBooleanExtra("forcedUpdate",false)
             tvLater.text = if(forcedUpdate) "残忍退出APP" else "暂不更新"
         }
        regOnClick(viewBinding.tvLater, viewBinding.tvUpdate)
    }

    override fun onDestroy() {
        super.onDestroy()
        instance = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the back key, so the forced prompt cannot be dismissed by going
        // back.
        return if(event.keyCode == KeyEvent.KEYCODE_BACK) true else super.onKeyDown(keyCode, event)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if(hasFocus) //窗口获得焦点后再执行入场动画
            // The GONE check makes the entrance run only on the first focus gain, which depends on
            // the layout starting llFrame as GONE; later focus changes find it VISIBLE and skip.
            if(viewBinding.llFrame.visibility == View.GONE){
                viewBinding.llFrame.visibility = View.VISIBLE
                viewBinding.viewBg.visibility = View.VISIBLE
                viewBinding.viewBg.alpha = 0f
                val animatorW = ObjectAnimator.ofFloat(viewBinding.llFrame,"scaleX", 0.8f, 1.0f).setDuration(100)
                val animatorH = ObjectAnimator.ofFloat(viewBinding.llFrame,"scaleY",0.8f, 1.0f).setDuration(100)
                // As in the exit, the frame scales up first and the backdrop alpha animation
                // follows.
                val alpha = ObjectAnimator.ofFloat(viewBinding.viewBg,"alpha",0.8f, 1.0f)
                val set = AnimatorSetHelper.createAnimatorSet(alpha, 300)
                set.play(animatorW).with(animatorH).before(alpha)
                set.start()
            }
    }

    override fun setStatusBar() {
        StatusBarUtils.setTranslucent(this)
    }

}
