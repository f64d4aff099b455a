/*
 * Creates a new UserManager each time it is invoked; the single INSTANCE serves as the initializer
 * for BaseViewModel's lazy delegate.
 */
package com.solvitor.daweihumall.base;

import com.solvitor.daweihumall.manager.UserManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserManagerInitializer extends Lambda<UserManager> implements Function0<UserManager> {
    public static final UserManagerInitializer INSTANCE = new UserManagerInitializer();

    public UserManagerInitializer() {
        // An arity of 0 matches Function0's no-argument invoke.
        super(0);
    }

    @Override
    public final UserManager invoke() {
        return new UserManager();
    }
}
