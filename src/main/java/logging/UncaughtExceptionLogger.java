/*
 * Writes the stack trace of an uncaught exception at error level through the default logger in
 * mode 1, then hands it to the handler saved before this one, if any.
 */
package logging;

import android.util.Log;

import com.veldevia.proxy.ui.LogProvider;

public class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
	public static Thread.UncaughtExceptionHandler previousHandler;
	
	/**
	 * 线程未捕获异常处理
	 */
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		Logger logger = LogProvider.defaultLogger();
		logger.log(Log.ERROR, 1, logger.stackTraceOf(ex));
		
		if (previousHandler != null) {
			previousHandler.uncaughtException(thread, ex);
		}

	}

}
