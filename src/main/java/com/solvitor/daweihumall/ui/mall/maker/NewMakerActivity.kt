/*
 * Shows a maker landing screen. It sizes the header images and four banner images to the screen
 * width, shows a loading indicator and requests the maker list. Each returned maker becomes a
 * half-width card. The view model's two observers route both errors and results back here, and
 * each path dismisses the loading indicator. Card taps and banner taps both open WebViewActivity
 * with a URL that carries the stored token, which is read at the moment of the tap.
 */
package com.solvitor.daweihumall.ui.mall.maker

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.base.BaseApplication
import com.solvitor.daweihumall.databinding.ActivityNewMakerBinding
import com.solvitor.daweihumall.models.Maker
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.ui.WebViewActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ConstantUtil
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.GlideUtils
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.StatusBarUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil

class NewMakerActivity : BaseActivity<ActivityNewMakerBinding>() {
    /**
     * The block registers both observers against the activity's lifecycle, so a failed request and
     * a successful one each clear the loading state started in onViewDidLoad.
     */
    private val viewModel: MakerViewModel by getViewModel(MakerViewModel::class.java) { lifecycleOwner ->
        throwableLiveData.observe(lifecycleOwner) { e ->
            dismissLoading()
            ExceptionUtil.onError(this@NewMakerActivity, e)
        }
        makersLiveData.observe(lifecycleOwner) { result -> onMakersLoaded(result) }
    }
    /**
     * Makers result: rebuilds the maker cards, or hides the section when the list is empty.
     */
    fun onMakersLoaded(result: ResultTop<ArrayList<Maker>>) {
        dismissLoading()
        // The code is compared as the string "200". Any other code skips the card rebuild entirely
        // and leaves the existing cards as they were.
        if (result.code == "200") {
            if (result.data.isNullOrEmpty()) {
                viewBinding.clMakerBottom.clItem.visibility = View.GONE
            } else {
                viewBinding.clMakerBottom.clItem.visibility = View.VISIBLE
                // Old cards are cleared before adding new ones, so a repeated result replaces the
                // list instead of appending duplicates.
                viewBinding.clMakerBottom.flItem.removeAllViews()
                val makers = result.data as ArrayList<Maker>
                if (makers.isNotEmpty()) {
                    for (i in makers.indices) {
                        val itemView =
                            LayoutInflater.from(this@NewMakerActivity).inflate(R.layout.item_maker, null) as LinearLayout
                        // Each card is half of the screen width after subtracting dp_40, and its
                        // height is -2 (WRAP_CONTENT). For example, with a 1080 px screen and
                        // dp_40 at 120 px, each card is (1080 - 120) / 2 = 480 px wide.
                        val params = ConstraintLayout.LayoutParams((BaseApplication.width - CommonUtils.dimenPixel(
                            this@NewMakerActivity, R.dimen.dp_40)) / 2, -2)
                        // Only odd indices, which are the second card of each pair, get a dp_7
                        // start gap. Every card gets a dp_14 bottom margin.
                        params.setMargins(if (i % 2 == 1) CommonUtils.dimenPixel(this@NewMakerActivity, R.dimen.dp_7) else 0, 0, 0, CommonUtils.dimenPixel(this@NewMakerActivity, R.dimen.dp_14))
                        val maker = makers[i]
                        GlideUtils.getInstance().loadIntoUseFitWidth(this@NewMakerActivity, CommonUtils.imageUrlPrefix(this@NewMakerActivity) + maker.pic,
                            itemView.findViewById(R.id.riv_logo))
                        val tvName = itemView.findViewById<TextView>(R.id.tv_name)
                        tvName.text = maker.partnerName
                        // A null subtitle leaves tv_content with whatever text the item layout
                        // already holds.
                        maker.subTitle?.let {
                            val tvContent = itemView.findViewById<TextView>(R.id.tv_content)
                            tvContent.text = it
                        }
                        val tvPrice = itemView.findViewById<TextView>(R.id.tv_price)
                        tvPrice.text = "¥" + CommonUtils.priceTransform(maker.totalPrice)
                        // The id is captured per iteration, so each card's listener uses its own
                        // maker rather than the last one in the loop.
                        val partnerPdtId = maker.partnerPdtId
                        itemView.setOnClickListener {
                            // The id is saved to shared preferences before the web page opens,
                            // overwriting any id stored by an earlier tap.
                            SharedPrefUtil.putStringValue(
                                this@NewMakerActivity,
                                "partnerPdtId",
                                partnerPdtId
                            )
                            startActivity(
                                Intent(
                                    this@NewMakerActivity,
                                    WebViewActivity::class.java
                                )
                                    .putExtra(
                                        "url",
                                        (ConstantUtil.makerProductUrl +
                                                "?partnerPdtId=" + partnerPdtId + "&token=" +
                                                SharedPrefUtil.getStringValue(this@NewMakerActivity, "token", ""))
                                    )
                            )
                        }
                        viewBinding.clMakerBottom.flItem.addView(itemView, params)
                    }
                }
            }
        } else {
            TokenExpiredUtil.codeHandle(this@NewMakerActivity, result.code, result.message)
        }
    }

