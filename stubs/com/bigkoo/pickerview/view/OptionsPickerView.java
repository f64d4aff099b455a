/*
 * Stands in for com.bigkoo.pickerview.view.OptionsPickerView of Android-PickerView
 * (com.contrarywind:Android-PickerView 4.1.9), which is not served by any registry this build can
 * reach (JCenter/JitPack only). A picker of up to three linked option lists: the layout given to
 * setLayoutRes is inflated into the picker and handed to the CustomListener; its WheelViews with
 * the ids options1, options2 and options3 show the lists; returnData() calls the
 * OnOptionsSelectListener with the three selected positions.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private WheelOptions<T> wheelOptions;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        initView();
    }

    private void initView() {
        initViews();
        inflateLayout();
        wheelOptions = new WheelOptions<>(wheel("options1"), wheel("options2"), wheel("options3"),
                mPickerOptions.isRestoreItem, mPickerOptions.textSizeContent);
        for (String name : new String[]{"options1", "options2", "options3"}) {
            View view = findViewByName(name);
            if (view instanceof WheelView) {
                ((WheelView) view).setItemsVisibleCount(mPickerOptions.itemsVisibleCount);
            }
        }
        wheelOptions.setCyclic(mPickerOptions.cyclic);
        wheelOptions.isCenterLabel(mPickerOptions.isCenterLabel);
        wheelOptions.setAlphaGradient(mPickerOptions.isAlphaGradient);
        setOutSideCancelable(mPickerOptions.cancelable);
    }

    /** The layout's wheel of that id, or one off screen if the layout has none. */
    private WheelView wheel(String name) {
        View view = findViewByName(name);
        // A layout without a view of that id gets a wheel that is never attached, so it stays off
        // screen; the library takes the wheels straight from the layout by these ids and has no
        // such fallback.
        return view instanceof WheelView ? (WheelView) view : new WheelView(context);
    }

    /**
     * The library declares List<List<T>> and List<List<List<T>>>; the wildcards here take the same
     * lists and also the ArrayList<ArrayList<...>> values the app's Kotlin passes (Kotlin 2 refuses
     * those for the exact Java types).
     */
    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items,
                          List<? extends List<? extends List<T>>> options3Items) {
        wheelOptions.setPicker(options1Items, options2Items, options3Items);
        reSetCurrentItems();
    }

    /** Selects the given positions (used as the selection when the picker is next shown). */
    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        reSetCurrentItems();
    }

    private void reSetCurrentItems() {
        if (wheelOptions != null) {
            wheelOptions.setCurrentItems(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
        }
    }

    /** Calls the OnOptionsSelectListener with the selected positions of the three wheels. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            int[] optionsCurrentItems = wheelOptions.getCurrentItems();
            mPickerOptions.optionsSelectListener.onOptionsSelect(optionsCurrentItems[0], optionsCurrentItems[1],
                    optionsCurrentItems[2], clickView);
        }
    }

    @Override
    public boolean isDialog() {
        return mPickerOptions.isDialog;
    }
}
