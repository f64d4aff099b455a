package scaling;

import com.solvitor.daweihumall.base.BaseApplication;

/**
 * Sizes a full-width picture from its design size: the app's screen width scaled by the design
 * height over the design width, so the picture keeps its aspect ratio on every screen.
 */
public final class ScaleUtil {

    private ScaleUtil() {
    }

    public static int scale(BaseApplication.Companion app, int designHeight, int designWidth) {
        // Multiplies before dividing to keep precision. Width 1080 with a 750x400 design gives
        // 1080*400/750 = 576. A designWidth of 0 throws.
        return app.getWidth() * designHeight / designWidth;
    }
}