    // Full screen width minus side margins, at a 343:103 aspect ratio
    private fun viewWidthAndHeight(vararg views: View) {
        for (view in views) {
            // The width is the screen width minus dp_32, and the height keeps a 103:343 ratio with
            // integer division. For example, a 1080 px screen with dp_32 at 96 px gives 984 px by
            // 984 * 103 / 343 = 295 px.
            view.layoutParams.width = BaseApplication.width - CommonUtils.dimenPixel(this, R.dimen.dp_32)
            view.layoutParams.height = (BaseApplication.width - CommonUtils.dimenPixel(this, R.dimen.dp_32)) * 103 / 343
        }
    }

    override fun setStatusBar() {
        StatusBarUtils.setTranslucent(this)
    }

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        // The base action bar is hidden, and ivBack provides the only back button on this screen.
        baseViewBinding.rlActionbar.rlView.visibility = View.GONE
        viewBinding.ivTopOneBg.layoutParams.width = BaseApplication.width
        // For a 1080 px screen, this gives 1080 * 152 / 375 = 437 px high, with the fraction
        // dropped.
        viewBinding.ivTopOneBg.layoutParams.height = BaseApplication.width * 152 / 375
        GlideUtils.getInstance()
            .loadImage(this, "", R.mipmap.ic_mall_top, viewBinding.ivTopOneBg)
        viewBinding.ivTopTwoBg.layoutParams.width = BaseApplication.width
        viewBinding.ivTopTwoBg.layoutParams.height = BaseApplication.width * 145 / 375
        GlideUtils.getInstance()
            .loadImage(this, "", R.mipmap.ic_home_top_bg, viewBinding.ivTopTwoBg)
        viewBinding.ivBack.setOnClickListener { finish() }
        val viewArray = arrayOf(viewBinding.ivInterestsOne, viewBinding.ivInterestsTwo, viewBinding.ivInterestsThree,
            viewBinding.ivInterestsFour)
        viewWidthAndHeight(*viewArray)
        // The third banner is hidden after sizing, but it is still passed to regOnClick below.
        viewBinding.ivInterestsThree.visibility = View.GONE
        showLoading()
        // The loading indicator started above is dismissed in either live data observer.
        viewModel.getMaker("1", "0")
        regOnClick(*viewArray)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The banner order maps to index 0 through 3. The inner else branch is never reached,
            // because only these four ids enter this branch.
            R.id.iv_interests_one, R.id.iv_interests_two, R.id.iv_interests_three, R.id.iv_interests_four -> {
                startActivity(
                    Intent(this@NewMakerActivity, WebViewActivity::class.java).putExtra(
                        "url",
                        (ConstantUtil.makerClasstUrl + "?index=" + (when (v?.id) {
                            R.id.iv_interests_one -> 0
                            R.id.iv_interests_two -> 1
                            R.id.iv_interests_three -> 2
                            R.id.iv_interests_four -> 3
                            else -> 0
                        }) + "&token=" + SharedPrefUtil.getStringValue(this@NewMakerActivity, "token", ""))
                    )
                )
            }
        }
    }
}
