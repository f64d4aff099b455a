/*
 * Callback handed to a cache lookup by a one-key login page; it ignores the page it is given and
 * only logs whether the lookup succeeded, or failed with its message.
 */
package app.onekey;

import callback.ResultCallback;

import error.AuthException;

import app.model.Record;

import logging.Logger;

public class CacheRequestCallback implements ResultCallback {
    public CacheRequestCallback(OneKeyLoginPage page) {
    }

    @Override
    public void onSuccess(Object object) {
        Record r = (Record) object;
        Logger.log.info("[AldaVio] ==>%s", "fk page request cache success");
    }

    @Override
    public void onFailure(AuthException e) {
        Logger.log.info("[AldaVio] ==>%s", Logger.begin("fk page request cache failed: ").append(e.getMessage()).toString());
    }
}
