/*
 * Starts a timeout for one login stage as soon as it is constructed. The constructor picks a limit
 * in milliseconds for the stage and then starts a thread named monitor that runs TimeoutTask. Work
 * that finishes in time counts down latch. Otherwise TimeoutTask stores an AuthException in result
 * and reports it to target.
 */
package app.startup;

import app.aldavio.core.ConfigFetcher;
import app.aldavio.core.SdkConfig;
import auth.verify.LoginStage;
import error.AuthException;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public class TimeoutMonitor {
    public LoginStage phase;
    public Object target;
    /**
     * 4000 is kept for INIT when neither a fetched config nor a current cache entry exists; in the
     * other INIT case it drops to 2000.
     */
    public long timeoutMillis = 4000;
    public AtomicBoolean active;
    public CountDownLatch latch;
    public AuthException result = null;

    public TimeoutMonitor(Object object, LoginStage verifyStage) {
        target = object;
        phase = verifyStage;
        latch = new CountDownLatch(1);
        active = new AtomicBoolean(true);
        int timeout = SdkConfig.getInstance().defaultTimeout;

        switch (phase) {
            case PRELOGIN:
                // A positive defaultTimeout wins; for example, 3000 gives 3000 ms. Otherwise the
                // value from getTimeout() is used.
                timeoutMillis = timeout > 0 ? timeout : SdkConfig.getInstance().getTimeout();
                break;
            case LOGIN:
                if (timeout <= 0) {
                    SdkConfig sdkConfig = SdkConfig.getInstance();
                    // A non-positive login timeout is reset to 4000 in the shared config itself,
                    // so later monitors read 4000 too.
                    if (sdkConfig.loginTimeout <= 0) sdkConfig.loginTimeout = 4000;

                    timeout = sdkConfig.loginTimeout;
                }
                timeoutMillis = timeout;
                break;

            case INIT:
                if (ConfigFetcher.instance.config != null || CacheUtil.current() != null) {
                    timeoutMillis = 2000;
                }
                break;

        }
        new Thread(new TimeoutTask(this, timeoutMillis), "monitor").start();
    }

    public boolean isActive() {
        return active.get();
    }
}
