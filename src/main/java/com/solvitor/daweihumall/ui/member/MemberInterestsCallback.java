/*
 * Forwards MemberInterestsActivity's activity results and live data updates to its static
 * handlers. The kind chosen at construction decides only the observer path: kind 0 handles a
 * Throwable, and any other kind handles a ResultTop.
 */
package com.solvitor.daweihumall.ui.member;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

public final class MemberInterestsCallback implements Observer, ActivityResultCallback {
    // Selects which activity handler this instance forwards to.
    public final int kind;
    public final MemberInterestsActivity activity;

    public MemberInterestsCallback(MemberInterestsActivity activity, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.activity = activity;
                break;
            default:
                this.activity = activity;
                break;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // kind is not read here, so any instance used as an activity-result callback sends the
        // result to the face-verify handler.
        MemberInterestsActivity.handleFaceVerifyResult(this.activity, (ActivityResult) obj);
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast has no check; kind 0 must be attached to the throwable stream, or
                // delivery throws ClassCastException.
                MemberInterestsActivity$viewModel$2.onThrowable(this.activity, (Throwable) obj);
                break;
            default:
                MemberInterestsActivity$viewModel$2.onPrivilegeLoaded(this.activity, (ResultTop) obj);
                break;
        }
    }
}
