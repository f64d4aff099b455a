/*
 * Creates a DefaultImpl by reflection. On any Throwable it logs the stack trace at level 5 and
 * returns null, so callers of defaultImpl must check for null.
 */
package com.veldevia.proxy.yjyz.customview;

import logging.Logger;

public class CustomViewRequester {
    private <T extends CustomViewImpl> T setImplement(Class<T> clazz) {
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
