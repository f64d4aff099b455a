/*
 * Keeps one Logger per tag in a shared map and sends every message through log. log prefixes the
 * process id, thread id and thread name, may broadcast the message, looks up the tag's level in
 * the shared config and passes the result to config.writer. Nothing is written while config is
 * null. A tag with no level entry is dropped, except MOBTOOLS, which falls back as described in
 * log. Loading the class installs UncaughtExceptionLogger as the default handler. The static
 * helpers read AppContext or delegate to one another.
 */
package logging;

import android.content.Intent;
import android.util.Log;

import app.http.AppContext;

import com.veldevia.proxy.ui.LogProvider;

import config.LogConfig;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.util.HashMap;

import app.storage.LogEncoder;

/**
 * 日志记录器
 */
public abstract class Logger {

	/**
	 * Shared by all threads; getLogger reads and fills it while holding the map's own monitor.
	 */
	public static HashMap<String, Logger> loggers = new HashMap<>();
	
	/**
	 * While this is null, log builds the prefixed message but writes and broadcasts nothing.
	 */
	public static LogConfig config;

	static {
		// The old handler has to be saved before the new one is set; read afterwards, it would be
		// the new handler itself and would call itself again on every crash.
		UncaughtExceptionLogger.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionLogger());
	}

	/**
	 * The one-key login SDK's own logger. The SDK's classes reach it under several names
	 * (instance, printer, log, logger, INSTANCE); all are the same tagged logger.
	 */
	public static final Logger instance = getLogger("ALDAVIO");
	public static final Logger printer = instance;
	public static final Logger log = instance;
	public static final Logger logger = instance;
	public static final Logger INSTANCE = instance;

	/**
	 * Sets up the config that decides what gets written: the SDK's tag at the given level, with
	 * the writer printing to logcat.
	 */
	public static synchronized void prepare() {
		if (config == null) {
			config = new LogConfig();
		}
		// An existing entry for the tag is kept. Otherwise the level is Log.DEBUG (3) when
		// config.debug is set, and Log.INFO (4) when it is not.
		if (!config.levels.containsKey(instance.getTag())) {
			config.levels.put(instance.getTag(), config.debug ? Log.DEBUG : Log.INFO);
		}
	}

	/**
	 * 0 when the SDK may run: it has a context from init and the privacy policy was not refused.
	 * 1 before init, 2 after the policy was refused.
	 */
	public static int status() {
		// Order matters: with no context this returns 1 even if the policy was refused. A
		// policyGranted of null counts as not refused and gives 0.
		if (AppContext.getContext() == null) {
			return 1;
		}
		if (Boolean.FALSE.equals(AppContext.policyGranted)) {
			return 2;
		}
		return 0;
	}

	public static int checkState() {
		return status();
	}

	public static int getStatus() {
		return status();
	}

	public static int getRestrictionState() {
		return status();
	}

	public static int getLevel() {
		return status();
	}

	/**
	 * 1 once the app has granted the privacy policy, 0 otherwise.
	 */
	public static int getMode() {
		// A null policyGranted also gives 0.
		return Boolean.TRUE.equals(AppContext.policyGranted) ? 1 : 0;
	}

	/**
	 * Starts the timing of the auth page step when a page comes up.
	 */
	public static void reset() {
		app.startup.VerifyReporter.getInstance().markAuthPageOpen();
	}

	public static void clear() {
		reset();
	}

	/**
	 * Logs the error and hands it to the callback.
	 */
	public static void fail(int code, String message, callback.ResultCallback callback) {
		// For example, code 1001 with message "timeout" logs "[AldaVio] ==>1001 timeout" before
		// the callback gets the exception.
		instance.info("[AldaVio] ==>%s", code + " " + message);
		if (callback != null) {
			callback.onFailure(new error.AuthException(code, message));
		}
	}

	public static void report(int code, String message, callback.ResultCallback callback) {
		fail(code, message, callback);
	}

	public static void logAndFail(int code, String message, callback.ResultCallback callback) {
		fail(code, message, callback);
	}

	public static StringBuilder newBuilder(String start) {
		return new StringBuilder(start);
	}

	public static StringBuilder prefix(String start) {
		return new StringBuilder(start);
	}

	public static StringBuilder builder(String start) {
		return new StringBuilder(start);
	}

	public static StringBuilder begin(String start) {
		return new StringBuilder(start);
	}

	public static String concat(String start, boolean value) {
		return start + value;
	}

	public static String join(String start, boolean value) {
		return start + value;
	}

	/**
	 * Unlike concat and join, this puts a separator in: "ok" and true give "ok: true", not
	 * "oktrue".
	 */
	public static String describe(String name, boolean value) {
		return name + ": " + value;
	}

	public abstract String getTag();

	/**
	 * 打印调试信息
	 */
	public final int debug(Object format, Object... argList) {
		// With no arguments the text skips String.format, so a lone '%' in a plain message is kept
		// as is.
		String s = format.toString();
		if (argList.length > 0) {
			s = String.format(s, argList);
		}
		log(Log.DEBUG, 0, s);
		return 0;
	}

	/**
	 * 打印调试信息
	 */
	public final int debugWithThrowable(Throwable tr, Object format, Object... argList) {
		String s = format.toString();
		if (argList.length > 0) {
			s = String.format(s, argList);
		}
		// stackTraceOf can return "", which leaves the message ending in a bare newline.
		log(Log.DEBUG, 0, s + '\n' + stackTraceOf(tr));
		return 0;
	}

	/**
	 * 打印调试信息
	 */
	public final int debugThrowable(Throwable tr) {
		log(Log.DEBUG, 0, stackTraceOf(tr));
		return 0;
	}

	/**
	 * 打印错误信息
	 */
	public final int errorWithThrowable(Throwable tr, Object format, Object... argList) {
		String s = format.toString();
		if (argList.length > 0) {
			s = String.format(s, argList);
		}
		s += '\n' + stackTraceOf(tr);
		log(Log.ERROR, 0, s);
		return 0;
	}

	/**
	 * 打印警告信息
	 */
	public final int warnMessage(String message) {
		log(Log.WARN, 0, message);
		return 0;
	}

	/**
	 * 打印警告信息
	 */
	public final int warn(Object format, Object... argList) {
		String s = format.toString();
		if (argList.length > 0) {
			s = String.format(s, argList);
		}
		log(Log.WARN, 0, s);
		return 0;
	}

	/**
	 * 打印警告信息
	 */
	public final int warnWithThrowable(Throwable tr, Object format, Object... argList) {
		String s = format.toString();
		if (argList.length > 0) {
			s = String.format(s, argList);
		}
		s += '\n' + stackTraceOf(tr);
		log(Log.WARN, 0, s);
		return 0;
	}

	/**
	 * 打印普通信息
	 */
	public final int info(Object format, Object... argList) {
		String s = format.toString();
		if (argList.length > 0) {
			s = String.format(s, argList);
		}
		log(Log.INFO, 0, s);
		return 0;
	}

	/**
	 * @param priority 日志优先级
	 * @param logMode 日志器模式
	 * @param msg 输出内容
	 * @return 未用
	 */
	public final int log(int priority, int logMode, String msg) {
		// This gives for example "1234-1250(main) hello". If any step throws, the message goes on
		// without the prefix.
		try {
			String threadName = Thread.currentThread().getName();
			int pid = android.os.Process.myPid(); 
			int tid = android.os.Process.myTid();
			msg = pid + "-" + tid + "(" + threadName + ") " + msg;
		} catch (Throwable t) {
		}

		String tag = getTag();
		if (config != null) {
			// The broadcast is sent before the level lookup, so messages for tags with no level
			// are still broadcast.
			if(AppContext.getContext() != null){
				if (config.broadcastEnabled) {
					try {
						// SDK内部日志程序
						Intent intent = new Intent();
						intent.setPackage("cn.sharesdk.log");
						String packageName = AppContext.getContext().getPackageName();
						intent.putExtra("package", packageName);
						intent.putExtra("priority", priority);
						intent.putExtra("msg", LogEncoder.encode(packageName, msg));
						AppContext.getContext().sendBroadcast(intent);
					} catch (Throwable t) {
						Logger logger = LogProvider.defaultLogger();
						logger.log(Log.WARN, 0, logger.stackTraceOf(t));
					}
				}
			}

			Integer tmp;
			// The tag is matched case-insensitively. With no MOBSDK entry the level is -999, so
			// the message is still written.
			if ("MOBTOOLS".equalsIgnoreCase(tag)) {
				tmp = config.levels.get("MOBSDK");
				if(tmp == null) {
					tmp = -999;
				}
			}else{
				tmp = config.levels.get(tag);
				if (tmp == null) {
					return 0;
				}
			}

			// Only the SHARESDK tag is filtered here: its messages pass only if they contain both
			// package prefixes. Every other tag passes.
			if(!"SHARESDK".equals(tag) || (msg.contains("com.mob.") && msg.contains("cn.sharesdk."))) {
				// Mode 1 writes and then waits on the writer's lock. Modes 0, 2 and 3 write without
				// waiting. Any other mode writes nothing.
				if (logMode == 1) {
					config.writer.write(tmp, logMode, tag, msg);
					try {
						config.writer.lock.wait();
					} catch (Throwable t) {}
				} else if (logMode == 0 || logMode == 2 || logMode == 3) {
					config.writer.write(tmp, logMode, tag, msg);
				}
			}
		}
		return 0;
	}

	/**
	 * @return 异常的堆栈信息字符串
	 */
	public final String stackTraceOf(Throwable t) {
		// Null input gives an empty trace, not an exception.
		if (t == null) {
			return "";
		}

		try {
			Throwable ex = t;
			// If any exception in the cause chain is an UnknownHostException, the whole trace is
			// left out. For example, an IOException caused by one returns "".
			while (ex != null) {
				if (ex instanceof UnknownHostException) {
					return "";
				}
				ex = ex.getCause();
			}

			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			t.printStackTrace(pw);
			pw.flush();
			String result = sw.toString();
			sw.close();
			return result;
		} catch (Throwable t2) {
			// Any other failure returns that error's message, which may be null.
			if (t2 instanceof OutOfMemoryError) {
				return "getStackTraceString oom";
			} else {
				return t2.getMessage();
			}
		}
	}

	public static Logger getLogger(final String tag) {
		// Two threads asking for the same tag get the same instance, because the lookup and the
		// insert happen under one lock.
		synchronized (loggers) {
			Logger logger = loggers.get(tag);
			if (logger == null) {
				// The anonymous subclass captures tag, so getTag always returns the key it was
				// stored under.
				logger = new Logger() {
					@Override
					public String getTag() {
						return tag;
					}
				};
				loggers.put(tag, logger);
			}
			return logger;
		}
	}

}
