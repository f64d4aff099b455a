/*
 * Starts the security init request and routes its answer into a ConfigFetcher. run builds one
 * callback and stores a TimeoutMonitor for the INIT stage, holding that callback, in fetcher.task.
 * It then calls VerifyCore.initialize with the same callback. A success with no monitor, or an
 * inactive one, marks config ready, stores and applies the response, and hands it to the outer
 * callback. A failure clears the ready flag and passes the error to ConfigFetcher.fetchConfig.
 */
package app.aldavio.core;

import callback.ResultCallback;
import error.AuthException;
import auth.verify.LoginStage;
import app.startup.TimeoutMonitor;

import java.util.HashMap;

/**
 * Starts the init task and fetches config.
 */
public class InitStarter implements Runnable {
    public final ConfigFetcher fetcher;
    public final ResultCallback callback;

    /**
     * Creates a starter that triggers init and config fetch.
     * @param fetcher owner fetcher
     * @param callback completion callback
     */
    public InitStarter(ConfigFetcher fetcher, ResultCallback callback) {
        this.fetcher = fetcher;
        this.callback = callback;
    }

    /**
     * Runs init flow and delegates to config fetch on completion.
     */
    public void run() {
        ResultCallback initCallback = new ResultCallback() {
            public void onSuccess(Object data) {
                HashMap response = (HashMap)data;
                fetcher.task.latch.countDown();
                if (fetcher.task == null || !fetcher.task.isActive()) {
                    ConfigFetcher.ready = true;
                    fetcher.config = response;
                    fetcher.applyConfig(response);
                    callback.onSuccess(fetcher.config);
                } else {
                    // While the monitor is still active, a success only clears the ready flag and
                    // does not call the outer callback.
                    ConfigFetcher.ready = false;
                }

            }

            public void onFailure(AuthException error) {
                ConfigFetcher.ready = false;
                if (fetcher.task != null) {
                    TimeoutMonitor target;
                    // The failure reaches fetchConfig when the monitor is active with its latch
                    // still at 1, or when it is inactive. An active monitor whose latch already
                    // dropped gets no further handling here.
                    if (fetcher.task.isActive() && fetcher.task.latch.getCount() == 1L) {
                        target = fetcher.task;
                        target.latch.countDown();
                        ConfigFetcher.fetchConfig(fetcher, callback, error);
                    } else if (!fetcher.task.isActive()) {
                        target = fetcher.task;
                        target.latch.countDown();
                        ConfigFetcher.fetchConfig(fetcher, callback, error);
                    }
                } else {
                    ConfigFetcher.fetchConfig(fetcher, callback, error);
                }

            }
        };

        // Create timeout monitor
        this.fetcher.task = new TimeoutMonitor(initCallback, LoginStage.INIT);
        // Start init flow
        (new VerifyCore()).initialize(initCallback);
    }
}
