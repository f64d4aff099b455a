/*
 * Stands in for com.contrarywind.interfaces.IPickerViewData of Android-PickerView (com.contrarywind:Android-PickerView 4.1.9 / wheelview 4.1.0), which is not
 * served by any registry this build can reach (JCenter/JitPack only). An option item that
 * gives the text a WheelView shows for it.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
