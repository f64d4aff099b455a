/*
 * Routes a click on the privacy explanation dialog to the cancel or confirm handler. Kind 0 picks
 * cancel, and any other kind picks confirm.
 */
package com.solvitor.daweihumall.ui.dialogActivity;

import android.view.View;

public final class PrivacyExplainClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case frame_cancel: {
                PrivacyExplainTipActivity.onFrameCancelClick(activity, v);
                break;
            }
            // Any kind other than 0, for example 1, is treated as confirm.
            default: {
                PrivacyExplainTipActivity.onFrameSureClick(activity, v);
                break;
            }
        }
    }

    public PrivacyExplainClickListener(PrivacyExplainTipActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final PrivacyExplainTipActivity activity;

    public final int kind;

    /**
     * The only kind value that selects cancel.
     */
    private static final int frame_cancel = 0;
}
