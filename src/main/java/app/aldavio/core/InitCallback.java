package app.aldavio.core;

import callback.ResultCallback;
import error.AuthException;
import logging.Logger;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

/**
 * Processes SDK initialization results and stores them.
 */
public class InitCallback implements ResultCallback {
    public final InitTask initTask;
    public final PendingResult result;

    /**
     * Creates a callback that stores init result for later retrieval.
     * @param task init task
     * @param sink result container
     */
    public InitCallback(InitTask task, PendingResult sink) {
        this.initTask = task;
        this.result = sink;
    }

    /**
     * Stores successful response and releases waiting thread.
     */
    public void onSuccess(Object data) {
        HashMap response = (HashMap) data;
        if (initTask.latch.getCount() == 1) {
            ConfigFetcher.ready = true;
            result.data = response;
            result.error = null;
            initTask.latch.countDown();
            // Check if timeout monitor exists before usage
            if (initTask.monitor != null) {
                CountDownLatch timeoutLatch = initTask.monitor.latch;
                timeoutLatch.countDown();
                initTask.monitor = null;
            }
        } else {
            Logger.logger.debug("[AldaVio] ==>%s", "init has timeout,ingore this request");
        }
    }

    /**
     * Stores failure and releases waiting thread.
     */
    public void onFailure(AuthException error) {
        if (initTask.latch.getCount() == 1) {
            ConfigFetcher.ready = false;
            result.error = error;
            result.data = null;
            initTask.latch.countDown();
            // Check if timeout monitor exists before usage
            if (initTask.monitor != null) {
                CountDownLatch timeoutLatch = initTask.monitor.latch;
                timeoutLatch.countDown();
                initTask.monitor = null;
            }
        } else {
            Logger.logger.debug("[AldaVio] ==>%s", "init callback already handled");
        }
    }
}
