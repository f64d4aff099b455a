/*
 * Stands in for com.bigkoo.pickerview.listener.OnOptionsSelectListener of Android-PickerView (com.contrarywind:Android-PickerView 4.1.9), which is not served by any
 * registry this build can reach (JCenter/JitPack only). Gets the
 * positions chosen on the three wheels of an OptionsPickerView when returnData() is called.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
