package app.storage;

import android.os.Handler;
import android.os.Message;

/**
 * A message and the callback that should handle it, sent together through CallbackDispatcher.
 */
public class HandlerWrapper {

    /**
     * Both fields are fixed at construction and not checked, so either may be null.
     */
    public static class Task {
        public final Message message;
        public final Handler.Callback callback;

        public Task(Message message, Handler.Callback callback) {
            this.message = message;
            this.callback = callback;
        }
    }
}
