/*
 * Shows a partner's trade records for one chosen month as a paged, pull-to-refresh list. Every
 * request builds the same JSON body of pageNum, pageSize 20, a month minus one and the year, and
 * adds the returned disposable to compositeDisposable. Requests come from the first load, a
 * refresh, a load-more or a month pick. All responses return through the two view model observers,
 * which use isclear to decide whether the incoming page replaces partnerTrades or is appended,
 * then hand the whole list to the adapter. The companion object repeats the listener bodies as
 * static functions that take the activity.
 */
package com.solvitor.daweihumall.ui.my.partner

import com.google.gson.JsonObject
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.PartnerTradeAdapter
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityPartnerTradeListBinding
import com.solvitor.daweihumall.models.PartnerTrade
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class PartnerTradeListActivity : BaseActivity<ActivityPartnerTradeListBinding>() {
    /**
     * Both observers are registered once, so every response arrives here whichever action sent the
     * request.
     */
    private val viewModel by getViewModel(PartnerViewModel::class.java) { owner ->
        throwableLiveData.observe(owner) {
            // An error drops a pending replace, so the next successful page is appended to the old
            // rows. A refresh still ends as successful, while a load-more ends as failed.
            isclear = false
            viewBinding.smartRefreshLayout.finishLoadMore(false)
            viewBinding.smartRefreshLayout.finishRefresh(true)
            dismissLoading()
            ExceptionUtil.onError(this@PartnerTradeListActivity, it)
        }
        partnerTradesLiveData.observe(owner) {
            viewBinding.smartRefreshLayout.finishRefresh(true)
            dismissLoading()
            // Any code other than "200" or "0" ends load-more as failed and passes the code and
            // message to TokenExpiredUtil.
            if (it.code == "200" || it.code == "0") {
                // A null data field leaves the current list untouched and fails the load-more.
                val partners = it.data as ArrayList<PartnerTrade>?
                if (partners != null) {
                    // isclear is set by refresh and month selection, so the first page of a new
                    // query replaces the old rows. It is reset here so that later pages append.
                    if (isclear) {
                        isclear = false
                        partnerTrades.clear()
                    }
                    partnerTrades.addAll(partners)
                    adapter.setList(partnerTrades)
                    // a short page means there is nothing more to load
                    if (partners.size < 20) {
                        viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        viewBinding.smartRefreshLayout.setNoMoreData(false)
                        viewBinding.smartRefreshLayout.finishLoadMore(true)
                    }
                } else {
                    viewBinding.smartRefreshLayout.finishLoadMore(false)
                }
            } else {
                viewBinding.smartRefreshLayout.finishLoadMore(false)
                TokenExpiredUtil.codeHandle(this@PartnerTradeListActivity, it.code, it.message)
            }
        }
    }
    /**
     * This is lateinit, so reading it before onViewDidLoad assigns it throws.
     */
    lateinit var adapter: PartnerTradeAdapter

    //定义数据源
    var isclear = false
    var pvtTime: com.bigkoo.pickerview.view.TimePickerView? = null
    /**
     * formatter builds the header text with a two-digit month. monthFormatter also yields two
     * digits, which the callers then strip.
     */
    var formatter = SimpleDateFormat("yyyy年MM月")
    var yearFormatter = SimpleDateFormat("yyyy")
    var monthFormatter = SimpleDateFormat("MM")
    /**
     * month holds a one-based month number without a leading zero, and year holds the year. Both
     * stay empty until onViewDidLoad fills them, and every request calls month.toInt().
     */
    var month: String = ""
    var year: String = ""
    /**
     * Holds the rows of every page loaded for the current query. Its size also gives the next page
     * number.
     */
    var partnerTrades = ArrayList<PartnerTrade>()
    fun initTimePicker() {
        val selectedDate: Calendar = Calendar.getInstance()
        val startDate: Calendar = Calendar.getInstance()
        // Calendar months are zero-based, so 0 here is January, the earliest month that can be
        // picked.
        startDate.set(2021, 0, 1)
        val endDate: Calendar = Calendar.getInstance()
        endDate.set(endDate[Calendar.YEAR], endDate[Calendar.MONTH], endDate[Calendar.DATE])
        val options = com.bigkoo.pickerview.configure.PickerOptions(2)
        options.context = this
        // Picking the eighth month gives "08", which becomes "8", and the request sends "7". The
        // page restarts at "0" and replaces the list.
        options.timeSelectListener = com.bigkoo.pickerview.listener.OnTimeSelectListener { date: Date, v: View ->
            isclear = true
            viewBinding.tvTime.text = formatter.format(date).toString() + ""
            month = monthFormatter.format(date)
            // Only months 01 to 09 start with "0", and in those the leading zero is the only zero.
            // Months "10" to "12" pass unchanged.
            if (month.startsWith("0")) month = month.replace("0", "")
            year = yearFormatter.format(date)
            showLoading()
            val params = JsonObject()
            params.addProperty("pageNum", "0")
            params.addProperty("pageSize", "20")
            params.addProperty("month", (month.toInt() - 1).toString())
            params.addProperty("year", year)
            compositeDisposable.add(viewModel.postQueryDetail(params))
        }
        options.layoutRes = R.layout.pickerview_custom_time
        options.customListener = com.bigkoo.pickerview.listener.CustomListener { v: View ->
            val tvFinish = v.findViewById<View>(R.id.tv_finish) as TextView
            val tvCancel = v.findViewById<View>(R.id.tv_cancel) as TextView
            val tvTitle = v.findViewById<View>(R.id.tv_title) as TextView
            val year_bottom = v.findViewById<View>(R.id.tv_bottom) as TextView
            // When a navigation bar is present, the bottom view takes its height so the buttons
            // sit above it.
            if (CommonUtils.hasNavBar(this)) {
                year_bottom.visibility = View.VISIBLE
                year_bottom.layoutParams.height = CommonUtils.getNavigationBarHeight(this)
            } else {
                year_bottom.visibility = View.GONE
            }
            tvFinish.setOnClickListener {
                // returnData delivers the wheel's current date to the time-select listener above
                // before the picker closes.
                pvtTime?.returnData()
                pvtTime?.dismiss()
            }
            tvCancel.setOnClickListener {
                pvtTime?.dismiss()
            }
        }
        // Only the year and month columns are on, matching the first two labels.
        options.type = booleanArrayOf(true, true, false, false, false, false) //类型
        options.isDialog = false
        options.isCenterLabel = true
        options.date = selectedDate //默认时间
        options.startDate = startDate //起始终止年月日设定
        // The end is the current moment, so later months cannot be chosen.
        options.endDate = selectedDate
        options.label_year = "年" //默认单位
        options.label_month = "月"
        options.label_day = "日"
        options.label_hours = "时"
        options.label_minutes = "分"
        options.label_seconds = "秒 "
        options.isAlphaGradient = false
        // Touching outside does not dismiss the picker, while the Back key still can, as set
        // below.
        options.cancelable = false
        pvtTime = com.bigkoo.pickerview.view.TimePickerView(options)
        pvtTime?.setKeyBackCancelable(true)
    }

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text = "交易明细"
        // A refresh refetches page 0 of the selected month and marks the response to replace the
        // list.
        viewBinding.smartRefreshLayout.setOnRefreshListener {
            isclear = true
            val params = JsonObject()
            params.addProperty("pageNum", "0")
            params.addProperty("pageSize", "20")
            params.addProperty("month", (month.toInt() - 1).toString())
            params.addProperty("year", year)
            compositeDisposable.add(viewModel.postQueryDetail(params))
        }
        viewBinding.smartRefreshLayout.setOnLoadMoreListener {
            // Pages are zero-based, since the first load sends "0". With 40 rows loaded, 40 / 20
            // sends "2". An empty list ends load-more without a request.
            if (partnerTrades.size > 0) {
                val params = JsonObject()
                params.addProperty("pageNum", (partnerTrades.size / 20).toString())
                params.addProperty("pageSize", "20")
                params.addProperty("month", (month.toInt() - 1).toString())
                params.addProperty("year", year)
                compositeDisposable.add(viewModel.postQueryDetail(params))
            } else {
                viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        adapter = PartnerTradeAdapter()
        viewBinding.recyclerView.layoutManager = DetectedLinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        adapter.setList(partnerTrades)
        adapter.setEmptyView(R.layout.no_data)
        // Taps on tvTime reach onClick below.
        regOnClick(viewBinding.tvTime)
        // The picker can be built before year and month are set, because its listener reads them
        // only when a date is picked.
        initTimePicker()
        val c = Calendar.getInstance()
        year = c.get(Calendar.YEAR).toString()
        // Calendar.MONTH is zero-based, so it gets +1 for display, and the request below subtracts
        // 1 again.
        month = (c.get(Calendar.MONTH) + 1).toString()
        // This first header shows the month without a leading zero, unlike formatter output after
        // a pick.
        viewBinding.tvTime.text = "$year" + "年" + month + "月"
        showLoading()
        val params = JsonObject()
        params.addProperty("pageNum", "0")
        params.addProperty("pageSize", "20")
        params.addProperty("month", (month.toInt() - 1).toString())
        params.addProperty("year", year)
        compositeDisposable.add(viewModel.postQueryDetail(params))
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // If the picker is null, it is rebuilt but not shown on this tap.
            R.id.tv_time -> if (pvtTime != null) {
                pvtTime?.show()
            } else {
                initTimePicker()
            }
        }
    }

    companion object {
        // Entry points of PartnerTradeListObserver and PartnerTradeListClickListener; each does
        // what the matching listener set in initTimePicker or onViewDidLoad does.
        private fun query(activity: PartnerTradeListActivity, pageNum: String): JsonObject {
            val params = JsonObject()
            params.addProperty("pageNum", pageNum)
            params.addProperty("pageSize", "20")
            params.addProperty("month", (activity.month.toInt() - 1).toString())
            params.addProperty("year", activity.year)
            return params
        }

        @JvmStatic
        fun onTimeSelected(activity: PartnerTradeListActivity, date: Date, v: View?) {
            activity.isclear = true
            activity.viewBinding.tvTime.text = activity.formatter.format(date).toString() + ""
            activity.month = activity.monthFormatter.format(date)
            if (activity.month.startsWith("0")) activity.month = activity.month.replace("0", "")
            activity.year = activity.yearFormatter.format(date)
            activity.showLoading()
            activity.compositeDisposable.add(activity.viewModel.postQueryDetail(query(activity, "0")))
        }

        @JvmStatic
        fun onPickerLayoutBind(activity: PartnerTradeListActivity, v: View) {
            val tvFinish = v.findViewById<View>(R.id.tv_finish) as TextView
            val tvCancel = v.findViewById<View>(R.id.tv_cancel) as TextView
            val yearBottom = v.findViewById<View>(R.id.tv_bottom) as TextView
            if (CommonUtils.hasNavBar(activity)) {
                yearBottom.visibility = View.VISIBLE
                yearBottom.layoutParams.height = CommonUtils.getNavigationBarHeight(activity)
            } else {
                yearBottom.visibility = View.GONE
            }
            tvFinish.setOnClickListener(PartnerTradeListClickListener(activity, 0))
            tvCancel.setOnClickListener(PartnerTradeListClickListener(activity, 1))
        }

        @JvmStatic
        fun onPickerConfirm(activity: PartnerTradeListActivity, view: View) {
            // Reports the picked date before closing, so onTimeSelected-style handling runs while
            // the picker is still set.
            activity.pvtTime?.returnData()
            activity.pvtTime?.dismiss()
        }

        @JvmStatic
        fun onPickerCancel(activity: PartnerTradeListActivity, view: View) {
            activity.pvtTime?.dismiss()
        }

        @JvmStatic
        fun onRefresh(activity: PartnerTradeListActivity, refreshLayout: RefreshLayout) {
            activity.isclear = true
            activity.compositeDisposable.add(activity.viewModel.postQueryDetail(query(activity, "0")))
        }

        @JvmStatic
        fun onLoadMore(activity: PartnerTradeListActivity, refreshLayout: RefreshLayout) {
            // Uses the same page arithmetic as the load-more listener: 20 rows loaded sends page
            // "1", and an empty list stops load-more.
            if (activity.partnerTrades.size > 0) {
                activity.compositeDisposable.add(activity.viewModel.postQueryDetail(query(activity, (activity.partnerTrades.size / 20).toString())))
            } else {
                activity.viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }
}
