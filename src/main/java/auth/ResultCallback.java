/*
 * Generic success or failure callback with a canceled flag that callers set and query. The flag
 * starts false.
 */
package auth;

import error.AuthException;

public abstract class ResultCallback<T> {
    private boolean canceled;

    public abstract void onComplete(T value);

    public abstract void onFailure(AuthException e);

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }
}
