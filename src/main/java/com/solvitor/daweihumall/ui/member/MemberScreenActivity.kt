/*
 * Shows one of four member goods lists as a paged grid and runs the purchase flow when an item is
 * tapped. The "screen" extra picks both the title and the filter flag that getProduct sends.
 * Refresh and load-more call getProduct with a product-id cursor, and onGoodsResult either
 * replaces or extends the shared goods list depending on that cursor. A tap on an item either
 * opens the purchase page in a web view or starts a chain of dialogs and verification. That chain
 * goes from the tips dialog to identity capture, face verification, a privilege lookup, the
 * privilege tip and finally the buy screen, and each step waits for the previous one to succeed.
 */
package com.solvitor.daweihumall.ui.member

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.MemberAdapter
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.SmartRefreshRecyclerViewBinding
import com.solvitor.daweihumall.models.Goods
import com.solvitor.daweihumall.models.Privilege
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.models.UserInfo
import com.solvitor.daweihumall.ui.WebViewActivity
import com.solvitor.daweihumall.ui.dialogActivity.BuyPrivilegeActivity
import com.solvitor.daweihumall.ui.dialogActivity.PrivilegeTipActivity
import com.solvitor.daweihumall.ui.dialogActivity.TipsActivity
import com.solvitor.daweihumall.ui.face.IdentityInfoActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ConstantUtil
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import com.solvitor.daweihumall.widget.DetectedGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.io.Serializable

class MemberScreenActivity : BaseActivity<SmartRefreshRecyclerViewBinding>() {

    /**
     * Holds the "0"–"3" code that picks the title and the filter flag.
     */
    var screen: String = "-1"
    lateinit var adapter: MemberAdapter
    /**
     * Shared with the adapter through setList, and cleared only when a first-page response
     * arrives.
     */
    var goods: ArrayList<Goods> = arrayListOf()
    /**
     * Attaches this activity's handlers to the view model's error, goods, face-verification and
     * privilege streams.
     */
    private val viewModel: MemberViewModel by getViewModel(MemberViewModel::class.java) {
        throwableLiveData.observe(this@MemberScreenActivity, this@MemberScreenActivity::onThrowable)
        goodsLiveData.observe(this@MemberScreenActivity, this@MemberScreenActivity::onGoodsResult)
        verifyFaceLiveData.observe(it) { result -> onVerifyFaceLive(this, result) }
        privilegeLiveData.observe(it, this@MemberScreenActivity::onPrivilegeResult)
    }
    /**
     * Cursor of the most recent request, where "0" means the first page; onGoodsResult reads it to
     * decide whether to clear goods.
     */
    var productId = "0"
    /**
     * Filled from the privilege response and then passed on to BuyPrivilegeActivity.
     */
    var privilegePrice=""

