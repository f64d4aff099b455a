package app.model;

/**
 * A carrier's login answer reduced to success and the access token.
 */
public class AuthResponse extends JsonModel {
    public boolean success;
    public String token;
    /**
     * The carrier's text on a parsed answer, or the exception's message when parsing failed, which
     * may be null.
     */
    public String message;
}
