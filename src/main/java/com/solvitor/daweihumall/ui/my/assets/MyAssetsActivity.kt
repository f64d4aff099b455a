/*
 * Shows the user's income summary and a month-filtered, paged list of income records, and starts
 * withdrawal, detail and record-detail screens. The view model is built lazily with three
 * observers, so request results and errors reach the handle methods rather than the caller. The
 * summary is requested once from onViewDidLoad, while onResume, the month picker and load-more
 * each request list pages, sending the shared beginTime, lately and last incomeId. Pages are
 * appended to assetsStreams, which the adapter is handed after each change. A String posted on
 * EventBus replaces the shown balance between onViewDidLoad's register and onDestroy's unregister.
 */
package com.solvitor.daweihumall.ui.my.assets

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.AssetsStreamAdapter
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.base.BaseApplication
import com.solvitor.daweihumall.databinding.ActivityMyAssetsBinding
import com.solvitor.daweihumall.models.Assets
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.utils.AppBarLayoutUtil
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyAssetsActivity : BaseActivity<ActivityMyAssetsBinding>() {
    /**
     * Each LiveData is routed to one handler; every list request, from whichever caller, ends in
     * handleAssetsStreamResult or handleThrowable.
     */
    private val viewModel by getViewModel(AssetsViewModel::class.java) {
        throwableLiveData.observe(it) { throwable -> handleThrowable(throwable) }
        assetsLiveData.observe(it) { resultTop -> handleAssetsResult(resultTop) }
        assetsStreamLiveData.observe(it) { resultTop -> handleAssetsStreamResult(resultTop) }
    }
    /**
     * Accumulates every loaded page in order; its last element's incomeId is the cursor for the
     * next page, and item clicks index into it by adapter position.
     */
    var assetsStreams: ArrayList<Assets> = arrayListOf()
    lateinit var adapter: AssetsStreamAdapter
    /**
     * Gives the picker's display text, while matter gives the yyyyMM value sent as beginTime.
     */
    var formatter: SimpleDateFormat = SimpleDateFormat("yyyy年MM月")
    var matter: SimpleDateFormat = SimpleDateFormat("yyyyMM")
    /**
     * Stays empty until a month is picked, so requests before that send an empty beginTime.
     */
    var beginTime = ""
    /**
     * Sent with every list request; it is "1" until a month is picked, then "0" for all later
     * requests, including load-more and onResume.
     */
    var lately = "1"
    var pvtTime: TimePickerView? = null
    /**
     * Starts at "0.00" until the summary or an EventBus String replaces it; it is passed as the
     * "balance" extra to the withdrawal screen.
     */
    var balance = "0.00"

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text = if (CommonUtils.isDaweihumall(this)) "我的资产" else "创客返现"
        baseViewBinding.rlActionbar.tvWithdrawal.visibility = View.VISIBLE
        baseViewBinding.rlActionbar.tvWithdrawal.setOnClickListener { onWithdrawalClick() }
        val params = viewBinding.clTop.layoutParams
        // Width is the screen width minus dp_32 in pixels, halved on Android TV; with a 1080 px
        // screen and dp_32 at 96 px that is 984, or 492 on TV.
        params.width =
            (BaseApplication.width - CommonUtils.dimenPixel(this, R.dimen.dp_32)) / if (CommonUtils.isAndroidTv(
                    this
                )
            ) 2 else 1
        // Height keeps the 192:354 ratio of that width with integer division: 984 * 192 / 354 =
        // 533, halved again to 266 on TV.
        viewBinding.clTop.layoutParams.height =
            (((BaseApplication.width - CommonUtils.dimenPixel(
                this,
                R.dimen.dp_32
            )) * 192 / 354) / if (CommonUtils.isAndroidTv(this)) 2 else 1)


        viewBinding.clTop.background = PlatformUtils.switchDrawable(
            this,
            R.mipmap.ic_asset_income_1,
            R.mipmap.ic_asset_income
        )
        viewBinding.tvTitle.text = if (CommonUtils.isDaweihumall(this)) "资产收益" else "返现收益"
        // Colours and the community-income label are changed only in this branch; the other two
        // labels are set for both cases below.
        if (CommonUtils.isDaweihumall(this)) {
            viewBinding.tvTitle.setTextColor(resources.getColor(R.color.white))
            viewBinding.tvIntegral.setTextColor(resources.getColor(R.color.color_ffb8c4))
            viewBinding.tvService.setTextColor(resources.getColor(R.color.color_ffb8c4))
            viewBinding.tvMakerReward.setTextColor(resources.getColor(R.color.color_ffb8c4))
            viewBinding.tvMakerReward.text = "社团收益（元）：¥ 0.00"
        }
        viewBinding.tvMakerReward.visibility = View.VISIBLE
        viewBinding.tvIntegral.text = "快购收益（元）：¥ 0.00"
        viewBinding.tvService.text = "会员收益（元）：¥ 0.00"
        // Pull-to-refresh is off, so only load-more and onResume request list pages.
        viewBinding.smartRefreshLayout.setEnableRefresh(false)
        viewBinding.smartRefreshLayout.setOnLoadMoreListener { refreshAssetsStreams() }
        adapter = AssetsStreamAdapter()
        viewBinding.recyclerView.layoutManager =
            DetectedLinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.no_data)
        // The position is valid for assetsStreams because the adapter is always given that same
        // list.
        adapter.setOnItemClickListener { _, _, position -> onAssetItemClick(position) }
        AppBarLayoutUtil.instance.viewPost(viewBinding.barLayout)
        regOnClick(viewBinding.tvTime, viewBinding.tvDetail)
        initTimePicker()
        showLoading()
        // The summary request's subscription is kept in compositeDisposable; the result reaches
        // handleAssetsResult.
        compositeDisposable.add(viewModel.postIncome())
        lately = "1"
        // Registration enables Event below; onDestroy removes it.
        EventBus.getDefault().register(this)
    }

    fun initTimePicker() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Calendar months start at 0, so this sets the earliest pickable month to January of that
        // year; the range ends at the current moment.
        startDate[2021, 0] = 1
        val endDate = Calendar.getInstance()
        endDate[endDate[Calendar.YEAR], endDate[Calendar.MONTH]] = endDate[Calendar.DAY_OF_MONTH]
        //时间选择器 ，自定义布局
        pvtTime = TimePickerBuilder(
            this
        ) { date, _ ->
            viewBinding.tvTime.text = formatter.format(date)
            //回调接口，获得选中的时间
            beginTime = matter.format(date)
            // Clearing before the request makes the new month start from the first page rather
            // than append to the previous month's records.
            assetsStreams.clear()
            adapter.setList(assetsStreams)
            val map = hashMapOf<String, String>()
            showLoading()
            map["beginTime"] = beginTime
            // "0" asks for the first page; later pages send the last loaded incomeId instead.
            map["lastIncomeId"] = "0"
            map["pageSize"] = "20"
            lately = "0"
            map["lately"] = lately
            compositeDisposable.add(viewModel.postAssetsStream(map))
        }
            .setLayoutRes(R.layout.pickerview_custom_time) { bindPickerViewButtons(it) }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .isDialog(false)
            .isCenterLabel(true)
            .setDate(selectedDate)
            .setRangDate(startDate, selectedDate)
            .setLabel("年", "月", "日", "时", "分", "秒 ")
            .isAlphaGradient(false)
            .setOutSideCancelable(false)
            .build()
        // Outside taps do not close the picker but the back key does.
        pvtTime?.setKeyBackCancelable(true)
    }

    fun refreshAssetsStreams() {
        // With no records there is no incomeId to page from, so load-more is ended as having no
        // more data.
        if (assetsStreams.size > 0) {
            val map = hashMapOf<String, String>()
            map["beginTime"] = beginTime
            // The cursor is the incomeId of the last record loaded, so pages continue from where
            // the list ends.
            map["lastIncomeId"] = assetsStreams[assetsStreams.size - 1].incomeId
            map["pageSize"] = "20"
            map["lately"] = lately
            compositeDisposable.add(viewModel.postAssetsStream(map))
        } else
            viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    fun onWithdrawalClick() {
        startActivity(
            Intent(this, WithdrawalActivity::class.java).putExtra(
                "balance",
                balance
            )
        )
    }

    fun bindPickerViewButtons(view: View) {
        val tvFinish = view.findViewById<View>(R.id.tv_finish) as TextView
        val tvCancel = view.findViewById<View>(R.id.tv_cancel) as TextView
        val tvTitle = view.findViewById<View>(R.id.tv_title) as TextView
        val tvBottom = view.findViewById<View>(R.id.tv_bottom) as TextView
        val hasNav = CommonUtils.hasNavBar(this)
        // When a navigation bar exists, tvBottom takes its height as a spacer below the buttons;
        // otherwise it is removed.
        if (hasNav) {
            tvBottom.visibility = View.VISIBLE
            tvBottom.layoutParams.height =
                CommonUtils.getNavigationBarHeight(this)
        } else
            tvBottom.visibility = View.GONE
        tvFinish.setOnClickListener { onPickerFinishClick() }
        tvCancel.setOnClickListener { onPickerCancelClick() }
    }

    fun onPickerFinishClick() {
        // returnData runs the selection callback from initTimePicker before dismiss closes the
        // picker.
        pvtTime?.returnData()
        pvtTime?.dismiss()
    }

    fun onPickerCancelClick() {
        pvtTime?.dismiss()
    }

    fun onAssetItemClick(position: Int) {
        startActivity(
            Intent(this, AssetsDetailsActivity::class.java).putExtra(
                "incomeId",
                assetsStreams[position].incomeId
            )
        )
    }

    /**
     * Marks the pending load-more as failed so the footer does not stay in the loading state.
     */
    fun handleThrowable(throwable: Throwable) {
        dismissLoading()
        viewBinding.smartRefreshLayout.finishLoadMore(false)
        ExceptionUtil.onError(this, throwable)
    }

    @SuppressLint("SetTextI18n")
    fun handleAssetsResult(resultTop: ResultTop<Assets>) {
        dismissLoading()
        // Only code "200" updates the screen; any other code goes to TokenExpiredUtil with the
        // server message.
        if ("200" == resultTop.code) {
            (resultTop.data as Assets?)?.let {
                balance = it.balance
                val allIncome = it.allIncome
                if (allIncome != null) {
                    // Amounts are split at the first dot: "123.45" shows "123." and "45", while
                    // "123" shows "123." and "00".
                    if (allIncome.contains(".")) {
                        viewBinding.tvAllIncome.text =
                            allIncome.substring(
                                0,
                                allIncome.indexOf(".") + 1
                            )
                        viewBinding.tvAllIncomeDot.text =
                            allIncome.substring(allIncome.indexOf(".") + 1, allIncome.length)
                    } else {
                        viewBinding.tvAllIncome.text = "$allIncome."
                        viewBinding.tvAllIncomeDot.text = "00"
                    }
                }
                if (balance != null) {
                    if (balance.contains(".")) {
                        viewBinding.tvBalance.text =
                            balance.substring(
                                0,
                                balance.indexOf(".") + 1
                            )
                        viewBinding.tvBalanceDot.text =
                            balance.substring(balance.indexOf(".") + 1, balance.length)
                    } else {
                        viewBinding.tvBalance.text = "$balance."
                        viewBinding.tvBalanceDot.text = "00"
                    }
                }
                // Each sub-total label is updated only when its value is non-null, otherwise it
                // keeps the "0.00" text set in onViewDidLoad.
                it.saleIncomeSum?.let { saleIncomeSum ->
                    viewBinding.tvIntegral.text = "快购收益（元）：¥$saleIncomeSum"
                }
                it.inviteIncomeSum?.let { inviteIncomeSum ->
                    viewBinding.tvService.text = "会员收益（元）：¥$inviteIncomeSum"
                }
                // The label prefix follows the same isDaweihumall choice as onViewDidLoad.
                it.generalIncomeSum?.let { generalIncomeSum ->
                    viewBinding.tvMakerReward.text =
                        "${if (CommonUtils.isDaweihumall(this@MyAssetsActivity)) "社团收益（元）：¥" else "创客奖励（元）：¥"}$generalIncomeSum"
                }
            }
        } else
            TokenExpiredUtil.codeHandle(this, resultTop.code, resultTop.message)
    }

    @Suppress("UNCHECKED_CAST")
    fun handleAssetsStreamResult(resultTop: ResultTop<ArrayList<Assets>>) {
        dismissLoading()
        if ("200" == resultTop.code) {
            (resultTop.data as ArrayList<Assets>?)?.let {
                if (it.isNotEmpty()) {
                    // A full page of 20, matching pageSize, means more may exist; a shorter page
                    // ends loading with no more data.
                    if (it.size == 20) {
                        viewBinding.smartRefreshLayout.finishLoadMore(false)
                        viewBinding.smartRefreshLayout.setEnableLoadMore(true)
                    } else
                        viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    // New records are appended, so callers that start from the first page must
                    // clear assetsStreams first.
                    assetsStreams.addAll(it)
                    adapter.setList(assetsStreams)
                } else
                    viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore(false)
            TokenExpiredUtil.codeHandle(this, resultTop.code, resultTop.message)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // If the picker is missing it is only built here; a later tap shows it.
            R.id.tvTime -> {
                if (pvtTime != null)
                    pvtTime?.show()
                else
                    initTimePicker()
            }
            R.id.tv_detail -> {
                startActivity(Intent(this, ProfitDetailedActivity::class.java))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(balance: String) {
        this.balance = balance
        if (balance.contains(".")) {
            viewBinding.tvBalance.text =
                balance.substring(
                    0,
                    balance.indexOf(".") + 1
                )
            viewBinding.tvBalanceDot.text =
                balance.substring(balance.indexOf(".") + 1, balance.length)
        } else {
            viewBinding.tvBalance.text = "$balance."
            viewBinding.tvBalanceDot.text = "00"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered check limits unregister to a subscriber that was registered in
        // onViewDidLoad.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page on every resume with the current month and lately, so
        // returning from another screen does not duplicate records; adapter must already be set by
        // onViewDidLoad.
        assetsStreams.clear()
        adapter.setList(assetsStreams)
        val map = hashMapOf<String, String>()
        map["lately"] = lately
        map["lastIncomeId"] = "0"
        map["pageSize"] = "20"
        map["beginTime"] = beginTime
        compositeDisposable.add(viewModel.postAssetsStream(map))
    }

    companion object {
        // Entry point of MyAssetsCallback for the month picker: does what the selection callback
        // built in initTimePicker does.
        @JvmStatic
        fun onTimeSelected(activity: MyAssetsActivity, date: Date, view: View?) {
            // The view argument is not read; the steps match the selection callback, including
            // clearing the list and showing loading.
            activity.viewBinding.tvTime.text = activity.formatter.format(date)
            activity.beginTime = activity.matter.format(date)
            activity.assetsStreams.clear()
            activity.adapter.setList(activity.assetsStreams)
            val map = hashMapOf<String, String>()
            activity.showLoading()
            map["beginTime"] = activity.beginTime
            map["lastIncomeId"] = "0"
            map["pageSize"] = "20"
            // Setting lately to "0" here also affects later load-more and onResume requests, as
            // with a picker selection.
            activity.lately = "0"
            map["lately"] = activity.lately
            activity.compositeDisposable.add(activity.viewModel.postAssetsStream(map))
        }
    }
}
