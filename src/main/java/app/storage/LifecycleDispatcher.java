/*
 * Fans out Android activity lifecycle events to listeners registered on one dispatcher. The
 * constructor registers a LifecycleForwarder with the Application, and the framework then calls
 * that forwarder, which hands each event and this dispatcher to the matching static dispatch
 * method. Each dispatch method copies the shared callbacks set while holding its monitor, then
 * calls each non-null listener from the copy outside the lock. A Throwable from any listener is
 * caught and logged, which also skips the listeners not yet called for that event.
 */
package app.storage;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.veldevia.proxy.ui.LogProvider;
import logging.Logger;

import java.util.HashSet;
import java.util.Objects;

public class LifecycleDispatcher{
	public static interface ActivityCallback {
		void onDestroyed(Activity activity);
		void onSaveInstanceState(Activity activity, Bundle outState);
		void onResumed(Activity activity);
		void onPaused(Activity activity);
		void onStarted(Activity activity);
		void onStopped(Activity activity);
		void onCreated(Activity activity, Bundle savedInstanceState);
	}

    public static LifecycleDispatcher instance;
    /**
     * Listeners that receive every forwarded event; the HashSet drops duplicates and gives no call
     * order. Dispatch copies it under synchronized(callbacks), so code that adds or removes
     * listeners must lock the same set for the copy to be consistent.
     */
    public HashSet<ActivityCallback> callbacks = new HashSet<>();

    /**
     * Each construction registers its own forwarder, so two dispatchers built on one application
     * both receive every event.
     */
    public LifecycleDispatcher(Context context) {
		try {
			// A null context, a null application context or one that is not an Application throws
			// here; the error is only logged, so this dispatcher stays unregistered and its
			// listeners are never called.
			Application app=(Application)context.getApplicationContext();
        	app.registerActivityLifecycleCallbacks(new LifecycleForwarder(this));
		} 
		catch (final Throwable e) {
			final Logger logger=LogProvider.getLogger();
			logger.log(5,0,logger.stackTraceOf(e));
        }
    }

    /**
     * Snapshot then notify: the array is built inside the lock and listeners are called after it,
     * so a listener can register or unregister itself during the call without breaking the loop,
     * and no lock is held while listener code runs.
     */
    public static void dispatchDestroyed(final LifecycleDispatcher self, Activity activity) {
		// This check sits outside the try, so a null dispatcher throws to the framework caller
		// instead of being logged.
		Objects.requireNonNull(self);
		try{
			ActivityCallback[] array;
			synchronized(self.callbacks){
				array=self.callbacks.toArray(new ActivityCallback[self.callbacks.size()]);
			}
			for(final ActivityCallback element:array){
				// HashSet accepts null, so a null entry can be present; it is skipped.
				if(element==null){
					continue;
				}
				element.onDestroyed(activity);
			}
		} 
		catch (final Throwable e) {
			final Logger logger=LogProvider.getLogger();
			logger.log(5,0,logger.stackTraceOf(e));
        }
    }

    /**
     * The same outState Bundle goes to every listener, so keys written by one listener are seen by
     * the ones called after it.
     */
    public static void dispatchSaveInstanceState(final LifecycleDispatcher self, Activity activity, Bundle outState) {
		Objects.requireNonNull(self);
		try{
			ActivityCallback[] array;
			synchronized(self.callbacks){
				array=self.callbacks.toArray(new ActivityCallback[self.callbacks.size()]);
			}
			for(final ActivityCallback element:array){
				if(element==null){
					continue;
				}
				element.onSaveInstanceState(activity,outState);
			}
		} 
		catch (final Throwable e) {
			final Logger logger=LogProvider.getLogger();
			logger.log(5,0,logger.stackTraceOf(e));
        }
    }

    public static void dispatchResumed(final LifecycleDispatcher self, Activity activity) {
		Objects.requireNonNull(self);
		try{
			ActivityCallback[] array;
			synchronized(self.callbacks){
				array=self.callbacks.toArray(new ActivityCallback[self.callbacks.size()]);
			}
			for(ActivityCallback element:array){
				if(element==null){
					continue;
				}
				element.onResumed(activity);
			}
		} 
		catch (final Throwable e) {
			final Logger logger=LogProvider.getLogger();
			logger.log(5,0,logger.stackTraceOf(e));
        }
    }

    public static void dispatchPaused(final LifecycleDispatcher self, Activity activity) {
		Objects.requireNonNull(self);
		try{
			ActivityCallback[] array;
			synchronized(self.callbacks){
				array=self.callbacks.toArray(new ActivityCallback[self.callbacks.size()]);
			}
			for(ActivityCallback element:array){
				if(element==null){
					continue;
				}
				element.onPaused(activity);
			}
		} 
		catch (final Throwable e) {
			final Logger logger=LogProvider.getLogger();
			logger.log(5,0,logger.stackTraceOf(e));
        }
    }

    /**
     * savedInstanceState is passed through unchanged; Android gives null when the activity is not
     * being recreated.
     */
    public static void dispatchCreated(final LifecycleDispatcher self, Activity activity, Bundle savedInstanceState) {
		Objects.requireNonNull(self);
		try{
			ActivityCallback[] array;
			synchronized(self.callbacks){
				array=self.callbacks.toArray(new ActivityCallback[self.callbacks.size()]);
			}
			for(ActivityCallback element:array){
				if(element==null){
					continue;
				}
				element.onCreated(activity,savedInstanceState);
			}
		} 
		catch (final Throwable e) {
			final Logger logger=LogProvider.getLogger();
			logger.log(5,0,logger.stackTraceOf(e));
        }
    }

    public static void dispatchStarted(final LifecycleDispatcher self, Activity activity) {
		Objects.requireNonNull(self);
		try{
			ActivityCallback[] array;
			synchronized(self.callbacks){
				array=self.callbacks.toArray(new ActivityCallback[self.callbacks.size()]);
			}
			for(ActivityCallback element:array){
				if(element==null){
					continue;
				}
				element.onStarted(activity);
			}
		} 
		catch (final Throwable e) {
			final Logger logger=LogProvider.getLogger();
			logger.log(5,0,logger.stackTraceOf(e));
        }
    }

    public static void dispatchStopped(final LifecycleDispatcher self,Activity activity) {
		Objects.requireNonNull(self);
		try{
			ActivityCallback[] array;
			synchronized(self.callbacks){
				array=self.callbacks.toArray(new ActivityCallback[self.callbacks.size()]);
			}
			for(ActivityCallback element:array){
				if(element==null){
					continue;
				}
				element.onStopped(activity);
			}
		} 
		catch (final Throwable e) {
			final Logger logger=LogProvider.getLogger();
			logger.log(5,0,logger.stackTraceOf(e));
        }
    }
}
