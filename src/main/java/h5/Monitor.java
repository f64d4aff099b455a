package h5;

import logging.Logger;

/**
 * Logs configuration anomalies seen while building requests (3: the config named no cache
 * server, so the main server is asked).
 */
public class Monitor {

    public static void report(int event) {
        // Only logs; nothing else happens with the event number.
        Logger.instance.warn("[AldaVio] ==>%s", "monitor event " + event);
    }
}
