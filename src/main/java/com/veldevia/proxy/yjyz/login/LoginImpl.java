/*
 * Opens the YJYZ_SP settings store on construction and exposes three per-operator disabled flags
 * that getOperaters refreshes from it.
 */
package com.veldevia.proxy.yjyz.login;

import app.http.AppContext;
import app.storage.SettingsStore;

abstract class LoginImpl extends Login{

    public SettingsStore sp;
    public boolean cmccDisabled = false;
    public boolean cuccDisabled = false;
    public boolean ctccDisabled = false;

    public LoginImpl() {
        sp = new SettingsStore(AppContext.getContext());
        sp.open("YJYZ_SP", 1);
    }

    /**
     * Each flag is false when the store's cache is null or the key is absent. Callers must invoke
     * this before reading the flags.
     */
    public void getOperaters(){
        ctccDisabled = sp.cache != null && sp.cache.getBoolean("disable_ctcc", false);
        cuccDisabled = sp.cache != null && sp.cache.getBoolean("disable_cucc", false);
        cmccDisabled = sp.cache != null && sp.cache.getBoolean("disable_cmcc", false);
    }
}
