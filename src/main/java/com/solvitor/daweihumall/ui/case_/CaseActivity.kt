/*
 * Shows a two-layer image carousel built from a JSON string passed in the launching intent: a
 * blurred full-bleed pager behind a sharp foreground pager, both kept on the same page.
 * onViewDidLoad sizes the backdrop and parses the image URLs into images, then initData attaches
 * the two PagerAdapters, adds one indicator dot per image and links the pagers' page-change
 * listeners. An RxJava interval moves the foreground pager forward about every three seconds and
 * then schedules itself again. When the isActionDown callback on the foreground pager reports
 * true, the pending timer is cleared, and false starts a new one; onDestroy clears the remaining
 * subscriptions.
 */
package com.solvitor.daweihumall.ui.case_

import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.base.BaseApplication
import com.solvitor.daweihumall.databinding.ActivityCaseBinding
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.GlideUtils
import com.solvitor.daweihumall.utils.StatusBarUtils
import jp.wasabeef.glide.transformations.BlurTransformation
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

class CaseActivity : BaseActivity<ActivityCaseBinding>() {

    /**
     * Image URLs in JSON order; both adapters index it modulo its size, so any virtual page
     * position maps back to an entry.
     */
    var images = arrayListOf<String>()
    /**
     * Holds the pending auto-page subscription; it is created in onViewDidLoad before initData
     * runs, because automaticPage adds to it straight away.
     */
    lateinit var countDownDisposable: io.reactivex.disposables.CompositeDisposable

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        //支持6.0以上android pad ,状态栏字体设置为黑色
        if (Build.VERSION.SDK_INT >= 23) {
            // Lets content draw under the status bar and switches its icons to dark.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        baseViewBinding.rlActionbar.rlView.visibility = View.GONE
        countDownDisposable = io.reactivex.disposables.CompositeDisposable()
        viewBinding.ivBack.setOnClickListener { finish() }
        val params: ViewGroup.LayoutParams = viewBinding.viewBg.layoutParams
        // The backdrop is the screen width less dp_84, with height kept at 311:552; for example, a
        // width of 311 px gives a height of 552 px.
        params.width = BaseApplication.width- CommonUtils.dimenPixel(this, R.dimen.dp_84)
        params.height=params.width*552/311
        val imageObject=intent.getStringExtra("imageObject").toString()
        val jsonObject= JSONObject(imageObject)
        val imgJsonArray: JSONArray =jsonObject.optJSONArray("imgs")
        val ratioSrc = imgJsonArray.length()
        for (i in 0 until ratioSrc) {
            images.add(imgJsonArray.get(i).toString())
        }
        // Must run after images is filled, because the adapters' getCount and the dot loop read
        // it.
        initData()
    }

    override fun onClick(v: View?) {
    }

    override fun setStatusBar() {
        StatusBarUtils.setTranslucent(this)
    }

