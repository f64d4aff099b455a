/*
 * Integer ARGB colour helpers: blendOver composites a foreground colour over a background channel
 * by channel through blendChannel, and withAlpha replaces a colour's alpha byte.
 */
package graphics.compat;

import android.graphics.Color;

public final class ColorUtils {
    private static final ThreadLocal<double[]> TEMP_ARRAY = new ThreadLocal<>();

	public static int blendOver(final int background,final int foreground) {
        final int alpha2 = Color.alpha(foreground);
        final int alpha1 = Color.alpha(background);
        // Combined alpha is opaque when either input is; for example, alpha 128 over alpha 0 gives
        // 255 - (127 * 255) / 255 = 128.
        final int a = 0xFF - (((0xFF - alpha1) * (0xFF - alpha2)) / 0xFF);

        final int r1 = Color.red(background);
        final int r2 = Color.red(foreground);
        final int r = blendChannel(r2, alpha2, r1, alpha1, a);

        final int g1 = Color.green(background);
        final int g2 = Color.green(foreground);
        final int g = blendChannel(g2, alpha2, g1, alpha1, a);

        final int b1 = Color.blue(background);
        final int b2 = Color.blue(foreground);
        final int b = blendChannel(b2, alpha2, b1, alpha1, a);

        return Color.argb(a, r, g, b);
    }

    public static int blendChannel(final int c1, final int a1, final int c2,
            final int a2, final int a) {
        // Two fully transparent inputs give a == 0; returning 0 avoids dividing by zero.
        if (a == 0) {
            return 0;
        }
        // For example, c1 200 with a1 128 over a2 0 and a 128 gives (255 * 200 * 128) / (128 *
        // 255) = 200.
        return (0xFF * c1 * a1 + c2 * a2 * (0xFF - a1)) / (a * 0xFF);
    }

    public static int withAlpha(int color,final int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // For example, 0x80FF0000 with alpha 0x40 becomes 0x40FF0000.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
