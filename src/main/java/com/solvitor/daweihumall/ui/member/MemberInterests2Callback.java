/*
 * Bridges MemberInterests2Activity's live data and activity-result launches back into static
 * handlers, picking the handler by the kind fixed at construction. For activity results, kind 2
 * reaches the face-verify handler and every other kind reaches the agreement handler. For observed
 * values, kind 0 expects a Throwable and any other kind expects a ResultTop.
 */
package com.solvitor.daweihumall.ui.member;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

public final class MemberInterests2Callback implements Observer, ActivityResultCallback {
    // Selects which activity handler this instance forwards to.
    public final int kind;
    public final MemberInterests2Activity activity;

    public MemberInterests2Callback(MemberInterests2Activity activity, int kind) {
        this.kind = kind;
        // Every branch stores the same activity, so kind changes only which handler is called
        // later, never what is kept.
        switch (kind) {
            case 1:
                this.activity = activity;
                break;
            case 2:
                this.activity = activity;
                break;
            default:
                this.activity = activity;
                break;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 2:
                MemberInterests2Activity.onFaceVerifyResult(this.activity, (ActivityResult) obj);
                break;
            default:
                MemberInterests2Activity.onAgreementResult(this.activity, (ActivityResult) obj);
                break;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MemberInterests2Activity$viewModel$2.onThrowableResult(this.activity, (Throwable) obj);
                break;
            default:
                MemberInterests2Activity$viewModel$2.onPrivilegeResult(this.activity, (ResultTop) obj);
                break;
        }
    }
}
