package camera;

public final class ConfigUtil {

    /**
     * Reads an int option from the given config, falling back to defaultValue.
     */
    public static int getInt(androidx.camera.core.impl.h_2 options, int defaultValue) {
        return options.c(androidx.camera.core.impl.h_2.c, defaultValue).intValue();
    }
}
