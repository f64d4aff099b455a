package sdk;

import logging.Logger;

/**
 * Sets up the SDK's logging before the device-id code first runs.
 */
public class SdkInitializer {

    /**
     * Only prepares the logger; nothing else of the SDK is set up here.
     */
    public static void initialize() {
        Logger.prepare();
    }
}
