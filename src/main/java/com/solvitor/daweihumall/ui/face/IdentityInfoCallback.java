/*
 * Bundles several IdentityInfoActivity hooks into one class: button-state and click consumers,
 * LiveData observers and the face SDK's finish listener. The kind field picks the behaviour. The
 * click path checks the ID number, asks for camera permission and sends name and ID number through
 * the activity's view model. The SDK result then either returns the ID number to the caller and
 * closes the activity, or re-enables input and shows the error.
 */
package com.solvitor.daweihumall.ui.face;

import androidx.lifecycle.Observer;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.solvitor.daweihumall.models.ResultTop;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Consumer;

// One callback type for several activity hooks; kind selects the target handler.
public final class IdentityInfoCallback implements Observer, Consumer, WbCloudFaceVerifyResultListener {
    public final int kind;
    public final IdentityInfoActivity activity;

    /**
     * Every branch stores the same activity, so kind only affects which handler runs later, not
     * the stored state.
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
     * Kind 2 expects a Boolean. Every other kind, kind 0 included, expects a kotlin.Unit (the click) here, so an
     * instance built for the observer role would fail its cast if it were used as a consumer.
     */
    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object obj) {
        switch (this.kind) {
            case 2:
                // A true value shows the next-step button at full opacity and enables it; false
                // dims it to half opacity and disables it.
                this.activity.getViewBinding().tvNextStep.setAlpha((Boolean) obj ? 1.0f : 0.5f);
                this.activity.getViewBinding().tvNextStep.setEnabled((Boolean) obj);
                return;
            default:
                // The ID card text is validated before any permission prompt, so an invalid number
                // only shows a toast and no request is sent.
                if (com.solvitor.daweihumall.utils.CommonUtils.isIdentityCard(this.activity.getViewBinding().etIdCard.getText().toString())) {
                    this.activity.applyPermission(new String[]{android.Manifest.permission.CAMERA}, allowed -> {
                        if (allowed) {
                            // Locks the ID field while verification runs so the number cannot
                            // change; onFinish unlocks it on failure.
                            this.activity.getViewBinding().etIdCard.setEnabled(false);
                            this.activity.showLoading();
                            com.google.gson.JsonObject params = new com.google.gson.JsonObject();
                            // cpyType is always sent as "0". The name is trimmed, but the ID
                            // number is sent as typed.
                            params.addProperty("cpyType", "0");
                            params.addProperty("name", this.activity.getViewBinding().etName.getText().toString().trim());
                            params.addProperty("idCardNo", this.activity.getViewBinding().etIdCard.getText().toString());
                            IdentityInfoActivity$viewModel$2.viewModel(this.activity).postVerifyFace(params);
                        } else {
                            com.solvitor.daweihumall.utils.PermissionSettingDialogUtil dialog = com.solvitor.daweihumall.utils.PermissionSettingDialogUtil.getInstance();
                            if (dialog != null) {
                                dialog.show(this.activity, "请开启相机权限，人脸识别需要");
                            }
                        }
                        // The permission callback is a Kotlin function type, so the lambda must
                        // return Unit.INSTANCE.
                        return Unit.INSTANCE;
                    });
                } else {
                    com.solvitor.daweihumall.utils.UIUtils.toastText(this.activity, "身份证格式不正确，请检验");
                }
                return;
        }
    }

    @Override // com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener
    public void onFinish(WbFaceVerifyResult result) {
        if (result != null) {
            if (result.isSuccess()) {
                this.activity.setResult(android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("IdCard", this.activity.getViewBinding().etIdCard.getText().toString()));
                this.activity.finish();
            } else {
                this.activity.getViewBinding().etIdCard.setEnabled(true);
                com.solvitor.daweihumall.utils.UIUtils.toastText(this.activity, "刷脸失败：" + result.getError().getDesc());
            }
        } else {
            this.activity.getViewBinding().etIdCard.setEnabled(true);
            com.solvitor.daweihumall.utils.UIUtils.toastText(this.activity, "SDK刷脸返回error为空");
        }
        // Releases the SDK on every path, whether the result is success, failure or null.
        com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk.getInstance().release();
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        // Kind 0 casts the value to Throwable; every other kind casts it to ResultTop, so each
        // instance must observe data of the matching type.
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
