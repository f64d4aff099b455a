package app.startup;

import app.http.AppContext;
import app.storage.AuthHelper;

/**
 * Ids of the SIM environment. getId names the SIM the device has now; a record made under one SIM
 * keeps that id, so a SIM swap shows as a changed id.
 */
public class IdGenerator {

    public static String getId() {
        return support.DeviceInfo.getIdentity();
    }

    /**
     * Creates nothing new; it returns the same value as getId.
     */
    public static String generate() {
        return getId();
    }

    /**
     * Subscriber and card ids are not readable by ordinary apps on current Android; empty then.
     */
    public static String getImsi() {
        return "";
    }

    public static String getIccid() {
        // Empty on Android 10 (API 29) and later, and wherever READ_PHONE_STATE is not granted.
        return AuthHelper.getInstance(AppContext.getContext()).getSimSerial();
    }
}
