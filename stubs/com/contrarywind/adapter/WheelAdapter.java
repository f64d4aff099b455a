/*
 * Stands in for com.contrarywind.adapter.WheelAdapter of Android-PickerView (com.contrarywind:Android-PickerView 4.1.9 / wheelview 4.1.0), which is not
 * served by any registry this build can reach (JCenter/JitPack only). The items a WheelView shows.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
