/*
 * Stand-in for part of China Telecom's one-key login SDK (cn.com.chinatelecom.account), which is
 * not served by any public Maven repository. The SDK's event reporter (EventReporter, in the
 * tree) uses it; only what that class calls is here.
 */
package cn.com.chinatelecom.account.api.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the SDK's background work on one worker thread.
 */
public class AsyncExecutor {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
