/*
 * Builds the mall home screen: an app bar with search, message and QR-scan entries, an ad banner,
 * a flash-sale start time and up to four flash-sale product tiles, above a ViewPager of
 * GoodsFragment pages. onViewDidLoad sets up swipe refresh, the app bar offset listener, the pager
 * and click handlers, then shows loading and adds viewModel.index to compositeDisposable. Results
 * return through the view model's LiveData to onIndexResult, which calls initIndex to rebuild the
 * banner and tiles; failures go to onIndexError. The static instance is set in onViewDidLoad and
 * cleared in onDestroyView, and the companion functions repeat the refresh and offset listener
 * behaviour.
 */
package com.solvitor.daweihumall.ui.mall

import android.Manifest
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseApplication
import com.solvitor.daweihumall.base.BaseFragment
import com.solvitor.daweihumall.databinding.FragmentNewMallBinding
import com.solvitor.daweihumall.models.Index
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.ui.MainActivity
import com.solvitor.daweihumall.ui.dialogActivity.TipsActivity
import com.solvitor.daweihumall.ui.mall.spike.LimitedSpikeActivity
import com.solvitor.daweihumall.ui.message.MessageNotifyActivity
import com.solvitor.daweihumall.ui.scancode.IMCaptureActivity
import com.solvitor.daweihumall.ui.search.SearchActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ConstantUtil
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.GlideUtils
import com.solvitor.daweihumall.utils.PermissionSettingDialogUtil
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.SwipeUtils
import com.solvitor.daweihumall.utils.TextViewUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils

import java.text.SimpleDateFormat
import java.util.Date

class NewMallFragment : BaseFragment<FragmentNewMallBinding>() {


    /**
     * Full banner image URLs, built as imageUrl plus each advert's pic; cleared at the start of
     * each initIndex so repeated results do not pile up.
     */
    var strUrl = java.util.ArrayList<String>()

    /**
     * Observers are registered with the given owner as the view model is created:
     * throwableLiveData routes to onIndexError and indexLiveData to onIndexResult.
     */
    private val viewModel: MallViewModel by this.getViewModel(MallViewModel::class.java) { owner ->
        throwableLiveData.observe(owner) {
            this@NewMallFragment.onIndexError(it)
        }
        indexLiveData.observe(owner) {
            this@NewMallFragment.onIndexResult(it)
        }
    }


    /**
     * Each branch either assigns intent and falls through to the single startActivity at the end,
     * or returns early. A null view or an unknown id starts nothing.
     */
    override fun onClick(view: android.view.View?) {

        if (view != null) {
            val intent: Intent
            when (view.id) {

                R.id.rl_search -> {
                    intent = Intent(requireContext(), SearchActivity::class.java)
                }

                R.id.iv_message -> {
                    intent = Intent(requireContext(), MessageNotifyActivity::class.java)
                }

                R.id.iv_qr_code -> {

                    // The QR branch returns on its own because it launches through MainActivity's
                    // startIMCaptureActivity launcher, not startActivity. A denied camera
                    // permission opens the settings dialog instead. The cast assumes the host
                    // context is MainActivity.
                    applyPermission(
                        arrayOf(Manifest.permission.CAMERA)
                    ) {
                        if (it) {//允许
                            (requireContext() as MainActivity).startIMCaptureActivity.launch(
                                Intent(
                                    requireContext(), IMCaptureActivity::class.java
                                ),
                                null
                            )
                        } else {
                            PermissionSettingDialogUtil.getInstance()?.show (requireContext(), "请开启相机权限，扫描二维码需要")
                        }

                    }
                    return
                }
                R.id.cl_deadline -> {
                    // getOrNull(0) gives null for an empty userInfo, so roleId == 0 is false. The
                    // nullable equals in the next check is also false, which means a user with no
                    // info passes both gates and reaches LimitedSpikeActivity.
                    if (userInfo.getOrNull(0)?.roleId == 0) {
                        UIUtils.toastText(requireContext(), "请先升级为高级会员，且购买会员特权")
                        return
                    }
                    // paymentType "0" shows the TipsActivity prompt through MainActivity's
                    // startFaceTipActivity launcher and opens no flash-sale page.
                    if (userInfo.getOrNull(0)?.paymentType.equals("0")) {
                        (requireContext() as MainActivity).startFaceTipActivity.launch(
                            Intent(requireContext(), TipsActivity::class.java).putExtra(
                                "content", "购买会员特权后可进行快购商品购买"
                            ).putExtra("cancel", "取消").putExtra("sure", "确定"),
                            null
                        )
                        return
                    }
                    // The same intent, with robBuyType "0", is built again by each flash-sale
                    // tile's click listener in initIndex.
                    intent = (Intent(
                        requireContext(), LimitedSpikeActivity::class.java
                    ).putExtra("robBuyType", "0"))
                }
                else -> return
            }
            startActivity(intent)
        }
    }

