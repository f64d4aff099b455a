/*
 * Shows the user's collected products in a refreshable, paged list, with an edit mode for
 * selecting and deleting several entries at once. Pages come from viewModel.getCollect, using "0"
 * for the first page or the last loaded pdtCollectId as a cursor. The observers set up with the
 * viewModel merge each result into the shared collects list and pass it to adapter.setList. The
 * adapter's isGone flag decides what a click does: it toggles isSelect in edit mode or opens the
 * product in WebViewActivity otherwise. The companion functions repeat the listener logic as
 * static functions that take the activity.
 */
package com.solvitor.daweihumall.ui.my

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.FootprintAdapter
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.SmartRefreshRecyclerViewBinding
import com.solvitor.daweihumall.models.Footprint
import com.solvitor.daweihumall.ui.MainActivity
import com.solvitor.daweihumall.ui.WebViewActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ConstantUtil
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager

class MyCollectActivity : BaseActivity<SmartRefreshRecyclerViewBinding>() {

	lateinit var adapter: FootprintAdapter
	/**
	 * Set true when a first-page reload starts, so the next successful collect result replaces
	 * collects instead of appending to it. It is reset when that result is used or when an error
	 * arrives.
	 */
	var isclear: Boolean = false
	/**
	 * Every loaded entry in display order. Adapter positions index into it, and its last element
	 * supplies the load-more cursor.
	 */
	var collects: ArrayList<Footprint> = ArrayList()

	/**
	 * The observers are registered when the viewModel is first created, with it as the lifecycle
	 * owner.
	 */
	private val viewModel: MyViewModel by getViewModel(MyViewModel::class.java) {
		// Any failure closes a pending refresh or load-more and drops isclear, so a later page
		// appends instead of replacing the list.
		throwableLiveData.observe(it) { e ->
			isclear = false
			viewBinding.smartRefreshLayout.finishLoadMore(false)
			viewBinding.smartRefreshLayout.finishRefresh(true)
			dismissLoading()

			ExceptionUtil.onError(this@MyCollectActivity, e)
		}
		delCollectLiveData.observe(it) { top ->
			dismissLoading()
			if (top.code == "200") {
				// remove the deleted (selected) entries, walking backwards
				var x = collects.size - 1
				while (x >= 0) {
					if (collects[x].isSelect) {
						collects.removeAt(x)
					}
					x--
				}

				// Once every entry has been deleted, setGone(true) leaves edit mode and the bottom
				// bar is hidden.
				if (collects.size == 0) {
					adapter.setGone(true)
					viewBinding.rlBottom.visibility = View.GONE
				}
				adapter.setList(collects)
			} else {
				TokenExpiredUtil.codeHandle(this@MyCollectActivity, top.code, top.message)
			}
		}
		collectLiveData.observe(it) { top ->
			dismissLoading()
			viewBinding.smartRefreshLayout.finishRefresh(true)
			if (top.code == "200") {
				val list = (top.data as ArrayList<Footprint>?)
				if (list != null) {
					// Only a successful result consumes isclear, so a refresh replaces the list
					// and an ordinary page is appended.
					if (isclear) {
						isclear = false
						collects.clear()
					}
					collects.addAll(list)
					adapter.setList(collects)
					// A page shorter than 10 entries marks the end of the data. For example, 7
					// entries stop further load-more, while a full page of 10 clears any earlier
					// no-more-data state.
					if (list.size < 10) {
						viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
					} else {
						viewBinding.smartRefreshLayout.setNoMoreData(false)
						viewBinding.smartRefreshLayout.finishLoadMore(true)
					}
				}

			} else {
				viewBinding.smartRefreshLayout.finishLoadMore(false)
				TokenExpiredUtil.codeHandle(this@MyCollectActivity, top.code, top.message)
			}
		}
	}

