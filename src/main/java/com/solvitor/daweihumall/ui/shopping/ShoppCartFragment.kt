/*
 * Shows the shopping cart as a list with a bottom bar for selecting items, changing quantities,
 * deleting and checking out. Server replies come back through the view model's LiveData observers,
 * which rebuild the shared shoppCarts list and redraw the adapter. Click handlers change selection
 * and keep the running total in tvTotal, which stores its amount as text after "¥" and is updated
 * step by step rather than recalculated. Quantity changes and deletions save the target value or
 * position in fields before sending a request; the matching observer uses those fields once the
 * reply arrives.
 */
package com.solvitor.daweihumall.ui.shopping

import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.ShoppCartAdapter
import com.solvitor.daweihumall.base.BaseFragment
import com.solvitor.daweihumall.databinding.FragmentShoppCartBinding
import com.solvitor.daweihumall.models.ShoppCart
import com.solvitor.daweihumall.ui.MainActivity
import com.solvitor.daweihumall.ui.callback.MoreOrderConfirmActivity
import com.solvitor.daweihumall.utils.CommonUtils.Companion.dimenPixel
import com.solvitor.daweihumall.utils.CommonUtils.Companion.isAndroidTv
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.SwipeUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager
import java.math.BigDecimal

/**
 * 购物车
 */
class ShoppCartFragment : BaseFragment<FragmentShoppCartBinding>() {
    /**
     * The block runs with the view model as receiver and attaches the observers; each reply clears
     * the loading state and the pull-to-refresh spinner, and any error is passed to ExceptionUtil.
     */
    private val viewModel by getViewModel(ShoppCartViewModel::class.java) { throwableLiveData.observe(
        it
    ) { throwable ->
        dismissLoading()
        viewBinding.swipeRefreshLayout.isRefreshing = false
        ExceptionUtil.onError(requireContext(), throwable)
    }
        shoppCartLiveData.observe(it) {
            dismissLoading()
            viewBinding.swipeRefreshLayout.isRefreshing = false
            // On success the total resets to 0.00 and the new items are appended; if isclear was
            // set by a refresh or delete, the list is emptied first, so a reload replaces the
            // items instead of repeating them.
            if (it.code == "200") {
                viewBinding.tvTotal.text = "合计：¥0.00"
                it.data?.run {
                    if (isclear) {
                        isclear = false
                        shoppCarts.clear()
                    }
                    shoppCarts.addAll(this)
                    // The bottom bar is hidden when the cart is empty, leaving only the adapter's
                    // empty view.
                    viewBinding.rlBottom.visibility =
                        if (shoppCarts.size == 0) View.GONE else View.VISIBLE
                    adapter.setList(shoppCarts)
                }
            } else {
                // Codes other than "200" go to TokenExpiredUtil along with the server message.
                TokenExpiredUtil.codeHandle(requireActivity() as MainActivity, it.code, it.message)
            }
        }

        delCartLiveData.observe(it) {
            if (it.code == "200") {
                // A successful delete asks for the whole cart again with isclear set; loading
                // stays visible until the cart observer dismisses it.
                isclear = true
                getShoppCart()
            } else {
                dismissLoading()
                TokenExpiredUtil.codeHandle(requireActivity() as MainActivity, it.code, it.message)
            }
        }

        stockStatusLiveData.observe(it) {
            dismissLoading()
            if (it.code == "200") {
                // Works on the pending change recorded by the quantity click handler. The total is
                // read back from the label, so "合计：¥39.98" splits on "¥" to give "39.98".
                val total = viewBinding.tvTotal.text.split("¥")[1]
                // Price is stored in cents, so "1999" becomes 19.99.
                val price = BigDecimal(shoppCarts[operPosition].price).divide(BigDecimal(100))
                // Only selected items count toward the total, and a step is always one unit. Going
                // from quantity 2 to 3 at 19.99 turns 39.98 into 59.97; going down subtracts the
                // same unit price.
                if (shoppCarts[operPosition].isSelect) {
                    viewBinding.tvTotal.text = "合计：¥" + if (quantity > shoppCarts[operPosition].quantity) {
                        BigDecimal(total).add(price)
                    } else {
                        BigDecimal(total).subtract(price)
                    }
                }
                // The new quantity is stored only after the server confirms it, and only that row
                // is refreshed.
                shoppCarts[operPosition].quantity = quantity
                adapter.setData(operPosition, shoppCarts[operPosition])
            } else {
                TokenExpiredUtil.codeHandle(requireActivity() as MainActivity, it.code, it.message)
            }
        }
    }

