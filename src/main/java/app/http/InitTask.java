/*
 * Wraps DeviceIdManager.update with a fixed flag as a Runnable. Any Throwable is caught and its
 * stack trace logged at level 6, so nothing escapes run.
 */
package app.http;

import app.deviceid.DeviceIdManager;

import com.veldevia.proxy.ui.LogProvider;

import logging.Logger;

public final class InitTask implements Runnable {

    public final boolean enable;

    public InitTask(boolean enable) {
        this.enable = enable;
    }

    @Override
    public void run() {
        try {
            DeviceIdManager.update(enable);
        } catch (Throwable th) {
            Logger logger = LogProvider.getLogger();
            logger.log(6, 0, logger.stackTraceOf(th));
        }
    }
}
