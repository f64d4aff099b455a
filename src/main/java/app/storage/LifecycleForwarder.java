/*
 * Adapts the framework's Application.ActivityLifecycleCallbacks to a LifecycleDispatcher: each of
 * the seven overrides passes its activity, and any Bundle, unchanged to the dispatch method for
 * the same event, together with owner.
 */
package app.storage;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class LifecycleForwarder implements Application.ActivityLifecycleCallbacks{
    /**
     * Not checked here; a null owner makes every event throw NullPointerException from
     * Objects.requireNonNull in the dispatcher.
     */
    public final LifecycleDispatcher owner;

    public LifecycleForwarder(LifecycleDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LifecycleDispatcher.dispatchCreated(this.owner, activity, savedInstanceState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LifecycleDispatcher.dispatchDestroyed(this.owner, activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LifecycleDispatcher.dispatchPaused(this.owner, activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LifecycleDispatcher.dispatchResumed(this.owner, activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        LifecycleDispatcher.dispatchSaveInstanceState(this.owner, activity, outState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        LifecycleDispatcher.dispatchStarted(this.owner, activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LifecycleDispatcher.dispatchStopped(this.owner, activity);
    }
}
