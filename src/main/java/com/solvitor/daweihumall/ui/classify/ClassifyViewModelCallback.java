/*
 * Routes each ClassifyViewModel request emission to its static handler by kind. Kinds 0 and 1 are
 * category search, 2 and 3 are privilege, 4 and 5 are face verification, and 6 is the tree result;
 * even kinds carry a ResultTop and odd kinds a Throwable.
 */
package com.solvitor.daweihumall.ui.classify;

import com.solvitor.daweihumall.models.ResultTop;

import io.reactivex.functions.Consumer;

public final class ClassifyViewModelCallback implements Consumer {
    public final int kind;
    public final ClassifyViewModel viewModel;

    public ClassifyViewModelCallback(ClassifyViewModel classifyViewModel, int kind) {
        this.kind = kind;
        viewModel = classifyViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                ClassifyViewModel.onCategorySearchSuccess(viewModel, (ResultTop) obj);
                return;
            }
            case 1: {
                ClassifyViewModel.onCategorySearchError(viewModel, (Throwable) obj);
                return;
            }
            case 2: {
                ClassifyViewModel.onPrivilegeSuccess(viewModel, (ResultTop) obj);
                return;
            }
            case 3: {
                ClassifyViewModel.onPrivilegeError(viewModel, (Throwable) obj);
                return;
            }
            case 4: {
                ClassifyViewModel.onVerifyFaceSuccess(viewModel, (ResultTop) obj);
                return;
            }
            case 5: {
                ClassifyViewModel.onVerifyFaceError(viewModel, (Throwable) obj);
                return;
            }
            case 6: {
                ClassifyViewModel.onTreeSuccess(viewModel, (ResultTop) obj);
                return;
            }
            // Kind 7, which getTree passes for errors, and any other unlisted kind reach the tree
            // error handler.
            default:
        }
        ClassifyViewModel.onTreeError(viewModel, (Throwable) obj);
    }
}
