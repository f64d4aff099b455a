/*
 * Shows a card announcing that a user has just become a member, with a back-key lock, two exit
 * buttons and an entrance animation. onViewDidLoad styles the card for one of two brandings, sizes
 * it from the screen width and fills it from the serialized Privilege extra. The card stays hidden
 * until onWindowFocusChanged first sees focus, then scales in. The caller learns the choice from
 * the activity result: RESULT_OK means the payment button was tapped.
 */
package com.solvitor.daweihumall.ui.dialogActivity

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.base.BaseApplication
import com.solvitor.daweihumall.databinding.ActivityPrivilegeTipBinding
import com.solvitor.daweihumall.models.Privilege
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.GlideUtils
import com.solvitor.daweihumall.utils.StatusBarUtils

class PrivilegeTipActivity : BaseActivity<ActivityPrivilegeTipBinding>() {

    var privilege: Privilege? = null

    /**
     * The payment button finishes with RESULT_OK; the close button finishes without setting a
     * result, which leaves the default cancelled code.
     */
    override fun onClick(view: View?) {
        view?.let {
            when (view.id) {
                R.id.tv_go_payment -> {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
                R.id.iv_close -> {
                    finish()
                }
            }
        }

    }

    /**
     * Back is swallowed and returns true, so the card can only be left through one of the two
     * buttons.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (event.keyCode == KeyEvent.KEYCODE_BACK) true else super.onKeyDown(keyCode, event)
    }

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        // The window is laid out behind the system bars with sticky immersive mode, only on API 23
        // and above.
        if (Build.VERSION.SDK_INT >= 23) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
        baseViewBinding.rlActionbar.rlView.visibility = View.GONE
        baseViewBinding.viewContent.setBackgroundColor(resources.getColor(R.color.transparent))
        // One branch keeps the layout's own frame and text colours. The other swaps in the
        // alternate card background and turns all labels and the button text white.
        if (CommonUtils.isDaweihumall(this)) {
            viewBinding.ivCard.setImageDrawable(resources.getDrawable(R.mipmap.ic_card))
            viewBinding.tvGoPayment.background = resources.getDrawable(R.drawable.fef3be_fed26b_round_23)
            viewBinding.tvGoPayment.setTextColor(resources.getColor(R.color.color_f52920))
        } else {
            viewBinding.llFrame.background = resources.getDrawable(R.mipmap.ic_privilege_hu_bg)
            viewBinding.ivCard.setImageDrawable(resources.getDrawable(R.mipmap.ic_card_hu))
            viewBinding.tvGoPayment.background = resources.getDrawable(R.drawable.f95670_c60506_round_33)
            viewBinding.tvGoPayment.setTextColor(resources.getColor(R.color.white))

            viewBinding.tvOne.setTextColor(resources.getColor(R.color.white))
            viewBinding.tvTwo.setTextColor(resources.getColor(R.color.white))
            viewBinding.tvThree.setTextColor(resources.getColor(R.color.white))
            viewBinding.tvFour.setTextColor(resources.getColor(R.color.white))
            viewBinding.tvName.setTextColor(resources.getColor(R.color.white))
            viewBinding.viewDot.background = resources.getDrawable(R.drawable.dot_hu_focused)
        }

        // A missing "privilege" extra leaves privilege null, and the card then shows no figures.
        privilege = intent.getSerializableExtra("privilege") as Privilege?

        var layoutParams = viewBinding.llFrame.layoutParams
        // The frame is the screen width minus dp_88 wide, and at least that width times 421/288
        // tall. For example, a 288 px wide frame gets a minimum height of 421 px.
        layoutParams.width = (BaseApplication.width - CommonUtils.dimenPixel(this, R.dimen.dp_88))
        viewBinding.llFrame.minimumHeight = (BaseApplication.width - CommonUtils.dimenPixel(this, R.dimen.dp_88)) * 421 / 288


        // The container is cleared before digits are added, so running this again does not
        // duplicate them.
        viewBinding.flItem.removeAllViews()

        // With a null privilege, no digits, name or avatar are set.
        privilege?.let {
            var total: String? = it.total
            if (total != null) {
                // Each character of total gets its own padded, rounded white-text tile with a 3 dp
                // right margin. For example, "128" produces three tiles. An empty total has count
                // -1 and adds none.
                var count = total.length - 1
                if (count >= 0) {
                    for (i in 0..count) {
                        val tv = TextView(this)
                        tv.text = total.substring(i, i + 1)
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_16))
                        tv.setTextColor(resources.getColor(R.color.white))
                        tv.setPadding(CommonUtils.dimenPixel(this, R.dimen.dp_3), 0, CommonUtils.dimenPixel(this, R.dimen.dp_3), 0)
                        tv.background = resources.getDrawable(R.drawable.fc6b93_fd3e78_round_3)
                        var ll_layout_params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        ll_layout_params.setMargins(0, 0, CommonUtils.dimenPixel(this, R.dimen.dp_3), 0)
                        viewBinding.flItem.addView(tv, ll_layout_params)
                    }
                }
            }
            viewBinding.tvName.text = it.userName + "刚刚成为了高级会员"

            // The avatar URL is the configured image prefix followed by userPic.
            GlideUtils.getInstance().loadImage(this, CommonUtils.imageUrlPrefix(this) + it.userPic, viewBinding.cpvHead)
        }
        // tvGoPayment and ivClose are the two ids that onClick handles.
        regOnClick(viewBinding.tvGoPayment, viewBinding.ivClose)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // The GONE check makes the reveal run once. After the frame is visible, later focus
        // changes skip this block.
        if (hasFocus && viewBinding.llFrame.visibility == View.GONE) {
            viewBinding.llFrame.visibility = View.VISIBLE
            viewBinding.viewBg.visibility = View.VISIBLE
            viewBinding.ivClose.visibility = View.VISIBLE
            // The alpha is set to 0 here, but anim1 animates from 0.8 once it starts.
            viewBinding.viewBg.alpha = 0f


            // 缩放
            val scaleX = ObjectAnimator.ofFloat(viewBinding.llFrame, "scaleX", 0.8f, 1f).setDuration(100)
            // Both scale animators run for 100 ms, from 80% to full size.
            val scaleY = ObjectAnimator.ofFloat(viewBinding.llFrame, "scaleY", 0.8f, 1f).setDuration(100)
            val anim1 = ObjectAnimator.ofFloat(viewBinding.viewBg, "alpha", 0.8f, 1f)

            //播放组合动画的播放器
            val animatorPlayer = AnimatorSetHelper.createAnimatorSet(anim1, 300)
            // The two scale animators and the background fade run together in one set.
            animatorPlayer.playTogether(scaleX, scaleY, anim1)
            animatorPlayer.start()
        }
    }

    override fun setStatusBar() {
        // The status bar is made translucent, which fits the full-screen layout set in
        // onViewDidLoad.
        StatusBarUtils.setTranslucent(this)
    }

}
