package app.onekey.ui;

import android.os.Handler;
import android.os.Message;

/**
 * Refreshes the page once it is built: the masked number as the carrier knows it now, and the
 * widget bounds reported to the registry.
 */
public class ContentRefresher implements Handler.Callback {
    public final OneKeyLoginLayout layout;

    public ContentRefresher(OneKeyLoginLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean handleMessage(Message message) {
        // With no controller yet, the number stays as it is, but the bounds are still reported.
        if (layout.authController != null) {
            layout.setFakeNumber(layout.authController.getFakeNumber());
        }
        layout.reportViewBounds();
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
