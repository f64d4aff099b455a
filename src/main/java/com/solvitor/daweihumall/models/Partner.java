package com.solvitor.daweihumall.models;

import java.io.Serializable;

/**
 * Partner (store) state of the user.
 */
public final class Partner implements Serializable {
    /** -1 not applied, 0 refused, 1 approved, 2 under review */
    private String status = "-1";
    /**
     * This flag is set independently of status, so nothing here keeps it in step with status "1";
     * set both.
     */
    private boolean isPartner = false;

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final boolean isPartner() {
        return this.isPartner;
    }

    public final void setPartner(boolean isPartner) {
        this.isPartner = isPartner;
    }
}
