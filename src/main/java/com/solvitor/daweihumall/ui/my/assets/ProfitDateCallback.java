/*
 * Connects the date picker to ProfitDateActivity. A chosen date goes to onTimeSelected with a null
 * view. customLayout passes the picker's custom layout to the activity so it can bind the picker's
 * buttons.
 */
package com.solvitor.daweihumall.ui.my.assets;

import android.view.View;

import java.util.Date;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

// Колбэки выбора даты для ProfitDateActivity.
public final class ProfitDateCallback implements OnTimeSelectListener, CustomListener {
    public final ProfitDateActivity activity;

    public ProfitDateCallback(ProfitDateActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        activity.onTimeSelected(date, null);
    }

    @Override
    public void customLayout(View view) {
        activity.bindPickerView(view);
    }
}
