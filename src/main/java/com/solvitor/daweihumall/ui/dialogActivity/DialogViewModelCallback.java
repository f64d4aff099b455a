package com.solvitor.daweihumall.ui.dialogActivity;

/**
 * Routes one callback value to one of twelve DialogViewModel handlers chosen by kind.
 */
public final class DialogViewModelCallback implements n8.c_2 {

    @Override
    public final void b(Object o) {
        // Even kinds carry a ResultTop and odd kinds a Throwable for the same request: 0-1 send,
        // 2-3 Alipay, 4-5 image code, 6-7 auth code, 8-9 image code check.
        switch (this.kind) {
            case 0:
                DialogViewModel.onSendResult(this.viewModel, (com.solvitor.daweihumall.models.ResultTop) o);
                return;
            case 1:
                DialogViewModel.onSendError(this.viewModel, (Throwable) o);
                return;
            case 2:
                DialogViewModel.onAliPayResult(this.viewModel, (com.solvitor.daweihumall.models.ResultTop) o);
                return;
            case 3:
                DialogViewModel.onAliPayError(this.viewModel, (Throwable) o);
                return;
            case 4:
                DialogViewModel.onImageCodeResult(this.viewModel, (com.solvitor.daweihumall.models.ResultTop) o);
                return;
            case 5:
                DialogViewModel.onImageCodeError(this.viewModel, (Throwable) o);
                return;
            case 6:
                DialogViewModel.onAuthCodeResult(this.viewModel, (com.solvitor.daweihumall.models.ResultTop) o);
                return;
            case 7:
                DialogViewModel.onAuthCodeError(this.viewModel, (Throwable) o);
                return;
            case 8:
                DialogViewModel.onVerifyImageCodeResult(this.viewModel, (com.solvitor.daweihumall.models.ResultTop) o);
                return;
            case 9:
                DialogViewModel.onVerifyImageCodeError(this.viewModel, (Throwable) o);
                return;
            case 10:
                DialogViewModel.onPrivilegeOrderResult(this.viewModel, (com.solvitor.daweihumall.models.ResultTop) o);
                return;
            // Kind 11 and any value above 10 fall here, so an unknown kind is treated as a
            // privilege order error and casts to Throwable.
            default:
                DialogViewModel.onPrivilegeOrderError(this.viewModel, (Throwable) o);
                return;
        }
    }

    // selects which DialogViewModel handler receives the value
    public final int kind;
    public final DialogViewModel viewModel;

    public DialogViewModelCallback(DialogViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
