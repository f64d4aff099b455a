package page;

/**
 * Whether auth pages close by themselves after a login (autoFinish) and after "other login"
 * (otherLoginAutoFinish). Operators created later start from these values.
 */
public class AuthPageSettings {
    private static AuthPageSettings instance;
    /**
     * volatile, so a change made on one thread is seen by operators created on another. Both flags
     * default to true.
     */
    public volatile boolean autoFinish = true;
    public volatile boolean otherLoginAutoFinish = true;

    public static synchronized AuthPageSettings getInstance() {
        if (instance == null) {
            instance = new AuthPageSettings();
        }
        return instance;
    }
}
