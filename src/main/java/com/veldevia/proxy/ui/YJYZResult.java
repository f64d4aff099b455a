/*
 * Mutable JSON model holding an operator, a sequence id and a tag, with plain getters and setters.
 * The constructor takes its arguments as seqId, tag, operator, which is not the order the fields
 * are declared in.
 */
package com.veldevia.proxy.ui;

import app.model.JsonModel;

public class YJYZResult extends JsonModel {
    private String operator;
    private String seqId;
    private String tag;

    public YJYZResult(String seqId, String tag, String operator) {
        this.seqId = seqId;
        this.tag = tag;
        this.operator = operator;
    }

    public String getOperator() {
        return operator;
    }

    public String getSeqId() {
        return seqId;
    }

    public String getTag() {
        return tag;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
