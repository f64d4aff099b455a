/*
 * Stands in for com.bigkoo.pickerview.listener.CustomListener of Android-PickerView (com.contrarywind:Android-PickerView 4.1.9), which is not served by any
 * registry this build can reach (JCenter/JitPack only). Gets the picker's
 * content view once the layout given to setLayoutRes is inflated into it, to bind its buttons.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}
