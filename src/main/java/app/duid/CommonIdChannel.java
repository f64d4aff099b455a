/*
 * Id channel named "COMMON" whose code is read from AppContext.channelCode on each call.
 */
package app.duid;

import app.deviceid.IdChannel;
import app.http.AppContext;

public class CommonIdChannel implements IdChannel {
    public CommonIdChannel(DuidManager manager) {
    }

    @Override
    public String getName() {
        return "COMMON";
    }

    @Override
    public int getCode() {
        return AppContext.channelCode;
    }
}
