package app.deviceid;

/**
 * What a bound id service answered: the value and whether it is usable.
 */
public class BindResult {
    public String value;
    /**
     * ServiceClient hands out value only when this is true, otherwise null.
     */
    public boolean valid;
}
