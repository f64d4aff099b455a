/*
 * Turns the outcome of a post request into a success or failure call on the listener held by the
 * callback, which must be an HttpManager.PostCallback because both handlers cast to it. onNext
 * checks the response map against the callback's expectEmpty flag before reporting success.
 * onError builds an AuthException, reading status and error text from the JSON message of a
 * ResourceUtil.ResponseException when it gets one.
 */
package app.http;

import android.text.TextUtils;

import app.network.HttpManager;
import app.startup.SimInfo;
import app.storage.JsonMapParser;
import app.storage.ResourceUtils;

import com.veldevia.proxy.ui.Observable;

import error.AuthErrorCode;
import error.AuthException;

import java.util.HashMap;

import logging.Logger;

public class HttpResultSubscriber extends Observable.Subscriber<Object> {
    public final ResourceUtil.ResultCallback callback;

    public HttpResultSubscriber(ResourceUtil manager, ResourceUtil.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(Object o) {
        HttpManager.PostCallback postCallback = (HttpManager.PostCallback) callback;
        HashMap map = (HashMap) o;
        // A null result is treated as an empty map, so it fails unless expectEmpty is set.
        if (map == null) {
            map = new HashMap<>();
        }
        Logger.instance.info("[AldaVio][%s][%s] ==>%s", "HttpManager", "post",
                Logger.newBuilder("onResultOk: ").append(postCallback.owner.parser.toJson(map)).toString());
        // expectEmpty: the response must be empty, otherwise it must carry data
        if (postCallback.expectEmpty) {
            if (!map.isEmpty()) {
                postCallback.listener.onFailure(new AuthException(AuthErrorCode.C_RESPONSE_DATA_ABNORMAL));
                return;
            }
        } else if (map.isEmpty()) {
            postCallback.listener.onFailure(new AuthException(AuthErrorCode.C_RESPONSE_DATA_ABNORMAL));
            return;
        }
        postCallback.listener.onSuccess(map);
    }

    @Override
    public void onError(Throwable e) {
        HttpManager.PostCallback postCallback = (HttpManager.PostCallback) callback;
        Logger.instance.info("[AldaVio][%s][%s] ==>%s", "HttpManager", "post", "onResultError: " + e);
        HttpManager.Listener listener = postCallback.listener;
        AuthException exception;
        if (e instanceof ResourceUtil.ResponseException) {
            // The message must be JSON, such as the map ResponseReader puts in it. A missing
            // status falls back to the network error code, and the error text is formatted through
            // SimInfo.formatError before being wrapped with the original throwable.
            HashMap map = new JsonMapParser().fromJson(e.getMessage());
            ResourceUtils.valueOr(map.get("httpStatus"), -99).intValue();
            int status = ResourceUtils.valueOr(map.get("status"), AuthErrorCode.C_NETWORK_ERROR.code).intValue();
            String error = ResourceUtils.valueOr(map.get("error"), "");
            String fallbackError = ResourceUtils.valueOr(map.get("error"), "");
            String message = SimInfo.formatError(status, TextUtils.isEmpty(error) ? fallbackError : error);
            exception = new AuthException(status, message, e);
        } else {
            exception = new AuthException(e);
        }
        listener.onFailure(exception);
    }
}