    /**
     * Backs the adapter and is changed in place; positions from adapter callbacks are used as
     * indexes into it.
     */
    var shoppCarts: ArrayList<ShoppCart> = arrayListOf()
    lateinit var adapter: ShoppCartAdapter
    /**
     * Tells the next cart reply to replace the list instead of adding to it.
     */
    var isclear = false
    /**
     * Target quantity of the change in progress, compared with the stored quantity when the reply
     * arrives.
     */
    var quantity = 0
    /**
     * Index of the item whose quantity change is waiting for a reply.
     */
    var operPosition = -1

    override fun onViewDidLoad() {
        if (isAndroidTv(requireContext())) {
            // On Android TV the top bar uses the dp_28 height.
            viewBinding.rlTop.layoutParams.height = requireContext().dimenPixel(R.dimen.dp_28)
        }
        //refresh
        SwipeUtils.Configure(requireContext(), viewBinding.swipeRefreshLayout)
        // Pull-to-refresh reloads the whole cart and replaces the current items.
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            isclear = true
            compositeDisposable.add(viewModel.getShoppCart())
        }

        viewBinding.tvSubmit.background = PlatformUtils.background_33(requireContext())
        viewBinding.tvDelete.background = PlatformUtils.background_33(requireContext())
        PlatformUtils.textColor(*arrayOf(
            viewBinding.tvTotal
        ))

