package com.solvitor.daweihumall.manager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

final class UserManager$retrofitBuilder$2 extends Lambda<Retrofit.Builder> implements Function0<Retrofit.Builder> {
    public static final UserManager$retrofitBuilder$2 INSTANCE = new UserManager$retrofitBuilder$2();

    public UserManager$retrofitBuilder$2() {
        super(0);
    }

    @Override
    public final Retrofit.Builder invoke() {
        // Gson converts the bodies and the RxJava2 adapter lets service methods return Rx types.
        // The builder is shared by every createRetrofit call.
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return builder;
    }
}
