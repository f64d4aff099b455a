/*
 * Shows a bottom form that collects a name, a number and a verification code, and returns them to
 * the caller as RESULT_OK extras. A code is requested either directly through DialogViewModel or,
 * when CommonUtils.isGraphicCode() is true, after GraphicCodeActivity returns a client id and
 * signature. Replies on the view model's codeLiveData start a countdown on the code button.
 * RxBinding text streams enable the submit button only while all three fields are filled, a layout
 * listener lifts the form above the keyboard, and the first window focus slides the form in.
 */
package com.solvitor.daweihumall.ui.dialogActivity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import com.jakewharton.rxbinding3.widget.textChanges
import com.solvitor.daweihumall.BuildConfig
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityBindingAlipayBinding
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.StatusBarUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import io.reactivex.Observable
import io.reactivex.functions.Function3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.HashMap
import androidx.activity.result.contract.ActivityResultContracts

class BindingAlipayActivity : BaseActivity<ActivityBindingAlipayBinding>() {

    /**
     * Created lazily through getViewModel. The block attaches the observers: errors go to
     * handleError and code replies go to handleCodeResponse, and both of those dismiss the loading
     * indicator.
     */
    private val viewModel by getViewModel(DialogViewModel::class.java) {
        throwableLiveData.observe(it) { handleError(it) }
        codeLiveData.observe(it) { handleCodeResponse(it) }
    }

