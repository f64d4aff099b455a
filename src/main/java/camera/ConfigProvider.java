/*
 * Supplies a list of configuration objects to callers.
 */
package camera;

import java.util.List;

public interface ConfigProvider {
    public List<androidx.camera.core.impl.c_2> getConfigs();
}
