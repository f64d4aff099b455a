/*
 * Builds bottom-tab icons. bottomDrawable returns a StateListDrawable that shows one mipmap when
 * the tab is checked and another when it is not, picks the pair by tab index and gives the
 * drawable a dp_26 square of bounds. The static bottomDrawable only delegates to the Companion,
 * which holds the logic.
 */
package com.solvitor.daweihumall.utils;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;

import com.solvitor.daweihumall.R;

public final class MainUtils {
    public static final Companion Companion = new Companion();

    // Static forms of the Companion members, for the Kotlin callers (Kotlin does not reach the
    // members of a Java nested class named Companion through ClassName.Companion).
    public static StateListDrawable bottomDrawable(Context context, int index) {
        return Companion.bottomDrawable(context, index);
    }

    public MainUtils() {

    }

    public static final class Companion {


        private Companion() {
        }

        public final StateListDrawable bottomDrawable(Context context, int index) {
            StateListDrawable sd = new StateListDrawable();
            // Indexes 0 to 3 select the tab_home, tab_classify, tab_member and tab_shopping pairs;
            // any other value, negative or above 3, falls to the default tab_my pair.
            switch (index) {
                case 0:
                    sd = new StateListDrawable();
                    // Order matters: a StateListDrawable uses the first state set that matches,
                    // and the negated attribute in the second entry matches whenever state_checked
                    // is absent.
                    sd.addState(new int[]{android.R.attr.state_checked},
                            context.getResources().getDrawable(R.mipmap.tab_home_two));
                    sd.addState(new int[]{-android.R.attr.state_checked},
                            context.getResources().getDrawable(R.mipmap.tab_no_home_two));
                    break;
                case 1:
                    sd = new StateListDrawable();
                    sd.addState(new int[]{android.R.attr.state_checked},
                            context.getResources().getDrawable(R.mipmap.tab_classify_two));
                    sd.addState(new int[]{-android.R.attr.state_checked},
                            context.getResources().getDrawable(R.mipmap.tab_no_classify_two));
                    break;
                case 2:
                    sd = new StateListDrawable();
                    sd.addState(new int[]{android.R.attr.state_checked},
                            context.getResources().getDrawable(R.mipmap.tab_member_two));
                    sd.addState(new int[]{-android.R.attr.state_checked},
                            context.getResources().getDrawable(R.mipmap.tab_no_member_two));
                    break;
                case 3:
                    sd = new StateListDrawable();
                    sd.addState(new int[]{android.R.attr.state_checked},
                            context.getResources().getDrawable(R.mipmap.tab_shopping_two));
                    sd.addState(new int[]{-android.R.attr.state_checked},
                            context.getResources().getDrawable(R.mipmap.tab_no_shopping_two));
                    break;
                default:
                    sd = new StateListDrawable();
                    sd.addState(new int[]{android.R.attr.state_checked},
                            context.getResources().getDrawable(R.mipmap.tab_my_two));
                    sd.addState(new int[]{-android.R.attr.state_checked},
                            context.getResources().getDrawable(R.mipmap.tab_no_my_two));
                    break;

            }


            // The bounds are needed if the drawable is passed to TextView.setCompoundDrawables,
            // which draws at the drawable's bounds and does not set them itself; width and height
            // both come from the dp_26 dimension.
            sd.setBounds(0, 0, CommonUtils.Companion.dimenPixel(context, R.dimen.dp_26), CommonUtils.Companion.dimenPixel(context, R.dimen.dp_26));
            return sd;
        }

    }

}