    /**
     * Registered as a field because the Activity Result API needs registration before the activity
     * is started; a launch from onClick then ends in handleGraphicCodeResult.
     */
    private val startGraphicCodeActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleGraphicCodeResult(result) }

    /**
     * Holds the running countdown so that a new successful reply and onDestroy can cancel it
     * before it touches the views again.
     */
    private var job: Job? = null

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // Hides the base action bar and clears the content background so the activity reads as an
        // overlay.
        baseViewBinding.rlActionbar.rlView.visibility = View.GONE
        baseViewBinding.viewContent.setBackgroundColor(resources.getColor(R.color.transparent))
        // combineLatest emits only once each field has emitted; textChanges emits the current text
        // on subscribe, so the button state is set right away.
        Observable.combineLatest(
            viewBinding.etName.textChanges(),
            viewBinding.etNumber.textChanges(),
            viewBinding.etCode.textChanges(),
            Function3 { name: CharSequence, number: CharSequence, code: CharSequence ->
                validateForm(name, number, code)
            }
        ).subscribe { updateSubmitButton(it) }
        window.decorView.let { rootView ->
            // lift the form above the soft keyboard
            rootView.viewTreeObserver.addOnGlobalLayoutListener {
                val rect = Rect()
                rootView.getWindowVisibleDisplayFrame(rect)
                val screenHeight = CommonUtils.screenHeight(this)
                // For example, a screen height of 2000 with a visible frame ending at 1300 gives a
                // 700 bottom margin, which pushes llFrame up by the keyboard's height.
                val keyboardHeight = screenHeight - rect.bottom
                val oneThirdHeight = screenHeight / 3
                val params = viewBinding.llFrame.layoutParams as RelativeLayout.LayoutParams
                // Only a new keyboard height lays the form out again; each layout calls this listener.
                if (params.bottomMargin != keyboardHeight) {
                    params.setMargins(0, 0, 0, keyboardHeight)
                    viewBinding.llFrame.requestLayout()
                }
            }
        }
        regOnClick(viewBinding.ivClose, viewBinding.tvCode, viewBinding.tvBinding)
    }

    /**
     * True only when none of the three fields is empty; whitespace counts as content.
     */
    private fun validateForm(name: CharSequence, number: CharSequence, code: CharSequence) =
        !(TextUtils.isEmpty(name) || TextUtils.isEmpty(number) || TextUtils.isEmpty(code))

    /**
     * Dims the disabled button to half opacity so its state is visible.
     */
    fun updateSubmitButton(enable: Boolean) {
        viewBinding.tvBinding.isEnabled = enable
        viewBinding.tvBinding.alpha = if (enable) 1f else 0.5f
    }

    /**
     * Cancelled or data-less results are ignored; otherwise the returned "cId" and "hmSign" extras
     * are sent with the phone and the build's cpyType through postSend.
     */
    fun handleGraphicCodeResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val map = HashMap<String, String>()
                map["clientId"] = data.getStringExtra("cId").toString()
                map["hmSign"] = data.getStringExtra("hmSign").toString()
                map["phone"] = userInfo[0]?.phone.toString()
                map["type"] = BuildConfig.cpyType
                showLoading()
                compositeDisposable.add(viewModel.postSend(map))
            }
        }
    }

    private fun handleCodeResponse(t: ResultTop<*>) {
        dismissLoading()
        // The countdown starts only on a "200" reply; any other code is handed to
        // TokenExpiredUtil.codeHandle with the server message.
        if (t.code == "200") {
            job?.cancel()
            job = GlobalScope.launch(Dispatchers.Main) {
                // 60 second countdown before the code can be requested again
                for (i in 0 until 60) {
                    // i runs from 0 to 59, so time runs from 59 down to 0: i=0 shows 59s, and at
                    // i=59 time is 0, which re-enables the button and restores its label and
                    // colours.
                    val time = 59 - i.toString().toInt() % 60
                    if (time > 0) {
                        viewBinding.tvCode.isEnabled = false
                        viewBinding.tvCode.text = "${time}s\u540e\u83b7\u53d6"
                        viewBinding.tvCode.setTextColor(resources.getColor(R.color.color_7a7a7a))
                        viewBinding.tvCode.background =
                            resources.getDrawable(R.drawable.e4e4e4_round_4)
                    } else {
                        viewBinding.tvCode.isEnabled = true
                        viewBinding.tvCode.text = "\u83b7\u53d6\u9a8c\u8bc1\u7801"
                        viewBinding.tvCode.setTextColor(resources.getColor(R.color.white))
                        viewBinding.tvCode.background =
                            resources.getDrawable(R.drawable.eec298_fcb573_round_4)
                    }
                    delay(1000)
                }
            }
        } else {
            TokenExpiredUtil.codeHandle(this, t.code, t.message)
        }
    }

    private fun handleError(e: Throwable) {
        dismissLoading()
        ExceptionUtil.onError(this, e)
    }

    override fun setStatusBar() {
        StatusBarUtils.setTranslucent(this)
    }

    /**
     * Because back is consumed here, only the close icon or the submit button can finish this
     * screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            // the back key is swallowed
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // The GONE check makes this run on the first focus gain only, since the block sets llFrame
        // to VISIBLE.
        if (hasFocus && viewBinding.llFrame.visibility == View.GONE) {
            viewBinding.llFrame.visibility = View.VISIBLE
            val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            // Measuring with UNSPECIFIED specs yields measuredHeight before layout, giving the
            // start offset for the slide.
            viewBinding.llFrame.measure(widthSpec, heightSpec)
            viewBinding.viewBg.visibility = View.VISIBLE
            viewBinding.viewBg.alpha = 0f
            // Slides the form from one full height below its place up to its final position in 300
            // ms, together with the background fade.
            val animatorFrame = ObjectAnimator.ofFloat(
                viewBinding.llFrame,
                "translationY",
                viewBinding.llFrame.measuredHeight.toFloat(),
                0f
            ).apply {
                duration = 300L
            }
            val animatorBg =
                ObjectAnimator.ofFloat(
                    viewBinding.viewBg,
                    "alpha",
                    0.8f,
                    1f
                )
            animatorBg.duration = 300L
            AnimatorSet()
                .apply {
                    playTogether(animatorFrame, animatorBg)
                    start()
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its coroutine no longer updates views of a destroyed activity.
        job?.cancel()
    }

    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.iv_close -> {
                finish()
            }

            R.id.tv_code -> {
                // isGraphicCode picks between the graphic check flow, which resumes in
                // handleGraphicCodeResult, and a direct getAuthCode request with type "0".
                val graphicCode = CommonUtils.isGraphicCode()
                if (graphicCode) {
                    startGraphicCodeActivity.launch(Intent(this, GraphicCodeActivity::class.java))
                } else {
                    val map = HashMap<String, String>()
                    map["phone"] = userInfo[0]?.phone.toString()
                    map["type"] = "0"
                    showLoading()
                    compositeDisposable.add(viewModel.getAuthCode(map))
                }
            }

            // This button is enabled only while all three fields are non-empty, so each returned
            // extra holds text.
            R.id.tv_binding -> {
                // return the entered alipay information to the caller
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("name", viewBinding.etName.text.toString())
                        .putExtra("number", viewBinding.etNumber.text.toString())
                        .putExtra("code", viewBinding.etCode.text.toString())
                )
                finish()
            }
        }
    }
}
