package authpage;

/**
 * State of an SDK-drawn auth page: enabled while such a page owns the result (then the verify
 * result is delivered by the page, not by the verify callback), preVerified when it already holds
 * a pre-verified number, verifying while a verify is running.
 */
public class AuthPageState {
    private static AuthPageState instance;
    /**
     * The flags are volatile so a change made on one thread is seen on others. They are
     * independent and not updated together under a lock.
     */
    public volatile boolean enabled = false;
    public volatile boolean preVerified = false;
    public volatile boolean verifying = false;

    public static synchronized AuthPageState getInstance() {
        if (instance == null) {
            instance = new AuthPageState();
        }
        return instance;
    }
}
