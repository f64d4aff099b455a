package com.veldevia.proxy.ui;

import logging.Logger;

/**
 * Gives the tools logger that the SDK's storage, device-id and crash code write to.
 */
public class LogProvider {

    public static Logger getLogger() {
        // Every call asks for the logger by the same tag.
        return Logger.getLogger("MOBTOOLS");
    }

    public static Logger defaultLogger() {
        // This returns the same logger as getLogger.
        return getLogger();
    }
}
