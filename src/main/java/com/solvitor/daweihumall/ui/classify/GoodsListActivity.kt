/*
 * Shows a paged, sortable grid of products for one category, with a keyword search and a
 * face-verification path that leads to buying a privilege. Tab taps, pull-to-refresh, load-more
 * and search results all set the shared paging and filter fields, then call gainData. Its response
 * arrives in onCategoryLoaded, which appends to or replaces the recommend list behind the adapter.
 * The isclear flag links these steps: a caller sets it before a fresh load, and the loaded
 * callback consumes it to clear old items. The selected tab is written to shared preferences when
 * state is saved and read back once on the next creation. Face verification runs as a chain of
 * launched screens and view-model calls, and each success starts the next step.
 */
package com.solvitor.daweihumall.ui.classify

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.RecommendAdapter
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityGoodsBinding
import com.solvitor.daweihumall.models.CategorySearch
import com.solvitor.daweihumall.models.Privilege
import com.solvitor.daweihumall.models.Recommend
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.ui.WebViewActivity
import com.solvitor.daweihumall.ui.dialogActivity.BuyPrivilegeActivity
import com.solvitor.daweihumall.ui.dialogActivity.PrivilegeTipActivity
import com.solvitor.daweihumall.ui.face.IdentityInfoActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ConstantUtil
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.widget.DetectedGridLayoutManager
import com.google.gson.JsonObject
import java.io.Serializable

/**
 * 分类商品列表
 */
class GoodsListActivity : BaseActivity<ActivityGoodsBinding>() {

