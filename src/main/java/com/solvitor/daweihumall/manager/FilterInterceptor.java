/*
 * Adds the stored login token to every outgoing request as an Authorization header, sent as the
 * raw stored string. When the token is absent, the lookup falls back to "" and the request passes
 * through unchanged apart from being rebuilt.
 */
package com.solvitor.daweihumall.manager;

import com.solvitor.daweihumall.base.BaseApplication;
import com.solvitor.daweihumall.utils.SharedPrefUtil;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class FilterInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl originalHttpUrl = request.url();
        // The URL is rebuilt with no changes, so the request keeps its original address and query.
        HttpUrl url = originalHttpUrl.newBuilder().build();
        Request.Builder newBuilder = request.newBuilder()
                .url(url);
        //添加统一参数
        if (!"".equals(SharedPrefUtil.Companion.getStringValue(BaseApplication.Companion.getContext(), "token", ""))) {
            // The token is read a second time here rather than reused from the check above.
            newBuilder.addHeader("Authorization",
                    String.valueOf(SharedPrefUtil.Companion.getStringValue(BaseApplication.Companion.getContext(), "token", "")));
        }
        Request req = newBuilder.build();
        return chain.proceed(req);
    }
}
