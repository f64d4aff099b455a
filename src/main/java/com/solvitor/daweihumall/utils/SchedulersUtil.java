package com.solvitor.daweihumall.utils;

import i8.e_2;
import i8.h_2;
import i8.i_2;
import i8.k_2;

import mainthread.MainScheduler;

import runtime.ConstructorMarker;

import schedulers.SchedulerProvider;

public final class SchedulersUtil {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(ConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Subscribes and observes upstream work on the IO scheduler, then moves results to the
         * main thread so subscribers can touch views.
         */
        private static final h_2 transformerSchedulers$lambda_0(e_2 upstream) {
            androidx.camera.core.e_2.f(upstream, "upstream");
            k_2 scheduler = SchedulerProvider.IO;
            return upstream.h(scheduler).i(scheduler).e(MainScheduler.mainThread());
        }

        public final <T> i_2<T, T> transformerSchedulers() {
            return upstream -> transformerSchedulers$lambda_0(upstream);
        }

        /**
         * Same thread switching as transformerSchedulers, applied directly to one observable.
         */
        public final <T> e_2<T> applySchedulers(e_2<T> observable) {
            androidx.camera.core.e_2.f(observable, "observable");
            return observable.h(SchedulerProvider.IO).i(SchedulerProvider.IO).e(MainScheduler.mainThread());
        }
    }
}
