/*
 * Shows a two-level category browser: a list of top categories beside a grid of the selected
 * category's children. initData requests the tree, and onTopResult turns the reply into
 * LinkageSort entries, selects the first and fills both adapters. Tapping a top entry moves the
 * selection and swaps the grid. Tapping a grid item opens GoodsListActivity for that child's id.
 */
package com.solvitor.daweihumall.ui.classify

import android.content.Intent
import android.view.View
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.SortAdapter
import com.solvitor.daweihumall.adapter.SubAdapter
import com.solvitor.daweihumall.base.BaseFragment
import com.solvitor.daweihumall.databinding.FragmentClassifyBinding
import com.solvitor.daweihumall.models.Category
import com.solvitor.daweihumall.models.LinkageSort
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.ui.MainActivity
import com.solvitor.daweihumall.ui.message.MessageNotifyActivity
import com.solvitor.daweihumall.ui.search.SearchActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.widget.DetectedGridLayoutManager
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager

class ClassifyFragment : BaseFragment<FragmentClassifyBinding>() {
    lateinit var subAdapter: SubAdapter
    lateinit var sortAdapter: SortAdapter
    var linkageSorts = arrayListOf<LinkageSort>()
    /**
     * Index into linkageSorts of the highlighted top category; it starts at 0, which matches the
     * first entry that onTopResult marks selected.
     */
    var isSelectPosition = 0

    // Observers are bound to the lifecycle owner handed in by getViewModel
    private val viewModel by getViewModel(ClassifyViewModel::class.java) {
        throwableLiveData.observe(it, ::onTopError)
        categoryLiveData.observe(it, ::onTopResult)
    }

    fun initData() {
        // Categories are kept once loaded, so later calls skip the request; onTopResult or
        // onTopError dismisses the loading indicator.
        if (linkageSorts.size == 0) {
            showLoading()
            compositeDisposable.add(viewModel.tree)
        }
    }

    override fun onViewDidLoad() {
        if (CommonUtils.isAndroidTv(requireContext())) {
            viewBinding.llTop.layoutParams.height =
                CommonUtils.dimenPixel(requireContext(), R.dimen.dp_28)
        }
        sortAdapter = SortAdapter()
        viewBinding.recyclerViewSort.layoutManager = DetectedLinearLayoutManager(requireContext())
        viewBinding.recyclerViewSort.adapter = sortAdapter
        subAdapter = SubAdapter()
        // The grid uses 5 columns on Android TV and 3 elsewhere.
        viewBinding.recyclerViewSub.layoutManager = DetectedGridLayoutManager(
            requireContext(),
            if (CommonUtils.isAndroidTv(requireContext())) 5 else 3
        )
        viewBinding.recyclerViewSub.adapter = subAdapter
        sortAdapter.setOnItemClickListener { adapter, view, position ->
            if (position != isSelectPosition) {
                linkageSorts[isSelectPosition].isSelect = false
                linkageSorts[position].isSelect = true
                isSelectPosition = position
                sortAdapter.setList(linkageSorts)
                subAdapter.setList(linkageSorts[position].subList)
            }
        }
        sortAdapter.setEmptyView(R.layout.no_data)
        subAdapter.setEmptyView(R.layout.no_data)
        subAdapter.setOnItemClickListener { adapter, view, position ->
            SharedPrefUtil.putBooleanValue(
                requireContext(),
                "GoodsListActivityScreen",
                false
            )
            startActivity(
                Intent(requireContext(), GoodsListActivity::class.java)
                    .putExtra(
                        "pdtCgyId",
                        linkageSorts[isSelectPosition].subList[position].id
                    )
            )
        }
        regOnClick(viewBinding.rlSearch, viewBinding.ivMessage)
    }

    override fun onClick(v: View?) {
        v?.let {
            when (v.id) {
                R.id.rl_search -> {
                    startActivity(Intent(requireContext(), SearchActivity::class.java))
                }
                R.id.iv_message -> {
                    startActivity(Intent(requireContext(), MessageNotifyActivity::class.java))
                }
            }
        }
    }

    private fun onTopResult(it: ResultTop<*>) {
        dismissLoading()
        // The code is compared as a string. Null data adds nothing, and any code other than 200
        // goes to TokenExpiredUtil.
        if (it.code == "200") {
            (it.data as ArrayList<Category>?)?.forEach { category ->
                val linkageSort = LinkageSort()
                linkageSort.id = category.pdtCgyId
                linkageSort.name = category.pdtCgyName
                val subList = arrayListOf<LinkageSort.SubList>()
                // A null children list leaves an empty sub list rather than null.
                category.children?.forEach { child ->
                    val list = LinkageSort.SubList()
                    list.id = child.pdtCgyId
                    list.name = child.pdtCgyName
                    list.pic = child.icon
                    subList.add(list)
                }
                linkageSort.subList = subList
                // Entries are appended, not replaced, so duplicates are avoided only by initData's
                // empty check.
                linkageSorts.add(linkageSort)
            }
            // With no categories, neither adapter is given a list and isSelectPosition stays 0.
            if (linkageSorts.isNotEmpty()) {
                linkageSorts[0].isSelect = true
                sortAdapter.setList(linkageSorts)
                subAdapter.setList(linkageSorts[0].subList)
            }
        } else {
            // The host activity must be MainActivity, or this cast throws.
            TokenExpiredUtil.codeHandle(
                requireActivity() as MainActivity,
                it.code,
                it.message
            )
        }
    }

    private fun onTopError(it: Throwable) {
        dismissLoading()
        ExceptionUtil.onError(requireContext(), it)
    }
}
