package app.deviceid;

/**
 * A channel (SDK) that asked for the device id, by name and code.
 */
public interface IdChannel {
    /**
     * The name is what DuidManager lists in the duid map's channel list, and it is used to skip
     * duplicates there.
     */
    String getName();

    int getCode();
}
