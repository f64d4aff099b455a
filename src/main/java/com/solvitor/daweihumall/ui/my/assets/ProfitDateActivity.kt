/*
 * Lets the user pick a day and shows that day's profit label in tvDate. onViewDidLoad builds a
 * date-only picker dialog, and tapping ivDate shows it. The custom layout's confirm button passes
 * the chosen date through onTimeSelected, then dismisses the dialog.
 */
package com.solvitor.daweihumall.ui.my.assets

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityProfitDateBinding
import com.solvitor.daweihumall.utils.CommonUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 *    根据日期查哪天的收益
 */

class ProfitDateActivity:BaseActivity<ActivityProfitDateBinding>() {
    var pvtTime: TimePickerView?=null
    /**
     * The pattern is a four-digit year, two-digit month and two-digit day joined by dots, and it
     * forms the start of tvDate's text.
     */
    var formatter = SimpleDateFormat("yyyy.MM.dd")
    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text="历史收益"
        regOnClick(*arrayOf(viewBinding.ivDate))
        initTimePicker()
    }
    fun initTimePicker() {
        //控制时间范围(如果不设置范围，则使用默认时间
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Kotlin's indexed assignment calls Calendar.set(year, month, day), and the month is
        // zero-based, so 0 means January.
        startDate[2018, 0] = 1
        val endDate = Calendar.getInstance()
        endDate[2021, 11] = 31

        // Only the year, month and day wheels are shown. The range runs from startDate to the
        // current moment, which is also the initial selection.
        pvtTime = TimePickerBuilder(this) { date, v ->
            onTimeSelected(date, v)
        }
            .setLayoutRes(R.layout.pickerview_custom_time) { v: View -> bindPickerView(v) }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setOutSideCancelable(false)
            .isDialog(true)
            .setDate(selectedDate)
            .setRangDate(startDate, selectedDate)
            .setLabel("年", "月", "日", "时", "分", "秒 ")
            .isCenterLabel(false)
            .isCyclic(false) //是否循环
            .build()
        // The back key dismisses the dialog, but taps outside it do not, because
        // setOutSideCancelable is false.
        pvtTime!!.setKeyBackCancelable(true)
    }
    fun onTimeSelected(date: Date, v: View?) { //选中事件回调
        viewBinding.tvDate.text=(formatter.format(date)+" 日收益")
    }

    fun bindPickerView(v: View) {
        val tv_finish: TextView = v.findViewById(R.id.tv_finish)
        val tv_cancel: TextView = v.findViewById(R.id.tv_cancel)
        val tv_title: TextView = v.findViewById(R.id.tv_title)
        val tv_bottom: TextView = v.findViewById(R.id.tv_bottom)
        // When a navigation bar is present, tv_bottom takes its height and reserves that space at
        // the bottom of the picker layout.
        if (CommonUtils.hasNavBar(this)) {
            tv_bottom.visibility = View.VISIBLE
            tv_bottom.layoutParams.height = CommonUtils.getNavigationBarHeight(this)
        } else {
            tv_bottom.visibility = View.GONE
        }
        tv_finish.setOnClickListener {
            // returnData hands the wheels' date to the builder's listener, which calls
            // onTimeSelected before dismiss closes the dialog.
            pvtTime?.returnData()
            pvtTime?.dismiss()
        }
        tv_cancel.setOnClickListener {
            pvtTime?.dismiss()
        }

    }
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_date->{
                if (pvtTime!=null){
                    pvtTime?.show()
                }else{
                    // A missing picker is built here but not shown; the next tap shows it.
                    initTimePicker()
                }
            }
        }
    }

    companion object {
        // Entry points of ProfitDateClickListener; each does what the matching button listener
        // set in bindPickerView does.
        @JvmStatic
        fun onPickerConfirmClicked(activity: ProfitDateActivity, view: View) {
            activity.pvtTime?.returnData()
            activity.pvtTime?.dismiss()
        }

        @JvmStatic
        fun onPickerCancelClicked(activity: ProfitDateActivity, view: View) {
            activity.pvtTime?.dismiss()
        }
    }
}
