/*
 * Creates a DefaultImpl by reflection. Any Throwable is logged at level 5 and null is returned, so
 * callers must check for null.
 */
package com.veldevia.proxy.yjyz.login;

import logging.Logger;

public class LoginRequester {

    private <T extends LoginImpl> T setImplement(Class<T> clazz) {
        try {
            return clazz.newInstance();
        } catch (Throwable e) {
            Logger printer = Logger.printer;
            printer.log(5, 0, printer.stackTraceOf(e));
        }
        return null;
    }
    
    public DefaultImpl defaultImpl(){
        return setImplement(DefaultImpl.class);
    }
}
