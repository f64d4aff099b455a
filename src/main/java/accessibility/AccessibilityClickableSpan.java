/*
 * Clickable span that forwards a stored action id to an accessibility node: on click it puts
 * actionId into a Bundle and calls performAction on the host node with virtualViewId and that
 * bundle.
 */
package accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int actionId;
    public final AccessibilityNodeInfoCompat host;
    public final int virtualViewId;

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.actionId);
        // The clicked View argument is never used; every value comes from the constructor.
        this.host.performAction(this.virtualViewId, bundle);
    }

    public AccessibilityClickableSpan(int actionId, AccessibilityNodeInfoCompat accessibilityActionHost, int virtualViewId) {
        this.actionId = actionId;
        this.host = accessibilityActionHost;
        this.virtualViewId = virtualViewId;
    }
}
