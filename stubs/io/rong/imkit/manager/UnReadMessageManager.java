/*
 * Stand-in for RongCloud IM's UnReadMessageManager (io.rong.imkit.manager) (cn.rongcloud.sdk im_kit / im_lib 5.x, not served on Maven
 * Central; the real kit also needs RongCloud's servers). A plain stand-in with no network: it
 * never connects, so the app takes its offline path. Only the members the app calls are here.
 */
package io.rong.imkit.manager;

import io.rong.imlib.model.Conversation;

public class UnReadMessageManager {
    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();

    public static UnReadMessageManager getInstance() {
        return INSTANCE;
    }

    /** With no server there are no messages, so the observer is told 0 unread, as the kit does on adding. */
    public void addObserver(Conversation.ConversationType[] conversationTypes, IUnReadMessageObserver observer) {
        if (observer != null) {
            observer.onCountChanged(0);
        }
    }

    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }
}
