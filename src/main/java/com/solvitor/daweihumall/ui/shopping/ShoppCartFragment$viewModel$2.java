package com.solvitor.daweihumall.ui.shopping;

import androidx.lifecycle.ViewModelProvider;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * The viewModel delegate of ShoppCartFragment: its ShoppCartViewModel, the same instance the
 * screen's getViewModel keeps in the fragment's ViewModelStore. The entry points of the screen's
 * observer class hand a value to the LiveData that ShoppCartFragment observes, so the screen's own
 * observer handles it.
 */
public final class ShoppCartFragment$viewModel$2 {
    private ShoppCartFragment$viewModel$2() {
    }

    public static ShoppCartViewModel viewModel(ShoppCartFragment fragment) {
        // This uses the fragment's own ViewModelStore, not the host activity's, so the instance is
        // not shared with sibling fragments.
        return new ViewModelProvider(fragment).get(ShoppCartViewModel.class);
    }

    public static void onThrowable(ShoppCartFragment fragment, Throwable value) {
        // setValue must be called on the main thread; active observers get the value
        // synchronously.
        viewModel(fragment).getThrowableLiveData().setValue(value);
    }

    @SuppressWarnings("unchecked")
    public static void onLoadResult(ShoppCartFragment fragment, ResultTop value) {
        viewModel(fragment).getShoppCartLiveData().setValue(value);
    }

    @SuppressWarnings("unchecked")
    public static void onUpdateResult(ShoppCartFragment fragment, ResultTop value) {
        // The update result is published on the stock-status LiveData, so it reaches that observer
        // rather than the cart-load one.
        viewModel(fragment).getStockStatusLiveData().setValue(value);
    }
}
