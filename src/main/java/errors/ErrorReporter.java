package errors;

import com.veldevia.proxy.ui.LogProvider;

import logging.Logger;

/**
 * Logs a failure of the device-id code.
 */
public class ErrorReporter {

    public static void report(Throwable t) {
        Logger logger = LogProvider.getLogger();
        // Logged at level 5, mode 0, with the full stack trace as the text.
        logger.log(5, 0, logger.stackTraceOf(t));
    }
}
