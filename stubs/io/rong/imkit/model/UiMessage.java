/*
 * Stand-in for RongCloud IM's UiMessage, a message as the list shows it (io.rong.imkit.model) (cn.rongcloud.sdk im_kit / im_lib 5.x, not served on Maven
 * Central; the real kit also needs RongCloud's servers). A plain stand-in with no network: it
 * never connects, so the app takes its offline path. Only the members the app calls are here.
 */
package io.rong.imkit.model;

import io.rong.imlib.model.Message;

public class UiMessage {
    private Message message;

    public Message getMessage() {
        return message;
    }
}
