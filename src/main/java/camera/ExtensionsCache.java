/*
 * Global map keyed by arbitrary objects, with a shared lock object declared beside it.
 */
package camera;

import java.util.HashMap;
import java.util.Map;

public final class ExtensionsCache {
    public static final Object LOCK = new Object();
    public static final Map<Object, DefaultValues> CACHE = new HashMap<>();
}
