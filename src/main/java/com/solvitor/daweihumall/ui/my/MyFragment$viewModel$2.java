package com.solvitor.daweihumall.ui.my;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of MyFragment's viewModel initializer, reached from MyFragmentObserver; each
 * forwards to the fragment's handler of that LiveData.
 */
public final class MyFragment$viewModel$2 {
    private MyFragment$viewModel$2() {
    }

    /**
     * Each method forwards unchanged to the fragment method of the same name, which does the code
     * check and the view updates.
     */
    public static void handleThrowable(MyFragment fragment, Throwable throwable) {
        fragment.handleThrowable(throwable);
    }

    public static void handleUserInfo(MyFragment fragment, ResultTop top) {
        fragment.handleUserInfo(top);
    }

    public static void handleCensus(MyFragment fragment, ResultTop top) {
        fragment.handleCensus(top);
    }

    public static void handlePartner(MyFragment fragment, ResultTop top) {
        fragment.handlePartner(top);
    }

    public static void handleImToken(MyFragment fragment, ResultTop top) {
        fragment.handleImToken(top);
    }
}
