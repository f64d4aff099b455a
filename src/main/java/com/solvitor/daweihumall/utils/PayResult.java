/*
 * Holds a payment result copied from a map of strings. The constructor reads the resultStatus,
 * result and memo keys into fields, and toString prints all three.
 */
package com.solvitor.daweihumall.utils;

import android.text.TextUtils;

import java.util.Map;
import java.util.Objects;

public final class PayResult {
    /**
     * Each field stays an empty string when its key is missing from the map.
     */
    private String resultStatus = "";
    private String result = "";
    private String memo = "";

    public final String getResultStatus() {
        return this.resultStatus;
    }

    public final void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public final String getResult() {
        return this.result;
    }

    public final void setResult(String result) {
        this.result = result;
    }

    public final String getMemo() {
        return this.memo;
    }

    public final void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Keys other than the three are ignored; a known key mapped to null throws
     * NullPointerException from requireNonNull.
     */
    public PayResult(Map<String, String> rawResult) {
        for (String key : rawResult.keySet()) {
            String value;
            if (TextUtils.equals(key, "resultStatus")) {
                value = rawResult.get(key);
                Objects.requireNonNull(value);
                this.resultStatus = value;
            } else if (TextUtils.equals(key, "result")) {
                value = rawResult.get(key);
                Objects.requireNonNull(value);
                this.result = value;
            } else if (TextUtils.equals(key, "memo")) {
                value = rawResult.get(key);
                Objects.requireNonNull(value);
                this.memo = value;
            }
        }
    }

    @Override
    public String toString() {
        // Example: a map holding only resultStatus A and result B prints
        // resultStatus={A};memo={};result={B}.
        StringBuilder builder = new StringBuilder();
        builder.append("resultStatus={");
        builder.append(this.resultStatus);
        builder.append("};memo={");
        builder.append(this.memo);
        builder.append("};result={");
        builder.append(this.result);
        builder.append('}');
        return builder.toString();
    }
}
