package com.solvitor.daweihumall.manager;

import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okhttp3.logging.HttpLoggingInterceptor;

final class UserManager$loggingInterceptor$2 extends Lambda<HttpLoggingInterceptor> implements Function0<HttpLoggingInterceptor> {

    public static final UserManager$loggingInterceptor$2 INSTANCE = new UserManager$loggingInterceptor$2();

    public UserManager$loggingInterceptor$2() {
        super(0);
    }

    @Override
    public final HttpLoggingInterceptor invoke() {
        // Each line of logging goes to logcat under the tag "OkHttp".
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("OkHttp", message);
            }
        });
        // BODY level logs the headers and the full request and response bodies.
        logger.setLevel(HttpLoggingInterceptor.Level.BODY);
        // keep the auth token out of the log output
        logger.redactHeader("Authorization");
        return logger;
    }
}
