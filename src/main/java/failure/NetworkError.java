package failure;

/**
 * Raised when the SDK may not use the network: no context yet, or the privacy policy was not
 * granted. Carries the privacy code so the facade reports "privacy not accepted".
 */
public class NetworkError extends Throwable {
    public final int code;

    public NetworkError() {
        super("Network access is not allowed: privacy policy not granted or SDK not initialized");
        // 6119005; AuthException(Throwable) copies it so the facade can tell this apart from other
        // network failures.
        this.code = error.AuthErrorCode.C_PRIVACY_NOT_ACCEPTED_ERROR.code;
    }
}
