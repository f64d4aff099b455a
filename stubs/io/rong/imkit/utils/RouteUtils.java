/*
 * Stand-in for RongCloud IM's RouteUtils (io.rong.imkit.utils) (cn.rongcloud.sdk im_kit / im_lib 5.x, not served on Maven
 * Central; the real kit also needs RongCloud's servers). A plain stand-in with no network: it
 * never connects, so the app takes its offline path. Only the members the app calls are here.
 */
package io.rong.imkit.utils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import io.rong.imlib.model.Conversation;

public class RouteUtils {
    /**
     * The real kit opens its conversation screen here. The stand-in has no such screen and never
     * connects (the app routes only after a connect succeeds), so it only logs the request.
     */
    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId, Bundle bundle) {
        Log.w("RongIM", "stand-in: no conversation screen for " + type + "/" + targetId);
    }
}