    fun initData() {
        viewBinding.viewPager.adapter = VagueAdapter()
        viewBinding.viewPager2.adapter = LimpidAdapter()
        // Dots are built only for two or more images, so with zero or one image the dot container
        // stays empty.
        if (images.size > 1&& images.size>0) {
            for (i in images.indices) {
                var dot:View=View(this)
                var layoutParams=LinearLayout.LayoutParams( CommonUtils.dimenPixel(this, R.dimen.dp_6),CommonUtils.dimenPixel(this, R.dimen.dp_6))
                layoutParams.setMargins(CommonUtils.dimenPixel(this, R.dimen.dp_4),0,0, 0)
                var itemBackground = StateListDrawable()
                // The dot's drawable follows its selected state, which onPageSelected switches
                // below.
                itemBackground.addState(intArrayOf(android.R.attr.state_selected), resources.getDrawable(R.drawable.dot_hu_focused))
                itemBackground.addState(intArrayOf(-android.R.attr.state_selected), resources.getDrawable(R.drawable.dot_hu_normal))
                dot.background=itemBackground
                viewBinding.flDot.addView(dot, layoutParams)
            }
        }
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Each pager's listener sets the other pager's position, so the blurred and sharp
                // pages stay matched whichever one moves.
                viewBinding.viewPager2.currentItem = position
                if (viewBinding.flDot.childCount > 0) {
                    for (i in 0 until viewBinding.flDot.childCount) {
                        viewBinding.flDot.getChildAt(i).isSelected = false
                    }
                }
                // Maps the virtual position to a dot; for example, with 5 images, position 50003
                // selects dot 3.
                viewBinding.flDot.getChildAt(position % viewBinding.flDot.childCount).isSelected = true
            }
        })
        viewBinding.viewPager2.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
                viewBinding.viewPager.currentItem = position
            }
        })

        // Pauses auto-paging while the callback reports true and starts a fresh countdown when it
        // reports false.
        viewBinding.viewPager2.isActionDown {
            if (it) {
                if (countDownDisposable.size() != 0) {
                    countDownDisposable.clear()
                }
            } else {
                automaticPage()
            }
        }
        // Starts at a multiple of the image count far from zero, so the first image shows and
        // swiping backward has room; for example, 5 images give 50000, and 50000 % 5 = 0.
        viewBinding.viewPager.currentItem = if (images.size > 1) images.size * 10000 else 0
        automaticPage()
    }

    /**
     * The interval emits 0, 1, 2, 3 one second apart, starting at once, and take(4) ends it after
     * 3. On 3 the foreground pager moves forward one page, which its listener copies to the
     * backdrop, and a new countdown is added to countDownDisposable. This gives one step roughly
     * every three seconds until the disposable is cleared.
     */
    private fun automaticPage() {
        //旋转图定时器
        var mTimer = io.reactivex.internal.operators.observable.ObservableInterval(0L, 1L, TimeUnit.SECONDS, io.reactivex.schedulers.Schedulers.computation())

        countDownDisposable.add(io.reactivex.internal.operators.observable.ObservableTake(mTimer, 4L)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { a: Long? ->
                    if (a != null) {
                        if (a.toInt() >= 3) {
                            // With more than one image, getCount is Integer.MAX_VALUE, so
                            // incrementing never runs past the end in practice.
                            viewBinding.viewPager2.currentItem = viewBinding.viewPager2.currentItem + 1
                            automaticPage()
                        }
                    }
                }, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()
            )
        )
    }

    /**
     * Supplies the sharp foreground pages, loaded at fit width through GlideUtils; the count is
     * effectively endless for two or more images and the real size otherwise.
     */
    inner class LimpidAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return if (images.size > 1) Integer.MAX_VALUE else images.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Each page's key object is its own view, as returned by instantiateItem.
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            var view = LayoutInflater.from(this@CaseActivity).inflate(R.layout.item_case,null)
            var rivLogo = view.findViewById<ImageView>(R.id.riv_logo)
            GlideUtils.getInstance().loadIntoUseFitWidth(this@CaseActivity,images.get(position % images.size) , rivLogo)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    /**
     * Supplies the blurred backdrop pages: a stretched ImageView loaded by Glide with a
     * BlurTransformation applied.
     */
    inner class VagueAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return if (images.size > 1) Integer.MAX_VALUE else images.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            var imageView = ImageView(this@CaseActivity)
            // -1 is MATCH_PARENT for both width and height.
            imageView.layoutParams = RelativeLayout.LayoutParams(-1, -1)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            var options =
                RequestOptions.bitmapTransform(BlurTransformation(25, 3))
            Glide.with(this@CaseActivity).load(images.get(position % images.size))
                .apply(options)
                .into(imageView)
            container.addView(imageView)
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    override fun onDestroy() {
        if (compositeDisposable.size() != 0) {
            compositeDisposable.clear()
        }
        // stop the auto-paging timer, which otherwise keeps rescheduling itself
        if (::countDownDisposable.isInitialized && countDownDisposable.size() != 0) {
            countDownDisposable.clear()
        }
        // The subscriptions are cleared before the base class finishes its own teardown.
        super.onDestroy()
    }
}
