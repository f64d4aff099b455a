/*
 * Runs the maker list, maker order preview, order creation, Alipay, balance sign and balance pay
 * requests, and publishes each response on its own LiveData. Each request method checks its
 * argument for null and wraps an ApiService call with SchedulersUtil. It then subscribes a pair of
 * MakerViewModelConsumer objects, whose kind selects a public static relay that forwards to a
 * private handler. Success handlers post the ResultTop to the field for that request. Every error
 * handler posts to the throwable LiveData inherited from BaseViewModel, so one observer there sees
 * failures from all six requests. Callers hold the returned Disposable.
 */
package com.solvitor.daweihumall.ui.mall.maker;

import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.GenerateOrder;
import com.solvitor.daweihumall.models.Maker;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.internal.functions.Functions;

public final class MakerViewModel extends BaseViewModel {
    
	/**
	 * There is one LiveData per request. Within this class, each is written only by its own
	 * success handler. The getters hand out the mutable objects, so code outside can also set
	 * them.
	 */
	private final MutableLiveData<ResultTop<ArrayList<Maker>>> makersLiveData;
    private final MutableLiveData<ResultTop<Maker>> makerOrderPreviewLiveData;
    private final MutableLiveData<ResultTop<GenerateOrder>> createOrderLiveData;
    private final MutableLiveData<ResultTop<String>> aliPayLiveData;
    private final MutableLiveData<ResultTop<String>> balanceSignLiveData;
    private final MutableLiveData<ResultTop<String>> balancePayLiveData;
	
	public MutableLiveData<ResultTop<ArrayList<Maker>>> 
	getMakersLiveData() {
		return makersLiveData;
	}
	
	public MutableLiveData<ResultTop<Maker>> 
	getMakerOrderPreviewLiveData() {
		return makerOrderPreviewLiveData;
	}
	
	public MutableLiveData<ResultTop<GenerateOrder>> 
	getCreateOrderLiveData() {
		return createOrderLiveData;
	}
	
	public MutableLiveData<ResultTop<String>> 
	getAliPayLiveData() {
		return aliPayLiveData;
	}
	
	public MutableLiveData<ResultTop<String>> 
	getBalanceSignLiveData() {
		return balanceSignLiveData;
	}
	
	public MutableLiveData<ResultTop<String>> 
	getBalancePayLiveData() {
		return balancePayLiveData;
	}

	/**
	 * All six start with no value, so observers attached before the first response are not called
	 * until that response is posted.
	 */
	public MakerViewModel() {
		makersLiveData = new MutableLiveData<>();
		makerOrderPreviewLiveData = new MutableLiveData<>();
		createOrderLiveData = new MutableLiveData<>();
		aliPayLiveData = new MutableLiveData<>();
		balanceSignLiveData = new MutableLiveData<>();
		balancePayLiveData = new MutableLiveData<>();
	}

