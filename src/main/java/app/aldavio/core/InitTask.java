package app.aldavio.core;

import auth.verify.LoginStage;
import app.startup.TimeoutMonitor;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

/**
 * Triggers SDK initialization and waits for result.
 */
public class InitTask implements Callable {
    public CountDownLatch latch = new CountDownLatch(1);
    public TimeoutMonitor monitor;

    /**
     * Executes init flow on the current thread.
     */
    public Object call() throws Exception {
        PendingResult result = new PendingResult();
        InitCallback callback = new InitCallback(this, result);
        new VerifyCore().initialize(callback);
        // Start the timeout monitor for the init stage
        monitor = new TimeoutMonitor(callback, LoginStage.INIT);
        if (latch.getCount() == 1) {
            latch.await();
        }
        return result;
    }
}
