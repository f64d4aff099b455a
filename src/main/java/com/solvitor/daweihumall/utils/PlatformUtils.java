/*
 * Picks colours and drawables for one of two visual variants, chosen on each call by
 * CommonUtils.isDaweihumall. When it is true the pink #fd3e78 family is used, and otherwise the
 * red #c40100 family. The top-level static methods forward to Companion so Java and Kotlin callers
 * can reach them without the nested class. Every Companion method that takes a Context checks it
 * for null first. Most methods then load the resource for the chosen variant and return it
 * directly.
 */
package com.solvitor.daweihumall.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseApplication;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlatformUtils {

    public static final Companion Companion = new Companion(null);

    // Static forms of the Companion members, for the Kotlin callers (Kotlin does not reach the
    // members of a Java nested class named Companion through ClassName.Companion).
    public static int isLogoImageId(Context context) {
        return Companion.isLogoImageId(context);
    }

    public static Drawable isLogoDrawable(Context context) {
        return Companion.isLogoDrawable(context);
    }

    public static Drawable background_16(Context context) {
        return Companion.background_16(context);
    }

    public static Drawable background_33(Context context) {
        return Companion.background_33(context);
    }

    public static Drawable mainColorFrame_33(Context context) {
        return Companion.mainColorFrame_33(context);
    }

    public static StateListDrawable selectDrawable(Context context) {
        return Companion.selectDrawable(context);
    }

    /**
     * Forwards width and height unchanged, so 0 keeps the Companion's rule of leaving bounds
     * unset.
     */
    public static StateListDrawable selectDrawable(Context context, int selectedDrawableId, int unselectedDrawableId, int width, int height) {
        return Companion.selectDrawable(context, selectedDrawableId, unselectedDrawableId, width, height);
    }

    public static Drawable switchDrawable(Context context, int oneDrawableId, int twoDrawableId) {
        return Companion.switchDrawable(context, oneDrawableId, twoDrawableId);
    }

    public static Drawable textViewDrawable(Context context, int drawableId, int width, int height) {
        return Companion.textViewDrawable(context, drawableId, width, height);
    }

    public static void textColor(TextView... textViews) {
        // The array is handed over as the varargs parameter itself, not wrapped in a second array.
        Companion.textColor(textViews);
    }

    public static final class Companion {
        private Companion() {
            /*nop*/
        }

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }


        /**
         * Returns a hex string, not a colour int, so callers must run it through Color.parseColor
         * or similar.
         */
        public final String mainColor(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return CommonUtils.Companion.isDaweihumall(context) ? "#fd3e78" : "#c40100";
        }

        public final int isLogoImageId(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The context is checked but unused: both variants get the same logo id.
            return R.mipmap.icon_app_logo6;
        }

        public final Drawable isLogoDrawable(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_app_logo6);
            // Throws if the resources return null, so callers always get a non-null Drawable.
            Intrinsics.checkNotNullExpressionValue(drawable, "{\n                    context.resources.getDrawable(R.mipmap.icon_app_logo6)\n                }");
            return drawable;
        }

        public final Drawable background_16(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Only the resource id depends on the variant; the returned drawable carries no
            // bounds.
            if (CommonUtils.Companion.isDaweihumall(context)) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.fc6b93_fd3e78_round_16);
                Intrinsics.checkNotNullExpressionValue(drawable, "context.resources.getDrawable(R.drawable.fc6b93_fd3e78_round_16)");
                return drawable;
            }
            Drawable drawable2 = context.getResources().getDrawable(R.drawable.f95670_c60506_round_16);
            Intrinsics.checkNotNullExpressionValue(drawable2, "context.resources.getDrawable(\n                R.drawable.f95670_c60506_round_16\n            )");
            return drawable2;
        }

        public final Drawable background_33(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Same choice as background_16, with the _33 resource pair.
            if (CommonUtils.Companion.isDaweihumall(context)) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.fc6b93_fd3e78_round_33);
                Intrinsics.checkNotNullExpressionValue(drawable, "context.resources.getDrawable(R.drawable.fc6b93_fd3e78_round_33)");
                return drawable;
            }
            Drawable drawable2 = context.getResources().getDrawable(R.drawable.f95670_c60506_round_33);
            Intrinsics.checkNotNullExpressionValue(drawable2, "context.resources.getDrawable(\n                R.drawable.f95670_c60506_round_33\n            )");
            return drawable2;
        }


        public final Drawable mainColorFrame_2(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Picks a frame drawable in the variant's main colour: fd3e78 for one variant, c40100
            // for the other.
            if (CommonUtils.Companion.isDaweihumall(context)) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.fd3e78_frame_round_2);
                Intrinsics.checkNotNullExpressionValue(drawable, "context.resources.getDrawable(R.drawable.fd3e78_frame_round_2)");
                return drawable;
            }
            Drawable drawable2 = context.getResources().getDrawable(R.drawable.c40100_frame_round_2);
            Intrinsics.checkNotNullExpressionValue(drawable2, "context.resources.getDrawable(\n                R.drawable.c40100_frame_round_2\n            )");
            return drawable2;
        }

        public final Drawable mainColorFrame_33(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (CommonUtils.Companion.isDaweihumall(context)) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.fd3e78_frame_round_33);
                Intrinsics.checkNotNullExpressionValue(drawable, "context.resources.getDrawable(R.drawable.fd3e78_frame_round_33)");
                return drawable;
            }
            Drawable drawable2 = context.getResources().getDrawable(R.drawable.c40100_frame_round_33);
            Intrinsics.checkNotNullExpressionValue(drawable2, "context.resources.getDrawable(\n                R.drawable.c40100_frame_round_33\n            )");
            return drawable2;
        }

        /**
         * Unlike the other selectors, this one does not depend on the variant; both get the same
         * pair of arrows.
         */
        public final StateListDrawable selectArrowDrawable(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            StateListDrawable stateListDrawable = new StateListDrawable();
            // android.R.attr.state_selected is the selected state, and the negative value matches the
            // not-selected state; the selected state must be added first because StateListDrawable
            // uses the first matching entry.
            stateListDrawable.addState(new int[]{android.R.attr.state_selected}, context.getResources().getDrawable(R.drawable.ic_select_arrow));
            stateListDrawable.addState(new int[]{-android.R.attr.state_selected}, context.getResources().getDrawable(R.drawable.ic_no_select_arrow));
            CommonUtils.Companion companion = CommonUtils.Companion;
            // Both sides are the dp_24 dimension converted to pixels, so the icon is square.
            // Bounds are set here because TextView.setCompoundDrawables draws nothing without
            // them.
            stateListDrawable.setBounds(0, 0, companion.dimenPixel(context, R.dimen.dp_24), companion.dimenPixel(context, R.dimen.dp_24));
            return stateListDrawable;
        }

        public final StateListDrawable selectDrawable(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            StateListDrawable stateListDrawable = new StateListDrawable();
            CommonUtils.Companion companion = CommonUtils.Companion;
            // Only the selected image changes with the variant; the unselected image added next is
            // shared.
            if (companion.isDaweihumall(context)) {
                stateListDrawable.addState(new int[]{android.R.attr.state_selected}, context.getResources().getDrawable(R.mipmap.ic_select));
            } else {
                stateListDrawable.addState(new int[]{android.R.attr.state_selected}, context.getResources().getDrawable(R.mipmap.ic_select2));
            }
            // Added after the selected state so that a selected view matches the first entry, as
            // in selectArrowDrawable.
            stateListDrawable.addState(new int[]{-android.R.attr.state_selected}, context.getResources().getDrawable(R.mipmap.ic_unselect));
            // A square at dp_16 in pixels, set for the same compound-drawable use as
            // selectArrowDrawable.
            stateListDrawable.setBounds(0, 0, companion.dimenPixel(context, R.dimen.dp_16), companion.dimenPixel(context, R.dimen.dp_16));
            return stateListDrawable;
        }

        /**
         * selectedDrawableId is the selected drawable and unselectedDrawableId the unselected one; bounds are set only when both
         * width and height are non-zero, so passing 0 leaves them unset.
         */
        public final StateListDrawable selectDrawable(Context context, int selectedDrawableId, int unselectedDrawableId, int width, int height) {
            Intrinsics.checkNotNullParameter(context, "context");
            StateListDrawable stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(new int[]{android.R.attr.state_selected}, context.getResources().getDrawable(selectedDrawableId));
            stateListDrawable.addState(new int[]{-android.R.attr.state_selected}, context.getResources().getDrawable(unselectedDrawableId));
            // Example: width 48 and height 0 skip setBounds, leaving the drawable at its default
            // empty bounds. The caller must then size it, or use
            // setCompoundDrawablesWithIntrinsicBounds.
            if (width != 0 && height != 0) {
                stateListDrawable.setBounds(0, 0, width, height);
            }
            return stateListDrawable;
        }

        /**
         * Returns drawable oneDrawableId when isDaweihumall is true, otherwise twoDrawableId.
         */
        public final Drawable switchDrawable(Context context, int oneDrawableId, int twoDrawableId) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Same variant test as the other methods here, so oneDrawableId is the pink-variant
            // resource.
            if (CommonUtils.Companion.isDaweihumall(context)) {
                Drawable drawable = context.getResources().getDrawable(oneDrawableId);
                Intrinsics.checkNotNullExpressionValue(drawable, "{\n                context.resources.getDrawable(\n                    oneDrawableId\n                )\n            }");
                return drawable;
            }
            Drawable drawable2 = context.getResources().getDrawable(twoDrawableId);
            Intrinsics.checkNotNullExpressionValue(drawable2, "{\n                context.resources.getDrawable(\n                    twoDrawableId\n                )\n            }");
            return drawable2;
        }

        /**
         * May return null when the resource can't be loaded; bounds are set to width by height pixels
         * only when a drawable exists.
         */
        public final Drawable textViewDrawable(Context context, int drawableId, int width, int height) {
            Intrinsics.checkNotNullParameter(context, "context");
            // ContextCompat applies the context's theme when loading, and it returns null instead
            // of throwing a not-null check.
            Drawable drawable = ContextCompat.getDrawable(context, drawableId);
            if (drawable != null) {
                // Example: width 40 and height 40 give bounds (0, 0, 40, 40). The values are used
                // as pixels, so callers pass already-converted sizes.
                drawable.setBounds(0, 0, width, height);
            }
            return drawable;
        }

        public final void textColor(TextView... textViews) {
            Intrinsics.checkNotNullParameter(textViews, "textViews");
            int i = 0;
            // The variant is read once from the application context, not from the views' own
            // contexts. Every view therefore gets the same colour, and an empty array changes
            // nothing.
            if (CommonUtils.Companion.isDaweihumall(BaseApplication.Companion.getContext())) {
                int length = textViews.length;
                while (i < length) {
                    // A null element throws at setTextColor, and views earlier in the array keep
                    // the colour already set.
                    TextView textView = textViews[i];
                    i++;
                    textView.setTextColor(BaseApplication.Companion.getContext().getResources().getColor(R.color.color_fd3e78));
                }
                return;
            }
            int length2 = textViews.length;
            while (i < length2) {
                TextView textView2 = textViews[i];
                i++;
                // Same loop as above with the red colour resource.
                textView2.setTextColor(BaseApplication.Companion.getContext().getResources().getColor(R.color.color_c40100));
            }
        }
    }
}
