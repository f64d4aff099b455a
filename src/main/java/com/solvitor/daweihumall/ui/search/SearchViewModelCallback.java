/*
 * Adapts SearchViewModel's private result and error handlers to RxJava's Consumer, so one class
 * serves as both the onNext and the onError callback of getSearch.
 */
package com.solvitor.daweihumall.ui.search;

import com.solvitor.daweihumall.models.ResultTop;

import io.reactivex.functions.Consumer;

public final class SearchViewModelCallback implements Consumer {
    // 0 forwards a search result, anything else forwards an error.
    public final int type;
    public final SearchViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0:
                // getSearch passes type 0 only for onNext, where the stream emits ResultTop
                // values, so this cast matches.
                SearchViewModel.dispatchSearchResult(viewModel, (ResultTop) obj);
                return;
            default:
                SearchViewModel.dispatchSearchError(viewModel, (Throwable) obj);
                return;
        }
    }

    public SearchViewModelCallback(SearchViewModel searchViewModel, int type) {
        this.type = type;
        this.viewModel = searchViewModel;
    }
}
