/*
 * Carries a result map together with an AuthException; both fields are public and stay writable
 * after construction.
 */
package app.aldavio.core;

import error.AuthException;

import java.util.HashMap;

public class PendingResult
{
    public HashMap data;
    public AuthException error;

    public PendingResult() {
    }

    public PendingResult(HashMap data, AuthException error) {
        this.data = data;
        this.error = null;
    }
}
