package app.deviceid;

import app.http.AppContext;

/**
 * Takes the app's privacy-policy answer (YJYZ.submitPolicyGrantResult). Until it is granted the
 * SDK keeps no device id and sends no requests.
 */
public class DeviceIdManager {

    /**
     * Takes effect in memory at once, and on disk once a context exists.
     */
    public static void update(boolean granted) {
        AppContext.setPolicyGranted(granted);
    }
}
