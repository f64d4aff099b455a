package com.solvitor.daweihumall.manager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserManager$networkInterceptor$2 extends Lambda<UserManager.interceptor> implements Function0<UserManager.interceptor> {

    public static final UserManager$networkInterceptor$2 INSTANCE = new UserManager$networkInterceptor$2();

    public UserManager$networkInterceptor$2() {
        super(0);
    }

    @Override
    public final UserManager.interceptor invoke() {
        // Called once by the lazy delegate, so UserManager holds a single interceptor.
        return new UserManager.interceptor();
    }
}
