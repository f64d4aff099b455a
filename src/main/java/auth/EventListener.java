/*
 * Callback that reports an error as an int code plus a message.
 */
package auth;

public interface EventListener {
    void onError(int code, String msg);
}
