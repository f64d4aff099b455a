package checks;

import app.http.AppContext;
import app.startup.SimInfo;
import error.AuthErrorCode;
import error.AuthException;

/**
 * Errors known before a verify starts. pendingError: the app refused the privacy policy.
 * fallbackError: no ready SIM, or a SIM of a carrier the SDK does not serve.
 */
public class ErrorStore {

    public static AuthException pendingError() {
        // Only an explicit FALSE counts; a null policy state gives no error.
        if (Boolean.FALSE.equals(AppContext.policyGranted)) {
            return new AuthException(AuthErrorCode.C_PRIVACY_NOT_ACCEPTED_ERROR);
        }
        return null;
    }

    /**
     * The SIM is checked before the carrier, so a phone without a SIM reports C_NO_SIM, not an
     * unsupported operator.
     */
    public static AuthException fallbackError() {
        if (!SimInfo.hasSimCard(AppContext.getContext())) {
            return new AuthException(AuthErrorCode.C_NO_SIM);
        }
        if (SimInfo.getSimType() == -1) {
            return new AuthException(AuthErrorCode.C_UNSUPPORTED_OPERATOR);
        }
        return null;
    }
}
