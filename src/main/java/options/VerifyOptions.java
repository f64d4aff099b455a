package options;

/**
 * Holder of the verify options the server config sets; the config step makes sure it exists
 * before the options are stored.
 */
public class VerifyOptions {
    /**
     * Created on first use and shared. The class holds no fields of its own.
     */
    private static VerifyOptions instance;

    public static synchronized VerifyOptions getInstance() {
        if (instance == null) {
            instance = new VerifyOptions();
        }
        return instance;
    }
}
