/*
 * Builds and drives the mall home screen, a fragment with a banner carousel, shortcut entries and
 * a paged two-column grid of goods (five columns on Android TV). onViewDidLoad wires the layout
 * and listeners, then listenerUserInfo asks the view model for the index. A successful index
 * response stores cosFilePath in shared preferences and triggers the banner and first goods
 * requests, whose results arrive in onBannersLoaded and onGoodsLoaded through LiveData. productId
 * is the paging cursor shared by the refresh, load-more and result handlers: "0" asks for the
 * first page, and afterwards it holds the productId of the last loaded item. The companion object
 * exposes the same refresh, click and offset handling as static entry points.
 */
package com.solvitor.daweihumall.ui.mall

import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.GoodsAdapter
import com.solvitor.daweihumall.base.BaseApplication
import com.solvitor.daweihumall.base.BaseFragment
import com.solvitor.daweihumall.databinding.FragmentSjdsMallBinding
import com.solvitor.daweihumall.models.Goods
import com.solvitor.daweihumall.models.Index
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.models.UserInfo
import com.solvitor.daweihumall.ui.MainActivity
import com.solvitor.daweihumall.ui.WebViewActivity
import com.solvitor.daweihumall.ui.dialogActivity.TipsActivity
import com.solvitor.daweihumall.ui.mall.spike.LimitedSpikeActivity
import com.solvitor.daweihumall.ui.member.MemberInterests2Activity
import com.solvitor.daweihumall.ui.message.MessageNotifyActivity
import com.solvitor.daweihumall.ui.scancode.IMCaptureActivity
import com.solvitor.daweihumall.ui.search.SearchActivity
import com.solvitor.daweihumall.ui.sjds.NewSJDSMakerActivity
import com.solvitor.daweihumall.ui.sjds.ThroughTrainActivity
import com.solvitor.daweihumall.utils.AppBarLayoutUtil
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ConstantUtil
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.GlideUtils
import com.solvitor.daweihumall.utils.PermissionSettingDialogUtil
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.SwipeUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import com.solvitor.daweihumall.widget.DetectedGridLayoutManager

class SJDSMallFragment: BaseFragment<FragmentSjdsMallBinding>() {

    /**
     * Created lazily through getViewModel; the setup lambda runs with the view model as receiver,
     * so the LiveData fields and the getBanner and getStones calls below belong to MallViewModel,
     * and every response reaches this fragment only through these observers.
     */
    private val viewModel: MallViewModel by getViewModel(MallViewModel::class.java) { owner ->
        throwableLiveData.observe(owner, ::onLoadFailed)
        indexLiveData.observe(owner) {
            // Only the string code "200" counts as success; any other code ends the loading dialog
            // and goes to TokenExpiredUtil with the server message.
            if (it.code == "200") {
                val index = it.data as Index?
                if (index != null) {
                    // When the index carries no cosFilePath, ConstantUtil.imageUrl is stored, so
                    // after any successful index the stored value is the one loadPageData compares
                    // against "".
                    val cosFilePath = index.cosFilePath ?: ConstantUtil.imageUrl
                    SharedPrefUtil.putStringValue(requireContext(), "cosFilePath", cosFilePath)
                    compositeDisposable.add(getBanner("1"))
                    // Uses the current cursor; on the first load productId is still "0", so
                    // onGoodsLoaded treats the reply as page one.
                    compositeDisposable.add(getStones(productId))
                }
            } else {
                dismissLoading()
                TokenExpiredUtil.codeHandle(requireActivity() as MainActivity, it.code, it.message)
            }
        }
        bannersLiveData.observe(this@SJDSMallFragment, ::onBannersLoaded)
        accessoriesLiveData.observe(this@SJDSMallFragment, ::onGoodsLoaded)
    }
    /**
     * Banner image URLs, cleared and rebuilt by each initIndex call.
     */
    var strUrl: ArrayList<String> = arrayListOf()
    lateinit var adapter: GoodsAdapter
    /**
     * Paging cursor sent to getStones; "0" means page one, so onGoodsLoaded clears goods and
     * scrolls to the top.
     */
    var productId = "0"
    /**
     * Backing list handed to the adapter; pages are appended here, and click positions index
     * straight into it.
     */
    var goods = arrayListOf<Goods>()

