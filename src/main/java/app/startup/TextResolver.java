package app.startup;

import android.content.Context;
import android.graphics.Color;

import app.http.AppContext;

/**
 * Resolves resource ids found by name: text for a string id, a color value for a color id. An id
 * of 0 (resource missing) gives "" and black.
 */
public class TextResolver {

    public static String resolve(int stringId) {
        Context context = AppContext.getContext();
        // Also "" before AppContext holds a context.
        if (context == null || stringId == 0) {
            return "";
        }
        try {
            return context.getString(stringId);
        } catch (Throwable t) {
            return "";
        }
    }

    @SuppressWarnings("deprecation")
    public static int resolveColor(int colorId) {
        Context context = AppContext.getContext();
        // Also black before AppContext holds a context, and when the lookup throws.
        if (context == null || colorId == 0) {
            return Color.BLACK;
        }
        try {
            return context.getResources().getColor(colorId);
        } catch (Throwable t) {
            return Color.BLACK;
        }
    }
}
