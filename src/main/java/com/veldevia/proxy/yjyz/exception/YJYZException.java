/*
 * A checked exception that carries a numeric error code next to its message. It is built either
 * from explicit values or from a YJYZErr constant, and toString renders it as a JSON-style object.
 */
package com.veldevia.proxy.yjyz.exception;

import logging.Logger;

public class YJYZException extends Exception{
    public int code;

    public YJYZException(int code, String message) {
        super(message);
        this.code = code;
    }

    public YJYZException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public YJYZException(YJYZErr err) {
        super(err.getMessage());
        this.code = err.getCode();
    }

    public YJYZException(YJYZErr err, Throwable cause) {
        super(err.getMessage(), cause);
        this.code = err.getCode();
    }

    /**
     * Leaves code at its default of 0, and the message comes from the cause.
     */
    public YJYZException(Throwable cause) {
        super(cause);
    }

    public int getCode() {
        return this.code;
    }

    /**
     * For example, code 1003 with message No sim gives {"code": 1003, "message": "No sim"}.
     */
    @Override
    public String toString() {
        return Logger.newBuilder("{\"code\": ").append(this.code)
                .append(", \"message\": \"").append(this.getMessage()).append("\"}")
                .toString();
    }
}
