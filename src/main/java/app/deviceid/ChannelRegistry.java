package app.deviceid;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Channels that asked for the device id, by key.
 */
public class ChannelRegistry {
    public static final String[] keys = {"COMMON", "ALDAVIO"};
    public static final HashMap<String, IdChannel> channels = new HashMap<>();

    /**
     * Returns a copy to iterate freely. DeviceBootstrap writes under this same class monitor.
     */
    public static synchronized ArrayList<IdChannel> getChannels() {
        return new ArrayList<>(channels.values());
    }
}
