/*
 * Stand-in for RongCloud IM's Message (io.rong.imlib.model) (cn.rongcloud.sdk im_kit / im_lib 5.x, not served on Maven
 * Central; the real kit also needs RongCloud's servers). A plain stand-in with no network: it
 * never connects, so the app takes its offline path. Only the members the app calls are here.
 */
package io.rong.imlib.model;

public class Message {
    private MessageDirection messageDirection;

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public enum MessageDirection {
        SEND,
        RECEIVE
    }
}
