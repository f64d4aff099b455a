/*
 * Holds one shared constant array of two theme attribute resource ids.
 */
package camera2;

public final class PreviewAttrs {
    public static final int[] themeAttrs = {2130969016, 2130969377};
}
