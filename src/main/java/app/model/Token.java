package app.model;

/**
 * What a finished login hands to the app: the carrier's access token, the SDK's server token and
 * the operator (CMCC, CUCC or CTCC).
 */
public class Token extends JsonModel {
    public String accessToken;
    public String accessCode;
    public String uid;

    /**
     * Values are stored exactly as given, with no null or empty checks.
     */
    public Token(String accessToken, String accessCode, String uid) {
        this.accessToken = accessToken;
        this.accessCode = accessCode;
        this.uid = uid;
    }
}
