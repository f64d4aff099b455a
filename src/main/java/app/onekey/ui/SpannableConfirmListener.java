package app.onekey.ui;

import android.content.DialogInterface;

/**
 * "Agree" in the privacy dialog shown with the styled agreement text: ticks the checkbox and
 * starts the login.
 */
public class SpannableConfirmListener implements DialogInterface.OnClickListener {
    public final OneKeyLoginLayout layout;

    public SpannableConfirmListener(OneKeyLoginLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Ticks the box first, so the guarded start sees the agreement accepted instead of asking
        // again.
        layout.setAgreementChecked(true);
        // The dialog closes itself after a button tap, so only the reference needs clearing.
        PrivacyDialog.current = null;
        layout.startLoginGuarded();
    }
}
