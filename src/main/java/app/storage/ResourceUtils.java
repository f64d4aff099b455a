/*
 * Resolves resource names to ids with Resources.getIdentifier in the host app's own package. The
 * public getters differ only in the resource type they pass. Also converts between dp and px with
 * the display density, rounding the result, and builds paths under a data folder in the app's
 * files directory.
 */
package app.storage;

import android.content.Context;

import java.io.File;

/**
 * Looks up the SDK's resources by name in the app's package, converts dp and px, and finds the
 * SDK's data files. A missing resource gives 0.
 */
public class ResourceUtils {

    public static int getResourceId(Context context, String name) {
        return getIdentifier(context, name, "string");
    }

    public static int getStringId(Context context, String name) {
        return getIdentifier(context, name, "string");
    }

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getColorId(Context context, String name) {
        return getIdentifier(context, name, "color");
    }

    public static int getAnimId(Context context, String name) {
        return getIdentifier(context, name, "anim");
    }

    public static int getId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getResId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    private static int getIdentifier(Context context, String name, String type) {
        // A null context, or a null or empty name, gives 0 before any lookup. That is the same
        // value getIdentifier returns for a name it cannot find.
        if (context == null || name == null || name.length() == 0) {
            return 0;
        }
        try {
            return context.getResources().getIdentifier(name, type, context.getPackageName());
        } catch (Throwable t) {
            return 0;
        }
    }

    public static int dpToPx(Context context, int dp) {
        if (context == null) {
            return dp;
        }
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5
        // + 0.5, which becomes 28 px.
        return (int) (dp * density + 0.5f);
    }

    public static int pxToDp(Context context, int px) {
        if (context == null) {
            return px;
        }
        float density = context.getResources().getDisplayMetrics().density;
        // Guards the division. For example, 28 px at density 2.75 is 10.18 + 0.5, truncated to 10
        // dp.
        if (density <= 0) {
            return px;
        }
        return (int) (px / density + 0.5f);
    }

    /**
     * A file under the SDK's data folder, e.g. "comm/dbs/.duid".
     */
    public static File getFile(Context context, String path) {
        // The folders above the file are created, but the file itself is not. context must not be
        // null.
        File base = new File(context.getFilesDir(), "Mob");
        File file = new File(base, path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return file;
    }

    /**
     * The value when it is set, the default when it is null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T valueOr(Object value, T defaultValue) {
        return value == null ? defaultValue : (T) value;
    }
}
