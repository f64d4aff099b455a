/*
 * Shows one tab of limited-time sale products in a paged list where more items load only on
 * request. The first page comes from the tab object in the arguments. Later pages are requested
 * through LimitedSpikeViewModel, using the last shown item's flashPromotionPdtId as a cursor, and
 * arrive through the LiveData observers registered on the view model. limitedSpikes is the single
 * backing list: each page is appended to it and handed to SpikeAdapter again, so adapter positions
 * match list indexes. Tapping an eligible item saves its promotion details and opens a
 * WebViewActivity product page.
 */
package com.solvitor.daweihumall.ui.mall.spike

import android.content.Intent
import android.graphics.Rect
import android.os.Handler
import android.os.Message
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.SpikeAdapter
import com.solvitor.daweihumall.base.BaseFragment
import com.solvitor.daweihumall.databinding.SmartRefreshRecyclerViewBinding
import com.solvitor.daweihumall.models.LimitedSpike
import com.solvitor.daweihumall.models.LimitedSpikeTab
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.ui.WebViewActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ConstantUtil
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager

import java.util.HashMap

class LimitedSpikeFragment : BaseFragment<SmartRefreshRecyclerViewBinding>() {

    /**
     * The block subscribes onSpikeError and onSpikeResult to the view model's two streams, with
     * the passed-in value as lifecycle owner.
     */
    private val viewModel: LimitedSpikeViewModel by getViewModel(LimitedSpikeViewModel::class.java) {
        throwableLiveData.observe(it, Observer { throwable -> onSpikeError(throwable) })
        limitedSpikeLiveData.observe(it, Observer { resultTop -> onSpikeResult(resultTop) })
    }

    lateinit var adapter: SpikeAdapter

