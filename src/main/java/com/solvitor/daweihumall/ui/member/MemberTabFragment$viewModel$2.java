package com.solvitor.daweihumall.ui.member;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of MemberTabFragment's viewModel initializer, reached from MemberTabCallback;
 * each hands the value to the fragment's observer of that LiveData.
 */
public final class MemberTabFragment$viewModel$2 {
    private MemberTabFragment$viewModel$2() {
    }

    /**
     * Both methods pass the value through unchanged; loading state and code checks happen in the
     * fragment's own observers.
     */
    public static void handleCategoryError(MemberTabFragment fragment, Throwable throwable) {
        fragment.getOnError().onChanged(throwable);
    }

    @SuppressWarnings("unchecked")
    public static void handleCategoryResult(MemberTabFragment fragment, ResultTop top) {
        fragment.getGetCategoryResult().onChanged(top);
    }
}