    lateinit var adapter: RecommendAdapter //分类商品列表适配器
    /**
     * Index of the selected sort tab (0 synthesize, 1 new, 2 price, 3 sales); setTab updates it
     * and onSaveInstanceState persists it.
     */
    var Current_INDEX=0
    /**
     * The block runs with the view model as receiver and subscribes each result stream to its
     * handler; a failed request reaches onError through throwableLiveData.
     */
    private val viewModel: ClassifyViewModel by getViewModel(ClassifyViewModel::class.java) {
        throwableLiveData.observe(it, this@GoodsListActivity::onError)
        categorySearchLiveData.observe(it, this@GoodsListActivity::onCategoryLoaded)
        // Face check result: on code 200 it shows loading again and asks for privilege details,
        // whose answer reaches onPrivilegeLoaded; any other code is handed to TokenExpiredUtil.
        verifyFaceLiveData.observe(it) { top: ResultTop<*> ->
            dismissLoading()
            if (top.code == "200") {
                showLoading()
                postPrivilege()
            } else {
                TokenExpiredUtil.codeHandle(this@GoodsListActivity, top.code, top.message)
            }
        }
        privilegeLiveData.observe(it, this@GoodsListActivity::onPrivilegeLoaded)
    }
    private val startClassifySearchActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onClassifySearchResult) //分类搜索回调
    private val startFaceVerifyActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onFaceVerifyResult) //人脸校验回调
    var recommend = arrayListOf<Recommend>() //推荐商品列表数据源
    /**
     * Set before a load that must replace the list rather than extend it; onCategoryLoaded clears
     * the list and resets this flag only on a successful, non-null response.
     */
    var isclear = false
    var isThrough: String = "0"
    /**
     * Zero-based; refresh and tab changes reset it to "0".
     */
    var pageNum = "0"  //当前列表页码数
    var pdtCgyId = "" //当前列表id
    var keyword = ""  //当前列表搜索值
    var newStatus = "" //当前列表新品状态
    var priceType = "" //当前列表价格排序状态
    var saleType = "" //当前列表销量排序状态
    /**
     * Sets up the grid, its listeners and the tabs; the final setTab call also fires the first
     * data request, so everything that request uses must be wired before it.
     */
    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text = "全部商品"
        PlatformUtils.textColor(viewBinding.tvSynthesize)
        baseViewBinding.rlActionbar.ivSearch.visibility = View.VISIBLE
        baseViewBinding.rlActionbar.ivSearch.setOnClickListener {
            startClassifySearchActivity.launch(
                Intent(this, ClassifySearchActivity::class.java)
            )
        }
        adapter = RecommendAdapter()
        viewBinding.recyclerView.layoutManager =
            DetectedGridLayoutManager(this, if (CommonUtils.isAndroidTv(this)) 5 else 2)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildLayoutPosition(view)
                // Only the first row gets a top margin, for example positions 0 and 1 on a phone;
                // every item gets the bottom and side margins, so neighbouring columns sit two
                // side margins apart.
                if (position < if (CommonUtils.isAndroidTv(this@GoodsListActivity)) 5 else 2) {
                    outRect.top = CommonUtils.dimenPixel(this@GoodsListActivity, R.dimen.dp_14)
                }
                outRect.bottom = CommonUtils.dimenPixel(this@GoodsListActivity, R.dimen.dp_9)
                outRect.right = CommonUtils.dimenPixel(this@GoodsListActivity, R.dimen.dp_4_5)
                outRect.left = CommonUtils.dimenPixel(this@GoodsListActivity, R.dimen.dp_4_5)
            }
        })
        // The adapter shows this layout when the list it is given is empty.
        adapter.setEmptyView(R.layout.no_data)
        pdtCgyId = "${intent.getStringExtra("pdtCgyId")}"  //获取当前列表页面id
        isThrough = "${intent.getStringExtra("isThrough")}"
        viewBinding.smartRefreshLayout.setOnRefreshListener { //下拉刷新
            isclear = true
            pageNum = "0"
            gainData()
        }
        viewBinding.smartRefreshLayout.setOnLoadMoreListener {  //上拉加载
            // Derived from how many items are loaded: with pages of 20, 40 items give page "2",
            // the third page counted from zero. A short last page such as 45 items gives 2 again,
            // but onCategoryLoaded has already turned load-more off in that case.
            pageNum = "${recommend.size / 20}"
            gainData()
        }
        // Opens the product purchase page in a web view, with the product id and the saved token
        // (empty if none) in the query string; position indexes recommend, the same list the
        // adapter shows.
        adapter.setOnItemClickListener { _, _, position -> //商品列表点击
            startActivity(
                Intent(
                    this,
                    WebViewActivity::class.java
                ).putExtra(
                    "url",
                    ConstantUtil.purchaseProductUrl + "?productId=" + recommend[position].productId + "&token=" + SharedPrefUtil.getStringValue(
                        this,
                        "token",
                        ""
                    )
                )
            )
        }
        regOnClick(viewBinding.tvSynthesize, viewBinding.tvNew, viewBinding.tvPrice, viewBinding.tvSale)
        // Defaults to the tab in memory, which is 0 on a new instance. A saved index wins only
        // once, because the flag is cleared as it is read, so a later fresh start begins on tab 0.
        // Only the tab is restored, not the sort direction: a restored price tab starts again at
        // "1".
        var indexOne = Current_INDEX
        if (SharedPrefUtil.getBooleanValue(this, "GoodsListActivityScreen", false)) {     //页面状态曾被保存过
            SharedPrefUtil.putBooleanValue(this, "GoodsListActivityScreen", false)
            indexOne = SharedPrefUtil.getIntValue(this, "GoodsListINDEX_ONE", indexOne)//恢复上次选中的标签
        }
        setTab(indexOne)
    }

    /**
     * Builds the search request from the current fields and hands the resulting subscription to
     * compositeDisposable; the response arrives through categorySearchLiveData. Empty filter
     * fields are left out, and page size 20 matches the size checks in the load-more listener and
     * the loaded callback.
     */
    fun gainData() {
        val params = JsonObject()
        params.addProperty("pageNum", pageNum)
        params.addProperty("pageSize", "20")
        params.addProperty("pdtCgyId", pdtCgyId)
        if (keyword != "") params.addProperty("keyword", keyword)
        // Sends the boolean true whenever any new-status value is set, not the stored string.
        if (newStatus != "") params.addProperty("newStatus", true)
        if (priceType != "") params.addProperty("priceType", priceType)
        if (saleType != "") params.addProperty("saleType", saleType)
        compositeDisposable.add(viewModel.postCategorySearch(params))
    }

    /**
     * A returned keyword replaces the whole list; the keyword stays set afterwards and keeps
     * filtering later tab changes, refreshes and pages.
     */
    fun onClassifySearchResult(activityResult: ActivityResult) { //分类搜索回调
        if (activityResult.resultCode == Activity.RESULT_OK) {
            if (activityResult.data?.getStringExtra("keyword") != null) {
                isclear = true
                showLoading()
                keyword = "${activityResult.data?.getStringExtra("keyword")}"
                gainData()
            }
        }
    }

    /**
     * Resets all four tabs to black normal text, then highlights the chosen one and sets the
     * filters for it.
     */
    fun setTab(indexOne: Int) { //切换排序标签
        Current_INDEX=indexOne
        viewBinding.tvSynthesize.setTextColor(this.resources.getColor(R.color.black))
        viewBinding.tvSynthesize.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        viewBinding.tvNew.setTextColor(this.resources.getColor(R.color.black))
        viewBinding.tvNew.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        viewBinding.tvPrice.setTextColor(this.resources.getColor(R.color.black))
        viewBinding.tvPrice.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        viewBinding.tvSale.setTextColor(this.resources.getColor(R.color.black))
        viewBinding.tvSale.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        when (indexOne) {
            0 -> {
                PlatformUtils.textColor(viewBinding.tvSynthesize)
                viewBinding.tvSynthesize.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                newStatus = ""
                priceType = ""
                saleType = ""
            }
            1 -> {
                PlatformUtils.textColor(viewBinding.tvNew)
                viewBinding.tvNew.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                // Tapping the new tab while it is already active restyles it but sends no request.
                if (newStatus == "1") return
                newStatus = "1"
                priceType = ""
                saleType = ""
            }
            2 -> {
                PlatformUtils.textColor(viewBinding.tvPrice)
                viewBinding.tvPrice.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                newStatus = ""
                // Repeated taps toggle the price order: empty or "0" becomes "1", and "1" becomes
                // "0". Any other tab clears it, so coming back starts again at "1".
                priceType = if (priceType == "1") "0" else "1"
                saleType = ""
            }
            3 -> {
                PlatformUtils.textColor(viewBinding.tvSale)
                viewBinding.tvSale.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                newStatus = ""
                priceType = ""
                // Toggles the same way as the price order, and is cleared by the other tabs in the
                // same way.
                saleType = if (saleType == "1") "0" else "1"
            }
            else -> return
        }
        // Every accepted tab change reloads from scratch, starting again at the first page. Any index
        // outside 0..3 returns before this point and sends nothing.
        isclear = true
        pageNum = "0"
        showLoading()
        gainData()
    }

    /**
     * Ends both the refresh and load-more indicators first, so they stop on every response,
     * including failure codes.
     */
    private fun onCategoryLoaded(it: ResultTop<*>) { //分类商品加载回调
        viewBinding.smartRefreshLayout.finishLoadMore(true)
        viewBinding.smartRefreshLayout.finishRefresh(true)
        dismissLoading()
        if (it.code == "200") {
            // A null payload leaves both the list and the isclear flag untouched.
            val categorySearch = it.data as CategorySearch?
            if (categorySearch != null) {
                if (isclear) {
                    isclear = false
                    recommend.clear()
                }
                recommend.addAll(categorySearch.records)
                adapter.setList(recommend)
                //如果小于20条，就不显示加载更多
                if (categorySearch.records.size < 20) viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                else {
                    // A full page of 20 turns load-more back on, which an earlier short page may
                    // have switched off.
                    viewBinding.smartRefreshLayout.setNoMoreData(false)
                    // The refresh indicator is already ended at the top of this callback, on every
                    // path.
                    viewBinding.smartRefreshLayout.finishRefresh(true)
                }
            }
        } else {
            TokenExpiredUtil.codeHandle(this, it.code, it.message)
        }
    }

    /**
     * The refresh indicator ends as failed and load-more as finished; isclear is left as it is, so
     * the next successful load still replaces the list.
     */
    private fun onError(it: Throwable?) {
        viewBinding.smartRefreshLayout.finishRefresh(false)
        viewBinding.smartRefreshLayout.finishLoadMore(true)
        dismissLoading()
        ExceptionUtil.onError(this, it)
    }

    /**
     * The tab is saved to shared preferences rather than to outState; onViewDidLoad reads it back
     * and clears the flag.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        SharedPrefUtil.putBooleanValue(
            this,
            "GoodsListActivityScreen",
            true
        ) //标记当前页面状态已保存
        SharedPrefUtil.putIntValue(
            this,
            "GoodsListINDEX_ONE",
            Current_INDEX
        ) //保存当前选中的标签
    }

    /**
     * Result of the privilege tip screen; on OK the user goes on to the purchase screen with the
     * stored price and image string.
     */
    private val startPrivilegeTipActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onPrivilegeTipResult)
    /**
     * On OK, and only when userInfo has entries, the user goes on to identity capture, whose
     * result reaches onFaceVerifyResult.
     */
    var startFaceTipActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onFaceTipResult)

    fun onFaceTipResult(it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK && userInfo.size > 0) {
            startFaceVerifyActivity.launch(
                Intent(
                    this,
                    IdentityInfoActivity::class.java
                )
            )
        }
    }

    fun onPrivilegeTipResult(it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK) {
            startActivity(
                Intent(
                    this,
                    BuyPrivilegeActivity::class.java
                ).putExtra("privilegePrice", privilegePrice).putExtra("userImageStr", userImageStr)
            )
        }
    }

    /**
     * The returned IdCard extra is kept in userImageStr for the purchase screen and also sent for
     * face verification, whose answer arrives in the verifyFaceLiveData observer.
     */
    fun onFaceVerifyResult(it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK && it.data != null) {
            userImageStr = "${it.data?.getStringExtra("IdCard")}"
            showLoading()
            compositeDisposable.add(viewModel.postVerifyFace("${it.data?.getStringExtra("IdCard")}"))
        }
    }

    /**
     * Filled by onPrivilegeLoaded and, with userImageStr, passed on to BuyPrivilegeActivity.
     */
    var privilegePrice = ""
    var userImageStr = ""

    /**
     * Routes taps on the four tab views registered in onViewDidLoad to setTab.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_synthesize -> setTab(0)
            R.id.tv_new -> setTab(1)
            R.id.tv_price -> setTab(2)
            R.id.tv_sale -> setTab(3)
        }
    }

    /**
     * On success, the price falls back to "0.00" when the payload or its price is null, and the
     * raw payload goes on to the tip screen, whose result reaches onPrivilegeTipResult.
     */
    private fun onPrivilegeLoaded(it: ResultTop<*>) {
        dismissLoading()
        if (it.code == "200") {
            val privilege = it.data as Privilege?
            privilegePrice = privilege?.price ?: "0.00"
            startPrivilegeTipActivity.launch(
                Intent(this, PrivilegeTipActivity::class.java).putExtra("privilege", it.data as Serializable?)
            )
        } else {
            TokenExpiredUtil.codeHandle(this, it.code, it.message)
        }
    }
}
