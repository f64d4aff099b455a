/*
 * Unwraps a HandlerWrapper.Task carried in the message object and passes the task's inner message
 * to its callback, if the task has one.
 */
package app.storage;

import android.os.Handler;
import android.os.Message;

public final class CallbackDispatcher implements Handler.Callback {
	
	@Override
	public boolean handleMessage(Message msg) {
		
		HandlerWrapper.Task task = (HandlerWrapper.Task) msg.obj;
		
		Message message = task.message;
		Handler.Callback callback = task.callback;
		
		if (callback != null) {
			callback.handleMessage(message);
		}
		
		// Returns false even after the callback has run.
		return false;
	}
	
}
