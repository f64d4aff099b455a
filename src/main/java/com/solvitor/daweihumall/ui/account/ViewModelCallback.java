/*
 * Acts as the single RxJava Consumer behind every AccountViewModel request, with index fixed at
 * construction choosing the handler. Indices come in pairs. Each even index takes a ResultTop for
 * a request's success, and the odd index after it takes the Throwable for that request's failure.
 * accept casts the value to the type its case expects, so each index must sit in the matching
 * subscribe slot.
 */
package com.solvitor.daweihumall.ui.account;

import com.solvitor.daweihumall.models.ResultTop;

import io.reactivex.functions.Consumer;

public final class ViewModelCallback implements Consumer {
    public final int index;
    public final AccountViewModel viewModel;

    public ViewModelCallback(AccountViewModel accountViewModel, int n) {
        this.index = n;
        this.viewModel = accountViewModel;
    }

    // index selects the result or error handler of the view model
    @Override
    public final void accept(Object obj) {
        // Example: deleteAccount subscribes index 14 as onNext and 15 as onError. A response
        // therefore reaches notifyDeleteAccountResult, and a failure reaches
        // notifyDeleteAccountError.
        int n2 = this.index;
        switch (n2) {
            // Index 17, the postUpload error slot, has no case of its own and lands here, as does
            // any index outside 0 to 16.
            default: {
                AccountViewModel.notifyUploadError(this.viewModel, (Throwable)obj);
                break;
            }
            // The only success case for postUpload; its failure partner is the default branch
            // above.
            case 16: {
                AccountViewModel.notifyUploadResult(this.viewModel, (ResultTop)obj);
                break;
            }
            case 15: {
                AccountViewModel.notifyDeleteAccountError(this.viewModel, (Throwable)obj);
                break;
            }
            case 14: {
                AccountViewModel.notifyDeleteAccountResult(this.viewModel, (ResultTop)obj);
                break;
            }
            case 13: {
                AccountViewModel.notifySettingPayError(this.viewModel, (Throwable)obj);
                break;
            }
            case 12: {
                AccountViewModel.notifySettingPayResult(this.viewModel, (ResultTop)obj);
                break;
            }
            case 11: {
                AccountViewModel.notifyAuthCodeError(this.viewModel, (Throwable)obj);
                break;
            }
            // Cases 10 and 0 both end in codeLiveData, coming from getAuthCode and postSend
            // respectively.
            case 10: {
                AccountViewModel.notifyAuthCodeResult(this.viewModel, (ResultTop)obj);
                break;
            }
            case 9: {
                AccountViewModel.notifyPutUpdateRealNameError(this.viewModel, (Throwable)obj);
                break;
            }
            case 8: {
                AccountViewModel.notifyPutUpdateRealNameResult(this.viewModel, (ResultTop)obj);
                break;
            }
            case 7: {
                AccountViewModel.notifyRealNameError(this.viewModel, (Throwable)obj);
                break;
            }
            case 6: {
                AccountViewModel.notifyRealNameResult(this.viewModel, (ResultTop)obj);
                break;
            }
            case 5: {
                AccountViewModel.notifyPhoneVerifyError(this.viewModel, (Throwable)obj);
                break;
            }
            case 4: {
                AccountViewModel.notifyPhoneVerifyResult(this.viewModel, (ResultTop)obj);
                break;
            }
            case 3: {
                AccountViewModel.notifyPutRealNameError(this.viewModel, (Throwable)obj);
                break;
            }
            case 2: {
                AccountViewModel.notifyPutRealNameResult(this.viewModel, (ResultTop)obj);
                break;
            }
            case 1: {
                AccountViewModel.notifySendCodeError(this.viewModel, (Throwable)obj);
                break;
            }
            // Case 0 is last in the switch, so it needs no break to avoid running into another
            // case.
            case 0: {
                AccountViewModel.notifySendCodeResult(this.viewModel, (ResultTop)obj);
            }
        }
    }
}
