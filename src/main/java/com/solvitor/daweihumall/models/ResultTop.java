/*
 * Wraps a payload of any type T with a code and message, each read and written through plain
 * accessors; code starts as "0", message as "" and data as null.
 */
package com.solvitor.daweihumall.models;

public final class ResultTop<T> {
    private T data;
    private String code = "0";
    private String message = "";

    public final String getCode() {
        return this.code;
    }

    public final T getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
