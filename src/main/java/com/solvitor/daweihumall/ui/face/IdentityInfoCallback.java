package com.solvitor.daweihumall.ui.face;

import androidx.lifecycle.Observer;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.solvitor.daweihumall.models.ResultTop;

import j9.i_2;

import app.util.functional.c_2;

// One callback type for several activity hooks; kind selects the target handler.
public final class IdentityInfoCallback implements Observer, c_2, WbCloudFaceVerifyResultListener {
    public final int kind;
    public final IdentityInfoActivity activity;

    /**
     * Every branch stores the same activity. Only the kind affects which handler runs later.
     */
    public IdentityInfoCallback(IdentityInfoActivity identityInfoActivity, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.activity = identityInfoActivity;
                return;
            case 2:
                this.activity = identityInfoActivity;
                return;
            case 3:
                this.activity = identityInfoActivity;
                return;
            default:
                this.activity = identityInfoActivity;
                return;
        }
    }

    /**
     * Kind 2 expects a Boolean. Every other kind, kind 0 included, expects an i_2 here, so an
     * instance built for the observer role would fail its cast if it were used as a consumer.
     */
    @Override // n8.c_2
    public void b(Object obj) {
        switch (this.kind) {
            case 2:
                IdentityInfoActivity.updateNextButton(this.activity, (Boolean) obj);
                return;
            default:
                IdentityInfoActivity.onNextButtonClicked(this.activity, (i_2) obj);
                return;
        }
    }

    /**
     * This path ignores the kind. Any instance registered with the face SDK forwards its result
     * the same way.
     */
    @Override // com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener
    public void onFinish(WbFaceVerifyResult result) {
        IdentityInfoActivity$openCloudFaceService$1.handleVerifyResult(this.activity, result);
    }

    /**
     * Kind 0 expects a Throwable, and every other kind expects a ResultTop. The observer must be
     * attached to LiveData of the matching type.
     */
    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                IdentityInfoActivity$viewModel$2.onViewModelError(this.activity, (Throwable) obj);
                return;
            default:
                IdentityInfoActivity$viewModel$2.onViewModelResult(this.activity, (ResultTop) obj);
                return;
        }
    }
}
