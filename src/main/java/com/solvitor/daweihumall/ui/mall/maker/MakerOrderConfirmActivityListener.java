/*
 * Forwards LiveData changes and activity-result callbacks to MakerOrderConfirmActivity, and each
 * instance reads its fixed kind in both. For results, kind 5 goes to the pay-mode handler and
 * every other kind goes to the pay-password handler. For LiveData, kind 0 is the request-error
 * path taking a Throwable. Kinds 1 to 3 take a ResultTop for the maker preview, balance sign and
 * Alipay order handlers. Any other kind, 4 or 6 or a negative value, reaches the balance-pay
 * handler.
 */
package com.solvitor.daweihumall.ui.mall.maker;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

// 按 kind 将 LiveData 变化和页面返回结果分发给 MakerOrderConfirmActivity
public final class MakerOrderConfirmActivityListener implements Observer, ActivityResultCallback {
    public final int kind;
    public final MakerOrderConfirmActivity activity;

    public MakerOrderConfirmActivityListener(MakerOrderConfirmActivity activity, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.activity = activity;
                return;
            case 2:
                this.activity = activity;
                return;
            case 3:
                this.activity = activity;
                return;
            case 4:
                this.activity = activity;
                return;
            case 5:
                this.activity = activity;
                return;
            case 6:
                this.activity = activity;
                return;
            default:
                this.activity = activity;
                return;
        }
    }

	@Override // androidx.activity.result.ActivityResultCallback
	public final void onActivityResult(Object obj) {
		// Any kind other than 5 lands in the default branch. That includes the kinds also used for
		// LiveData, so a listener built for observing would route a result to the pay-password
		// handler.
		switch (kind) {
			case 5:
				MakerOrderConfirmActivity.onPayModeResult(activity, (ActivityResult) obj);
				break;
			default:
				MakerOrderConfirmActivity.onPayPwdResult(activity, (ActivityResult) obj);
				break;
		}
	}

	@Override // androidx.lifecycle.Observer
	public final void onChanged(Object obj) {
		// The default branch casts to ResultTop, so an instance whose kind falls through here must
		// observe a ResultTop stream, not a Throwable one.
		switch (kind) {
			case 0:
				MakerOrderConfirmActivity$viewModel$2.onRequestError(activity, (Throwable) obj);
				break;
			case 1:
				MakerOrderConfirmActivity$viewModel$2.onMakerPreviewResult(activity, (ResultTop) obj);
				break;
			case 2:
				MakerOrderConfirmActivity$viewModel$2.onBalanceSignResult(activity, (ResultTop) obj);
				break;
			case 3:
				MakerOrderConfirmActivity$viewModel$2.onAlipayOrderResult(activity, (ResultTop) obj);
				break;
			default:
				MakerOrderConfirmActivity$viewModel$2.onBalancePayResult(activity, (ResultTop) obj);
				break;
		}
	}
}
