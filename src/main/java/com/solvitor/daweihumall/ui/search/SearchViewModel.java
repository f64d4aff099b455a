/*
 * Runs the goods search request and exposes its outcome as LiveData. getSearch subscribes to the
 * API call, and SearchViewModelCallback instances send each result to recommendsLiveData and each
 * error to the base class's throwable LiveData. Screens observe these LiveData objects rather than
 * the request itself.
 */
package com.solvitor.daweihumall.ui.search;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.Goods;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

public final class SearchViewModel extends BaseViewModel {

    private final MutableLiveData<ResultTop<ArrayList<Goods>>> recommendsLiveData =
            new MutableLiveData<>();

    public final Disposable getSearch(HashMap<String, String> queryMap) {
        Intrinsics.checkNotNullParameter(queryMap, "queryMap");
        // onNext is wired to type 0 and onError to type 1, while completion and subscription do
        // nothing. The returned Disposable is the caller's handle for cancelling the request.
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).getSearch(queryMap))
                .subscribe(new SearchViewModelCallback(this, 0),
                        new SearchViewModelCallback(this, 1),
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer());
    }

    // Entry points used by SearchViewModelCallback to reach the private handlers.
    public static void dispatchSearchResult(SearchViewModel model, ResultTop top) {
        onSearchResult(model, top);
    }

    public static void dispatchSearchError(SearchViewModel model, Throwable e) {
        onSearchError(model, e);
    }

    private static final void onSearchError(SearchViewModel searchViewModel, Throwable th) {
        Intrinsics.checkNotNullParameter(searchViewModel, "this$0");
        // postValue can be called from any thread and delivers the value to observers on the main
        // thread, so it works whichever scheduler the request finishes on.
        searchViewModel.getThrowableLiveData().postValue(th);
    }

    private static final void onSearchResult(SearchViewModel searchViewModel, ResultTop resultTop) {
        Intrinsics.checkNotNullParameter(searchViewModel, "this$0");
        // Observers of recommendsLiveData receive the whole ResultTop, not just the goods list.
        searchViewModel.getRecommendsLiveData().postValue(resultTop);
    }

    public final MutableLiveData<ResultTop<ArrayList<Goods>>> getRecommendsLiveData() {
        return this.recommendsLiveData;
    }
}
