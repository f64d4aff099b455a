/*
 * Six-digit payment password pad shown as a dialog-styled screen. The title and body text come
 * from intent extras. Digit and delete keys call passwordManage, which keeps the entry in
 * oldPassword and redraws six dot slots. On the sixth digit, CloseAnim(true) fades the dialog out
 * and returns RESULT_OK with the digits under "payPassword". The close icon runs the same fade and
 * returns RESULT_CANCELED. The back key is swallowed, so those are the only two exits.
 */
package com.solvitor.daweihumall.ui.dialogActivity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.base.BaseApplication
import com.solvitor.daweihumall.databinding.ActivityPayPwdBinding
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.StatusBarUtils

class PayPwdActivity : BaseActivity<ActivityPayPwdBinding>() {

    /**
     * Digits entered so far, held as text; Int keys are appended with +=, so key 0 adds "0".
     */
    var oldPassword = ""

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is swallowed; the pad closes only through the close icon or a full six-digit entry.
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
        baseViewBinding.rlActionbar.rlView.visibility = View.GONE
        baseViewBinding.viewContent.setBackgroundColor(resources.getColor(R.color.transparent))

        // A missing extra gives null, which a TextView shows as empty text.
        val title = intent.getStringExtra("title")
        val content = intent.getStringExtra("content")
        viewBinding.tvTitle.text = title
        viewBinding.tvContent.text = content

        // The password row is one sixth of BaseApplication.width minus the dp_135 dimension. For
        // example, a width of 1080 and 405 px give 675 / 6 = 112 px with integer division.
        viewBinding.llPwdFrame.layoutParams.height = (BaseApplication.width - CommonUtils.dimenPixel(this, R.dimen.dp_135)) / 6

        val views = arrayOf<View>(viewBinding.ivClose, viewBinding.tvOne, viewBinding.tvTwo, viewBinding.tvThree, viewBinding.tvFour, viewBinding.tvFive, viewBinding.tvSix,
        viewBinding.tvSeven, viewBinding.tvEight, viewBinding.tvNine, viewBinding.tvZero, viewBinding.llDelete)
        regOnClick(*views)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus && viewBinding.llFrame.visibility == View.GONE) {
            // measure(0, 0) uses unspecified specs, so llBottom gets a measuredHeight before
            // layout; the slide-in below uses that height as its start offset.
            viewBinding.llBottom.measure(0, 0)
            viewBinding.llFrame.visibility = View.VISIBLE
            viewBinding.viewBg.visibility = View.VISIBLE
            viewBinding.viewBg.alpha = 0.0f
            val animator = ObjectAnimator.ofFloat(viewBinding.llFrame, "scaleX", 0.8f, 1f)
            animator.duration = 100
            val animator2 = ObjectAnimator.ofFloat(viewBinding.llFrame, "scaleY", 0.8f, 1f)
            animator2.duration = 100
            val animator4 = ObjectAnimator.ofFloat(viewBinding.viewBg, "alpha", 0.8f, 1f)
            animator4.duration = 300
            // The keypad slides up from its own height below its place to 0. The frame scale,
            // keypad slide and backdrop fade all start together.
            val animator6 = ObjectAnimator.ofFloat(viewBinding.llBottom, "translationY", viewBinding.llBottom.measuredHeight.toFloat(), 0f)
            val set = AnimatorSetHelper.createAnimatorSet(animator6, 100)
            set.playTogether(animator, animator2, animator6, animator4)
            set.start()
        }
    }

    override fun setStatusBar() {
        StatusBarUtils.setTranslucent(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                // Closing before six digits are entered returns RESULT_CANCELED once the fade-out
                // ends.
                CloseAnim(false)
            }
            R.id.tv_one -> {
                passwordManage(1)
            }
            R.id.tv_two -> {
                passwordManage(2)
            }
            R.id.tv_three -> {
                passwordManage(3)
            }
            R.id.tv_four -> {
                passwordManage(4)
            }
            R.id.tv_five -> {
                passwordManage(5)
            }
            R.id.tv_six -> {
                passwordManage(6)
            }
            R.id.tv_seven -> {
                passwordManage(7)
            }
            R.id.tv_eight -> {
                passwordManage(8)
            }
            R.id.tv_nine -> {
                passwordManage(9)
            }
            R.id.tv_zero -> {
                passwordManage(0)
            }
            R.id.ll_delete -> {
                // -1 is the delete signal that passwordManage understands.
                passwordManage(-1)
            }
        }
    }

    /**
     * Fades the frame, backdrop and keypad to transparent. The result is set and the activity
     * finished only in onAnimationEnd, so the caller gets the outcome after the fade.
     */
    private fun CloseAnim(isResultOk: Boolean) {
        val animator = ObjectAnimator.ofFloat(viewBinding.llFrame, "alpha", 1f, 0.0f)
        animator.duration = 300
        val animator2 = ObjectAnimator.ofFloat(viewBinding.viewBg, "alpha", 1f, 0.0f)
        animator2.duration = 300
        val animator4 = ObjectAnimator.ofFloat(viewBinding.llBottom, "alpha", 1f, 0.0f)
        val set = AnimatorSetHelper.createAnimatorSet(animator2, 300)
        set.playTogether(animator, animator2, animator4)
        set.start()
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                if (isResultOk) {
                    // The entered password leaves the activity only here, under the extra
                    // "payPassword".
                    setResult(RESULT_OK, Intent().putExtra("payPassword", oldPassword))
                } else {
                    setResult(RESULT_CANCELED, Intent())
                }
                this@PayPwdActivity.finish()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
    }

    /**
     * key 0..9 appends a digit and -1 deletes the last one; delete on empty and any key once six
     * digits are entered are ignored.
     */
    fun passwordManage(key: Int) {
        // After six digits the entry is locked, which also stops further taps from starting
        // CloseAnim(true) again.
        if (oldPassword.length == 6) return
        if (key == -1) {
            if (oldPassword.length > 0) oldPassword = oldPassword.substring(0, oldPassword.length - 1)
        } else {
            if (oldPassword.length < 6) oldPassword += key
        }

        // Slot n shows a dot once the length reaches n. For example, length 3 fills slots one to
        // three and clears four to six, so a delete also clears the dropped slot.
        viewBinding.tvPwdOne.text = if (oldPassword.length > 0) "●" else ""
        viewBinding.tvPwdTwo.text = if (oldPassword.length > 1) "●" else ""
        viewBinding.tvPwdThree.text = if (oldPassword.length > 2) "●" else ""
        viewBinding.tvPwdFour.text = if (oldPassword.length > 3) "●" else ""
        viewBinding.tvPwdFive.text = if (oldPassword.length > 4) "●" else ""
        viewBinding.tvPwdSix.text = if (oldPassword.length > 5) "●" else ""

        // Example: "12345" plus key 6 gives "123456"; all six dots show and the pad closes with
        // RESULT_OK.
        if (oldPassword.length == 6) {
            CloseAnim(true)
        }
    }
}
