/*
 * Stands in for com.bigkoo.pickerview.view.WheelOptions of Android-PickerView
 * (com.contrarywind:Android-PickerView 4.1.9), which is not served by any registry this build can
 * reach (JCenter/JitPack only). Drives the three WheelViews of an options picker with linked
 * lists: the second wheel shows options2Items[first], the third options3Items[first][second]. When
 * the user turns a wheel the wheels after it get their new lists, keeping their position where it
 * still fits (or going back to the first item when isRestoreItem), as in the library.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class WheelOptions<T> {

    private final WheelView wv_option1;
    private final WheelView wv_option2;
    private final WheelView wv_option3;
    private final boolean isRestoreItem;

    private List<T> mOptions1Items;
    private List<? extends List<T>> mOptions2Items;
    private List<? extends List<? extends List<T>>> mOptions3Items;

    private final OnItemSelectedListener wheelListener_option1;
    private final OnItemSelectedListener wheelListener_option2;

    public WheelOptions(WheelView option1, WheelView option2, WheelView option3, boolean isRestoreItem, int textSize) {
        this.wv_option1 = option1;
        this.wv_option2 = option2;
        this.wv_option3 = option3;
        this.isRestoreItem = isRestoreItem;
        wv_option1.setTextSize(textSize);
        wv_option2.setTextSize(textSize);
        wv_option3.setTextSize(textSize);
        wheelListener_option1 = index -> {
            if (mOptions2Items == null) {
                return;
            }
            List<T> items = itemsAt(mOptions2Items, index);
            int opt2Select = isRestoreItem ? 0 : Math.min(wv_option2.getCurrentItem(), Math.max(0, items.size() - 1));
            wv_option2.setAdapter(new ArrayWheelAdapter<>(items));
            wv_option2.setCurrentItem(opt2Select);
            if (mOptions3Items != null) {
                wheelListener_option2_onItemSelected(opt2Select);
            }
        };
        wheelListener_option2 = this::wheelListener_option2_onItemSelected;
    }

    private void wheelListener_option2_onItemSelected(int index) {
        if (mOptions3Items == null) {
            return;
        }
        int opt1Select = wv_option1.getCurrentItem();
        List<T> items = itemsAt(itemsAt(mOptions3Items, opt1Select, Collections.<List<T>>emptyList()), index);
        int opt3Select = isRestoreItem ? 0 : Math.min(wv_option3.getCurrentItem(), Math.max(0, items.size() - 1));
        wv_option3.setAdapter(new ArrayWheelAdapter<>(items));
        wv_option3.setCurrentItem(opt3Select);
    }

    private static <E> E itemsAt(List<? extends E> lists, int index, E none) {
        if (lists == null || index < 0 || index >= lists.size() || lists.get(index) == null) {
            return none;
        }
        return lists.get(index);
    }

    private static <E> List<E> itemsAt(List<? extends List<E>> lists, int index) {
        if (lists == null || index < 0 || index >= lists.size() || lists.get(index) == null) {
            return Collections.emptyList();
        }
        return lists.get(index);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items,
                          List<? extends List<? extends List<T>>> options3Items) {
        this.mOptions1Items = options1Items;
        this.mOptions2Items = options2Items;
        this.mOptions3Items = options3Items;
        wv_option1.setAdapter(new ArrayWheelAdapter<>(mOptions1Items));
        wv_option1.setCurrentItem(0);
        if (mOptions2Items != null) {
            wv_option2.setAdapter(new ArrayWheelAdapter<>(itemsAt(mOptions2Items, 0)));
        }
        wv_option2.setCurrentItem(0);
        if (mOptions3Items != null) {
            wv_option3.setAdapter(new ArrayWheelAdapter<>(itemsAt(itemsAt(mOptions3Items, 0, Collections.<List<T>>emptyList()), 0)));
        }
        wv_option3.setCurrentItem(0);
        wv_option2.setVisibility(mOptions2Items == null ? View.GONE : View.VISIBLE);
        wv_option3.setVisibility(mOptions3Items == null ? View.GONE : View.VISIBLE);
        wv_option1.setOnItemSelectedListener(wheelListener_option1);
        wv_option2.setOnItemSelectedListener(wheelListener_option2);
    }

    public void setCyclic(boolean cyclic) {
        wv_option1.setCyclic(cyclic);
        wv_option2.setCyclic(cyclic);
        wv_option3.setCyclic(cyclic);
    }

    public void isCenterLabel(boolean isCenterLabel) {
        wv_option1.isCenterLabel(isCenterLabel);
        wv_option2.isCenterLabel(isCenterLabel);
        wv_option3.isCenterLabel(isCenterLabel);
    }

    public void setAlphaGradient(boolean isAlphaGradient) {
        wv_option1.setAlphaGradient(isAlphaGradient);
        wv_option2.setAlphaGradient(isAlphaGradient);
        wv_option3.setAlphaGradient(isAlphaGradient);
    }

    /** Selects the positions on the three wheels, filling the linked lists for them. */
    public void setCurrentItems(int option1, int option2, int option3) {
        if (mOptions1Items == null) {
            return;
        }
        wv_option1.setCurrentItem(option1);
        if (mOptions2Items != null) {
            wv_option2.setAdapter(new ArrayWheelAdapter<>(itemsAt(mOptions2Items, wv_option1.getCurrentItem())));
            wv_option2.setCurrentItem(option2);
        }
        if (mOptions3Items != null) {
            wv_option3.setAdapter(new ArrayWheelAdapter<>(
                    itemsAt(itemsAt(mOptions3Items, wv_option1.getCurrentItem(), Collections.<List<T>>emptyList()), wv_option2.getCurrentItem())));
            wv_option3.setCurrentItem(option3);
        }
    }

    /** The selected positions of the three wheels. */
    public int[] getCurrentItems() {
        int[] currentItems = new int[3];
        currentItems[0] = wv_option1.getCurrentItem();
        if (mOptions2Items != null && mOptions2Items.size() > 0) {
            currentItems[1] = wv_option2.getCurrentItem() > (itemsAt(mOptions2Items, currentItems[0]).size() - 1)
                    ? 0 : wv_option2.getCurrentItem();
        } else {
            currentItems[1] = wv_option2.getCurrentItem();
        }
        if (mOptions3Items != null && mOptions3Items.size() > 0) {
            currentItems[2] = wv_option3.getCurrentItem()
                    > (itemsAt(itemsAt(mOptions3Items, currentItems[0], Collections.<List<T>>emptyList()), currentItems[1]).size() - 1)
                    ? 0 : wv_option3.getCurrentItem();
        } else {
            currentItems[2] = wv_option3.getCurrentItem();
        }
        return currentItems;
    }
}
