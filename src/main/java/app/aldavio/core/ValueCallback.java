package app.aldavio.core;

/**
 * Callback to receive async results.
 */
public interface ValueCallback<T> {
    /**
     * Called when a result is available.
     */
    void onResult(T value);
}
