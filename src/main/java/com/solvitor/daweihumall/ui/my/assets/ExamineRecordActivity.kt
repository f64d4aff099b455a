/*
 * Shows a paged list of withdrawal review records and lets the user cancel one whose reviewState
 * is "0". Every page request calls getWithdrawalList with pageSize 20 and a reviewId cursor. The
 * cursor is "0" for the first page, otherwise the reviewId of the last loaded record. Replies on
 * examineRecordsLiveData append to examineRecords, or replace it when isclear was set by a
 * refresh. A confirmed TipsActivity dialog sends getCancel for the record at cancelPosition, and
 * the answer arrives on cancelLiveData.
 */
package com.solvitor.daweihumall.ui.my.assets

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.ExamineRecordAdapter
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.SmartRefreshRecyclerViewBinding
import com.solvitor.daweihumall.models.ExamineRecord
import com.solvitor.daweihumall.ui.MainActivity
import com.solvitor.daweihumall.ui.dialogActivity.TipsActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager
import java.util.ArrayList

class ExamineRecordActivity:BaseActivity<SmartRefreshRecyclerViewBinding>() {
    // Observers are registered when the view model is first accessed
    private val viewModel by getViewModel(AssetsViewModel::class.java) {
        // Any failed request ends both the refresh and load-more animations and clears isclear, so
        // a later successful page appends instead of replacing.
        throwableLiveData.observe(it){
            isclear = false
            viewBinding.smartRefreshLayout.finishLoadMore(false)
            viewBinding.smartRefreshLayout.finishRefresh(true)
            dismissLoading()
            ExceptionUtil.onError(this@ExamineRecordActivity,it)
        }
        cancelLiveData.observe(it){
            dismissLoading()
            // A successful cancel opens MainActivity rather than reloading this list; other codes
            // go to TokenExpiredUtil.codeHandle.
            if (it.code=="200"){
                startActivity(Intent(this@ExamineRecordActivity, MainActivity::class.java))
            }else{
                TokenExpiredUtil.codeHandle(this@ExamineRecordActivity,it.code,it.message)
            }
        }
        examineRecordsLiveData.observe(it){
            viewBinding.smartRefreshLayout.finishRefresh(true)
            dismissLoading()
            if (it.code=="200"){
                @Suppress("UNCHECKED_CAST")
                (it.data as ArrayList<ExamineRecord>?).let {list->
                    if (list!=null){
                        // The first reply after a pull-to-refresh consumes isclear and drops the
                        // old rows before adding the new page.
                        if (isclear){
                            isclear=false
                            examineRecords.clear()
                        }
                        examineRecords.addAll(list)
                        adapter.setList(examineRecords)
                        // A page shorter than 20 marks the end: with 45 records the pages hold 20,
                        // 20 and 5, and the third reply disables load-more. A full page re-enables
                        // it after an earlier end.
                        if (list.size<20){
                            viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        }else{
                            viewBinding.smartRefreshLayout.setNoMoreData(false)
                            viewBinding.smartRefreshLayout.finishLoadMore(true)
                        }
                    }else{
                        // A 200 reply with null data counts as a failed load-more and leaves the
                        // list unchanged.
                        viewBinding.smartRefreshLayout.finishLoadMore(false)
                    }
                }
            }else{
                viewBinding.smartRefreshLayout.finishLoadMore(false)
                TokenExpiredUtil.codeHandle(this@ExamineRecordActivity,it.code,it.message)
            }
        }
    }
    lateinit var adapter: ExamineRecordAdapter
    /**
     * Set by pull-to-refresh and reset by the next page reply or error; it tells the page observer
     * to clear examineRecords first.
     */
    var isclear=false
    /**
     * Rows accumulated across pages; the last element supplies the reviewId cursor for the next
     * load-more.
     */
    var examineRecords:ArrayList<ExamineRecord> = arrayListOf()
    /**
     * Index of the record chosen for cancellation; -1 means none has been chosen.
     */
    var cancelPosition=-1
    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text="审核记录"
        viewBinding.smartRefreshLayout.setOnRefreshListener {
            isclear=true
            val parameters= hashMapOf<String,String>()
            parameters["pageSize"]="20"
            parameters["reviewId"]="0"
            compositeDisposable.add(viewModel.getWithdrawalList(parameters))
        }
        // With an empty list there is no cursor, so load-more reports no more data instead of
        // sending a request.
        viewBinding.smartRefreshLayout.setOnLoadMoreListener {
            if (examineRecords.size>0){
                val parameters= hashMapOf<String,String>()
                parameters["pageSize"]="20"
                parameters["reviewId"]=examineRecords[examineRecords.size-1].reviewId
                compositeDisposable.add(viewModel.getWithdrawalList(parameters))
            }else{
                viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        adapter= ExamineRecordAdapter()
        viewBinding.recyclerView.layoutManager= DetectedLinearLayoutManager(this)
        viewBinding.recyclerView.adapter=adapter
        // Every item, the first included, gets a top gap of dp_12 and side gaps of dp_4_5.
        viewBinding.recyclerView.addItemDecoration(object :RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.top=CommonUtils.dimenPixel(this@ExamineRecordActivity, R.dimen.dp_12)
                outRect.left=CommonUtils.dimenPixel(this@ExamineRecordActivity, R.dimen.dp_4_5)
                outRect.right=CommonUtils.dimenPixel(this@ExamineRecordActivity, R.dimen.dp_4_5)
            }
        })
        adapter.addChildClickViewIds(R.id.tv_state)
        // Only records with reviewState "0" open the confirmation; taps on other rows do nothing.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id==R.id.tv_state){
                if (examineRecords[position].reviewState=="0"){
                    cancelPosition=position
                    startTipActivity.launch(Intent(this,TipsActivity::class.java).putExtra("content","确认取消该笔提现？").putExtra("cancel","取消").putExtra("sure","确认"))
                }
            }
        }
        adapter.setEmptyView(R.layout.no_data)
        // The first load uses a refresh's parameters but leaves isclear false, since
        // examineRecords is still empty.
        showLoading()
        val parameters= hashMapOf<String,String>()
        parameters["pageSize"]="20"
        parameters["reviewId"]="0"
        compositeDisposable.add(viewModel.getWithdrawalList(parameters))
    }
    /**
     * The launcher is registered in a property initializer, before the activity starts. The
     * callback checks cancelPosition against the current list size, because a refresh may have
     * shortened examineRecords since the tap.
     */
    private val startTipActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if(result.resultCode == RESULT_OK) {
                if (cancelPosition!=-1){
                    if (examineRecords.size>cancelPosition){
                        showLoading()
                        compositeDisposable.add(viewModel.getCancel(examineRecords[cancelPosition].reviewId))
                    }
                }
            }
        }

    override fun onClick(v: View?) {

    }

    companion object {
        // Entry points of ExamineRecordCallback; each does what the matching listener set in
        // onViewDidLoad does.
        @JvmStatic
        fun onRefreshRequested(activity: ExamineRecordActivity, refreshLayout: RefreshLayout) {
            // The refreshLayout argument is not read; all changes go through the activity's
            // fields.
            activity.isclear = true
            val parameters = hashMapOf<String, String>()
            parameters["pageSize"] = "20"
            parameters["reviewId"] = "0"
            activity.compositeDisposable.add(activity.viewModel.getWithdrawalList(parameters))
        }

        @JvmStatic
        fun onLoadMoreRequested(activity: ExamineRecordActivity, refreshLayout: RefreshLayout) {
            val examineRecords = activity.examineRecords
            if (examineRecords.size > 0) {
                val parameters = hashMapOf<String, String>()
                parameters["pageSize"] = "20"
                parameters["reviewId"] = examineRecords[examineRecords.size - 1].reviewId
                activity.compositeDisposable.add(activity.viewModel.getWithdrawalList(parameters))
            } else {
                activity.viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        @JvmStatic
        fun onItemChildClick(activity: ExamineRecordActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (view.id == R.id.tv_state && activity.examineRecords[position].reviewState == "0") {
                activity.cancelPosition = position
                activity.startTipActivity.launch(Intent(activity, TipsActivity::class.java).putExtra("content", "确认取消该笔提现？").putExtra("cancel", "取消").putExtra("sure", "确认"))
            }
        }

        @JvmStatic
        fun handleTipActivityResult(activity: ExamineRecordActivity, result: ActivityResult) {
            // Folds the callback's three nested checks into one condition; a dismissed dialog or
            // an out-of-range position sends nothing.
            if (result.resultCode == RESULT_OK && activity.cancelPosition != -1 && activity.examineRecords.size > activity.cancelPosition) {
                activity.showLoading()
                activity.compositeDisposable.add(activity.viewModel.getCancel(activity.examineRecords[activity.cancelPosition].reviewId))
            }
        }
    }
}
