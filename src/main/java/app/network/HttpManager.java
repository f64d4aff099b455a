package app.network;

import app.http.HttpResultSubscriber;
import app.http.RequestTask;
import app.http.ResourceUtil;

import com.veldevia.proxy.ui.Observable;

import error.AuthException;

import java.util.HashMap;

/**
 * Posts a parameter map to the SDK's server on a background thread and reports the decoded
 * answer map to a Listener.
 */
public class HttpManager {
    /**
     * There is one lazily created instance per forceRefresh value, so refreshing and plain posts
     * never share an instance or its helper.
     */
    private static HttpManager instance;
    private static HttpManager refreshInstance;
    public final ResourceUtil helper = new ResourceUtil();
    public final boolean forceRefresh;

    private HttpManager(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances for the same flag.
     */
    public static synchronized HttpManager getInstance(boolean forceRefresh) {
        if (forceRefresh) {
            if (refreshInstance == null) {
                refreshInstance = new HttpManager(true);
            }
            return refreshInstance;
        }
        if (instance == null) {
            instance = new HttpManager(false);
        }
        return instance;
    }

    /**
     * expectEmpty: the call succeeds only on an empty answer (reports); otherwise only on an
     * answer that carries data.
     */
    public void post(HashMap params, String url, boolean expectEmpty, Listener listener) {
        // Each post gets its own callback, so concurrent posts report to their own listeners.
        PostCallback callback = new PostCallback(helper, expectEmpty, listener);
        // Runs off the calling thread on a thread named "yjyz-http". Listener methods therefore
        // run there too, not on the UI thread.
        Observable.create(new RequestTask(helper, forceRefresh, null, params, url, false))
                .subscribeAsync(new HttpResultSubscriber(helper, callback), "yjyz-http");
    }

    public abstract static class Listener {
        public abstract void onSuccess(Object data);

        public abstract void onFailure(AuthException error);
    }

    public static class PostCallback implements ResourceUtil.ResultCallback {
        public final ResourceUtil owner;
        public final boolean expectEmpty;
        public final Listener listener;

        public PostCallback(ResourceUtil owner, boolean expectEmpty, Listener listener) {
            this.owner = owner;
            this.expectEmpty = expectEmpty;
            this.listener = listener;
        }
    }
}
