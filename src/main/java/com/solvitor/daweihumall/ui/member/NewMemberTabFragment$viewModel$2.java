/*
 * Handles the two results that NewMemberTabFragment's view model delivers: request errors and the
 * category list that drives the tabs. Both methods first take down the fragment's loading
 * indicator. A category response with code "200" swaps the fragment's category list and rebuilds
 * the tabs. Any other code is handed to TokenExpiredUtil together with the response message.
 */
package com.solvitor.daweihumall.ui.member;

import com.solvitor.daweihumall.models.Category;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.ui.MainActivity;
import com.solvitor.daweihumall.utils.ExceptionUtil;
import com.solvitor.daweihumall.utils.TokenExpiredUtil;

import java.util.ArrayList;

/**
 * Observer bodies of NewMemberTabFragment's viewModel initializer, reached from
 * NewMemberTabObserver: errors and the category list.
 */
public final class NewMemberTabFragment$viewModel$2 {
    private NewMemberTabFragment$viewModel$2() {
    }

    /**
     * The error goes to ExceptionUtil with the fragment's context, so the fragment must still be
     * attached.
     */
    public static void onViewModelError(NewMemberTabFragment fragment, Throwable e) {
        fragment.dismissLoading();
        ExceptionUtil.onError(fragment.requireContext(), e);
    }

    @SuppressWarnings("unchecked")
    public static void onCategoryResult(NewMemberTabFragment fragment, ResultTop top) {
        fragment.dismissLoading();
        // The code is compared as the string "200", and a null code takes the else branch.
        if ("200".equals(top.getCode())) {
            ArrayList<Category> mCategorys = (ArrayList<Category>) top.getData();
            // A null list leaves the current tabs untouched; otherwise it replaces them.
            if (mCategorys != null) {
                // The old list is emptied before the new reference is stored, then initTab runs so
                // the tabs are built from the new categories.
                fragment.getCategorys().clear();
                fragment.setCategorys(mCategorys);
                fragment.initTab();
            }
        } else {
            // The host activity is cast to MainActivity, so this fragment has to live in
            // MainActivity when a non-200 code arrives.
            TokenExpiredUtil.codeHandle((MainActivity) fragment.requireActivity(), top.getCode(), top.getMessage());
        }
    }
}
