/*
 * Keeps one shared, non-cancelable progress dialog in a static field; every show entry point
 * funnels into show and every hide entry point into dismiss, both synchronized on the class so
 * checking and updating the field happen together.
 */
package app.onekey.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * The SDK's default loading indicator, shown on the auth page while a request runs when the app
 * registered no loading view of its own. prepare/clean(activity) show it; clean, clear and
 * cleanup dismiss it.
 */
public class ViewCleaner {
    private static Dialog loading;

    public static void prepare(Context context) {
        // An application or service context can't host a dialog, so nothing is shown for it.
        if (context instanceof Activity) {
            show((Activity) context);
        }
    }

    public static void clean(Activity activity) {
        show(activity);
    }

    public static void clean() {
        dismiss();
    }

    public static void clear() {
        dismiss();
    }

    public static void cleanup() {
        dismiss();
    }

    private static synchronized void show(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A second show while one is already up is ignored, so overlapping requests don't stack
        // dialogs.
        if (loading != null && loading.isShowing()) {
            return;
        }
        try {
            Dialog dialog = new Dialog(activity);
            dialog.setCancelable(false);
            dialog.setContentView(new ProgressBar(activity));
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.show();
            // Stored only after show succeeds; if building or showing throws, the field keeps its
            // old value and the error is dropped.
            loading = dialog;
        } catch (Throwable ignored) {
        }
    }

    private static synchronized void dismiss() {
        Dialog dialog = loading;
        // Cleared before dismissing, so the next show builds a fresh dialog even if dismiss
        // throws.
        loading = null;
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Throwable ignored) {
            }
        }
    }
}
