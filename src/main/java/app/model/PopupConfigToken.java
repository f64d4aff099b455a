package app.model;

/**
 * Second argument of the PopupConfig constructor; it carries nothing and callers pass null.
 */
public class PopupConfigToken extends JsonModel {
}
