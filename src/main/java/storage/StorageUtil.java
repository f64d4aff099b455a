package storage;

import app.startup.SimInfo;

/**
 * Key under which the mobile carrier's SDK keeps a value in its own preferences: the MD5 of the
 * value's name.
 */
public class StorageUtil {

    /**
     * The same name always gives the same key.
     */
    public static String get(String name) {
        return SimInfo.md5(name);
    }
}
