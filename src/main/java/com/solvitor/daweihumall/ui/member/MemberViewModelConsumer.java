/*
 * Serves as both the success and the error callback for MemberViewModel's RxJava subscriptions,
 * with kind deciding which static bridge on the view model receives the value. Kinds 0, 2, 4, 6
 * and 8 cast the value to ResultTop and post a result. Kinds 1, 3, 5 and 7, and any other value,
 * cast it to Throwable and post an error.
 */
package com.solvitor.daweihumall.ui.member;

import com.solvitor.daweihumall.models.ResultTop;

import io.reactivex.functions.Consumer;

public final class MemberViewModelConsumer implements Consumer {
    // Even values deliver a result, odd values deliver an error, one pair per request.
    public final int kind;
    public final MemberViewModel viewModel;

    public MemberViewModelConsumer(MemberViewModel memberViewModel, int kind) {
        this.kind = kind;
        // The switch has only a default branch, so every kind stores the view model the same way.
        switch (kind) {
            default:
                this.viewModel = memberViewModel;
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                MemberViewModel.deliverCategoryLoaded(this.viewModel, (ResultTop) obj);
                return;
            case 1:
                MemberViewModel.deliverCategoryError(this.viewModel, (Throwable) obj);
                return;
            case 2:
                MemberViewModel.deliverPrivilegeLoaded(this.viewModel, (ResultTop) obj);
                return;
            case 3:
                MemberViewModel.deliverPrivilegeError(this.viewModel, (Throwable) obj);
                return;
            case 4:
                MemberViewModel.deliverProductListLoaded(this.viewModel, (ResultTop) obj);
                return;
            case 5:
                MemberViewModel.deliverProductListError(this.viewModel, (Throwable) obj);
                return;
            case 6:
                MemberViewModel.deliverUpgradeLoaded(this.viewModel, (ResultTop) obj);
                return;
            case 7:
                MemberViewModel.deliverUpgradeError(this.viewModel, (Throwable) obj);
                return;
            case 8:
                MemberViewModel.deliverVerifyFaceLoaded(this.viewModel, (ResultTop) obj);
                return;
            default:
                // Kind 9 lands here, and so would any kind outside 0 to 9, treating the value as a
                // face-verify error.
                MemberViewModel.deliverVerifyFaceError(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
