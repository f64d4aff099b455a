package com.solvitor.daweihumall.manager;

public final class AppStatusManager {
    private static AppStatusManager appStatusManager;
    public static final Companion Companion = new Companion();

    // Static forms of the Companion members, for the Kotlin callers (Kotlin does not reach the
    // members of a Java nested class named Companion through ClassName.Companion).
    public static AppStatusManager getInstance() {
        return Companion.getInstance();
    }
    /**
     * Every new manager starts in the recycle state until setAppStatus is called.
     */
    private int appStatus = AppStatus.Companion.getSTATUS_RECYCLE();

    public final int getAppStatus() {
        return appStatus;
    }

    public final void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public static final class Companion {
        private Companion() {}

        public final AppStatusManager getAppStatusManager() {
            return AppStatusManager.appStatusManager;
        }

        /**
         * The instance is created on the first call and the same one is returned after that.
         */
        public final AppStatusManager getInstance() {
            if (getAppStatusManager() == null) {
                setAppStatusManager(new AppStatusManager());
            }
            return getAppStatusManager();
        }

        /**
         * This replaces the shared instance, so later getInstance calls return the new one.
         */
        public final void setAppStatusManager(AppStatusManager manager) {
            AppStatusManager.appStatusManager = manager;
        }
    }
}
