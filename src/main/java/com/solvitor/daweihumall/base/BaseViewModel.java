/*
 * Base ViewModel holding a LiveData slot for errors and a UserManager that is built on first
 * request through the shared UserManagerInitializer.
 */
package com.solvitor.daweihumall.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.solvitor.daweihumall.manager.UserManager;

public class BaseViewModel extends ViewModel {
    private final MutableLiveData<Throwable> throwableLiveData = new MutableLiveData<>();

    public final MutableLiveData<Throwable> getThrowableLiveData() {
        return throwableLiveData;
    }

    // Lazily creates the UserManager on first access
    private final kotlin.Lazy<UserManager> userManagerDelegate = kotlin.LazyKt.lazy(UserManagerInitializer.INSTANCE);

    /**
     * Kotlin's lazy initializes under synchronization by default, so each view model builds its
     * UserManager only once.
     */
    public UserManager getUserManager() {
        return (UserManager) userManagerDelegate.getValue();
    }

}
