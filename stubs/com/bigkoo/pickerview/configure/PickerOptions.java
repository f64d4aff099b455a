/*
 * Stands in for com.bigkoo.pickerview.configure.PickerOptions of Android-PickerView (com.contrarywind:Android-PickerView 4.1.9), which is not served by any
 * registry this build can reach (JCenter/JitPack only). The settings that
 * TimePickerBuilder / OptionsPickerBuilder collect (the app also fills them directly) and that
 * TimePickerView / OptionsPickerView read; only the ones the app sets are here.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public CustomListener customListener;

    // options picker
    public int option1, option2, option3;
    public boolean isRestoreItem = false;

    // time picker: which of year, month, day, hours, minutes, seconds are shown
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean cyclic = false;
    public String label_year, label_month, label_day, label_hours, label_minutes, label_seconds;

    /** The view a non-dialog picker is added to; the activity's decor view if not set. */
    public ViewGroup decorView;
    /** The layout inflated into the picker; this replacement has no layouts of its own. */
    public int layoutRes;
    public Context context;

    public int textSizeContent = 18;
    public int itemsVisibleCount = 7;
    public boolean cancelable = true;
    public boolean isCenterLabel = false;
    public boolean isAlphaGradient = false;
    public boolean isDialog;

    /**
     * buildType is TYPE_PICKER_OPTIONS or TYPE_PICKER_TIME; the library picks its own default
     * layout by it, which this replacement does not have (layoutRes must be given).
     */
    public PickerOptions(int buildType) {
    }
}
