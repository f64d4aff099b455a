/*
 * Static helpers that each get the config's d() object and forward one call to it. The calls are a
 * contains check, a lookup with priority, an option listing, a retrieval and an insertion. Every
 * return value is passed back as given, including the raw Set from listOptions.
 */
package camera;

import java.util.Set;

public final class OptionUtil {

    public static boolean containsOption(androidx.camera.core.impl.n_2 config,
            androidx.camera.core.impl.d_2.a_2 option) {
        return config.d().b(option);
    }

    public static androidx.camera.core.impl.d_2.b_2 getOptionWithPriority(androidx.camera.core.impl.n_2 config,
            androidx.camera.core.impl.d_2.a_2 option) {
        return config.d().h(option);
    }

    public static Set listOptions(androidx.camera.core.impl.n_2 config) {
        return config.d().f();
    }

    public static Object retrieveOption(androidx.camera.core.impl.n_2 config,
            androidx.camera.core.impl.d_2.a_2 option) {
        return config.d().a(option);
    }

    public static Object insertOption(androidx.camera.core.impl.n_2 config,
            androidx.camera.core.impl.d_2.a_2 option, Object value) {
        return config.d().c(option, value);
    }
}
