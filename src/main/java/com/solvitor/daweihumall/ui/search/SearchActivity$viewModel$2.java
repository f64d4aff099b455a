package com.solvitor.daweihumall.ui.search;

import androidx.lifecycle.ViewModelProvider;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * The viewModel delegate of SearchActivity: its SearchViewModel, the same instance the screen's
 * getViewModel keeps in the activity's ViewModelStore. The entry points of the screen's observer
 * class hand a value to the LiveData that SearchActivity observes, so the screen's own observer
 * handles it.
 */
public final class SearchActivity$viewModel$2 {
    private SearchActivity$viewModel$2() {
    }

    public static SearchViewModel viewModel(SearchActivity activity) {
        // ViewModelProvider creates the instance only on first use and then returns the stored
        // one, so every call reaches the same SearchViewModel.
        return new ViewModelProvider(activity).get(SearchViewModel.class);
    }

    public static void onThrowableResult(SearchActivity activity, Throwable value) {
        // setValue must be called on the main thread. It delivers the value at once to observers
        // that are active.
        viewModel(activity).getThrowableLiveData().setValue(value);
    }

    @SuppressWarnings("unchecked")
    public static void onSearchResult(SearchActivity activity, ResultTop value) {
        viewModel(activity).getRecommendsLiveData().setValue(value);
    }
}