    override fun onClick(view: View?) {
        // Each branch yields the Intent that the single startActivity call at the end opens;
        // branches that launch through another path, or do nothing, return early instead.
        view?.let { it ->
            val intent = when(it.id) {
                R.id.rl_search, R.id.iv_search_tv -> {
                    Intent(requireContext(), SearchActivity::class.java)
                }
                R.id.iv_qr_code -> {
                    // The camera screen opens through MainActivity's result launcher only after
                    // the permission is granted; on refusal a dialog prompts the user to enable
                    // the permission in settings, which is why this branch returns before
                    // startActivity.
                    applyPermission(arrayOf("android.permission.CAMERA")) { granted ->
                        if (granted) {
                            (requireContext() as MainActivity).startIMCaptureActivity.launch(
                                Intent(requireContext(), IMCaptureActivity::class.java))
                        } else {
                            PermissionSettingDialogUtil.getInstance()
                                ?.show(requireContext(), "请开启相机权限，扫描二维码需要")
                        }
                    }
                    return
                }
                R.id.iv_message -> {
                    Intent(requireContext(), MessageNotifyActivity::class.java)
                }
                R.id.cl_through_train, R.id.cl_through_train_tv -> {
                    Intent(requireContext(), ThroughTrainActivity::class.java)
                }
                R.id.ll_maker -> {
                    Intent(requireContext(), NewSJDSMakerActivity::class.java)
                }
                R.id.ll_excipients -> {
                    Intent(requireContext(), AccessoriesActivity::class.java)
                }
                R.id.ll_seckill -> {
                    // A paymentType of "0" blocks the quick-buy page and shows a prompt instead;
                    // user info that is not yet loaded is treated like a null entry.
                    if ((userInfo.getOrNull(0) as UserInfo?)?.paymentType == "0") {
                        (requireContext() as MainActivity).startFaceTipActivity.launch(
                            Intent(requireContext(), TipsActivity::class.java)
                                .putExtra("content", "购买会员特权后可进行快购商品购买")
                                .putExtra("cancel", "取消").putExtra("sure", "确定"))
                        return
                    } else {
                        Intent(requireContext(), LimitedSpikeActivity::class.java)
                            .putExtra("robBuyType", "0")
                    }
                }
                R.id.cl_members -> {
                    Intent(requireContext(), MemberInterests2Activity::class.java)
                }
                else -> {
                    return
                }
            }
            startActivity(intent)
        }
    }

