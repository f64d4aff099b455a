/*
 * Two app-state codes, -1 for recycled and 1 for normal, reachable as static constants or through
 * getters on a single Companion instance.
 */
package com.solvitor.daweihumall.manager;

public final class AppStatus {
    public static final Companion Companion = new Companion();
    public static final int STATUS_RECYCLE = -1;
    public static final int STATUS_NORMAL = 1;

    public static final class Companion {
        private Companion() {}

        public final int getSTATUS_NORMAL() {
            return AppStatus.STATUS_NORMAL;
        }

        public final int getSTATUS_RECYCLE() {
            return AppStatus.STATUS_RECYCLE;
        }
    }
}
