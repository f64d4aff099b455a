package app.onekey.ui;

import android.content.DialogInterface;

/**
 * "Agree" in the privacy dialog shown with the plain agreement text: ticks the checkbox and
 * starts the login.
 */
public class TextConfirmListener implements DialogInterface.OnClickListener {
    public final OneKeyLoginLayout layout;

    public TextConfirmListener(OneKeyLoginLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Ticks the box before starting, so the guarded login does not reopen this dialog.
        layout.setAgreementChecked(true);
        PrivacyDialog.current = null;
        layout.startLoginGuarded();
    }
}
