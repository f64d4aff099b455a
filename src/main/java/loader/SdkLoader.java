package loader;

import app.startup.SimInfo;

/**
 * Loaded off the main thread when the engine starts; its initialization reads the SIM state once
 * so later checks find the telephony service ready. STATE is the SIM type seen then.
 */
public class SdkLoader {
    /**
     * Set once at class initialization; later SIM changes do not update it.
     */
    public static final int STATE = SimInfo.getSimType();
}
