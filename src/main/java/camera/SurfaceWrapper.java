/*
 * Pairs a Surface with the size and image format held by SurfaceSpec.
 */
package camera;

import android.util.Size;
import android.view.Surface;

public final class SurfaceWrapper extends SurfaceSpec {
    public final Surface surface;
    public SurfaceWrapper(Surface surface, Size size, int imageFormat) {
        super(size, imageFormat);
        this.surface = surface;
    }
}
