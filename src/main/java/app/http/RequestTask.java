/*
 * Performs a request through ResourceUtil when subscribed and passes its result to the
 * subscriber's onNext. If PrefsHolder reports a block, onNext gets null instead.
 */
package app.http;

import app.deviceid.PrefsHolder;

import com.veldevia.proxy.ui.Observable;

import java.util.HashMap;

public class RequestTask extends Observable.OnSubscribe<Object> {
    public final ResourceUtil manager;
    public final boolean forceRefresh;
    public final HashMap headers;
    public final HashMap params;
    public final String url;
    public final boolean showLoading;

    public RequestTask(ResourceUtil manager, boolean forceRefresh, HashMap headers, HashMap params, String url, boolean showLoading) {
        this.manager = manager;
        this.forceRefresh = forceRefresh;
        this.headers = headers;
        this.params = params;
        this.url = url;
        this.showLoading = showLoading;
    }

    @Override
    public void doNext(Observable.Subscriber<Object> subscriber) throws Throwable {
        Object o = null;
        // Skipping still calls onNext, so subscribers must handle a null result. Exceptions thrown
        // by request propagate out of doNext.
        if (!PrefsHolder.isBlocked()) {
            o = manager.request(forceRefresh, headers, params, url, showLoading);
        }
        subscriber.onNext(o);
    }
}
