package authpage;

import app.onekey.OneKeyLoginManager;
import app.onekey.OneKeyLoginPage;

/**
 * The auth page that AuthPageManager opened last. cancel closes it, and a result the page gives
 * after that is dropped; start lets it give results again.
 */
public class AuthController {
    /**
     * Volatile so a cancel made on any thread is seen by the result callbacks.
     */
    public volatile boolean cancelled = false;

    public void start() {
        cancelled = false;
    }

    /**
     * The flag is set before the page closes, so a result the closing page gives is already
     * dropped.
     */
    public void cancel() {
        cancelled = true;
        OneKeyLoginPage page = OneKeyLoginManager.getInstance().loginPage;
        if (page != null) {
            page.finishPage();
        }
    }
}