        viewBinding.tvCheckAll.setCompoundDrawables(
            PlatformUtils.selectDrawable(requireContext()),
            null,
            null,
            null
        )
        adapter = ShoppCartAdapter()
        viewBinding.recyclerView.layoutManager = DetectedLinearLayoutManager(requireContext())
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.setHasFixedSize(true)
        viewBinding.recyclerView.setHasFixedSize(true)
        viewBinding.recyclerView.isNestedScrollingEnabled = false
        // Every row gets a 16dp gap above, left and right.
        viewBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.top = requireContext().dimenPixel(R.dimen.dp_16)
                outRect.left = requireContext().dimenPixel(R.dimen.dp_16)
                outRect.right = requireContext().dimenPixel(R.dimen.dp_16)
            }
        })
        val emptyView = LayoutInflater.from(requireContext())
            .inflate(R.layout.no_shopp_cart_data, null) as ConstraintLayout

        val tvGoHome = emptyView.findViewById<TextView>(R.id.tv_go_home)
        PlatformUtils.textColor(tvGoHome)
        val imgLogo = emptyView.findViewById<ImageView>(R.id.iv_logo)
        imgLogo.background = PlatformUtils.switchDrawable(requireContext(),
            R.mipmap.icon_shoppingcart,
            R.drawable.ic_shoppingcart
        )
        emptyView.findViewById<TextView>(R.id.tv_go_home).background =
            PlatformUtils.mainColorFrame_33(requireContext())
        // The empty view's button switches MainActivity to tab 1.
        emptyView.findViewById<TextView>(R.id.tv_go_home).setOnClickListener {
            (activity as MainActivity).setTab(1)
        }

        adapter.setEmptyView(emptyView)

        // Only the minus and plus views trigger the child click listener.
        adapter.addChildClickViewIds(R.id.tv_reduce, R.id.tv_plus)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_plus, R.id.tv_reduce -> {
                    // Quantity cannot go below 1; pressing minus at 1 shows a toast and sends no
                    // request.
                    if (view.id == R.id.tv_reduce && shoppCarts[position].quantity <= 1) {
                        UIUtils.toastText(requireContext(), "宝贝数量不能再减少了")
                        return@setOnItemChildClickListener
                    }
                    // Target quantity and position are saved before the request so the
                    // stock-status observer can apply them.
                    quantity =
                        if (view.id == R.id.tv_plus) shoppCarts[position].quantity + 1 else shoppCarts[position].quantity - 1
                    operPosition = position
                    showLoading()
                    compositeDisposable.add(
                        viewModel.putCartNum(
                            shoppCarts[operPosition].productSkuId,
                            quantity.toString()
                        )
                    )
                }
            }
        }
        // Tapping a row toggles its selection and adds or subtracts its line total, which is price
        // in cents ÷ 100 × quantity; for example 1999 × 2 gives 39.98.
        adapter.setOnItemClickListener { _, view, position ->
            shoppCarts[position].isSelect = !shoppCarts[position].isSelect
            val total = viewBinding.tvTotal.text.split("¥")[1]
            val price = BigDecimal(shoppCarts[position].price).divide(BigDecimal(100))
                .multiply(BigDecimal(shoppCarts[position].quantity))
            viewBinding.tvTotal.text = "合计：¥${
                if (shoppCarts[position].isSelect) {
                    BigDecimal(total).add(price)
                } else {
                    BigDecimal(total).subtract(price)
                }
            }"
            // Deselecting any row clears check-all. Otherwise the first unselected row is looked
            // for; if none is found, index stays 0, whose row is selected, so check-all becomes
            // selected.
            if (!shoppCarts[position].isSelect) viewBinding.tvCheckAll.isSelected = false
            else {
                // first unselected item, or the first item when all are selected
                var index = 0
                for (i in shoppCarts.indices) {
                    if (!shoppCarts[i].isSelect) {
                        index = i
                        break
                    }
                }
                viewBinding.tvCheckAll.isSelected = shoppCarts[index].isSelect
            }
            adapter.setData(position, shoppCarts[position])
        }

        // First load of the cart happens when the view is created.
        showLoading()
        compositeDisposable.add(viewModel.getShoppCart())

        regOnClick(
            viewBinding.tvEdit,
            viewBinding.tvCheckAll,
            viewBinding.tvDelete,
            viewBinding.tvSubmit
        )
    }

    override fun onClick(v: View?) {
        v?.apply {
            when (id) {
                R.id.tv_edit -> {
                    // The label text holds the mode: "编辑" switches to delete mode, which hides
                    // submit and total, and "完成" switches back.
                    if (viewBinding.tvEdit.text == "编辑") {
                        viewBinding.tvEdit.text = "完成"
                        viewBinding.tvSubmit.visibility = View.GONE
                        viewBinding.tvTotal.visibility = View.GONE
                        viewBinding.tvDelete.visibility = View.VISIBLE
                    } else {
                        viewBinding.tvEdit.text = "编辑"
                        viewBinding.tvSubmit.visibility = View.VISIBLE
                        viewBinding.tvTotal.visibility = View.VISIBLE
                        viewBinding.tvDelete.visibility = View.GONE
                    }
                }
                R.id.tv_check_all -> {
                    // Each item is given the opposite of the current check-all state before that
                    // state is flipped, so all items end up matching the new check-all value.
                    shoppCarts.run {
                        forEachIndexed { _, shoppCart ->
                            shoppCart.isSelect = !viewBinding.tvCheckAll.isSelected
                        }
                    }
                    adapter.setList(shoppCarts)
                    viewBinding.tvCheckAll.isSelected = !viewBinding.tvCheckAll.isSelected
                    // When everything becomes selected, the total is recalculated from all items
                    // instead of updated step by step; clearing the selection resets it to 0.00.
                    if (viewBinding.tvCheckAll.isSelected) {
                        var score = BigDecimal(0.00)
                        shoppCarts.run {
                            forEach {
                                score = score.add(
                                    BigDecimal(it.price).divide(BigDecimal(100))
                                        .multiply(BigDecimal(it.quantity))
                                )
                            }
                        }
                        viewBinding.tvTotal.text = "合计：¥${score}"
                    } else viewBinding.tvTotal.text = "合计：¥0.00"
                }
                R.id.tv_delete -> {
                    // Selected cart item ids are joined with commas, for example "12,15"; an empty
                    // result means nothing is selected.
                    var ids = ""
                    shoppCarts.run {
                        forEachIndexed { _, s ->
                            if (s.isSelect) {
                                ids = if (ids == "") {
                                    s.cartItemId
                                } else ids + ',' + s.cartItemId
                            }
                        }
                    }
                    if (ids == "") UIUtils.toastText(requireContext(), "请选择您要删除的商品") else {
                        showLoading()
                        compositeDisposable.add(viewModel.postDelCart(ids))
                    }
                }
                R.id.tv_submit -> {
                    // Selected items are passed to MoreOrderConfirmActivity under "buyShopps";
                    // nothing happens when none are selected.
                    val morePrams = arrayListOf<ShoppCart>()
                    shoppCarts.run {
                        forEachIndexed { _, shoppCart ->
                            if (shoppCart.isSelect) morePrams.add(shoppCart)
                        }
                    }
                    if (morePrams.size > 0) startActivity(
                        Intent(
                            requireContext(),
                            MoreOrderConfirmActivity::class.java
                        ).putExtra("buyShopps", morePrams)
                    )
                }
            }
        }
    }
}
