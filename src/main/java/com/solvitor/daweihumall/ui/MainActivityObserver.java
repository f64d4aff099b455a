package com.solvitor.daweihumall.ui;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

// Observer and activity result callback for MainActivity, chosen by kind.
public final class MainActivityObserver implements Observer, ActivityResultCallback {
    public final int kind;
    public final MainActivity target;

    /**
     * Kinds 0 to 4 are LiveData observers and use onChanged. Kinds 5 and above are activity result
     * callbacks and use onActivityResult. The same instance is never meant for both.
     */
    public MainActivityObserver(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.target = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 carries a Throwable. Kinds 1 to 3 and the default carry a ResultTop, so a kind at
        // or above 5 passed here would be cast as a ResultTop.
        switch (this.kind) {
            case 0:
                MainActivity$viewModel$2.onViewModelError(this.target, (Throwable) obj);
                return;
            case 1:
                MainActivity$viewModel$2.onFirstResult(this.target, (ResultTop) obj);
                return;
            case 2:
                MainActivity$viewModel$2.onSecondResult(this.target, (ResultTop) obj);
                return;
            case 3:
                MainActivity$viewModel$2.onThirdResult(this.target, (ResultTop) obj);
                return;
            default:
                MainActivity$viewModel$2.onFourthResult(this.target, (ResultTop) obj);
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        int launcher = this.kind;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        // Kind 5 is the first launcher and 6 to 9 the next four. Every other kind, including 0 to
        // 4, falls into the default and reaches onSixthLauncherResult.
        if (launcher != 5) {
            switch (launcher) {
                case 6:
                    // the write-off scan: everything after "partner_code=" is sent as the code
                    if (result.getResultCode() == android.app.Activity.RESULT_OK && result.getData() != null) {
                        String scan = String.valueOf(result.getData().getStringExtra("SCAN_RESULT"));
                        if (!android.text.TextUtils.isEmpty(scan)) {
                            if (scan.contains("?partner_code=")) {
                                this.target.showLoading();
                                com.google.gson.JsonObject requestParams = new com.google.gson.JsonObject();
                                requestParams.addProperty("code", scan.split("partner_code=", -1)[1]);
                                this.target.getCompositeDisposable().add(MainActivity$viewModel$2.viewModel(this.target).postWriteOffScan(requestParams));
                            }
                        } else {
                            com.solvitor.daweihumall.utils.UIUtils.toastText(this.target, "未识别到二维码");
                        }
                    }
                    return;
                case 7:
                    // the privilege tip: on OK the purchase screen opens with the price and face image
                    if (result.getResultCode() == android.app.Activity.RESULT_OK) {
                        this.target.startActivity(new android.content.Intent(this.target, com.solvitor.daweihumall.ui.dialogActivity.BuyPrivilegeActivity.class)
                                .putExtra("privilegePrice", this.target.getPrivilegePrice())
                                .putExtra("userImageStr", this.target.getUserImageStr()));
                    }
                    return;
                case 8:
                    // the face tip: on OK, with a logged-in user, the face check starts
                    if (result.getResultCode() == android.app.Activity.RESULT_OK && this.target.getUserInfo().size() > 0) {
                        this.target.getStartFaceVerifyActivity().launch(new android.content.Intent(this.target, com.solvitor.daweihumall.ui.face.IdentityInfoActivity.class));
                    }
                    return;
                case 9:
                    // the face check: the returned ID card is kept and verified
                    if (result.getResultCode() == android.app.Activity.RESULT_OK && result.getData() != null) {
                        this.target.setUserImageStr(String.valueOf(result.getData().getStringExtra("IdCard")));
                        this.target.showLoading();
                        this.target.getCompositeDisposable().add(MainActivity$viewModel$2.viewModel(this.target).postVerifyFace(String.valueOf(result.getData().getStringExtra("IdCard"))));
                    }
                    return;
                default:
                    // the TV menu: the chosen tab, the first one when none is given
                    if (result.getResultCode() == android.app.Activity.RESULT_OK && result.getData() != null) {
                        this.target.setTab(result.getData().getIntExtra("current_INDEX", 1));
                    }
                    return;
            }
        } else {
            // the member scan: the text after the first "uid=", cut at the first "&"
            if (result.getResultCode() == android.app.Activity.RESULT_OK && result.getData() != null) {
                String scan = String.valueOf(result.getData().getStringExtra("SCAN_RESULT"));
                if (!android.text.TextUtils.isEmpty(scan)) {
                    if (scan.contains("?uid=")) {
                        String uid = scan.split("uid=", -1)[1];
                        if (uid.contains("&")) {
                            uid = uid.split("&", -1)[0];
                        }
                        this.target.setUid(uid);
                        this.target.showLoading();
                        this.target.getCompositeDisposable().add(MainActivity$viewModel$2.viewModel(this.target).postUpgrade(uid));
                    }
                } else {
                    com.solvitor.daweihumall.utils.UIUtils.toastText(this.target, "未识别到二维码");
                }
            }
        }
    }
}
