/*
 * Static helpers that prepare a carrier's auth page Activity. They choose the page config by
 * orientation and apply its enter and exit animation, its orientation lock, the cutout mode and
 * the status bar look. They also turn dp margins into RelativeLayout rules for views. Page
 * settings come from the shared SdkConfig popupConfig and viewOptions, built through
 * AuthConfigFactory. attach applies the transition, while applyOrientation, applySystemBars and
 * applyLayout are separate calls that each do nothing for a null Activity.
 */
package app.startup;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import java.util.Objects;

import app.ctcc.AuthConfig;
import app.model.PopupConfig;
import app.model.ViewOptions;
import app.aldavio.core.SdkConfig;
import app.aldavio.core.UiState;
import app.storage.ResourceUtils;
import auth.verify.AuthConfigFactory;

public class WindowHelper {

    public static void checkInitialized() {
        // Throws NullPointerException when the shared UiState instance is null and has no other
        // effect.
        Objects.requireNonNull(UiState.getInstance());
    }

    /**
     * Checks the shared UI state before a carrier's page is set up.
     */
    public static void init() {
        checkInitialized();
    }

    /**
     * Sets up a carrier's auth page window as it is created: the entry transition.
     */
    public static void attach(Activity activity) {
        if (activity == null) return;
        applyTransition(activity, getConfig(activity.getResources().getConfiguration().orientation));
    }

    /**
     * The page config for an orientation (1 portrait).
     */
    public static AuthConfig getConfig(int orientation) {
        return pickPageConfig(orientation);
    }

    /**
     * config is not read; the orientation depends only on which SdkConfig page settings are set.
     */
    public static void applyOrientation(Activity activity, AuthConfig config) {
        applyOrientation(activity);
    }

    public static void applySystemBars(Activity activity, AuthConfig config) {
        setTransparentStatusBar(activity, config);
    }

    /**
     * Lets the page draw into the display cutout, as the SDK's own page does.
     */
    public static void applyLayout(Activity activity) {
        enableCutoutMode(activity);
    }

    /**
     * An orientation of 1 builds from popupConfig, and any other value builds from viewOptions.
     */
    public static AuthConfig pickPageConfig(int i) {
        return i == 1
                ? AuthConfigFactory.getInstance().fromPopup(SdkConfig.getInstance().popupConfig)
                : AuthConfigFactory.getInstance().fromViewOptions(SdkConfig.getInstance().viewOptions);
    }

    public static void applyTransition(Activity activity, AuthConfig config) {
        // Explicit animation ids take precedence over every named preset.
        if (config.customTransition) {
            activity.overridePendingTransition(config.enterAnim, config.exitAnim);
            return;
        }
        String exit, enter;
        // The presets are tested in this order and the first flag that is set wins. The names
        // resolve to anim resource ids at runtime, and with no flag set the system's default
        // transition stays.
        if (config.translateIn) {
            enter = "yjyz_translate_in";
            exit = "yjyz_translate_out";
        } else if (config.translateRight) {
            enter = "yjyz_translate_right_in";
            exit = "yjyz_translate_left_out";
        } else if (config.translateBottom) {
            enter = "yjyz_translate_bottom_in";
            exit = "yjyz_translate_bottom_out";
        } else if (config.zoom) {
            enter = "yjyz_zoom_in";
            exit = "yjyz_zoom_out";
        } else if (config.fade) {
            enter = "yjyz_fade_in";
            exit = "yjyz_fade_out";
        } else return;
        activity.overridePendingTransition(
                ResourceUtils.getAnimId(activity, enter),
                ResourceUtils.getAnimId(activity, exit)
        );
    }


    /**
     * With neither config set, the page is portrait. With exactly one set, viewOptions alone gives
     * landscape and popupConfig alone gives portrait. With both set, the sensor decides. On API 26
     * the first two cases request SCREEN_ORIENTATION_BEHIND instead.
     */
    public static void applyOrientation(Activity activity) {
        if (activity == null) return;
        PopupConfig popup = SdkConfig.getInstance().popupConfig;
        ViewOptions options = SdkConfig.getInstance().viewOptions;

        if (popup == null && options == null) {
            if (Build.VERSION.SDK_INT == 26)
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
            else
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            return;
        }

        if (popup == null || options == null) {
            if (Build.VERSION.SDK_INT == 26)
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
            else if (options != null)
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            else
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            return;
        }

        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    public static void enableCutoutMode(Activity activity) {
        if (activity == null) return;

        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, a field that exists only from API
            // 28, which is why the version check is needed.
            attributes.layoutInDisplayCutoutMode = 1;
            activity.getWindow().setAttributes(attributes);
        }
    }

