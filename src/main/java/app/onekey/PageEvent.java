package app.onekey;

/**
 * An event of the SDK's own page (code as in Login.openAuth's page events).
 */
public class PageEvent {
    /**
     * Kept unchanged for the page event's whole life.
     */
    public final int code;

    public PageEvent(int code) {
        this.code = code;
    }
}