    override fun onViewDidLoad() {
        SwipeUtils.Configure(requireContext(), viewBinding.swipeRefreshLayout)
        viewBinding.swipeRefreshLayout.isRefreshing = false
        // AppBarLayout reports 0 when fully expanded and negative values while collapsing, so
        // pull-to-refresh works only with the bar fully open and cannot clash with scrolling the
        // collapsed content.
        viewBinding.barLayout.addOnOffsetChangedListener { _: AppBarLayout?, verticalOffset: Int ->
            viewBinding.swipeRefreshLayout.isEnabled = verticalOffset >= 0
        }
        viewBinding.swipeRefreshLayout.setOnRefreshListener { loadPageData() }
        viewBinding.smartRefreshLayout.setEnableAutoLoadMore(false)
        // Load-more pages by cursor: the next request passes the last item's productId, e.g. after
        // items 11, 12, 13 it asks for goods after 13. With no goods there is no cursor, so paging
        // is ended.
        viewBinding.smartRefreshLayout.setOnLoadMoreListener { _ ->
            if (goods.size > 0) {
                productId = goods[goods.size - 1].productId
                compositeDisposable.add(viewModel.getStones(productId))
            } else {
                viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        adapter = GoodsAdapter()
        // Two grid columns on phones, five on Android TV.
        viewBinding.recyclerView.layoutManager = DetectedGridLayoutManager(requireContext(),if (CommonUtils.isAndroidTv(requireContext()))5 else 2)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State)
            {
                super.getItemOffsets(outRect, view, parent, state)
                // Every cell gets dp_9 of space below and dp_4_5 on each side, so neighbouring
                // cells are dp_9 apart horizontally as well.
                outRect.bottom = CommonUtils.dimenPixel(requireContext(), R.dimen.dp_9)
                outRect.left = CommonUtils.dimenPixel(requireContext(), R.dimen.dp_4_5)
                outRect.right = CommonUtils.dimenPixel(requireContext(), R.dimen.dp_4_5)
            }
        })
        // Opens the purchase page in a web view, passing the clicked item's productId, the stored
        // token (empty if none) and flag=false in the query string.
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(requireContext(),WebViewActivity::class.java)
                .putExtra("url", "${ConstantUtil.purchaseProductUrl}?productId=${goods[position].productId}&"+
                        "token=${SharedPrefUtil.getStringValue(requireContext(),"token", "")}&flag=false"))
        }
        adapter.setEmptyView(R.layout.no_data)
        // The adapter receives this same goods list, and onGoodsLoaded passes it again after each
        // change.
        adapter.setList(goods)
        AppBarLayoutUtil.instance.viewPost(viewBinding.barLayout)
        // On TV the phone search bar, middle panel and member card are hidden, while the TV search
        // row and a TV through-train card sized to the screen are shown. The banner is half
        // height: width 1080 gives 1080*165/375 = 475, then 237.
        if (CommonUtils.isAndroidTv(requireContext())) {
            viewBinding.rlBanner.layoutParams.width = BaseApplication.width
            viewBinding.rlBanner.layoutParams.height = BaseApplication.width * 165 / 375 / 2
            viewBinding.llSearchTv.visibility = View.VISIBLE
            viewBinding.rlSearch.visibility = View.GONE
            viewBinding.llMiddle.visibility = View.GONE
            viewBinding.clMembers.visibility = View.GONE
            viewBinding.clThroughTrainTv.visibility = View.VISIBLE
            viewBinding.clThroughTrainTv.layoutParams.width = BaseApplication.width - CommonUtils.dimenPixel(requireContext(), R.dimen.dp_32)
            viewBinding.clThroughTrainTv.layoutParams.height = viewBinding.clThroughTrainTv.layoutParams.width * 101 / 344
            GlideUtils.getInstance().loadImage(requireContext(), "",
                R.mipmap.ic_through_train, viewBinding.rivThroughTrainTv)
        } else {
            viewBinding.rlBanner.layoutParams.width = BaseApplication.width
            viewBinding.rlBanner.layoutParams.height = BaseApplication.width * 165 / 375
            viewBinding.llMiddle.layoutParams.width = BaseApplication.width - CommonUtils.dimenPixel(requireContext(), R.dimen.dp_32)
            // Integer math; with width 1080 and dp_37 at 111 px, (1080-111)/2 = 484, then
            // 484*147/173 = 411.
            viewBinding.llMiddle.layoutParams.height = (BaseApplication.width - CommonUtils.dimenPixel(requireContext(), R.dimen.dp_37)) / 2 * 147 / 173
            viewBinding.llSearchTv.visibility = View.INVISIBLE
            viewBinding.rlSearch.visibility = View.VISIBLE
            viewBinding.llMiddle.visibility = View.VISIBLE
            viewBinding.clMembers.visibility = View.VISIBLE
            viewBinding.clThroughTrainTv.visibility = View.GONE
            GlideUtils.getInstance().loadImage(requireContext(), "",
                R.mipmap.ic_through_train, viewBinding.rivThroughTrain)
        }
        // Routes these views' clicks to onClick, where each id picks its target screen.
        regOnClick(viewBinding.rlSearch,
            viewBinding.ivSearchTv,
            viewBinding.ivQrCode,
            viewBinding.ivMessage,
            viewBinding.clThroughTrain,
            viewBinding.clThroughTrainTv,
            viewBinding.llSeckill,
            viewBinding.llMaker,
            viewBinding.clMembers,
            viewBinding.llExcipients)
        listenerUserInfo()
        // Cleared here and set again only when an index response succeeds, so until then a
        // pull-to-refresh takes the branch of loadPageData that shows the loading dialog and
        // fetches only the index.
        SharedPrefUtil.putStringValue(requireContext(), "cosFilePath", "")
        // 获取系统配置
        MainActivity.instance?.getSystemConfig()
    }

    override fun listenerUserInfo() {
        // Runs the index request only when the first user info entry is a non-null UserInfo; on
        // phones a non-zero roleId also hides the member card.
        if (userInfo.size > 0) {
            val userInfo= userInfo[0] as UserInfo?
            if (userInfo != null) {
                if (userInfo.roleId != 0 && !CommonUtils.isAndroidTv(requireContext())) {
                    viewBinding.clMembers.visibility = View.GONE
                }
                showLoading()
                compositeDisposable.add(viewModel.getIndex())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The foreground flag is reset before the request, so each time the flag is set it brings
        // exactly one index reload on the next resume.
        if (SharedPrefUtil.getBooleanValue(requireContext(), "isAppOnForeground", false)) {
            SharedPrefUtil.putBooleanValue(requireContext(), "isAppOnForeground", false)
            compositeDisposable.add(viewModel.getIndex())
        }
    }

    private fun loadPageData() {
        // A non-empty cosFilePath means an index has already succeeded since the view was created.
        // The refresh then resets the cursor and asks for the index and the first goods page
        // together; otherwise it asks only for the index, whose observer chains the banner and
        // goods requests.
        if (SharedPrefUtil.getStringValue(requireContext(), "cosFilePath", "") != "") {
            // 获取系统配置
            MainActivity.instance?.getSystemConfig()
            productId = "0"
            compositeDisposable.apply {
                add(viewModel.getIndex())
                add(viewModel.getStones(productId))
            }
        } else {
            showLoading()
            compositeDisposable.add(viewModel.getIndex())
        }
    }

    /**
     * Ends both progress indicators before ExceptionUtil reports the failure, so a failed call
     * never leaves the refresh spinner or loading dialog showing.
     */
    fun onLoadFailed(e: Throwable) {
        viewBinding.swipeRefreshLayout.isRefreshing = false
        dismissLoading()
        ExceptionUtil.onError(requireContext(), e)
    }
    fun onBannersLoaded(it: ResultTop<*>) {
        // Banner results, not goods results, stop the pull-to-refresh spinner.
        viewBinding.swipeRefreshLayout.isRefreshing = false
        dismissLoading()
        if (it.code == "200") {
            initIndex(it.data as ArrayList<Index.Banner>?)
        } else {
            TokenExpiredUtil.codeHandle(requireActivity() as MainActivity, it.code, it.message)
        }
    }
    fun onGoodsLoaded(it: ResultTop<*>) {
        dismissLoading()
        if (it.code == "200") {
            (it.data as ArrayList<Goods>?)?.let { data ->
                if (productId == "0") {
                    goods.clear()
                    (viewBinding as FragmentSjdsMallBinding?)?.recyclerView?.scrollToPosition(0)
                }
                // An empty page marks paging as finished; a non-empty one shows the grown list and
                // clears any earlier no-more-data state, so load-more works again after a refresh.
                if (data.isNotEmpty()) {
                    goods.addAll(data)
                    adapter.setList(goods)
                    viewBinding.smartRefreshLayout.finishLoadMore(false)
                    viewBinding.smartRefreshLayout.setNoMoreData(false)
                } else {
                    viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        } else if (it.code == "406") {
            TokenExpiredUtil.backLoginActivity(requireActivity() as MainActivity)
        } else {
            UIUtils.toastText(requireContext(), it.message)
        }
    }

    fun initIndex(list: ArrayList<Index.Banner>?) {
        if (list != null) {
            val width = BaseApplication.width - CommonUtils.dimenPixel(requireContext(), R.dimen.dp_32)
            // Banner cells keep a 343:160 ratio; a width of 1080 minus 96 px of dp_32 is 984,
            // giving a height of 984*160/343 = 459. On TV both sizes are halved.
            val height = width * 160 / 343
            strUrl.clear()
            with(list) {
                // Each URL is the image prefix from CommonUtils followed by the banner's pic path.
                forEachIndexed { index, _ ->
                    strUrl.add(CommonUtils.imageUrlPrefix(requireContext()) + list[index].pic)
                }
            }
            // A two-image list is passed to the carousel as four entries in the same order: a, b,
            // a, b.
            if (strUrl.size == 2) {
                strUrl.add(strUrl[0])
                strUrl.add(strUrl[1])
            }
            viewBinding.adBanner.start(requireContext(), strUrl,4000, viewBinding.ovalLayout,
                if (CommonUtils.isDaweihumall(requireContext())) R.drawable.dot_focused else R.drawable.dot_hu_focused,
                if (CommonUtils.isDaweihumall(requireContext())) R.drawable.dot_normal else R.drawable.dot_hu_normal,
                0, if (CommonUtils.isAndroidTv(requireContext())) width / 2 else width,
                if (CommonUtils.isAndroidTv(requireContext())) height / 2 else height,
                CommonUtils.dimenPixel(requireContext(), R.dimen.dp_7))
        }
    }

    companion object {
        // Entry points of SJDSMallFragmentListener and AppBarOffsetListener; each does what the
        // matching listener set in onViewDidLoad does.
        @JvmStatic
        fun onSwipeRefresh(fragment: SJDSMallFragment) {
            fragment.loadPageData()
        }

        @JvmStatic
        fun onRecyclerItemClick(fragment: SJDSMallFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // position indexes fragment.goods directly, so it assumes the adapter shows goods in
            // that same order.
            fragment.startActivity(Intent(fragment.requireContext(), WebViewActivity::class.java)
                .putExtra("url", "${ConstantUtil.purchaseProductUrl}?productId=${fragment.goods[position].productId}&"+
                        "token=${SharedPrefUtil.getStringValue(fragment.requireContext(),"token", "")}&flag=false"))
        }

        @JvmStatic
        fun onRefreshLayoutAction(fragment: SJDSMallFragment, refreshLayout: RefreshLayout) {
            if (fragment.goods.size > 0) {
                fragment.productId = fragment.goods[fragment.goods.size - 1].productId
                fragment.compositeDisposable.add(fragment.viewModel.getStones(fragment.productId))
            } else {
                fragment.viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        @JvmStatic
        fun onAppBarOffsetChanged(fragment: SJDSMallFragment, appBarLayout: AppBarLayout, verticalOffset: Int) {
            fragment.viewBinding.swipeRefreshLayout.isEnabled = verticalOffset >= 0
        }
    }
}
