/*
 * Lookup over a map given at construction. The map is stored without copying, so later changes to
 * it show through getValue.
 */
package camera;

import android.util.ArrayMap;

import java.util.Map;

public class Extras {

    public Extras(Map<String, Object> values) {
        mValues = values;
    }

    /** Retrieves the value for {@code key}. */
    public Object getValue(String key) {
        return mValues.get(key);
    }

    public final Map<String, Object> mValues;
    /**
     * A missing key gives null from getValue.
     */
    public static final Extras EMPTY = new Extras(new ArrayMap<>());
}
