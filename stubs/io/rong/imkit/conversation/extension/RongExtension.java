/*
 * Stand-in for RongCloud IM's RongExtension, the conversation input bar (io.rong.imkit.conversation.extension) (cn.rongcloud.sdk im_kit / im_lib 5.x, not served on Maven
 * Central; the real kit also needs RongCloud's servers). A plain stand-in with no network: it
 * never connects, so the app takes its offline path. Only the members the app calls are here.
 */
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** An empty bar: with no connection there is nothing to send. */
public class RongExtension extends LinearLayout {
    public RongExtension(Context context) {
        super(context);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RongExtension(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
