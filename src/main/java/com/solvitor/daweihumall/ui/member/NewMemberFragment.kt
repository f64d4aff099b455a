/*
 * Shows a paged grid of member goods and opens either a purchase page or an upgrade prompt when an
 * item is tapped. The first page is requested through initFirst, and later pages come from
 * load-more, which uses the last loaded item's productId as the cursor. getProduct records that
 * cursor in productId and hands the query to MemberViewModel, whose goodsLiveData delivers the
 * results to onProductsLoaded. That callback clears goods only when the recorded cursor is "0", so
 * any other page is appended. The companion object repeats the same listener and observer logic as
 * static entry points that take the fragment.
 */
package com.solvitor.daweihumall.ui.member

import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.MemberAdapter
import com.solvitor.daweihumall.base.BaseFragment
import com.solvitor.daweihumall.databinding.SmartRefreshRecyclerViewBinding
import com.solvitor.daweihumall.models.Goods
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.ui.MainActivity
import com.solvitor.daweihumall.ui.WebViewActivity
import com.solvitor.daweihumall.ui.dialogActivity.TipsActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ConstantUtil
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import com.solvitor.daweihumall.widget.DetectedGridLayoutManager

class NewMemberFragment : BaseFragment<SmartRefreshRecyclerViewBinding>() {

    lateinit var newViewModel: MemberViewModel
    lateinit var adapter: MemberAdapter
    /**
     * Backing list handed to the adapter; pages are appended here, and the last element's
     * productId becomes the next cursor.
     */
    var goods: ArrayList<Goods> = arrayListOf()
    var pdtCgyId = ""
    /**
     * Cursor of the latest request; "0" marks a first-page load, which makes onProductsLoaded
     * replace the list instead of appending to it.
     */
    var productId: String = "0"
    /**
     * Guards initFirst so the first page loads once per view; onDestroyView sets it back to true.
     */
    var stateFirst = true
    lateinit var detectedGridLayoutManager: DetectedGridLayoutManager


    override fun onViewDidLoad() {

        viewBinding.smartRefreshLayout.setEnableRefresh(false)
        viewBinding.smartRefreshLayout.setOnRefreshListener {
            getProduct("")
        }
        viewBinding.smartRefreshLayout.setOnLoadMoreListener {
            // An empty list gives no cursor, so load-more ends with no more data instead of
            // sending a request.
            if (goods.size > 0) {
                getProduct(goods[goods.size - 1].productId)
            } else {
                viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // getString returns null when the argument is missing, and toString turns that into the
        // text "null", so a missing category becomes an empty string, which getProduct then leaves
        // out of the query.
        pdtCgyId = if (arguments?.getString("pdtCgyId").toString() == "null") "" else arguments?.getString("pdtCgyId").toString()
        adapter = MemberAdapter()
        // Five columns on a TV, otherwise two.
        detectedGridLayoutManager = DetectedGridLayoutManager(requireContext(), if (CommonUtils.isAndroidTv(requireContext())) 5 else 2)
        viewBinding.recyclerView.layoutManager = detectedGridLayoutManager
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only the first row gets a top offset: with two columns, positions 0 and 1 get
                // dp_14 and position 2 does not.
                val index = parent.getChildLayoutPosition(view)
                //1.上边距
                if (index < if (CommonUtils.isAndroidTv(requireContext())) 5 else 2) {
                    outRect.top = CommonUtils.dimenPixel(requireContext(), R.dimen.dp_14)
                }

                outRect.bottom = CommonUtils.dimenPixel(requireContext(), R.dimen.dp_9)
                //2.右边距
                outRect.right = CommonUtils.dimenPixel(requireContext(), R.dimen.dp_4_5)
                outRect.right = CommonUtils.dimenPixel(requireContext(), R.dimen.dp_16)
            }
        })

        adapter.setOnItemClickListener { itemAdapter, view, position -> onItemClick(itemAdapter, view, position) }
        adapter.setEmptyView(R.layout.no_data)
        adapter.setList(goods)

        newViewModel = ViewModelProvider(this)[MemberViewModel::class.java]

