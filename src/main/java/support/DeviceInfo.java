package support;

import android.content.Context;

import app.http.AppContext;
import app.startup.SimInfo;
import app.storage.AuthHelper;

/**
 * Identity of the device and SIM a cached token was issued for: a different SIM or device gives
 * a different identity, which drops the cached token.
 */
public class DeviceInfo {

    public static String getIdentity() {
        Context context = AppContext.getContext();
        String deviceId = AuthHelper.getInstance(context).getDeviceId();
        // The fields are joined with "|" before hashing. Changing their order or the separator
        // changes every identity and drops all cached tokens.
        return SimInfo.md5(SimInfo.getSimOperatorCode() + "|" + getSimSerial() + "|" + deviceId);
    }

    public static String getSimSerial() {
        return AuthHelper.getInstance(AppContext.getContext()).getSimSerial();
    }
}