    /**
     * The drag setup is posted so it runs after the bar has been laid out inside its
     * CoordinatorLayout, when its behavior is attached.
     */
    fun appBarLayout() {
        viewBinding.barLayout.post {
            enableAppBarDrag()
        }
    }

    /**
     * canDrag returning true lets the app bar be dragged even when the content below it cannot
     * scroll. The casts throw if the bar is not in a CoordinatorLayout or has no
     * AppBarLayout.Behavior.
     */
    private fun enableAppBarDrag() {
        //让 AppBarLayout 始终可以拖动
        val barLayoutParams = viewBinding.barLayout.layoutParams
        val barBehavior =
            (barLayoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior
        barBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return true
            }
        })
    }

    /**
     * Both fields are overwritten for each tile, so after initIndex they hold only the last
     * placeholder or tile and its layout params.
     */
    lateinit var item_new_deadline: ConstraintLayout
    lateinit var params: ConstraintLayout.LayoutParams

    /**
     * Nothing happens for null data. The image base is cosFilePath, or ConstantUtil.imageUrl when
     * that is null, and is also saved to shared preferences under "cosFilePath".
     */
    fun initIndex(data: Index?) {
        if (data != null) {
            val imageUrl = if (data.cosFilePath == null) ConstantUtil.imageUrl else data.cosFilePath
            SharedPrefUtil.putStringValue(requireContext(), "cosFilePath", imageUrl)

            val width = BaseApplication.width - CommonUtils.dimenPixel(requireContext(), R.dimen.dp_32)
            // The banner keeps a 343:160 ratio with integer division. For example, a 1000 px width
            // gives 160000 / 343 = 466 px height.
            val height = width * 160 / 343
            strUrl.clear()
            val size = data.homeAdvertises.size
            if (size > 0) {
                for (i in 0 until size) {
                    strUrl.add(
                        (imageUrl + data.homeAdvertises[i].pic)
                    )
                }
            }

            viewBinding.adBanner.start(
                requireContext(), strUrl, 4000, viewBinding.ovalLayout,
                R.drawable.dot_focused, R.drawable.dot_normal, 0, width, height,
                CommonUtils.dimenPixel(requireActivity(), R.dimen.dp_7)
            )
            data.secondProductDTO?.let {
                it.startTime?.let {
                    // startTime must match "yyyy-MM-dd HH:mm:ss", and a parse failure throws out
                    // of initIndex. A value ending in 14:05:00 is reformatted and split into "14",
                    // "05" and "00" for the hour, minute and second views.
                    val curDate = Date(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(it).time)
                    val endTime = SimpleDateFormat("HH:mm:ss").format(curDate)
                    if (endTime.contains(":") && endTime.split(":").size == 3) {
                        viewBinding.tvHours.text = endTime.split(":")[0]
                        viewBinding.tvMinutes.text = endTime.split(":")[1]
                        viewBinding.tvSecond.text = endTime.split(":")[2]
                    }
                }
            }

            // A no_data placeholder is always added first. It stays when secondProductDTO or
            // cpyProducts is null or the list is empty, because only a non-empty list clears it.
            params =
                ConstraintLayout.LayoutParams(
                    BaseApplication.width - requireActivity().resources.getDimensionPixelSize(
                        R.dimen.dp_32
                    ), ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            viewBinding.flDeadline.removeAllViews()
            viewBinding.flDeadline.addView(
                (LayoutInflater.from(requireContext()).inflate(R.layout.no_data, null) as ConstraintLayout),
                params
            )

            data.secondProductDTO?.run {
                cpyProducts?.let {
                    if (it.size != 0) {
                        viewBinding.flDeadline.removeAllViews()
                    }
                    val size2 = it.size
                    if (size2 > 0) {
                        for (i in 0 until size2) {
                            // At most four tiles are shown, each a quarter of the content width.
                            // With 1000 px of content, each tile is 250 px and its square logo is
                            // 250 px minus 24dp.
                            if (i < 4) {
                                // 最多添加4个
                                item_new_deadline = (LayoutInflater.from(requireContext()).inflate(R.layout.item_new_deadline, null) as ConstraintLayout)
                                params =
                                    ConstraintLayout.LayoutParams(
                                        (BaseApplication.width - requireActivity().resources.getDimensionPixelSize(R.dimen.dp_32)) / 4,
                                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                                    )
                                val iv_logo = item_new_deadline.findViewById<ImageView>(R.id.iv_logo)
                                iv_logo.layoutParams.width = (BaseApplication.width - requireActivity().resources.getDimensionPixelSize(R.dimen.dp_32)) / 4 - CommonUtils.dimenPixel(requireContext(), R.dimen.dp_24)
                                iv_logo.layoutParams.height = iv_logo.layoutParams.width
                                it[i].product?.run {
                                    GlideUtils.instance?.loadImage(requireContext(), (imageUrl + pic), iv_logo)
                                    item_new_deadline.findViewById<TextView>(R.id.tv_name).text = productName
                                    // The original price is struck through, and the flash-sale
                                    // price below it comes from flashPromotionPrice. Both are
                                    // passed through priceTransform as strings.
                                    TextViewUtils.instance?.addDeleteLine(item_new_deadline.findViewById<TextView>(R.id.tv_price))
                                    item_new_deadline.findViewById<TextView>(R.id.tv_price).text = "¥" + CommonUtils.priceTransform(price.toString())
                                }
                                item_new_deadline.findViewById<TextView>(R.id.tv_seckill_price).text = "¥" + CommonUtils.priceTransform(it[i].flashPromotionPrice.toString())

                                // Each tile click applies the same role and payment gates as the
                                // cl_deadline branch in onClick.
                                item_new_deadline.setOnClickListener {
                                    if (userInfo.getOrNull(0)?.roleId == 0) {
                                        UIUtils.toastText(requireContext(), "请先升级为高级会员，且购买会员特权")
                                        return@setOnClickListener
                                    }
                                    if (userInfo.getOrNull(0)?.paymentType.equals("0")) {
                                        (requireContext() as MainActivity).startFaceTipActivity.launch(
                                            Intent(requireContext(), TipsActivity::class.java).putExtra(
                                                "content", "购买会员特权后可进行快购商品购买"
                                            ).putExtra("cancel", "取消").putExtra("sure", "确定"),
                                            null
                                        )
                                        return@setOnClickListener
                                    }

                                    startActivity(
                                        Intent(
                                            requireContext(), LimitedSpikeActivity::class.java
                                        ).putExtra("robBuyType", "0")
                                    )
                                }
                                this@NewMallFragment.viewBinding.flDeadline.addView(
                                    item_new_deadline,
                                    params
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Read directly by viewPageAdapter, so it must hold its GoodsFragment before the adapter is
     * set in onViewDidLoad.
     */
    var fragments = java.util.ArrayList<androidx.fragment.app.Fragment>()
    inner class viewPageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getItem(i: Int): androidx.fragment.app.Fragment {
            return fragments[i]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    companion object {
        /**
         * Points at the fragment whose view currently exists: set in onViewDidLoad and reset to
         * null in onDestroyView.
         */
        var instance: NewMallFragment? = null

        // Entry points of NewMallFragmentListener and AppBarOffsetListener; each does what the
        // matching listener set in onViewDidLoad does.
        @JvmStatic
        fun onSwipeRefresh(fragment: NewMallFragment) {
            // fragments[0] must be a GoodsFragment. Calling this before onViewDidLoad has filled
            // the list throws.
            fragment.compositeDisposable.add(fragment.viewModel.index)
            MainActivity.instance?.getSystemConfig()
            (fragment.fragments[0] as GoodsFragment).apply {
                stateFirst = true
                initFirst()
            }
        }

        @JvmStatic
        fun onAppBarOffsetChanged(fragment: NewMallFragment, appBarLayout: AppBarLayout, verticalOffset: Int) {
            // Refresh is enabled only at offset 0, with the bar fully expanded. Any collapse gives
            // a negative offset, so a pull then scrolls the bar back instead of refreshing.
            fragment.viewBinding.swipeRefreshLayout.isEnabled = verticalOffset >= 0
        }
    }

    override fun onDestroyView() {
        instance = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The flag is consumed here: it is reset to false before reloading, so a single set
        // triggers one index reload.
        if (SharedPrefUtil.getBooleanValue(requireContext(),"isAppOnForeground",false)){
            SharedPrefUtil.putBooleanValue(requireContext(),"isAppOnForeground",false)
            compositeDisposable.add(viewModel.index)
        }
    }

    override fun onViewDidLoad() {
        instance = this

        SwipeUtils.Configure(
            requireContext(), viewBinding.swipeRefreshLayout!!
        )
        // Any leftover refresh spinner is cleared. onIndexResult and onIndexError clear it again
        // after each load.
        viewBinding.swipeRefreshLayout!!.isRefreshing = false
        //设置AppBarLayout监听与 下拉刷新监听
        viewBinding.barLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
            viewBinding.swipeRefreshLayout.isEnabled = i >= 0
        })
        // Pull to refresh reloads the index and system config, and resets the first GoodsFragment
        // with stateFirst = true before calling initFirst.
        viewBinding.swipeRefreshLayout!!.setOnRefreshListener({
            compositeDisposable.add(viewModel.index)
            MainActivity.instance?.getSystemConfig()
            (fragments[0] as GoodsFragment).apply {
                stateFirst = true
                initFirst()
            }
        })

        if (fragments.size == 0) {
            // After recreation, a GoodsFragment already held by childFragmentManager is reused, so
            // the pager does not get a second instance. Otherwise a new one is created.
            fragments.add(childFragmentManager.fragments.firstOrNull { it is GoodsFragment } ?: GoodsFragment())
        }

        viewBinding.viewPager.setAdapter(viewPageAdapter(childFragmentManager))
        viewBinding.viewPager.offscreenPageLimit = 1
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // initFirst runs on the newly selected page. Every entry in fragments is cast to
            // GoodsFragment.
            override fun onPageSelected(position: Int) {
                (fragments[position] as GoodsFragment).apply {
                    initFirst()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // After 50 ms the first page is initialised. If the list is still empty, a GoodsFragment
        // is added first so the index 0 access cannot fail. Returning false leaves the message to
        // the Handler's own handling.
        val handler = Handler(Handler.Callback {
            if (fragments.size == 0) {
                fragments.add(GoodsFragment())
            }
            (fragments[0] as GoodsFragment).apply {
                initFirst()
            }
            false
        })
        handler.sendMessageDelayed(Message(), 50)

        regOnClick(
            viewBinding.ivQrCode,
            viewBinding.ivMessage,
            viewBinding.rlSearch,
            viewBinding.clDeadline
        )

        // The loading indicator is closed by onIndexResult or onIndexError when the index request
        // finishes.
        showLoading()
        MainActivity.instance?.getSystemConfig()
        compositeDisposable.add(viewModel.index)
    }

    fun onIndexResult(it: ResultTop<Index>) {
        // The spinner and loading indicator are cleared whatever the code is. Only code "200"
        // rebuilds the screen; any other code goes to TokenExpiredUtil with the server message.
        viewBinding.swipeRefreshLayout!!.isRefreshing = false
        dismissLoading()
        if ("200" == it.code) {
            initIndex(it.data)
        } else {
            TokenExpiredUtil.codeHandle(
                requireActivity() as MainActivity, it.code, it.message
            )
        }
    }

    /**
     * A failed request stops the spinner and loading the same way, and passes the throwable to
     * ExceptionUtil to report.
     */
    fun onIndexError(it: Throwable) {
        viewBinding.swipeRefreshLayout.isRefreshing = false
        dismissLoading()
        ExceptionUtil.onError(requireContext(), it)
    }

}
