/*
 * Shows an image captcha in a dialog-styled screen and returns a verification sign to the caller.
 * onViewDidLoad requests the image through DialogViewModel. The imageCodeLiveData observer draws
 * the image into ivCode and stores its cid. The confirm button posts that cid with the typed code,
 * and the verifyImageCodeLiveData observer then either finishes with RESULT_OK or fetches a new
 * image. Each request opens showLoading, its observer calls dismissLoading, and every request's
 * disposable goes into compositeDisposable.
 */
package com.solvitor.daweihumall.ui.dialogActivity

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityGraphicCodeBinding
import com.solvitor.daweihumall.models.ImageCode
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.GlideUtils
import com.solvitor.daweihumall.utils.StatusBarUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import java.util.HashMap

class GraphicCodeActivity : BaseActivity<ActivityGraphicCodeBinding>() {

    /**
     * The lambda registers the observers with this activity as owner, and each observer first
     * closes the spinner opened by the matching request.
     */
    private val viewModel by getViewModel(DialogViewModel::class.java) { owner ->
        throwableLiveData.observe(owner, Observer {
            dismissLoading()
            ExceptionUtil.onError(this@GraphicCodeActivity, it)
        })
        imageCodeLiveData.observe(owner, Observer {
            dismissLoading()
            if (it.code == "200") {
                // If data or ext is null, nothing is drawn; a null image makes the !! throw, and
                // the catch turns that into a toast.
                val data = it.data as ImageCode?
                if (data != null) {
                    val ext = data.ext
                    if (ext != null) {
                        try {
                            // GIF data URIs go through asGif so the animated captcha plays; any
                            // other source is loaded fitted to the view's width.
                            if (ext.image!!.startsWith("data:image/gif")) {
                                Glide.with(this@GraphicCodeActivity)
                                    .asGif()
                                    .load(ext.image)
                                    .into(viewBinding.ivCode)
                            } else {
                                GlideUtils.getInstance().loadIntoUseFitWidth(this@GraphicCodeActivity, ext.image, viewBinding.ivCode)
                            }
                        } catch (e: Exception) {
                            UIUtils.toastText(this@GraphicCodeActivity, "图片验证码加载出错")
                        }
                    }
                }
                // cid is taken on every 200 response, even when no image was drawn, and it becomes
                // null when data is null.
                val date = it.data as ImageCode?
                cid = date?.cid
            } else {
                TokenExpiredUtil.codeHandle(this@GraphicCodeActivity, it.code, it.message)
            }
        })
        verifyImageCodeLiveData.observe(owner, Observer {
            dismissLoading()
            if (it.code == "200") {
                val data = it.data as String?
                if (data != null) {
                    // The caller receives the captcha id and the returned sign; a null cid is sent
                    // as the text "null", because Kotlin's toString on a null reference yields
                    // that.
                    setResult(RESULT_OK, Intent().putExtra("cId", cid.toString()).putExtra("hmSign", data))
                    finish()
                }
            } else if (it.code == "406" || it.code == "10005") {
                TokenExpiredUtil.backLoginActivity(this@GraphicCodeActivity)
            } else {
                // Any other failure loads a fresh captcha, so cid is replaced before the next
                // attempt.
                showLoading()
                compositeDisposable.add(postImageCode())
                TokenExpiredUtil.codeHandle(this@GraphicCodeActivity, it.code, it.message)
            }
        })
    }
    /**
     * Id of the captcha now shown; it is sent as "cId" with each verify request and in the result.
     */
    var cid: String? = ""

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consuming the back key keeps the dialog open, so it closes only through cancel or a
        // successful verify.
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 布局延伸到状态栏区域，并使用浅色状态栏样式
            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // Hides the base action bar and makes the content background transparent, so only this
        // dialog's layout is drawn.
        baseViewBinding.rlActionbar.rlView.visibility = View.GONE
        baseViewBinding.viewContent.setBackgroundColor(resources.getColor(R.color.transparent))
        showLoading()
        compositeDisposable.add(viewModel.postImageCode())

        // Tapping rlBg requests a new image.
        val views = arrayOf<View>(viewBinding.tvFrameCancel, viewBinding.tvFrameSure, viewBinding.rlBg)
        regOnClick(*views)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Runs only while rlFrame is still GONE; once it is made visible here, later focus gains
        // skip the entrance animation.
        if (hasFocus && viewBinding.rlFrame.visibility == View.GONE) {
            viewBinding.rlFrame.visibility = View.VISIBLE
            viewBinding.viewBg.visibility = View.VISIBLE
            // The backdrop stays fully transparent until its alpha animator starts.
            viewBinding.viewBg.alpha = 0.0f
            val animator = ObjectAnimator.ofFloat(viewBinding.rlFrame, "scaleX", 0.8f, 1f)
            animator.duration = 100
            val animator2 = ObjectAnimator.ofFloat(viewBinding.rlFrame, "scaleY", 0.8f, 1f)
            animator2.duration = 100
            val animator4 = ObjectAnimator.ofFloat(viewBinding.viewBg, "alpha", 0.8f, 1f)
            val set = AnimatorSetHelper.createAnimatorSet(animator4, 300)
            // The frame first scales from 80% to full size on both axes together over 100 ms, and
            // only then does the backdrop's alpha animation run.
            set.play(animator).with(animator2).before(animator4)
            set.start()
        }
    }

    override fun setStatusBar() {
        StatusBarUtils.setTranslucent(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_frame_cancel -> {
                finish()
            }
            R.id.tv_frame_sure -> {
                // An empty entry sends nothing.
                if (viewBinding.etContent.text.toString() != "") {
                    val hashMap = HashMap<String, String>()
                    hashMap["cId"] = cid.toString()
                    hashMap["code"] = viewBinding.etContent.text.toString()
                    showLoading()
                    compositeDisposable.add(viewModel.postVerifyImageCode(hashMap))
                }
            }
            R.id.rl_bg -> {
                showLoading()
                compositeDisposable.add(viewModel.postImageCode())
            }
        }
    }
}