    /**
     * Margins are given in dp and converted to px, with -1 meaning unset for that side.
     * Horizontally, z forces right alignment. Otherwise, no left or right margin centers the view,
     * no left margin aligns it right, and any left margin aligns it left. Vertically, a bottom
     * margin aligns the view to the bottom and anything else aligns it to the top. Example: i=-1,
     * i2=16, z=false gives a 16 dp right margin with ALIGN_PARENT_RIGHT.
     */
    public static void applyRelativeMargins(Context context, View view, int i, int i2, int i3, int i4, boolean z) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        // The view must already have layout params. They are set to wrap content in place before
        // being copied into the new params.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        ViewGroup.MarginLayoutParams margins = new ViewGroup.MarginLayoutParams(layoutParams);
        int leftPx = ResourceUtils.dpToPx(context, i);
        int rightPx = ResourceUtils.dpToPx(context, i2);
        int topPx = ResourceUtils.dpToPx(context, i3);
        int bottomPx = ResourceUtils.dpToPx(context, i4);

        if (i != -1) margins.leftMargin = leftPx;
        if (i2 != -1) margins.rightMargin = rightPx;
        if (i3 != -1) margins.topMargin = topPx;
        if (i4 != -1) margins.bottomMargin = bottomPx;

        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(margins);
        if (!z) {
            if (i2 == -1 && i == -1) {
                relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (i == -1) {
                relativeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            } else {
                relativeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }
        } else {
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        if (i4 != -1) {
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        } else {
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        }
        view.setLayoutParams(relativeParams);
    }

    /**
     * Uses the same margin and alignment rules as applyRelativeMargins and then sets a size in dp
     * from i5 and i6. An i5 of -1 stores -1, which Android reads as MATCH_PARENT, while an i6 of
     * -1 leaves the height at WRAP_CONTENT. Example: i5=200 sets the width to 200 dp in px.
     */
    public static void applyRelativeLayout(Context context, View view, int i, int i2, int i3, int i4, int i5, int i6, boolean z) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        ViewGroup.MarginLayoutParams margins = new ViewGroup.MarginLayoutParams(layoutParams);
        int leftPx = ResourceUtils.dpToPx(context, i);
        int rightPx = ResourceUtils.dpToPx(context, i2);
        int topPx = ResourceUtils.dpToPx(context, i3);
        int bottomPx = ResourceUtils.dpToPx(context, i4);

        if (i != -1) margins.leftMargin = leftPx;
        if (i2 != -1) margins.rightMargin = rightPx;
        if (i3 != -1) margins.topMargin = topPx;
        if (i4 != -1) margins.bottomMargin = bottomPx;

        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(margins);
        if (!z) {
            if (i2 == -1 && i == -1) {
                relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (i == -1) {
                relativeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            } else {
                relativeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }
        } else {
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        if (i4 != -1) {
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        } else {
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        }

        if (i5 != -1) relativeParams.width = ResourceUtils.dpToPx(context, i5);
        else relativeParams.width = i5;
        if (i6 != -1) relativeParams.height = ResourceUtils.dpToPx(context, i6);
        view.setLayoutParams(relativeParams);
    }


    /**
     * Does nothing unless config asks for a transparent status bar. The content is laid out under
     * the bar, and the window draws the bar background itself in transparent instead of using the
     * translucent flag.
     */
    public static void setTransparentStatusBar(Activity activity, AuthConfig config) {
        if (activity == null || config == null || !config.transparentStatusBar) return;

        int sdkInt = Build.VERSION.SDK_INT;
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);


        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        if (config.lightStatusBar && sdkInt >= 23) {
            // This call replaces the earlier flags rather than adding to them, so LAYOUT_STABLE is
            // dropped while the dark-icon status bar flag is set. That flag exists only from API
            // 23.
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
}
