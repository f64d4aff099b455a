package com.solvitor.daweihumall.ui.mall;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of NewMallFragment's viewModel initializer, reached from
 * NewMallFragmentCallback; each forwards to the fragment's handler of that LiveData.
 */
public final class NewMallFragment$viewModel$2 {
    /**
     * Holds only static forwarders, so it is never instantiated; each method must keep the
     * fragment handler's signature.
     */
    private NewMallFragment$viewModel$2() {
    }

    public static void onIndexError(NewMallFragment fragment, Throwable throwable) {
        fragment.onIndexError(throwable);
    }

    public static void onIndexResult(NewMallFragment fragment, ResultTop resultTop) {
        fragment.onIndexResult(resultTop);
    }
}
