/*
 * Builds the mall home screen: a collapsing app bar with an ad banner, a flash-sale strip, a VIP
 * card and a maker card, above a ViewPager of goods pages, all wrapped in a swipe-to-refresh
 * layout. Data flows from MallViewModel's index request to the LiveData observers, then to
 * onIndexLoaded, which caches the Index and has initIndex rebuild the banner and sale items. The
 * stateFirst flag makes the first initFirst call fetch from the network and later calls only
 * redraw the cached index. The app bar's scroll offset is saved to SharedPreferences on pause,
 * restored after layout on resume, and reset to 0 when the view is destroyed. The companion keeps
 * a static reference to the live view and exposes static entry points into the private helpers.
 */
package com.solvitor.daweihumall.ui.mall

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseApplication
import com.solvitor.daweihumall.base.BaseFragment
import com.solvitor.daweihumall.databinding.FragmentHomeBinding
import com.solvitor.daweihumall.models.Index
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.models.UserInfo
import com.solvitor.daweihumall.ui.MainActivity
import com.solvitor.daweihumall.ui.dialogActivity.TipsActivity
import com.solvitor.daweihumall.ui.mall.spike.LimitedSpikeActivity
import com.solvitor.daweihumall.ui.member.MemberInterests2Activity
import com.solvitor.daweihumall.ui.mall.maker.NewMakerActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ConstantUtil
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.GlideUtils
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.SwipeUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import java.text.SimpleDateFormat
import java.util.Date

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    /**
     * Last index payload with code "200"; initIndex does nothing while it is null, so redraws
     * before the first successful load are no-ops.
     */
    var index: Index? = null
    /**
     * Reassigned for each flash-sale item inflated in initIndex; it only ever holds the most
     * recently inflated row.
     */
    lateinit var item_deadline: ConstraintLayout
    /**
     * Reused by initIndex: first for the no-data placeholder, then replaced with a fresh instance
     * for each sale item.
     */
    lateinit var params: ConstraintLayout.LayoutParams
    /**
     * Banner image URLs; cleared and refilled on every initIndex call, so repeated redraws never
     * append duplicates.
     */
    var strUrl = ArrayList<String>()
    /**
     * Pages backing the ViewPager. In this class only one GoodsFragment is ever added, and every
     * access casts entries to GoodsFragment.
     */
    var fragments = ArrayList<Fragment>()
    /**
     * True until initFirst has started a network load; set back to true if starting the load
     * throws.
     */
    var stateFirst = true

    override fun onViewDidLoad() {
        // Publishes this fragment through the companion so other screens can reach it; cleared
        // again in onDestroyView.
        instance = this
        // Heights scale with screen width by fixed ratios, e.g. a 1080 px screen gives 1080 * 110
        // / 375 = 316 px here and 1080 * 55 / 375 = 158 px for the next view.
        viewBinding.ivBannerBg.layoutParams.height =
            BaseApplication.width * 110 / 375
        viewBinding.viewBannerBg.layoutParams.height = BaseApplication.width * 55 / 375
        // The CommonUtils check decides which view gets a background: the banner background image
        // in one case, the top container in the other.
        if (CommonUtils.isDaweihumall(requireContext())) {
            viewBinding.ivBannerBg.background =
                resources.getDrawable(R.mipmap.ic_home_bg)
        } else {
            viewBinding.llHomeTopBg.background =
                resources.getDrawable(R.mipmap.ic_home_top_bg)
        }

        // The card spans the width minus dp_32 and keeps a 343:79 ratio; if 343 px remain, the
        // height is 79 px.
        viewBinding.ivVipLogo.layoutParams.width =
            BaseApplication.width - CommonUtils.dimenPixel(
                requireContext(), R.dimen.dp_32
            )
        viewBinding.ivVipLogo.layoutParams.height =
            (BaseApplication.width - CommonUtils.dimenPixel(requireContext(), R.dimen.dp_32)) * 79 / 343
        GlideUtils.instance.loadImage(
            requireContext(), "", R.mipmap.ic_home_vip, viewBinding.ivVipLogo
        )

        // Two columns share the width minus dp_44. Integer division by 2 happens first, so with
        // 668 px remaining the width is 334 and the height 334 * 170 / 167 = 340.
        viewBinding.ivMaker.layoutParams.width =
            (BaseApplication.width - CommonUtils.dimenPixel(requireContext(), R.dimen.dp_44)) / 2
        viewBinding.ivMaker.layoutParams.height =
            (BaseApplication.width - CommonUtils.dimenPixel(requireContext(), R.dimen.dp_44)) / 2 * 170 / 167
        GlideUtils.instance.loadImage(
            requireContext(), "", R.mipmap.ic_maker_bg, viewBinding.ivMaker
        )
        SwipeUtils.Configure(requireContext(), viewBinding.swipeRefreshLayout)
        // Starts with no spinner; the first load shows the loading dialog from initFirst instead.
        viewBinding.swipeRefreshLayout.isRefreshing = false

        // Offsets are 0 when the app bar is fully expanded and negative while collapsing, so
        // pull-to-refresh only works at the very top and can't fight the bar's own scroll.
        viewBinding.barLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            viewBinding.swipeRefreshLayout.isEnabled = verticalOffset >= 0
        })
        // A pull reloads the index and system config, and sets the first page's stateFirst back to
        // true so its initFirst fetches again instead of only redrawing.
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            compositeDisposable.add(viewModel.getIndex())
            MainActivity.instance?.getSystemConfig()
            (fragments[0] as GoodsFragment).stateFirst = true
            (fragments[0] as GoodsFragment).initFirst()
        }
        // After recreation the child FragmentManager may already hold a GoodsFragment; reusing it
        // avoids a second copy, and the size check stops repeated onViewDidLoad calls from adding
        // more pages.
        if (fragments.size == 0) {
            fragments.add(childFragmentManager.fragments.firstOrNull { it is GoodsFragment } ?: GoodsFragment())
        }
        viewBinding.viewPager.adapter =
            viewPageAdapter(childFragmentManager)
        // With a single page this limit has no effect; with more pages it keeps one neighbour on
        // each side alive.
        viewBinding.viewPager.offscreenPageLimit = 1
        viewBinding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Only the selected page is told to load, so pages stay idle until first shown.
            override fun onPageSelected(position: Int) {
                (fragments[position] as GoodsFragment).initFirst()
            }
        })
        // The first goods page is started about 50 ms later instead of at once, giving the pager
        // time to attach the fragment before initFirst runs.
        Handler { initFirstOnMessage(it) }.sendMessageDelayed(
            Message(),
            50
        )
        // Registers the maker card, flash-sale strip and VIP card, whose taps are handled by the
        // ids in onClick.
        regOnClick(viewBinding.ivMaker,viewBinding.clDeadlineAutarky,viewBinding.ivVipLogo)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so a single return to the foreground triggers only
        // one refresh of the index and the current goods page.
        if (SharedPrefUtil.getBooleanValue(requireContext(), "isAppOnForeground", false)) {
            SharedPrefUtil.putBooleanValue(requireContext(), "isAppOnForeground", false)
            compositeDisposable.add(viewModel.getIndex())
            // Guards the fragments lookup, since currentItem can point past the list while it is
            // still empty.
            if (fragments.size > viewBinding.viewPager.currentItem) {
                (fragments[viewBinding.viewPager.currentItem] as GoodsFragment).stateFirst = true
                (fragments[viewBinding.viewPager.currentItem] as GoodsFragment).initFirst()
            }
        }
        // Posted so the stored offset is applied after the app bar has been laid out; applying it
        // earlier could be overwritten by layout.
        viewBinding.barLayout.post { restoreBarLayoutOffset() }
    }

    override fun onPause() {
        super.onPause()
        // Stores the current collapse offset so onResume can put the bar back where the user left
        // it.
        saveBarLayoutOffset()
    }

    override fun onDestroyView() {
        // Resetting the stored offset to 0 makes a newly created view start with the app bar fully
        // expanded instead of reusing an old position.
        instance = null
        SharedPrefUtil.putIntValue(requireContext(), "HomebarLayout", 0)
        super.onDestroyView()
    }

    /**
     * Requires the app bar's layout params to carry an AppBarLayout.Behavior; the !! and the cast
     * throw otherwise. The saved value is 0 or negative.
     */
    private fun saveBarLayoutOffset() {
        SharedPrefUtil.putIntValue(
            requireContext(),
            "HomebarLayout",
            (viewBinding.barLayout.layoutParams as CoordinatorLayout.LayoutParams?)!!.behavior.let {
                (it as AppBarLayout.Behavior).getTopAndBottomOffset()
            }
        )
    }

    /**
     * Reads the saved offset under the same key, falling back to 0, which is fully expanded.
     */
    private fun restoreBarLayoutOffset() {
        (viewBinding.barLayout.layoutParams as CoordinatorLayout.LayoutParams?)!!.behavior.let {
            (it as AppBarLayout.Behavior).setTopAndBottomOffset(
                SharedPrefUtil.getIntValue(
                    requireContext(),
                    "HomebarLayout",
                    0
                )
            )
        }
    }

    /**
     * Created lazily on first access. The block wires the view model's error and index LiveData to
     * onIndexError and onIndexLoaded, so every getIndex result comes back through those two
     * methods.
     */
    private val viewModel by getViewModel(MallViewModel::class.java) {
        throwableLiveData.observe(it, {
            onIndexError(it)
        })
        indexLiveData.observe(it, {
            onIndexLoaded(it)
        })
    }

    /**
     * Same behavior precondition as saveBarLayoutOffset. The callback answers true, so the user
     * may always drag the app bar itself, whatever the scroll state of the content below.
     */
    private fun installAppBarDragCallback() {
        (viewBinding.barLayout.layoutParams as CoordinatorLayout.LayoutParams)
            .behavior.let {
                (it as AppBarLayout.Behavior)
                    .setDragCallback(object :
                        AppBarLayout.Behavior.DragCallback() {

                        override
                        fun canDrag(appBarLayout: AppBarLayout): Boolean {
                            return true;
                        }

                    })
            }
    }

    /**
     * Posted so the callback is installed once the bar is attached and laid out, not during the
     * current pass.
     */
    public fun appBarLayout() {
        viewBinding.barLayout.post {
            installAppBarDragCallback()
        }
    }

    /**
     * The first call shows the loading dialog and starts the index and config requests; the result
     * arrives later through onIndexLoaded. Later calls skip the network, redraw from the cached
     * index and install the drag callback.
     */
    public fun initFirst() {
        if (stateFirst) {
            try {
                // Cleared before the calls that may throw, then restored in the catch, so a failed
                // start is retried on the next call instead of being lost.
                stateFirst = false
                showLoading()
                compositeDisposable.add(viewModel.getIndex())
                MainActivity.instance?.getSystemConfig()
            } catch (e: IllegalStateException) {
                stateFirst = true
                dismissLoading()
            }
        } else {
            initIndex()
            appBarLayout()
        }
    }

    /**
     * 初始化第一个商品页
     */
    private fun initFirstOnMessage(msg: Message): Boolean {
        (fragments[0] as GoodsFragment).initFirst()
        // Returning false reports the message as not consumed, so the Handler's own handleMessage
        // also runs.
        return false
    }

    /**
     * Serves pages straight from fragments, so the count always matches the list size and
     * positions map directly to indices.
     */
    inner class viewPageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

    }


    /**
     * Stops both the pull spinner and the loading dialog before handing the error to
     * ExceptionUtil, so neither indicator stays on after a failure.
     */
    fun onIndexError(it: Throwable) {
        viewBinding.swipeRefreshLayout.isRefreshing = false
        dismissLoading()
        ExceptionUtil.onError(requireContext(), it)
    }

    //返回首页的模型数据
    fun onIndexLoaded(it: ResultTop<Index>) {
        viewBinding.swipeRefreshLayout.isRefreshing = false
        dismissLoading()
        // The response code is compared as a string. Any other code goes to TokenExpiredUtil with
        // its message, which requires the host activity to be MainActivity.
        if (it.code == "200") {
            index = it.data
            initIndex()
        } else {
            TokenExpiredUtil.codeHandle(
                (requireActivity() as MainActivity),
                it.code, it.message
            )
        }
    }

    /**
     * Rebuilds everything that depends on the cached index: banner, flash-sale start time and sale
     * items. It can run many times, so every section clears what it fills before adding to it.
     */
    fun initIndex() {
        index?.let { indx ->
            val cosFilePath = indx.cosFilePath ?: ConstantUtil.imageUrl
            // A missing cosFilePath falls back to ConstantUtil.imageUrl; the chosen prefix is
            // saved under "cosFilePath" and put directly in front of each relative picture path.
            SharedPrefUtil.putStringValue(requireContext(), "cosFilePath", cosFilePath)

            val width = BaseApplication.width -
                    CommonUtils.dimenPixel(requireContext(), R.dimen.dp_32)
            // The banner spans the width minus dp_32 at a 343:160 ratio; 343 px wide gives 160 px
            // high.
            val height = width * 160 / 343
            strUrl.clear()
            // Banner URLs keep the order of homeAdvertises; an empty list leaves strUrl empty and
            // the banner is still started with no images.
            indx.homeAdvertises.size.let {
                if (it > 0) {
                    for (i in 0  until it) {
                        strUrl.add(cosFilePath + indx.homeAdvertises[i].pic)
                    }
                }
            }
            // Besides the URLs, 4000, the dot container and the sizes, the CommonUtils check picks
            // which pair of focused and normal dot drawables is passed.
            viewBinding.adBanner.start(
                requireContext(),
                strUrl,
                4000,
                viewBinding.ovalLayout,
                if (CommonUtils.isDaweihumall(requireContext())) {
                    R.drawable.dot_focused
                } else {
                    R.drawable.dot_hu_focused
                },
                if (CommonUtils.isDaweihumall(requireContext())) {
                    R.drawable.dot_normal
                } else {
                    R.drawable.dot_hu_normal
                },
                0,
                width,
                height,
                CommonUtils.dimenPixel(requireActivity(), R.dimen.dp_7)
            )
            // The start time must match yyyy-MM-dd HH:mm:ss, or parse throws. It is reformatted to
            // HH:mm:ss and split on colons, so a start at 09:30:00 shows 09 hours and 30 minutes.
            indx.secondProductDTO?.let { secondProductDTO ->
                secondProductDTO.startTime?.let {startTime->
                    val date_format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val sdf_time = SimpleDateFormat("HH:mm:ss")
                    val time = date_format.parse(startTime)!!.time
                    val startTimeStr = sdf_time.format(Date(time))
                    if (startTimeStr.contains(":") && startTimeStr.split(":").size == 3) {
                        viewBinding.tvHoursAutarky.setText(startTimeStr.split(":")[0])
                        viewBinding.tvMinutesAutarky.setText(startTimeStr.split(":")[1])
                    }
                }
            }
            // The placeholder width is half of the width minus dp_42, less dp_12; with 400 px
            // remaining that is 200 minus dp_12.
            val itemSpace = (BaseApplication.width -
                    resources.getDimensionPixelSize(R.dimen.dp_42)) / 2
            val width1 = itemSpace - CommonUtils.dimenPixel(requireContext(), R.dimen.dp_12)
            params = ConstraintLayout.LayoutParams(
                width1, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // A no-data view is always added first and is removed only when there are sale
            // products, so an empty or null product list leaves the placeholder showing.
            viewBinding.flDeadlineAutarky.removeAllViews()
            viewBinding.flDeadlineAutarky.addView(
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.no_data, null) as ConstraintLayout,
                params
            )
            indx.secondProductDTO?.let { secondProductDTO ->
                secondProductDTO.cpyProducts?.let { cpyProducts ->
                    if (cpyProducts.size != 0) {
                        viewBinding.flDeadlineAutarky.removeAllViews()
                    }
                    cpyProducts.size.let {
                        if (it > 0) {
                            for (i in 0  until it) {
                                // At most the first two products are shown; the loop still walks
                                // the whole list.
                                if (i < 2) {
                                    item_deadline =
                                        LayoutInflater.from(requireContext()).inflate(
                                            R.layout.item_deadline, null
                                        ) as ConstraintLayout
                                    // Each item and its image get a quarter of the width minus
                                    // dp_78, e.g. 100 px when 400 px remain, and the image is made
                                    // square.
                                    val itemSpace = (BaseApplication.width -
                                            resources.getDimensionPixelSize(R.dimen.dp_78)) / 4
                                    params = ConstraintLayout.LayoutParams(
                                        itemSpace, ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    val productPic =
                                        item_deadline.findViewById<ImageView>(R.id.iv_logo)
                                    productPic.layoutParams.width =
                                        (BaseApplication.width -
                                                resources.getDimensionPixelSize(R.dimen.dp_78)) / 4
                                    productPic.layoutParams.height =
                                        productPic.layoutParams.width
                                    // With two items, only the second (i = 1) gets a dp_5 left
                                    // margin; the top margin is 0 for both, since i > 1 never
                                    // holds here.
                                    params.setMargins(
                                        if (i % 2 != 0)
                                            resources.getDimensionPixelSize(R.dimen.dp_5) else 0,
                                        if (i > 1)
                                            resources.getDimensionPixelSize(R.dimen.dp_8) else 0,
                                        0,
                                        0
                                    )
                                    // The picture URL is the cosFilePath prefix plus the product's
                                    // pic; a null product gives the string "null" after the
                                    // prefix.
                                    GlideUtils.instance.loadImage(
                                        requireContext(),
                                        cosFilePath + cpyProducts[i].product?.pic, productPic
                                    )

                                    // The price is the flashPromotionPrice string after
                                    // CommonUtils.priceTransform, with a ¥ prefix;
                                    // PlatformUtils.textColor then colours the price view.
                                    item_deadline.findViewById<TextView>(R.id.tv_price).setText(
                                        "¥" + CommonUtils.priceTransform(
                                            cpyProducts[i].flashPromotionPrice.toString()
                                        )
                                    )
                                    PlatformUtils.textColor(
                                        item_deadline.findViewById<TextView>(R.id.tv_price)
                                    )
                                    // Each item applies the same gate as the flash-sale strip in
                                    // onClick: role 0 gets an upgrade toast, payment type "0" gets
                                    // a tip dialog through MainActivity's launcher, and everyone
                                    // else opens LimitedSpikeActivity.
                                    item_deadline.setOnClickListener {
                                        if (userInfo.get(0) != null &&
                                            (userInfo.get(0) as UserInfo).roleId == 0
                                        ) {
                                            UIUtils.toastText(requireContext(), "请先升级为高级会员，且购买会员特权")
                                        } else if ((userInfo.get(0) as UserInfo?)?.paymentType == "0") {
                                            (requireContext() as MainActivity)
                                                .startFaceTipActivity.launch(
                                                    Intent(requireContext(), TipsActivity::class.java)
                                                        .putExtra("content", "购买会员特权后可进行快购商品购买")
                                                        .putExtra("cancel", "取消")
                                                        .putExtra("sure", "确定")
                                                )
                                        } else {
                                            startActivity(
                                                Intent(requireContext(), LimitedSpikeActivity::class.java)
                                                    .putExtra("robBuyType", "0")
                                            )
                                        }
                                    }

                                    // Each item is added with the params built in this iteration,
                                    // so items can have different margins.
                                    viewBinding.flDeadlineAutarky.addView(
                                        item_deadline,
                                        params
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each branch either returns after a toast or dialog, or leaves an intent to start; unknown
     * ids return without starting anything.
     */
    override fun onClick(v: View?) {
        if (v == null) return
        var intent = Intent()
        when (v.id) {
            R.id.cl_deadline_autarky ->
                if (userInfo.get(0) != null &&
                    (userInfo.get(0) as UserInfo).roleId == 0
                ) {
                    UIUtils.toastText(requireContext(), "请先升级为高级会员，且购买会员特权")
                    return
                } else {
                    // userInfo[0] is read through a nullable cast. A null user therefore
                    // skips the prompt and goes straight on to the spike page.
                    if ((userInfo.get(0) as UserInfo?)?.paymentType == "0") {
                        (requireContext() as MainActivity)
                            .startFaceTipActivity.launch(
                                Intent(requireContext(), TipsActivity::class.java)
                                    .putExtra("content", "购买会员特权后可进行快购商品购买")
                                    .putExtra("cancel", "取消")
                                    .putExtra("sure", "确定")
                            )
                        return
                    }
                    intent = Intent(requireContext(), LimitedSpikeActivity::class.java)
                    intent.putExtra("robBuyType", "0")
                }
            // The VIP card opens member benefits for every user, with no role or payment check.
            R.id.iv_vip_logo -> {
                intent = Intent(requireContext(), MemberInterests2Activity::class.java)
            }
            // The maker card uses the same gate as the flash-sale strip, but its dialog text names
            // maker goods and success opens NewMakerActivity without extras.
            R.id.iv_maker ->
                if (userInfo.get(0) != null &&
                    (userInfo.get(0) as UserInfo).roleId == 0
                ) {
                    UIUtils.toastText(requireContext(), "请先升级为高级会员，且购买会员特权")
                    return
                } else {
                    if ((userInfo.get(0) as UserInfo?)?.paymentType == "0") {
                        (requireContext() as MainActivity)
                            .startFaceTipActivity.launch(
                                Intent(requireContext(), TipsActivity::class.java)
                                    .putExtra("content", "购买会员特权后可进行创客商品购买")
                                    .putExtra("cancel", "取消")
                                    .putExtra("sure", "确定")
                            )
                        return
                    }
                    intent = Intent(requireContext(), NewMakerActivity::class.java)
                }
            else -> return
        }
        // Reached only by the three handled ids, each of which has replaced the empty default
        // intent.
        startActivity(intent)
    }


    /**
     * Static access for code that only has a HomeFragment reference; each helper forwards to the
     * matching private logic and so needs the fragment's view to exist.
     */
    companion object {
        /**
         * Non-null only between onViewDidLoad and onDestroyView of the current view.
         */
        var instance: HomeFragment? = null

        // Entry points of HomeFragmentCallback, HomeFragmentRunnable and AppBarOffsetListener;
        // each does what the matching listener or posted block in this fragment does.
        @JvmStatic
        fun refreshIndexAndGoods(fragment: HomeFragment) {
            // Mirrors the pull-to-refresh listener: reloads index and config, then forces the
            // first goods page to fetch again.
            fragment.compositeDisposable.add(fragment.viewModel.getIndex())
            MainActivity.instance?.getSystemConfig()
            (fragment.fragments[0] as GoodsFragment).stateFirst = true
            (fragment.fragments[0] as GoodsFragment).initFirst()
        }

        @JvmStatic
        fun saveBarLayoutOffset(fragment: HomeFragment) {
            fragment.saveBarLayoutOffset()
        }

        @JvmStatic
        fun restoreBarLayoutOffset(fragment: HomeFragment) {
            fragment.restoreBarLayoutOffset()
        }

        @JvmStatic
        fun installAppBarDragCallback(fragment: HomeFragment) {
            fragment.installAppBarDragCallback()
        }

        @JvmStatic
        fun onBarOffsetChanged(fragment: HomeFragment, appBarLayout: AppBarLayout, verticalOffset: Int) {
            // Applies the same rule as the offset listener: refresh is enabled only when the
            // offset is 0 or more.
            fragment.viewBinding.swipeRefreshLayout.isEnabled = verticalOffset >= 0
        }
    }
}
