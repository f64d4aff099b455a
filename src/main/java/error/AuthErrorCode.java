/*
 * Each constant pairs a numeric code with a default message. AuthException(AuthErrorCode) copies
 * both, while callers that need their own text pass only .code, as ConfigUtil does for closed
 * carriers. Nothing maps a number back to its constant, so codes stored elsewhere are plain ints.
 */
package error;

/**
 * Inner error codes of the one-key login flow. Transfer.transferCode maps them onto the
 * facade's YJYZErr codes (for example 6119404 to 1014).
 */
public enum AuthErrorCode {
    C_UNSUPPORTED_OPERATOR(6119000, "Unsupported operator"),
    C_NO_SIM(6119002, "No sim"),
    C_PRIVACY_NOT_ACCEPTED_ERROR(6119005, "Privacy not accepted"),
    C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR(6119401, "Obtain operator config error"),
    C_ONE_KEY_LOGIN_ERR(6119402, "Login error"),
    C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_CODE_ERR(6119403, "Obtain access code from operator error"),
    C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_TOKEN_ERR(6119404, "Obtain access token from operator error"),
    C_ONE_KEY_OBTAIN_SERVER_TOKEN_ERR(6119405, "Obtain server token error"),
    C_RESPONSE_DATA_ABNORMAL(6119097, "Response data from server abnormal"),
    C_NETWORK_ERROR(6119098, "Network error"),
    C_UNKNOWN_ERROR(6119099, "Unknown error");

    public final int code;
    public final String message;

    AuthErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
