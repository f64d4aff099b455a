package app.onekey.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/**
 * Asks the user to accept the agreements when login is tapped with the checkbox unticked. The
 * agreement text keeps its links; "agree" goes to the confirm listener. Only one is shown at a
 * time (current).
 */
public class PrivacyDialog {
    /**
     * Only one dialog is tracked here; it is cleared by dismissCurrent and by the confirm
     * listeners.
     */
    public static PrivacyDialog current;
    public final AlertDialog dialog;

    public PrivacyDialog(Activity activity, CharSequence agreementText, DialogInterface.OnClickListener onConfirm) {
        TextView text = new TextView(activity);
        text.setText(agreementText);
        // Without a movement method the links in the agreement text would not respond to taps.
        text.setMovementMethod(LinkMovementMethod.getInstance());
        // Converts 20 dp to pixels; for example, density 3.0 gives 60 px. The bottom padding is 0
        // because the buttons follow directly.
        int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, 0);
        this.dialog = new AlertDialog.Builder(activity)
                .setView(text)
                .setPositiveButton(android.R.string.ok, onConfirm)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void show() {
        dialog.show();
    }

    /**
     * Clears the reference before dismissing, so a call made during the dismiss finds nothing left
     * to close.
     */
    public static void dismissCurrent() {
        PrivacyDialog dialog = current;
        current = null;
        if (dialog != null && dialog.dialog.isShowing()) {
            dialog.dialog.dismiss();
        }
    }
}
