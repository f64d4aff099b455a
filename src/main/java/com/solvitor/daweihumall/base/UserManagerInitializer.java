package com.solvitor.daweihumall.base;

import com.solvitor.daweihumall.manager.UserManager;

import u9.h_2;

/**
 * Supplies a fresh UserManager to the lazy delegate; one shared instance serves every view model.
 */
final class UserManagerInitializer extends h_2 implements t9.a_2<UserManager> {
    public static final UserManagerInitializer INSTANCE = new UserManagerInitializer();

    public UserManagerInitializer() {
        // The zero passed up matches invoke taking no arguments.
        super(0);
    }

    @Override
    public final UserManager invoke() {
        return new UserManager();
    }
}
