package callback;

import error.AuthException;

/**
 * Result of one asynchronous step of the login flow: exactly one of the two methods is called.
 */
public interface ResultCallback<T> {

    /**
     * The result type depends on the step, e.g. Token for the auth page.
     */
    void onSuccess(T result);

    void onFailure(AuthException error);
}
