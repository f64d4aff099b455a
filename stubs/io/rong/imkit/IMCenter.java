/*
 * Stand-in for RongCloud IM's IMCenter (io.rong.imkit) (cn.rongcloud.sdk im_kit / im_lib 5.x, not served on Maven
 * Central; the real kit also needs RongCloud's servers). A plain stand-in with no network: it
 * never connects, so the app takes its offline path. Only the members the app calls are here.
 */
package io.rong.imkit;

import io.rong.imkit.config.ConversationClickListener;

public class IMCenter {
    private static ConversationClickListener conversationClickListener;

    /** Kept for the conversation screen; the stand-in's screen has no messages to click. */
    public static void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }
}
