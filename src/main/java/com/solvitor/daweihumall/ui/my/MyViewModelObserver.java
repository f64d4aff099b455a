/*
 * Serves as both the success consumer and the error consumer for every request in MyViewModel,
 * with one instance per role. The kind selects which static MyViewModel callback receives the
 * emitted object. Because one class fills both RxJava subscribe slots, the cast in accept is the
 * only thing that ties the value type to the kind.
 */
package com.solvitor.daweihumall.ui.my;

import com.solvitor.daweihumall.models.ResultTop;

public final class MyViewModelObserver implements io.reactivex.functions.Consumer {
    public final int kind;
    public final MyViewModel viewModel;

    /**
     * The single default branch stores the view model for every kind. No range check happens here,
     * so an unexpected kind only shows its effect when accept runs.
     */
    public MyViewModelObserver(MyViewModel viewModel, int kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                this.viewModel = viewModel;
                return;
            }
        }
    }

    // Even kinds deliver a result, odd kinds the matching error.
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Kinds pair up by request: 0/1 IM token, 2/3 logout, 4/5 footprint list, 6/7 footprint
        // deletion, 8/9 census count, 10/11 judge, 12/13 collect deletion, 14/15 collect list,
        // 16/17 user info. Renumbering a case requires changing the matching subscribe call in
        // MyViewModel, or replies reach the wrong field or fail their cast.
        switch (kind) {
            case 0: {
                MyViewModel.onIMTokenSuccess(viewModel, (ResultTop) obj);
                return;
            }
            case 1: {
                MyViewModel.onIMTokenError(viewModel, (Throwable) obj);
                return;
            }
            case 2: {
                MyViewModel.onLogoutSuccess(viewModel, (ResultTop) obj);
                return;
            }
            case 3: {
                MyViewModel.onLogoutError(viewModel, (Throwable) obj);
                return;
            }
            case 4: {
                MyViewModel.onFootprintSuccess(viewModel, (ResultTop) obj);
                return;
            }
            case 5: {
                MyViewModel.onFootprintError(viewModel, (Throwable) obj);
                return;
            }
            case 6: {
                MyViewModel.onDelFootprintSuccess(viewModel, (ResultTop) obj);
                return;
            }
            case 7: {
                MyViewModel.onDelFootprintError(viewModel, (Throwable) obj);
                return;
            }
            case 8: {
                MyViewModel.onCensusCountSuccess(viewModel, (ResultTop) obj);
                return;
            }
            case 9: {
                MyViewModel.onCensusCountError(viewModel, (Throwable) obj);
                return;
            }
            case 10: {
                MyViewModel.onJudgeSuccess(viewModel, (ResultTop) obj);
                return;
            }
            case 11: {
                MyViewModel.onJudgeError(viewModel, (Throwable) obj);
                return;
            }
            case 12: {
                MyViewModel.onDelCollectSuccess(viewModel, (ResultTop) obj);
                return;
            }
            case 13: {
                MyViewModel.onDelCollectError(viewModel, (Throwable) obj);
                return;
            }
            case 14: {
                MyViewModel.onCollectSuccess(viewModel, (ResultTop) obj);
                return;
            }
            case 15: {
                MyViewModel.onCollectError(viewModel, (Throwable) obj);
                return;
            }
            case 16: {
                MyViewModel.onUserInfoSuccess(viewModel, (ResultTop) obj);
                return;
            }
            // Kind 17 lands here, and so does any kind above 17 or below 0, so such values are all
            // cast to Throwable and posted as a user-info error.
            default: {
                MyViewModel.onUserInfoError(viewModel, (Throwable) obj);
                return;
            }
        }
    }
}
