/*
 * Builds Retrofit service proxies over OkHttp. Lazily created builders supply Gson conversion,
 * RxJava 2 call adaptation, 15-second connect and write timeouts, debug-only body logging and the
 * token header from FilterInterceptor. getAPIService goes through createRetrofit and
 * createHttpClient, so every call yields a new client and Retrofit. With useCache true, that
 * client also gets CacheInterceptor and a disk cache shared by all instances.
 */
package com.solvitor.daweihumall.manager;

import android.util.Log;

import com.solvitor.daweihumall.base.BaseApplication;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.ConstantUtil;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class UserManager {
    /**
     * Kotlin lazy in its default mode initialises once under a lock. The one Retrofit.Builder it
     * holds is then mutated by every createRetrofit call.
     */
    private final Lazy<Retrofit.Builder> retrofitBuilder$delegate = LazyKt.lazy(() -> {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return builder;
    });

    private final Lazy<HttpLoggingInterceptor> loggingInterceptor$delegate = LazyKt.lazy(() -> {
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("OkHttp", message);
            }
        });
        logger.setLevel(HttpLoggingInterceptor.Level.BODY);
        // keep the auth token out of the log output
        logger.redactHeader("Authorization");
        return logger;
    });

    private final Lazy<OkHttpClient.Builder> okHttpClientBuilder$delegate = LazyKt.lazy(() -> {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS);
        // Interceptors run in the order added, so the debug logger sees each request before
        // FilterInterceptor adds the Authorization header.
        if (CommonUtils.Companion.isApkInDebug(BaseApplication.Companion.getContext())) {
            builder.addInterceptor(getLoggingInterceptor());
        }

        builder.addInterceptor(new FilterInterceptor());
        return builder;
    });

    //云端响应头拦截器，用来配置缓存策略
    private final Lazy<CacheInterceptor> networkInterceptor$delegate = LazyKt.lazy(() -> {
        return new CacheInterceptor();
    });

    /**
     * Static, so every UserManager shares one cache in the netcache folder under the app cache
     * dir, capped at 10 * 1024 * 1024 = 10,485,760 bytes. It is only created once a cached client
     * is first requested.
     */
    private static final Lazy<Cache> netCache$delegate = LazyKt.lazy(() -> new Cache(
            new File(BaseApplication.Companion.getContext().getCacheDir(), "netcache"),
            10 * 1024 * 1024
    ));

    public static final class CacheInterceptor implements Interceptor {
        /**
         * 60 * 60 * 24 * 28 = 2,419,200 seconds, used as max-stale on offline requests and on
         * offline responses.
         */
        private final int TIMEOUT_DISCONNECT = 60 * 60 * 24 * 28; // 无网络时缓存保存28天
        /**
         * Never assigned in this class, so it stays 0 and online responses are marked max-age=0.
         */
        private int TIMEOUT_CONNECT;

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            // Offline, only-if-cached plus max-stale lets OkHttp serve a cached copy up to 28 days
            // old. With nothing usable cached, OkHttp answers 504 without touching the network.
            if (!CommonUtils.Companion.isNetWorkConnected(BaseApplication.Companion.getContext())) {
                CacheControl cacheControl = new CacheControl.Builder()
                        .onlyIfCached()
                        .maxStale(TIMEOUT_DISCONNECT, TimeUnit.SECONDS)
                        .build();
                request = request.newBuilder()
                        .cacheControl(cacheControl)
                        .build();
            } else {
                // Online, FORCE_NETWORK skips reading the cache, so the request goes to the
                // server.
                request = request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK)
                        .build();
            }

            Response response = chain.proceed(request);
            if (CommonUtils.Companion.isNetWorkConnected(BaseApplication.Companion.getContext())) {
                response = response.newBuilder().header(
                        "Cache-Control",
                        "public, max-age=" + TIMEOUT_CONNECT
                ).removeHeader("Pragma").build();
            } else {
                response = response.newBuilder().header(
                        "Cache-Control",
                        "public, only-if-cached, max-stale=" + TIMEOUT_DISCONNECT
                ).removeHeader("Pragma").build();
            }

            return response;
        }
    }

    private HttpLoggingInterceptor getLoggingInterceptor() {
        return loggingInterceptor$delegate.getValue();
    }

    private CacheInterceptor getNetworkInterceptor() {
        return networkInterceptor$delegate.getValue();
    }

    private OkHttpClient.Builder getOkHttpClientBuilder() {
        return okHttpClientBuilder$delegate.getValue();
    }

    private Retrofit.Builder getRetrofitBuilder() {
        return retrofitBuilder$delegate.getValue();
    }

    private OkHttpClient createHttpClient(boolean useCache) {
        if (useCache) {
            //设置缓存配置，目录为context.getCacheDir()
            Cache cache = netCache$delegate.getValue();

            // Building and copying leaves the shared lazy builder untouched, so cached clients do
            // not stack interceptors onto it or onto later uncached clients.
            OkHttpClient.Builder builder = getOkHttpClientBuilder().build().newBuilder();
            builder.addNetworkInterceptor(getNetworkInterceptor());
            // The same instance is registered twice. As a network interceptor it rewrites
            // responses before they are stored. As an application interceptor it sets the request
            // cache policy before the cache is consulted.
            builder.addInterceptor(getNetworkInterceptor());
            builder.cache(cache);
            return builder.build();
        }
        return getOkHttpClientBuilder().build();
    }

    /**
     * Client and base URL are set on the shared builder and remain there until the next call
     * overwrites them. Retrofit rejects a base URL without a trailing slash.
     */
    public final Retrofit createRetrofit(String baseUrl, boolean useCache) {
        return getRetrofitBuilder().client(createHttpClient(useCache)).baseUrl(baseUrl).build();
    }

    public final <S> S getAPIService(Class<S> serviceClass, String url, boolean useCache) {
        return createRetrofit(url, useCache).create(serviceClass);
    }

    public final <S> S getAPIService(Class<S> serviceClass, boolean useCache) {
        // Same as the overload above, with the base URL taken from ConstantUtil.
        return createRetrofit(ConstantUtil.Companion.getDataUrl(), useCache).create(serviceClass);
    }
}