    override fun onViewDidLoad(savedInstanceState: Bundle?) {

        // When the extra is missing, toString on the null value gives "null", so the title becomes
        // empty and getProduct adds no filter flag.
        screen = intent.getStringExtra("screen").toString()
        baseViewBinding.rlActionbar.tvTitle.text = when (screen) {
            "0" -> "会员特惠"
            "1" -> "会员尾品"
            "2" -> "潮品专区"
            "3" -> "甄选好物"
            else -> ""
        }

        viewBinding.clItem.background = getDrawable(R.color.color_100a04)

        adapter = MemberAdapter()
        // Uses five columns on Android TV and two elsewhere.
        viewBinding.recyclerView.layoutManager = DetectedGridLayoutManager(
            this,
            if (CommonUtils.isAndroidTv(this)) 5 else 2
        )
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds top, left and right spacing to each cell and leaves the bottom offset as
                // super set it.
                outRect.top = CommonUtils.dimenPixel(this@MemberScreenActivity, R.dimen.dp_9)
                outRect.right = CommonUtils.dimenPixel(this@MemberScreenActivity, R.dimen.dp_4_5)
                outRect.left = CommonUtils.dimenPixel(this@MemberScreenActivity, R.dimen.dp_4_5)
            }
        })
        adapter.setOnItemClickListener(this::onItemClick)
        adapter.setEmptyView(R.layout.no_data)
        adapter.setList(goods)
        viewBinding.smartRefreshLayout.setOnRefreshListener(this::onRefresh)
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore)
        // Loads the first page at startup without waiting for a pull-to-refresh.
        getProduct("0")
    }

    private fun onLoadMore(it: RefreshLayout) {
        // Uses the last loaded item's productId as the cursor. For example, if the last of 20
        // items has id "57", the next call is getProduct("57") and the new page is appended.
        if (goods.size > 0) {
            getProduct(goods[goods.size - 1].productId)
        } else {
            // With nothing loaded there is no cursor, so loading stops instead of sending a
            // request.
            viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        getProduct("0")
    }

    override fun onClick(v: View?) {}

    /**
     * The launchers are property initializers so that they are registered before the activity
     * starts, as the Activity Result API requires.
     */
    private val startPrivilegeTipActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onPrivilegeTipResult)

    private fun onPrivilegeTipResult(result: ActivityResult) {
        // This is the last step of the purchase chain and passes along the captured price and
        // identity image.
        if (result.resultCode == RESULT_OK) {
            startActivity(
                Intent(this, BuyPrivilegeActivity::class.java).putExtra(
                    "privilegePrice",privilegePrice)
                    .putExtra("userImageStr",userImageStr)
            )
        }
    }

    var startFaceTipActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onFaceTipResult)

    private fun onFaceTipResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // Opens identity capture only when user info is present, and its result goes to
            // onFaceVerifyResult.
            if (userInfo.size > 0) {
                startFaceVerifyActivity.launch(Intent(this, IdentityInfoActivity::class.java))
            }
        }
    }

    private fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // A paymentType of "0" sends the user to the privilege flow, and any other value opens the
        // purchase page directly.
        if ((userInfo[0] as? UserInfo)?.paymentType == "0") {
            // A roleId of 0 only shows a toast, and any other role opens the tips dialog that
            // starts the privilege chain.
            if (null != userInfo[0] && (userInfo[0] as UserInfo).roleId == 0) {
                UIUtils.toastText(this, "您还不是高级会员，无法购买会员商品")
            } else {
                startFaceTipActivity.launch(
                    Intent(this, TipsActivity::class.java).putExtra(
                        "content",
                        "购买会员特权后可购买优惠商品"
                    ).putExtra("cancel", "取消").putExtra("sure", "确定")
                )
            }
        } else {
            // The purchase URL carries the tapped item's productId, the stored token (empty if
            // none is saved) and flag=true.
            startActivity(
                Intent(
                    this,
                    WebViewActivity::class.java
                ).putExtra(
                    "url",
                    ConstantUtil.purchaseProductUrl + "?productId=" + goods[i].productId + "&token=" + SharedPrefUtil.getStringValue(
                        this,
                        "token",
                        ""
                    ) + "&flag=true"
                )
            )
        }
    }

    fun onThrowable(it: Throwable) {
        // Marks load-more as failed but refresh as done, so both indicators stop spinning.
        viewBinding.smartRefreshLayout.finishLoadMore(false)
        viewBinding.smartRefreshLayout.finishRefresh(true)
        dismissLoading()
        ExceptionUtil.onError(this, it)
    }

    fun onGoodsResult(it: ResultTop<*>) {
        viewBinding.smartRefreshLayout.finishRefresh(true)
        dismissLoading()
        // Code "200" updates the list, "406" returns to login and any other code shows the server
        // message.
        if (it.code == "200") {
            val listGoods = it.data as? ArrayList<Goods>
            if (listGoods != null) {
                // When the cursor was "0" (a refresh or the first load), the new page replaces the
                // old items instead of being added after them.
                if (productId == "0") {
                    goods.clear()
                }
                goods.addAll(listGoods)
                adapter.setList(goods)
                // A non-empty page resets no-more-data so later scrolls can load again, and an
                // empty page ends paging.
                if (listGoods.isNotEmpty()) {
                    viewBinding.smartRefreshLayout.setNoMoreData(false)
                    viewBinding.smartRefreshLayout.finishLoadMore(true)
                } else {
                    viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        } else if (it.code == "406") {
            TokenExpiredUtil.backLoginActivity(this)
        } else {
            UIUtils.toastText(this, it.message)
        }
    }

    var userImageStr: String = ""

    private val startFaceVerifyActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onFaceVerifyResult)

    private fun onFaceVerifyResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val intent = result.data
            if (intent != null) {
                // Keeps the "IdCard" result so it can be sent to BuyPrivilegeActivity if
                // verification and the privilege steps succeed.
                userImageStr=intent.getStringExtra("IdCard").toString()
                showLoading()
                compositeDisposable.add(viewModel.postVerifyFace(intent.getStringExtra("IdCard").toString()))
            }
        }
    }

    /**
     * Closes the loading state from verification and reopens it for the privilege request. Its
     * result comes back through onPrivilegeResult.
     */
    fun onVerifyFaceLive(model: MemberViewModel, result: ResultTop<*>) {
        dismissLoading()
        if (result.code == "200") {
            showLoading()
            model.postPrivilege()
        } else {
            TokenExpiredUtil.codeHandle(this, result.code, result.message)
        }
    }

    fun onPrivilegeResult(it: ResultTop<*>) {
        dismissLoading()
        if (it.code == "200") {
            // Falls back to "0.00" when the data isn't a Privilege or has no price.
            privilegePrice=(it.data as? Privilege)?.price?:"0.00"
            // The Privilege data is passed as a Serializable extra, and an OK result from the tip
            // screen leads to onPrivilegeTipResult.
            startPrivilegeTipActivity.launch(
                Intent(this, PrivilegeTipActivity::class.java).putExtra(
                    "privilege",
                    it.data as Serializable?
                )
            )
        } else {
            TokenExpiredUtil.codeHandle(this, it.code, it.message)
        }
    }

    // Loads member goods after the given product id; "0" starts from the beginning.
    fun getProduct(productId: String) {
        // Stores the cursor before the request so that onGoodsResult can tell a first page from a
        // later one.
        this.productId = productId
        val map = HashMap<String, String>()
        map["member"] = "true"
        map["productId"] = productId
        // Adds exactly one status flag per screen. For example, screen "1" with cursor "57" sends
        // member=true, productId=57 and isHandpickStatus=1.
        when (screen) {
            "0" -> map["isLiveStatus"] = "1"
            "1" -> map["isHandpickStatus"] = "1"
            "2" -> map["isDelicacyStatus"] = "1"
            "3" -> map["isStyleStatus"] = "1"
        }
        // The returned disposable is added to compositeDisposable, and the response arrives
        // through onGoodsResult or onThrowable.
        compositeDisposable.add(viewModel.getProductList(map))
    }

    companion object {
        // Entry points of MemberScreenCallback for the listeners and launchers registered above;
        // each forwards to the handler they call.
        @JvmStatic
        fun onLoadMore(activity: MemberScreenActivity, refreshLayout: RefreshLayout) {
            // A companion object can call the class's private members, so these wrappers can reach
            // the private handlers.
            activity.onLoadMore(refreshLayout)
        }

        @JvmStatic
        fun onRefresh(activity: MemberScreenActivity, refreshLayout: RefreshLayout) {
            activity.onRefresh(refreshLayout)
        }

        @JvmStatic
        fun onItemClick(activity: MemberScreenActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            activity.onItemClick(adapter, view, position)
        }

        @JvmStatic
        fun onPrivilegeTipResult(activity: MemberScreenActivity, result: ActivityResult) {
            activity.onPrivilegeTipResult(result)
        }

        @JvmStatic
        fun onFaceTipResult(activity: MemberScreenActivity, result: ActivityResult) {
            activity.onFaceTipResult(result)
        }

        @JvmStatic
        fun onFaceVerifyResult(activity: MemberScreenActivity, result: ActivityResult) {
            activity.onFaceVerifyResult(result)
        }
    }
}
