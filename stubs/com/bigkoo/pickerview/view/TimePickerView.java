/*
 * Stands in for com.bigkoo.pickerview.view.TimePickerView of Android-PickerView
 * (com.contrarywind:Android-PickerView 4.1.9), which is not served by any registry this build can
 * reach (JCenter/JitPack only). A date picker: the layout given to setLayoutRes is inflated into
 * the picker and handed to the CustomListener; its WheelViews with the ids year, month, day, hour,
 * min and second show the date; returnData() calls the OnTimeSelectListener with the date they show.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    private WheelTime wheelTime;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        initView();
    }

    private void initView() {
        initViews();
        inflateLayout();
        wheelTime = new WheelTime(wheel("year"), wheel("month"), wheel("day"), wheel("hour"), wheel("min"),
                wheel("second"), mPickerOptions.type, mPickerOptions.textSizeContent);
        for (String name : new String[]{"year", "month", "day", "hour", "min", "second"}) {
            View view = findViewByName(name);
            if (view instanceof WheelView) {
                ((WheelView) view).setItemsVisibleCount(mPickerOptions.itemsVisibleCount);
            }
        }
        wheelTime.setRangDate(mPickerOptions.startDate, mPickerOptions.endDate);
        setTime();
        wheelTime.setLabels(mPickerOptions.label_year, mPickerOptions.label_month, mPickerOptions.label_day,
                mPickerOptions.label_hours, mPickerOptions.label_minutes, mPickerOptions.label_seconds);
        setOutSideCancelable(mPickerOptions.cancelable);
        wheelTime.setCyclic(mPickerOptions.cyclic);
        wheelTime.isCenterLabel(mPickerOptions.isCenterLabel);
        wheelTime.setAlphaGradient(mPickerOptions.isAlphaGradient);
    }

    /** The layout's wheel of that id, or one off screen if the layout has none. */
    private WheelView wheel(String name) {
        View view = findViewByName(name);
        // A layout without a view of that id gets a wheel that is never attached, so it stays off
        // screen; the library takes the wheels straight from the layout by these ids and has no
        // such fallback.
        return view instanceof WheelView ? (WheelView) view : new WheelView(context);
    }

    /** Shows the given date (now if null). */
    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        setTime();
    }

    private void setTime() {
        Calendar calendar = mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance();
        wheelTime.setPicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
    }

    /** Calls the OnTimeSelectListener with the date the wheels show. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Date date = wheelTime.getTime();
            mPickerOptions.timeSelectListener.onTimeSelect(date, clickView);
        }
    }

    @Override
    public boolean isDialog() {
        return mPickerOptions.isDialog;
    }
}
