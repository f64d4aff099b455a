package app.model;

/**
 * Style argument of the ViewOptions constructor; no style settings exist yet, so it carries
 * nothing and callers pass null.
 */
public class Style extends JsonModel {
}
