/*
 * Shows the invite page: it restyles the layout for the app variant, fills in the current user's
 * name, avatar and crown, and asks InviteViewModel for a QR code image path. The path comes back
 * through LiveData and is loaded into the page. Save and share both wait for storage permission,
 * then post a delayed Handler message that snapshots the clQrCode view to a JPEG under an
 * app-named folder on external storage and asks the media scanner to index it. isShare, set before
 * each save, decides whether the result is a toast or a share chooser. file keeps the last saved
 * image so a later share can reuse it.
 */
package com.solvitor.daweihumall.ui.invite

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.core.content.FileProvider
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.base.BaseApplication
import com.solvitor.daweihumall.databinding.ActivityInviteBinding
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.GlideUtils
import com.solvitor.daweihumall.utils.PermissionSettingDialogUtil
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.StatusBarUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class InviteActivity : BaseActivity<ActivityInviteBinding>() {
    /**
     * Both observers are bound to this activity's lifecycle and each one dismisses the loading
     * indicator shown before postQrCode.
     */
    private val viewModel by getViewModel(InviteViewModel::class.java) {
        throwableLiveData.observe(it) { e -> handleError(this@InviteActivity, e) }
        qrCodeLiveData.observe(it) { top -> handleQrCode(this@InviteActivity, top) }
    }
    private var mediaStorageDir: File? = null
    /**
     * Written by onClick before each save and read later inside handlePreserveImage to choose
     * between a toast and a share.
     */
    private var isShare = false
    /**
     * Holds the last JPEG written; once it is set, share sends it straight away without asking for
     * permission or taking a new snapshot.
     */
    private var file: File? = null

    companion object {
        /**
         * Delay in milliseconds between asking for a save and taking the snapshot.
         */
        private const val DELAY_MILLIS = 1000
        /**
         * A "200" code means data holds a relative image path, which gets the image URL prefix;
         * null data leaves the QR image unchanged. Any other code goes to TokenExpiredUtil with
         * the server's message.
         */
        private fun handleQrCode(activity: InviteActivity, it: ResultTop<*>) {
            activity.dismissLoading()
            if (it.code == "200") {
                val qrCode = it.data as String?
                qrCode?.let {
                    GlideUtils.getInstance().loadImage(
                        activity,
                        CommonUtils.imageUrlPrefix(activity) + qrCode,
                        activity.viewBinding.ivQrCode
                    )
                }
            } else {
                TokenExpiredUtil.codeHandle(activity, it.code, it.message)
            }

        }

        private fun handleError(activity: InviteActivity, e: Throwable) {
            activity.dismissLoading()
            ExceptionUtil.onError(activity, e)
        }

        /**
         * Handler callback that does the actual save; the message's contents are not read.
         * Returning false lets the Handler's own handleMessage run as well, which a plain Handler
         * leaves empty.
         */
        fun handlePreserveImage(activity: InviteActivity, message: Message): Boolean {
            // The drawing cache renders the whole clQrCode container, including the loaded QR
            // image, into a bitmap.
            activity.viewBinding.clQrCode.setDrawingCacheEnabled(true)
            activity.viewBinding.clQrCode.buildDrawingCache()
            activity.viewBinding.clQrCode.getDrawingCache()
            val map = activity.viewBinding.clQrCode.getDrawingCache()
            try {
                // The folder is the external storage root plus the app name, and mkdir creates
                // only that one level.
                activity.mediaStorageDir =
                    File(
                        Environment.getExternalStorageDirectory().path + "/" + activity.resources.getString(
                            R.string.app_name
                        )
                    )
                if (!activity.mediaStorageDir!!.exists()) {
                    activity.mediaStorageDir!!.mkdir()
                }
                // The name is a millisecond timestamp, so each save makes a new file.
                activity.file =
                    File(activity.mediaStorageDir.toString() + "/" + System.currentTimeMillis() + ".jpg")
                if (activity.file!!.exists()) {
                    activity.file!!.delete()
                }
                val fos = FileOutputStream(activity.file)
                map!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                // The cache is destroyed only after compress has finished writing, because the
                // bitmap being written is the cache itself.
                activity.viewBinding.clQrCode.destroyDrawingCache()
                fos.flush()
                fos.close()
                // Asks the media scanner to index the new file so gallery apps can see it.
                activity.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file:///" + activity.file)
                    )
                )
                if (!activity.isShare) {
                    UIUtils.toastText(activity, "保存成功：" + activity.file!!.path)
                }
                if (activity.isShare) {
                    activity.shareImage(activity.file!!)
                }
            } catch (e: IOException) {
                e.printStackTrace()

                // The failure text depends on isShare: one message for a failed save, another for
                // a share that cannot get its image.
                UIUtils.toastText(activity, if (!activity.isShare) "保存失败" else "获取二维码图片失败，无法分享")
            }
            return false
        }
    }

    override fun setStatusBar() {
        StatusBarUtils.setTranslucent(this)
    }

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.rlView.visibility = View.GONE
        viewBinding.let {
            val tvRuleFour = viewBinding.tvRuleFour
            val str = viewBinding.tvRuleFour.getText().toString()
            val name = getString(R.string.app_name)
            // Swaps a fixed brand word in the fourth rule's text for this build's app name.
            tvRuleFour.setText(str.replace("大尾狐", name))
            // The isDaweihumall variant only changes status bar flags; the else branch also
            // recolors and reskins the page.
            if (CommonUtils.isDaweihumall(this)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val decorView: View = window.decorView
                    val option: Int = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or  // 布局延伸到状态栏
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR  // 状态栏深色图标
                    decorView.systemUiVisibility = option
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val decorView: View = window.decorView
                    val option: Int = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or  // 布局延伸到状态栏
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    decorView.systemUiVisibility = option
                }
                viewBinding.bg.background = resources.getDrawable(R.drawable.ad0202_f5042d)
                viewBinding.ivTopBg.visibility = View.VISIBLE
                viewBinding.ivTopBg.layoutParams.width = BaseApplication.width
                // The header keeps a 375:297 width-to-height ratio, e.g. width 1080 gives
                // 1080*297/375 = 855 after integer division.
                viewBinding.ivTopBg.layoutParams.height =
                    BaseApplication.width * 297 / 375//宽:高
                viewBinding.ivBack.setImageDrawable(resources.getDrawable(R.mipmap.ic_white_back))
                viewBinding.tvTitle.setTextColor(resources.getColor(R.color.white))

                viewBinding.tvName.setTextColor(resources.getColor(R.color.color_333333))
                viewBinding.ivRuleLeft.setImageDrawable(resources.getDrawable(R.mipmap.ic_rule_left_hu))
                viewBinding.ivRuleRight.setImageDrawable(resources.getDrawable(R.mipmap.ic_rule_right_hu))
                viewBinding.tvRule.setTextColor(resources.getColor(R.color.white))
                viewBinding.tvRuleOne.setTextColor(resources.getColor(R.color.white))
                viewBinding.tvRuleTwo.setTextColor(resources.getColor(R.color.white))
                viewBinding.tvRuleThree.setTextColor(resources.getColor(R.color.white))
                viewBinding.tvRuleFour.setTextColor(resources.getColor(R.color.white))
                viewBinding.tvSave.setTextColor(resources.getColor(R.color.color_c40100))
                viewBinding.ivSave.setImageDrawable(resources.getDrawable(R.mipmap.ic_qr_code3))
                viewBinding.llShare.setBackground(PlatformUtils.background_33(this))
                viewBinding.tvShare.setTextColor(resources.getColor(R.color.white))
                viewBinding.ivShare.setImageDrawable(resources.getDrawable(R.mipmap.ic_share2))
            }
            // The QR background is square: screen width minus dp_76 in pixels, halved on Android
            // TV. For example, 1080 - 228 = 852, or 426 on TV.
            viewBinding.viewBg.layoutParams.width =
                (BaseApplication.width - CommonUtils.dimenPixel(
                    this,
                    R.dimen.dp_76
                )) / if (CommonUtils.isAndroidTv(this)) 2 else 1
            viewBinding.viewBg.layoutParams.height =
                (BaseApplication.width - CommonUtils.dimenPixel(
                    this,
                    R.dimen.dp_76
                )) / if (CommonUtils.isAndroidTv(this)) 2 else 1
            if (userInfo.size > 0) {
                viewBinding.tvName.text = userInfo[0]?.nickname
                GlideUtils.getInstance().loadImage(
                    this,
                    CommonUtils.imageUrlPrefix(this) + userInfo[0]?.headPortrait,
                    PlatformUtils.isLogoImageId(this), viewBinding.cpvHead
                )
                userInfo[0]?.let {
                    // A paymentType of "1" shows the second crown icon; any other value, including
                    // null, shows the first.
                    if (it.paymentType == "1") {
                        viewBinding.ivCrown.visibility = View.GONE
                        viewBinding.ivCrown2.visibility = View.VISIBLE
                    } else {
                        viewBinding.ivCrown.visibility = View.VISIBLE
                        viewBinding.ivCrown2.visibility = View.GONE
                    }
                }
            }
            // The loading indicator stays up until handleQrCode or handleError dismisses it, and
            // the request's disposable is kept in compositeDisposable.
            showLoading()
            compositeDisposable.add(viewModel.postQrCode())
            // These three views route their taps to onClick below.
            regOnClick(it.ivBack, it.llSave, it.llShare)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.ll_save -> {
                // Save always writes a new snapshot, even if an earlier file exists.
                isShare = false
                applyStoragePermission {
                    if (it) {
                        preserveImagePath() //图片保存
                    } else {
                        PermissionSettingDialogUtil.getInstance()
                            ?.show(this, "请开启手机文件存储权限")
                    }
                }
            }
            R.id.ll_share -> {
                isShare = true
                // Reuses the image from an earlier save or share, so a later change to the QR
                // image is not picked up.
                if (file != null) {
                    shareImage(file!!)//系统分享
                    return
                }
                applyStoragePermission {
                    if (it) {
                        preserveImagePath() //图片保存
                    } else {
                        PermissionSettingDialogUtil.getInstance()
                            ?.show(this, "请开启手机文件存储权限")
                    }
                }
            }
        }
    }

    /**
     * Handler is built on the calling thread's Looper, so the snapshot runs on that thread about
     * DELAY_MILLIS later.
     */
    fun preserveImagePath() {
        val handler = Handler(Handler.Callback { msg -> handlePreserveImage(this, msg) })
        val msg = Message()
        handler.sendMessageDelayed(msg, DELAY_MILLIS.toLong())
    }

    fun shareImage(file: File) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        // From Android N on, a content URI comes from the FileProvider whose authority is the
        // package name plus ".provider", which must be declared for getUriForFile to succeed;
        // older versions share a file URI directly.
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this, applicationContext.packageName + ".provider", file);
        } else {
            Uri.fromFile(file);
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.type = "image/*"
        startActivity(Intent.createChooser(shareIntent, "分享到"));
    }
}
