package com.solvitor.daweihumall.ui.mall;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of HomeFragment's viewModel initializer, reached from
 * HomeFragmentCallback; each forwards to the fragment's handler of that LiveData.
 */
public final class HomeFragment$viewModel$2 {
    /**
     * Holds only static forwarders, so it is never instantiated; each method must keep the
     * fragment handler's signature.
     */
    private HomeFragment$viewModel$2() {
    }

    public static void onIndexError(HomeFragment fragment, Throwable throwable) {
        fragment.onIndexError(throwable);
    }

    public static void onIndexLoaded(HomeFragment fragment, ResultTop resultTop) {
        fragment.onIndexLoaded(resultTop);
    }
}
