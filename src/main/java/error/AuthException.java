package error;

/**
 * Error of the one-key login flow: an SDK code (6119xxx) plus a message. Codes below 6119000 are
 * carried as they came, for example a carrier's or the server's own status.
 */
public class AuthException extends Exception {
    public int code;

    public AuthException(int code, String message) {
        super(message);
        this.code = code;
    }

    public AuthException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public AuthException(AuthErrorCode errorCode) {
        super(errorCode.message);
        this.code = errorCode.code;
    }

    public AuthException(AuthErrorCode errorCode, Throwable cause) {
        super(errorCode.message, cause);
        this.code = errorCode.code;
    }

    /**
     * Wraps any throwable. Another AuthException keeps its code; a network failure gets the
     * network-error code; anything else is an unknown error.
     */
    public AuthException(Throwable cause) {
        // The message comes from the cause, and with a null cause it is the unknown-error text; a
        // cause without a message leaves it null.
        super(cause == null ? AuthErrorCode.C_UNKNOWN_ERROR.message : cause.getMessage(), cause);
        if (cause instanceof AuthException) {
            this.code = ((AuthException) cause).code;
        } else if (cause instanceof failure.NetworkError) {
            this.code = ((failure.NetworkError) cause).code;
        } else {
            this.code = AuthErrorCode.C_UNKNOWN_ERROR.code;
        }
    }

    @Override
    public String toString() {
        // For example {"code": 6119000, "message": "Unsupported operator"}.
        return "{\"code\": " + code + ", \"message\": \"" + getMessage() + "\"}";
    }
}
