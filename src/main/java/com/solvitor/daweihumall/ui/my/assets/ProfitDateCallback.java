package com.solvitor.daweihumall.ui.my.assets;

import android.view.View;

import java.util.Date;

import picker.OnPickerViewClickListener;
import picker.OnTimeSelectListener;

// Колбэки выбора даты для ProfitDateActivity.
public final class ProfitDateCallback implements OnTimeSelectListener, OnPickerViewClickListener {
    /**
     * No kind field is kept, and every instance behaves the same way.
     */
    public final ProfitDateActivity activity;

    /**
     * The kind argument is accepted but ignored.
     */
    public ProfitDateCallback(ProfitDateActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(Date date, View view) {
        // The clicked view is dropped and null is passed to the handler.
        ProfitDateActivity.onTimeSelected(activity, date, null);
    }

    @Override
    public void onViewClicked(View view) {
        ProfitDateActivity.bindPickerView(activity, view);
    }
}
