/*
 * Runs on the monitor thread. It waits on the monitor's latch for up to timeoutMillis, and if the
 * latch is still not released, it builds the stage's timeout error and reports it to the target
 * when that target is a ResultCallback.
 */
package app.startup;

import java.util.concurrent.TimeUnit;

import app.storage.AuthTaskRunner;
import auth.verify.LoginStage;
import callback.ResultCallback;
import error.AuthException;

public class TimeoutTask implements Runnable {
    public final long timeoutMillis;
    public final TimeoutMonitor monitor;

    @Override
    public void run() {
        try {
            // active stays false for the whole wait and becomes true again only on timeout, so
            // isActive is false during the wait and after an in-time release.
            monitor.active.set(false);
            // An interrupt ends the wait early. The count check below still reports a timeout if
            // the latch was not released.
            monitor.latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Latch not released in time: report the timeout for the current stage
        if (monitor.latch.getCount() == 1) {
            monitor.active.set(true);
            Object object = monitor.target;
            if (object instanceof ResultCallback) {
                // An INIT timeout calls onFailure directly on this thread. PRELOGIN and LOGIN
                // store their error in result and deliver it through a TimeoutNotifier posted with
                // AuthTaskRunner. For any other stage, result stays null and null is passed on.
                if (monitor.phase == LoginStage.INIT) {
                    AuthException exception = new AuthException(6119104, SimInfo.getString("init_timeout", "init timeout"));
                    ((ResultCallback) object).onFailure(monitor.result = exception);
                } else {
                    if (monitor.phase == LoginStage.PRELOGIN) {
                        AuthException exception = new AuthException(6119124, SimInfo.getString("preverify_timeout", "preverify timeout"));
                        monitor.result = exception;
                    } else if (monitor.phase == LoginStage.LOGIN) {
                        AuthException exception = new AuthException(6119144, SimInfo.getString("verify_timeout", "verify timeout"));
                        monitor.result = exception;
                    }
                    TimeoutNotifier notifier = new TimeoutNotifier(monitor, (ResultCallback) object);
                    AuthTaskRunner.post(0, notifier);
                }
            }
        }
    }


    public TimeoutTask(TimeoutMonitor timeoutMonitor, long timeout) {
        monitor = timeoutMonitor;
        timeoutMillis = timeout;
    }
}