    override fun onViewDidLoad() {
        // Replaces the item container's background with a transparent color.
        viewBinding.clItem.background = requireActivity().resources.getDrawable(R.color.transparent)

        viewBinding.smartRefreshLayout.setEnableAutoLoadMore(false)
        // Loads the next page after the last shown product
        viewBinding.smartRefreshLayout.setOnLoadMoreListener { onLoadMore(it) }

        // Requires a serializable "limitedSpikeTab" argument; the non-null cast fails without it.
        limitedSpikeTab = arguments?.getSerializable("limitedSpikeTab") as LimitedSpikeTab
        status = arguments?.getString("status").toString()

        // limitedSpikes is a fragment field that outlives the view, so without clearing it a
        // rebuilt view would show the first page twice.
        limitedSpikes.clear()

        adapter = SpikeAdapter()
        // The adapter keeps its own copy of the status string, and onItemClick checks that copy.
        adapter.status = status
        viewBinding.recyclerView.layoutManager = DetectedLinearLayoutManager(requireContext())
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every item, including the first, gets a top gap and equal side insets.
                outRect.top = CommonUtils.dimenPixel(requireContext(), R.dimen.dp_16)
                outRect.left = CommonUtils.dimenPixel(requireContext(), R.dimen.dp_4_5)
                outRect.right = CommonUtils.dimenPixel(requireContext(), R.dimen.dp_4_5)
            }
        })

        // The first page is taken from the tab argument, with no request.
        limitedSpikes.addAll(limitedSpikeTab.bos)
        adapter.setList(limitedSpikes)

        // Sets the load-more state once the first page has been shown
        var handler = Handler(Handler.Callback {
            // A first page of 7 items ends paging at once, while 10 or more re-enable load-more.
            // The callback runs 50 ms later on the looper of the thread that built the handler.
            if (limitedSpikes.size < 10) {
                viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                viewBinding.smartRefreshLayout.setNoMoreData(false)
                viewBinding.smartRefreshLayout.finishLoadMore(true)
            }
            false
        })
        handler.sendMessageDelayed(Message(), 50)

        // Item clicks are handled by onItemClick with the adapter's position.
        adapter.setOnItemClickListener { itemAdapter, view, position -> onItemClick(itemAdapter, view, position) }

        // The no_data layout is shown whenever the list is empty.
        adapter.setEmptyView(R.layout.no_data)

    }

    fun onSpikeError(throwable: Throwable) {
        // Ends the load-more animation as failed, so the user can retry.
        viewBinding.smartRefreshLayout.finishLoadMore(false)
        dismissLoading()
        ExceptionUtil.onError(requireContext(), throwable)
    }

    fun onSpikeResult(resultTop: ResultTop<ArrayList<LimitedSpike>>) {
        dismissLoading()
        // The result code is compared as a string; any other code goes to TokenExpiredUtil.
        if (resultTop.code == "200") {
            var thisTimeLimitedSpikes =
                resultTop.data as ArrayList<LimitedSpike>?
            if (thisTimeLimitedSpikes != null) {
                // Appends the new page to the list the adapter already shows, then re-sets it.
                limitedSpikes.addAll(thisTimeLimitedSpikes)
                adapter.setList(limitedSpikes)

                // Paging ends on an empty page or one shorter than 10 items. For example, a page
                // of 4 ends it.
                if (thisTimeLimitedSpikes.isEmpty() || thisTimeLimitedSpikes!!.size < 10) {
                    viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    viewBinding.smartRefreshLayout.setNoMoreData(false)
                    viewBinding.smartRefreshLayout.finishLoadMore(true)
                }
            }
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore(false)
            // Requires the host activity to be a LimitedSpikeActivity.
            TokenExpiredUtil.codeHandle(
                requireActivity() as LimitedSpikeActivity,
                resultTop.code,
                resultTop.message
            )
        }
    }

    fun onLoadMore(it: RefreshLayout) {
        // An empty list has no last item to use as a cursor, so paging simply ends.
        if (limitedSpikes.size > 0) {
            var params = HashMap<String, String>()
            params["robBuyType"] = "0"
            // Coordinates come from shared preferences and default to empty strings.
            params["lat"] = SharedPrefUtil.getStringValue(
                requireContext(),
                "latitude",
                ""
            ).toString()
            params["lng"] = SharedPrefUtil.getStringValue(
                requireContext(),
                "longitude",
                ""
            ).toString()
            params["flashPromotionId"] = limitedSpikeTab.flashPromotionId
            // The cursor is the last loaded item. With 20 items, index 19's flashPromotionPdtId is
            // sent.
            params["flashPromotionPdtId"] =
                limitedSpikes[limitedSpikes.size - 1].flashPromotionPdtId
            // The subscription is kept in compositeDisposable.
            compositeDisposable.add(
                viewModel.getSecondPage(
                    params
                )
            )
        } else {
            viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    fun onItemClick(itemAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only items whose flashPromotionCount is non-zero respond, and only when the tab's status
        // equals that exact string.
        if (adapter.status == "立即快购" && limitedSpikes[position].flashPromotionCount != 0) {
            SharedPrefUtil.putStringValue(requireContext(), "flashPromotionId", limitedSpikes[position].flashPromotionId)
            SharedPrefUtil.putStringValue(requireContext(), "flashPromotionPdtId", limitedSpikes[position].flashPromotionPdtId)
            SharedPrefUtil.putStringValue(requireContext(), "flashPromotionPrice", limitedSpikes[position].flashPromotionPrice.toString())
            // Items with a partnerId use the partner product URL, and all others use the sale
            // product URL.
            val url = if (limitedSpikes[position].partnerId == null) {
                ConstantUtil.seckillProductUrl
            } else {
                ConstantUtil.partnerProductUrl
            }
            // Product, price, promotion id and the stored token are appended to the URL as query
            // parameters.
            startActivity(
                Intent(requireContext(), WebViewActivity::class.java).putExtra("url", url + "?productId=" + limitedSpikes[position].productId.toString() + "&flashPromotionPrice=" + limitedSpikes[position].flashPromotionPrice.toString() + "&flashPromotionId=" + limitedSpikes[position].flashPromotionId.toString() + "&token=" + SharedPrefUtil.getStringValue(
                    requireContext(),
                    "token",
                    ""
                ) + "&platformType=0")
            )
        }
    }

    var status: String = ""

    /**
     * Holds every loaded item in display order. It is indexed by adapter position in onItemClick
     * and by its last element in onLoadMore.
     */
    var limitedSpikes = ArrayList<LimitedSpike>()

    /**
     * Set in onViewDidLoad from the arguments. onLoadMore reads it for flashPromotionId, so it
     * must run first.
     */
    lateinit var limitedSpikeTab: LimitedSpikeTab

    companion object {
        // Entry points of LimitedSpikeFragmentCallback: the refresh layout's only listener here is
        // load-more, and item clicks open the product page.
        @JvmStatic
        fun onRefreshBridge(fragment: LimitedSpikeFragment, refreshLayout: RefreshLayout) {
            fragment.onLoadMore(refreshLayout)
        }

        @JvmStatic
        fun onItemClickBridge(fragment: LimitedSpikeFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The position must be a valid index into the fragment's limitedSpikes.
            fragment.onItemClick(adapter, view, position)
        }
    }
}