	override fun onViewDidLoad(savedInstanceState: Bundle?) {
		baseViewBinding.rlActionbar.tvTitle.text = "我的收藏"
		baseViewBinding.rlActionbar.tvEdit.visibility = View.VISIBLE
		viewBinding.tvDelete.background = PlatformUtils.background_33(this)
		viewBinding.tvCheckAll.setCompoundDrawables(PlatformUtils.selectDrawable(this), null, null, null)

		// pull to refresh: reload from the first page
		viewBinding.smartRefreshLayout.setOnRefreshListener {
			isclear = true
			showLoading()
			compositeDisposable.add(viewModel.getCollect("0"))
		}
		// load more: continue after the last loaded collect id
		viewBinding.smartRefreshLayout.setOnLoadMoreListener {
			if (collects.size > 0) {
				// The cursor is the pdtCollectId of the last loaded entry, so each request
				// continues after what is already shown.
				compositeDisposable.add(viewModel.getCollect(collects[collects.size - 1].pdtCollectId))
			} else {
				// With nothing loaded there is no cursor, so load-more is closed as finished.
				viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
			}
		}

		adapter = FootprintAdapter()
		viewBinding.recyclerView.layoutManager = DetectedLinearLayoutManager(this)
		viewBinding.recyclerView.adapter = adapter
		// Every item gets the same top, left and right spacing taken from dimension resources.
		viewBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
			override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
				super.getItemOffsets(outRect, view, parent, state)
				outRect.top = CommonUtils.dimenPixel(this@MyCollectActivity, R.dimen.dp_16)
				outRect.left = CommonUtils.dimenPixel(this@MyCollectActivity, R.dimen.dp_4_5)
				outRect.right = CommonUtils.dimenPixel(this@MyCollectActivity, R.dimen.dp_4_5)
			}
		})

		// This layout is shown by the adapter when the list is empty. Both of its buttons switch
		// MainActivity's tab when an instance exists, then close this screen.
		val view = LayoutInflater.from(this).inflate(R.layout.no_collect_data, null) as ConstraintLayout
		view.findViewById<TextView>(R.id.tv_go).setOnClickListener {
			MainActivity.instance?.setTab(1)
			finish()
		}
		view.findViewById<TextView>(R.id.tv_shop_cart).setOnClickListener {
			MainActivity.instance?.setTab(3)
			finish()
		}
		view.findViewById<TextView>(R.id.tv_go).background = PlatformUtils.background_33(this)
		view.findViewById<TextView>(R.id.tv_shop_cart).background = PlatformUtils.mainColorFrame_33(this)
		PlatformUtils.textColor(view.findViewById<TextView>(R.id.tv_shop_cart))

		adapter.setEmptyView(view)

		// The bottom delete bar is visible only in edit mode and only when at least one entry
		// exists. notifyDataSetChanged redraws every item for the new mode.
		baseViewBinding.rlActionbar.tvEdit.setOnClickListener {
			adapter.setGone(!adapter.isGone())
			baseViewBinding.rlActionbar.tvEdit.text = if (adapter.isGone()) "编辑" else "完成"
			viewBinding.rlBottom.visibility = if (adapter.isGone() || collects.size == 0) View.GONE else View.VISIBLE
			adapter.notifyDataSetChanged()
		}

		showLoading()
		compositeDisposable.add(viewModel.getCollect("0"))

		adapter.setOnItemClickListener { _, _, position ->
			if (!adapter.isGone()) {
				collects[position].isSelect = !collects[position].isSelect
				// "check all" is selected only when every entry is selected
				val select = if (!collects[position].isSelect) {
					false
				} else {
					var i = 0
					val size = collects.size
					if (size > 0) {
						do {
							val j = i + 1
							if (!collects[i].isSelect) {
								i = j
								break
							}
							i = j
						} while (i < size)
					}
					collects[i - 1].isSelect
				}
				viewBinding.tvCheckAll.isSelected = select
				// Only the clicked item is refreshed, not the whole list.
				adapter.setData(position, collects[position])
			} else {
				val intent = Intent(this@MyCollectActivity, WebViewActivity::class.java)
				// The product page URL carries the product id and the stored token, which defaults
				// to an empty string.
				intent.putExtra("url", "${ConstantUtil.purchaseProductUrl}?productId=${collects[position].product?.productId}&token=${SharedPrefUtil.getStringValue(this, "token", "")}")
				startActivity(intent)
			}
		}
		regOnClick(viewBinding.tvCheckAll, viewBinding.tvDelete)
	}

	override fun onClick(v: View?) {
		when (v?.id) {
			R.id.tv_delete -> {
				var collectId = ""
				collects.forEach {
					if (it.isSelect) {
						// Selected ids are comma-joined; for example, ids 5 and 9 give "5,9".
						collectId += if (collectId == "") it.pdtCollectId else ",${it.pdtCollectId}"
					}
				}
				if (collectId == "") {
					UIUtils.toastText(this, "请选择您要删除的商品")
				} else {
					showLoading()
					compositeDisposable.add(viewModel.postDelCollect(collectId))
				}

			}
			R.id.tv_check_all -> {
				for (i in collects.indices) {
					// Every entry takes the opposite of the current check-all state, and then that
					// state is flipped. So one tap selects all entries and the next tap clears
					// them.
					collects[i].isSelect = !viewBinding.tvCheckAll.isSelected
				}
				adapter.setList(collects)
				viewBinding.tvCheckAll.isSelected = !viewBinding.tvCheckAll.isSelected
			}
		}
	}


	companion object {
		// Entry points of the listener class MyCollectCallback/MyCollectClickListener; each does
		// what the matching listener set in onViewDidLoad does.
		@JvmStatic
		fun reloadFirstPage(activity: MyCollectActivity, refreshLayout: RefreshLayout) {
			// Sets isclear before requesting page "0" so that the result replaces the list.
			activity.isclear = true
			activity.showLoading()
			activity.compositeDisposable.add(activity.viewModel.getCollect("0"))
		}

		@JvmStatic
		fun loadNextPage(activity: MyCollectActivity, refreshLayout: RefreshLayout) {
			if (activity.collects.size > 0) {
				activity.compositeDisposable.add(activity.viewModel.getCollect(activity.collects[activity.collects.size - 1].pdtCollectId))
			} else {
				activity.viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
			}
		}

		@JvmStatic
		fun onCollectItemClick(activity: MyCollectActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
			val collects = activity.collects
			if (!activity.adapter.isGone()) {
				collects[position].isSelect = !collects[position].isSelect
				// "check all" is selected only when every entry is selected
				activity.viewBinding.tvCheckAll.isSelected = collects[position].isSelect && collects.all { it.isSelect }
				activity.adapter.setData(position, collects[position])
			} else {
				val intent = Intent(activity, WebViewActivity::class.java)
				intent.putExtra("url", "${ConstantUtil.purchaseProductUrl}?productId=${collects[position].product?.productId}&token=${SharedPrefUtil.getStringValue(activity, "token", "")}")
				activity.startActivity(intent)
			}
		}

		@JvmStatic
		fun navigateToHomeTab(activity: MyCollectActivity, view: View) {
			MainActivity.instance?.setTab(1)
			activity.finish()
		}

		@JvmStatic
		fun navigateToCartTab(activity: MyCollectActivity, view: View) {
			MainActivity.instance?.setTab(3)
			activity.finish()
		}

		@JvmStatic
		fun toggleEditMode(activity: MyCollectActivity, view: View) {
			val adapter = activity.adapter
			adapter.setGone(!adapter.isGone())
			activity.baseViewBinding.rlActionbar.tvEdit.text = if (adapter.isGone()) "编辑" else "完成"
			// Keeps the bottom bar hidden outside edit mode or when the list is empty, the same
			// rule as the tvEdit listener.
			activity.viewBinding.rlBottom.visibility = if (adapter.isGone() || activity.collects.size == 0) View.GONE else View.VISIBLE
			adapter.notifyDataSetChanged()
		}
	}
}
