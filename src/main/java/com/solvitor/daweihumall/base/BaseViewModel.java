package com.solvitor.daweihumall.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.o_2;

import com.solvitor.daweihumall.manager.UserManager;

/**
 * Base for the app's view models, giving each one an error stream and a UserManager that is
 * created on first use.
 */
public class BaseViewModel extends ViewModel {
    /**
     * Errors are posted here for observers; the same instance is always returned.
     */
    private final o_2<Throwable> throwableLiveData = new o_2<>();

    public final o_2<Throwable> getThrowableLiveData() {
        return throwableLiveData;
    }

    // Lazily creates the UserManager on first access
    private final j9.b_2 userManagerDelegate = h5.a_2.r(UserManagerInitializer.INSTANCE);

    /**
     * The cast is needed because the delegate yields an untyped value.
     */
    public UserManager getUserManager() {
        return (UserManager) userManagerDelegate.getValue();
    }

}
