package operator;

/**
 * The alternative China Unicom channel the server may choose (useWocucc). It talks to the same
 * carrier SDK with the credentials the config gives for it.
 */
public class CuAltOperatorConfig extends CuOperatorConfig {
    /**
     * Kept apart from CuOperatorConfig's instance, so this channel has its own credentials and its
     * own cancel flag.
     */
    private static CuAltOperatorConfig altInstance;

    public static synchronized CuAltOperatorConfig getAltInstance() {
        if (altInstance == null) {
            altInstance = new CuAltOperatorConfig();
        }
        return altInstance;
    }

    /**
     * Returns the shared alt instance with any earlier cancel cleared.
     */
    public static CuAltOperatorConfig create() {
        CuAltOperatorConfig config = getAltInstance();
        config.cancelled = false;
        return config;
    }
}
