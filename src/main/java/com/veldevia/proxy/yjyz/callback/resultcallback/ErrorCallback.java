/*
 * A single-method handler, so the app can pass a lambda that takes the YJYZException.
 */
package com.veldevia.proxy.yjyz.callback.resultcallback;

import com.veldevia.proxy.yjyz.exception.YJYZException;

/**
 * The login failed.
 */
public interface ErrorCallback {
    void handle(YJYZException e);
}
