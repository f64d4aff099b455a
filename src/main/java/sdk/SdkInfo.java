package sdk;

/**
 * Version of the login SDK sent with every server request.
 */
public class SdkInfo {
    public static final String VERSION = "3.0.8";
    /**
     * Alias of VERSION, so the two always hold the same value.
     */
    public static final String sdkVersion = VERSION;
}
