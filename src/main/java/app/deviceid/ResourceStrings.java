package app.deviceid;

/**
 * The SDK's table of encoded literals (service actions and descriptors, by index). The encoded
 * table is not part of this build and nothing here decodes it, so every entry reads as empty and
 * the lookups that need one (the device-id service binding) find nothing.
 */
public class ResourceStrings {

    /**
     * The index is not checked, so any int is accepted and gets the same answer.
     */
    public static String get(int index) {
        return "";
    }
}
