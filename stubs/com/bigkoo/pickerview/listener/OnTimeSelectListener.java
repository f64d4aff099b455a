/*
 * Stands in for com.bigkoo.pickerview.listener.OnTimeSelectListener of Android-PickerView (com.contrarywind:Android-PickerView 4.1.9), which is not served by any
 * registry this build can reach (JCenter/JitPack only). Gets the
 * date chosen in a TimePickerView when returnData() is called.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