        newViewModel.throwableLiveData.observe(viewLifecycleOwner) {
            viewBinding.smartRefreshLayout.finishRefresh(true)
            viewBinding.smartRefreshLayout.finishLoadMore(false)
            dismissLoading()
            ExceptionUtil.onError(requireContext(), it)
        }
        newViewModel.goodsLiveData.observe(viewLifecycleOwner) { onProductsLoaded(it) }

    }


    fun onItemClick(itemAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A paymentType of "0" blocks buying: a roleId of 0 only gets a toast, and any other role
        // gets the confirm dialog launched through the host activity, which must be MainActivity
        // for the cast to hold.
        if (userInfo[0]?.paymentType == "0") {
            if (userInfo[0]?.roleId == 0) {
                UIUtils.toastText(requireContext(), "您还不是高级会员，无法购买积分商城中的商品")
            } else {
                (requireContext() as MainActivity).startFaceTipActivity.launch(
                    Intent(requireContext(), TipsActivity::class.java)
                        .putExtra("content", "购买会员特权后可购买积分商城中的商品")
                        .putExtra("cancel", "取消")
                        .putExtra("sure", "确定")
                )
            }
        } else {

            // Other users open the purchase page in a WebView, passing the tapped item's
            // productId, the stored token (empty if none) and flag=true as query parameters.
            startActivity(
                Intent(
                    requireContext(),
                    WebViewActivity::class.java
                ).putExtra("url", ConstantUtil.purchaseProductUrl + "?productId=" + goods[position].productId + "&token=" + SharedPrefUtil.getStringValue(requireContext(), "token", "") + "&flag=true")
            )
        }
    }

    fun onProductsLoaded(it: ResultTop<ArrayList<Goods>>) {
        viewBinding.smartRefreshLayout.finishRefresh(true)
        dismissLoading()
        // Only code "200" updates the list; a null data field leaves both the list and the
        // load-more state unchanged.
        if (it.code == "200") {
            val result = it.data

            if (result != null) {
                if (productId == "0") {
                    goods.clear()
                }
                goods.addAll(result)
                adapter.setList(goods)

                // An empty page is read as the end of the data, and any non-empty page re-enables
                // loading more.
                if (result.isNotEmpty()) {
                    viewBinding.smartRefreshLayout.setNoMoreData(false)
                    viewBinding.smartRefreshLayout.finishLoadMore(true)
                } else {
                    viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }

            }

        } else {
            viewBinding.smartRefreshLayout.finishLoadMore(false)
            // Code 406 sends the user back to login; any other code shows the server's message.
            if (it.code == "406") {
                TokenExpiredUtil.backLoginActivity(requireActivity() as MainActivity)
            } else {
                UIUtils.toastText(requireContext(), it.message)
            }
        }
        // Runs after every response, whatever its code.
        MemberTabFragment.instance?.appBarLayout()
    }

    fun getProduct(productId: String) {

        try {
            // Stored before the request so that onProductsLoaded can tell a first page from a
            // later one when the response arrives.
            this.productId = productId
            val map: HashMap<String, String> = HashMap()
            map["member"] = "true"
            if (pdtCgyId.trim() != "") {
                map["pdtCgyId"] = pdtCgyId
            }
            map["productId"] = productId
            // The subscription is kept in compositeDisposable; the result comes back through
            // goodsLiveData, not as a return value.
            compositeDisposable.add(newViewModel.getProductList(map))
        } catch (e: kotlin.IllegalStateException) {
            // Hides the loading indicator that initFirst may have shown, since no response will
            // arrive to hide it.
            dismissLoading()
        }
    }


    fun initFirst() {
        if (stateFirst) {
            showLoading()
            stateFirst = false
            getProduct("0")
        }
    }


    override fun onDestroyView() {
        // Resetting these lets a recreated view load the first page again through initFirst,
        // starting from an empty list.
        stateFirst = true
        goods.clear()
        super.onDestroyView()
    }

    companion object {
        // Entry points of NewMemberCallback for the listeners and observers set in onViewDidLoad;
        // each does what that listener or observer does.
        @JvmStatic
        fun onRefresh(fragment: NewMemberFragment, refreshLayout: RefreshLayout) {
            fragment.getProduct("")
        }

        @JvmStatic
        fun onLoadMore(fragment: NewMemberFragment, refreshLayout: RefreshLayout) {
            // Same cursor rule as the load-more listener.
            if (fragment.goods.size > 0) {
                fragment.getProduct(fragment.goods[fragment.goods.size - 1].productId)
            } else {
                fragment.viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        @JvmStatic
        fun onItemClick(fragment: NewMemberFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            fragment.onItemClick(adapter, view, position)
        }

        @JvmStatic
        fun onRequestError(fragment: NewMemberFragment, throwable: Throwable) {
            // Same steps as the throwableLiveData observer: it ends both refresh and load-more,
            // hides loading, then reports the error.
            fragment.viewBinding.smartRefreshLayout.finishRefresh(true)
            fragment.viewBinding.smartRefreshLayout.finishLoadMore(false)
            fragment.dismissLoading()
            ExceptionUtil.onError(fragment.requireContext(), throwable)
        }

        @JvmStatic
        fun onProductsLoaded(fragment: NewMemberFragment, result: ResultTop<ArrayList<Goods>>) {
            fragment.onProductsLoaded(result)
        }
    }

}
