/*
 * Stands in for com.bigkoo.pickerview.view.WheelTime of Android-PickerView
 * (com.contrarywind:Android-PickerView 4.1.9), which is not served by any registry this build can
 * reach (JCenter/JitPack only). Drives the six WheelViews of a time picker (year, month, day, hours,
 * minutes, seconds; the type array says which are shown) within the start/end range: the months
 * and days offered follow the chosen year and month, and getTime() gives the date they show.
 * Gregorian calendar only.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class WheelTime {

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final WheelView wv_year;
    private final WheelView wv_month;
    private final WheelView wv_day;
    private final WheelView wv_hours;
    private final WheelView wv_minutes;
    private final WheelView wv_seconds;

    private int startYear = DEFAULT_START_YEAR;
    private int endYear = DEFAULT_END_YEAR;
    private int startMonth = 1;
    private int endMonth = 12;
    private int startDay = 1;
    private int endDay = 31;

    /** The first value each wheel shows at position 0 (months 1-based). */
    private int monthMin = 1;
    private int dayMin = 1;

    /** The wheels come from the picker's layout; a missing one is kept off screen. */
    public WheelTime(WheelView year, WheelView month, WheelView day, WheelView hours, WheelView minutes,
                     WheelView seconds, boolean[] type, int textSize) {
        this.wv_year = year;
        this.wv_month = month;
        this.wv_day = day;
        this.wv_hours = hours;
        this.wv_minutes = minutes;
        this.wv_seconds = seconds;
        WheelView[] wheels = {year, month, day, hours, minutes, seconds};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setTextSize(textSize);
            wheels[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
        }
        wv_year.setOnItemSelectedListener(index -> {
            updateMonths();
            updateDays();
        });
        wv_month.setOnItemSelectedListener(index -> updateDays());
    }

    public void setRangDate(Calendar startDate, Calendar endDate) {
        if (startDate != null) {
            startYear = startDate.get(Calendar.YEAR);
            startMonth = startDate.get(Calendar.MONTH) + 1;
            startDay = startDate.get(Calendar.DAY_OF_MONTH);
        }
        if (endDate != null) {
            endYear = endDate.get(Calendar.YEAR);
            endMonth = endDate.get(Calendar.MONTH) + 1;
            endDay = endDate.get(Calendar.DAY_OF_MONTH);
        }
    }

    /** Shows the given date (month 0-based, as Calendar), clamped into the range. */
    public void setPicker(int year, int month, int day, int h, int m, int s) {
        Calendar wanted = new GregorianCalendar(year, month, day);
        Calendar start = new GregorianCalendar(startYear, startMonth - 1, startDay);
        Calendar end = new GregorianCalendar(endYear, endMonth - 1, endDay);
        if (wanted.before(start)) {
            wanted = start;
        } else if (wanted.after(end)) {
            wanted = end;
        }
        wv_year.setAdapter(new NumericWheelAdapter(startYear, endYear));
        wv_year.setCurrentItem(wanted.get(Calendar.YEAR) - startYear);
        updateMonths();
        wv_month.setCurrentItem(wanted.get(Calendar.MONTH) + 1 - monthMin);
        updateDays();
        wv_day.setCurrentItem(wanted.get(Calendar.DAY_OF_MONTH) - dayMin);
        wv_hours.setAdapter(new NumericWheelAdapter(0, 23));
        wv_hours.setCurrentItem(h);
        wv_minutes.setAdapter(new NumericWheelAdapter(0, 59));
        wv_minutes.setCurrentItem(m);
        wv_seconds.setAdapter(new NumericWheelAdapter(0, 59));
        wv_seconds.setCurrentItem(s);
    }

    private int selectedYear() {
        return startYear + wv_year.getCurrentItem();
    }

    private int selectedMonth() {
        return monthMin + wv_month.getCurrentItem();
    }

    /** Offers the months of the chosen year that lie in the range, keeping the month if it can. */
    private void updateMonths() {
        int month = wv_month.getAdapter() == null ? startMonth : selectedMonth();
        int year = selectedYear();
        int min = year == startYear ? startMonth : 1;
        int max = year == endYear ? endMonth : 12;
        monthMin = min;
        wv_month.setAdapter(new NumericWheelAdapter(min, max));
        wv_month.setCurrentItem(Math.max(min, Math.min(max, month)) - min);
    }

    /** Offers the days of the chosen month that lie in the range, keeping the day if it can. */
    private void updateDays() {
        int day = wv_day.getAdapter() == null ? startDay : dayMin + wv_day.getCurrentItem();
        int year = selectedYear();
        int month = selectedMonth();
        int min = year == startYear && month == startMonth ? startDay : 1;
        int max = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endYear && month == endMonth) {
            max = Math.min(max, endDay);
        }
        dayMin = min;
        wv_day.setAdapter(new NumericWheelAdapter(min, max));
        wv_day.setCurrentItem(Math.max(min, Math.min(max, day)) - min);
    }

    public void setLabels(String label_year, String label_month, String label_day, String label_hours,
                          String label_mins, String label_seconds) {
        wv_year.setLabel(label_year);
        wv_month.setLabel(label_month);
        wv_day.setLabel(label_day);
        wv_hours.setLabel(label_hours);
        wv_minutes.setLabel(label_mins);
        wv_seconds.setLabel(label_seconds);
    }

    public void setCyclic(boolean cyclic) {
        wv_year.setCyclic(cyclic);
        wv_month.setCyclic(cyclic);
        wv_day.setCyclic(cyclic);
        wv_hours.setCyclic(cyclic);
        wv_minutes.setCyclic(cyclic);
        wv_seconds.setCyclic(cyclic);
    }

    public void isCenterLabel(boolean isCenterLabel) {
        wv_year.isCenterLabel(isCenterLabel);
        wv_month.isCenterLabel(isCenterLabel);
        wv_day.isCenterLabel(isCenterLabel);
        wv_hours.isCenterLabel(isCenterLabel);
        wv_minutes.isCenterLabel(isCenterLabel);
        wv_seconds.isCenterLabel(isCenterLabel);
    }

    public void setAlphaGradient(boolean isAlphaGradient) {
        wv_year.setAlphaGradient(isAlphaGradient);
        wv_month.setAlphaGradient(isAlphaGradient);
        wv_day.setAlphaGradient(isAlphaGradient);
        wv_hours.setAlphaGradient(isAlphaGradient);
        wv_minutes.setAlphaGradient(isAlphaGradient);
        wv_seconds.setAlphaGradient(isAlphaGradient);
    }

    /** The date the wheels show (milliseconds zero). */
    public Date getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selectedYear(), selectedMonth() - 1, dayMin + wv_day.getCurrentItem(),
                wv_hours.getCurrentItem(), wv_minutes.getCurrentItem(), wv_seconds.getCurrentItem());
        return calendar.getTime();
    }
}