	/**
	 * Both strings go to the ApiService call unchanged. Kind 2 posts the list result to
	 * makersLiveData, and kind 3 sends a failure to the shared throwable LiveData. A null argument
	 * makes checkNotNullParameter throw before any request is built.
	 */
	public io.reactivex.disposables.Disposable getMaker(String more, String partnerPdtId) {
        Intrinsics.checkNotNullParameter(more, "more");
        Intrinsics.checkNotNullParameter(partnerPdtId, "partnerPdtId");

        // The empty action and empty consumer fill the completion and subscription slots of the
        // four-argument subscribe, so only values and errors reach this class.
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).getMaker(more, partnerPdtId)).subscribe(
			new MakerViewModelConsumer(this, 2),
			new MakerViewModelConsumer(this, 3),
			Functions.EMPTY_ACTION,
			Functions.emptyConsumer()
		);
    }

	/**
	 * On success, kind 8 posts the preview to makerOrderPreviewLiveData. On failure, kind 9 posts
	 * to the throwable LiveData.
	 */
	public io.reactivex.disposables.Disposable getMakerOrderPreview(String partnerPdtId) {
        Intrinsics.checkNotNullParameter(partnerPdtId, "partnerPdtId");

        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).getMakerOrderPreview(partnerPdtId)).subscribe(
			new MakerViewModelConsumer(this, 8), // handleMakerOrderPreviewSuccess
			new MakerViewModelConsumer(this, 9), // handleMakerOrderPreviewError
			Functions.EMPTY_ACTION,
			Functions.emptyConsumer()
		);
    }

	/**
	 * The JSON body is sent unchanged, and the success result is posted to aliPayLiveData.
	 */
	public io.reactivex.disposables.Disposable postAliPay(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");

        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postAliPay(jsonObject)).subscribe(
			new MakerViewModelConsumer(this, 4), // handleAliPaySuccess
			new MakerViewModelConsumer(this, 5), // handleAliPayError
			Functions.EMPTY_ACTION,
			Functions.emptyConsumer()
		);
    }

	/**
	 * Kinds 0 and 1. This is the only request that takes a HashMap instead of a JsonObject body.
	 */
	public io.reactivex.disposables.Disposable postBalancePay(HashMap<String, String> hashMap) {
        // This check runs before the service lookup, so a null map throws and no request is sent.
        // A successful response ends up in balancePayLiveData.
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");

        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postBalancePay(hashMap)).subscribe(
			new MakerViewModelConsumer(this, 0), // handleBalancePaySuccess
			new MakerViewModelConsumer(this, 1), // handleBalancePayError
			Functions.EMPTY_ACTION,
			Functions.emptyConsumer()
		);
    }

	/**
	 * Success goes through kind 6 to balanceSignLiveData, and failure goes through kind 7 to the
	 * throwable LiveData.
	 */
	public io.reactivex.disposables.Disposable postBalanceSign(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");

        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postBalanceSign(jsonObject)).subscribe(
			new MakerViewModelConsumer(this, 6), // handleBalanceSignSuccess
			new MakerViewModelConsumer(this, 7), // handleBalanceSignError
			Functions.EMPTY_ACTION,
			Functions.emptyConsumer()
		);
    }

	/**
	 * The error consumer uses kind 11. MakerViewModelConsumer reaches it through its default
	 * branch, not a case of its own. Success posts the GenerateOrder result to
	 * createOrderLiveData.
	 */
	public io.reactivex.disposables.Disposable postMakerCreateOrder(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");

        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postMakerCreateOrder(jsonObject)).subscribe(
            new MakerViewModelConsumer(this, 10), // handleCreateOrderSuccess
            new MakerViewModelConsumer(this, 11), // handleCreateOrderError
			Functions.EMPTY_ACTION,
			Functions.emptyConsumer()
		);
    }

	/**
	 * These public static relays are what MakerViewModelConsumer calls, because the handlers below
	 * are private and the consumer is a separate class. Each relay forwards its two arguments
	 * unchanged.
	 */
	public static void onPostBalancePayError(MakerViewModel viewModel, Throwable it) {
		handleBalancePayError(viewModel, it);
	}

	public static void onPostBalanceSignError(MakerViewModel viewModel, Throwable it) {
		handleBalanceSignError(viewModel, it);
	}

	public static void onGetMakerSuccess(MakerViewModel viewModel, ResultTop it) {
		handleMakersSuccess(viewModel, it);
	}

	public static void onPostAliPayError(MakerViewModel viewModel, Throwable it) {
		handleAliPayError(viewModel, it);
	}

	public static void onPostMakerCreateOrderSuccess(MakerViewModel viewModel, ResultTop it) {
		handleCreateOrderSuccess(viewModel, it);
	}

	public static void onPostMakerCreateOrderError(MakerViewModel viewModel, Throwable it) {
		handleCreateOrderError(viewModel, it);
	}

	public static void onGetMakerOrderPreviewError(MakerViewModel viewModel, Throwable it) {
		handleMakerOrderPreviewError(viewModel, it);
	}

	public static void onGetMakerError(MakerViewModel viewModel, Throwable it) {
		handleMakerError(viewModel, it);
	}

	public static void onPostBalancePaySuccess(MakerViewModel viewModel, ResultTop it) {
		handleBalancePaySuccess(viewModel, it);
	}

	public static void onPostBalanceSignSuccess(MakerViewModel viewModel, ResultTop it) {
		handleBalanceSignSuccess(viewModel, it);
	}

	public static void onPostAliPaySuccess(MakerViewModel viewModel, ResultTop it) {
		handleAliPaySuccess(viewModel, it);
	}

	public static void onGetMakerOrderPreviewSuccess(MakerViewModel viewModel, ResultTop it) {
		handleMakerOrderPreviewSuccess(viewModel, it);
	}

	/**
	 * postValue may be called from any thread and delivers to observers on the main thread. If two
	 * posts land before that delivery, observers see only the later value.
	 */
	private static final void handleBalancePaySuccess(MakerViewModel viewModel, ResultTop it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getBalancePayLiveData().postValue(it);
    }

	/**
	 * Every error handler here writes to the same inherited throwable LiveData, so the value alone
	 * does not show which request failed.
	 */
	private static final void handleBalancePayError(MakerViewModel viewModel, Throwable it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getThrowableLiveData().postValue(it);
    }

	private static final void handleBalanceSignSuccess(MakerViewModel viewModel, ResultTop it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getBalanceSignLiveData().postValue(it);
    }

	private static final void handleBalanceSignError(MakerViewModel viewModel, Throwable it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getThrowableLiveData().postValue(it);
    }

	/**
	 * The list result is posted as received, with no unwrapping of the ResultTop.
	 */
	private static final void handleMakersSuccess(MakerViewModel viewModel, ResultTop it) {
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		viewModel.getMakersLiveData().postValue(it);
	}

	private static final void handleMakerError(MakerViewModel viewModel, Throwable it) {
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		viewModel.getThrowableLiveData().postValue(it);
	}

	private static final void handleMakerOrderPreviewSuccess(MakerViewModel viewModel, ResultTop it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getMakerOrderPreviewLiveData().postValue(it);
    }

	private static final void handleMakerOrderPreviewError(MakerViewModel viewModel, Throwable it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getThrowableLiveData().postValue(it);
    }

	private static final void handleAliPaySuccess(MakerViewModel viewModel, ResultTop it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getAliPayLiveData().postValue(it);
    }

	private static final void handleAliPayError(MakerViewModel viewModel, Throwable it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getThrowableLiveData().postValue(it);
    }

	/**
	 * Unlike the other success handlers, this one carries a GenerateOrder payload, but it still
	 * posts the whole ResultTop unchanged.
	 */
	private static final void handleCreateOrderSuccess(MakerViewModel viewModel, ResultTop it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getCreateOrderLiveData().postValue(it);
    }

	private static final void handleCreateOrderError(MakerViewModel viewModel, Throwable it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getThrowableLiveData().postValue(it);
    }
    
}
