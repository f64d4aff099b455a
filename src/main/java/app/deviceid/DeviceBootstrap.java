package app.deviceid;

import app.duid.CommonIdChannel;
import app.duid.DuidManager;

/**
 * Makes sure the common channel is registered before a device id is read.
 */
public class DeviceBootstrap {

    public static void init() {
        // Same monitor as getChannels, so the check and the put cannot interleave with another
        // registration or a copy.
        synchronized (ChannelRegistry.class) {
            if (!ChannelRegistry.channels.containsKey("COMMON")) {
                ChannelRegistry.channels.put("COMMON", new CommonIdChannel(new DuidManager()));
            }
        }
    }
}
