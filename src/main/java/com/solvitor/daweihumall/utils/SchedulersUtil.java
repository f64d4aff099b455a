/*
 * Applies one threading rule to RxJava Observables: subscribe and unsubscribe on the io scheduler,
 * then deliver items on the Android main thread. One form is a reusable ObservableTransformer for
 * compose; the other wraps a given Observable directly.
 */
package com.solvitor.daweihumall.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.reactivex.schedulers.Schedulers;

public final class SchedulersUtil {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private static final <T> ObservableSource<T> transformerSchedulers$lambda_0(Observable<T> upstream) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(upstream, "upstream");
            // A single Schedulers.io() reference serves both subscribeOn and unsubscribeOn.
            Scheduler scheduler = Schedulers.io();
            return upstream.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
        }

        public final <T> ObservableTransformer<T, T> transformerSchedulers() {
            // A new lambda is returned on each call; T is fixed by the caller, so it fits any item
            // type used with compose.
            return upstream -> transformerSchedulers$lambda_0(upstream);
        }

        public final <T> Observable<T> applySchedulers(Observable<T> observable) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observable, "observable");
            // Gives the same threading as transformerSchedulers, for callers that hold the
            // Observable instead of chaining compose.
            return observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }
}
