/*
 * Stands in for com.contrarywind.listener.OnItemSelectedListener of Android-PickerView (com.contrarywind:Android-PickerView 4.1.9 / wheelview 4.1.0), which is not
 * served by any registry this build can reach (JCenter/JitPack only). Told when the user
 * turns a WheelView to another item.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
