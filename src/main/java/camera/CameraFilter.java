/*
 * Builds a new list in input order and leaves the input list untouched, so an empty input gives an
 * empty result.
 */
package camera;

import check.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the cameras whose lens facing matches the given value.
 */
public class CameraFilter implements androidx.camera.core.j_2 {

    public int lensFacing;

    /**
     * @param lensFacing the lens facing to match
     */
    public CameraFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Override
    public Identifier a() {
        // Identifier creation is delegated to a static helper that receives this filter.
        return androidx.camera.core.i_2.a(this);
    }

    @Override
    public List<androidx.camera.core.k_2> b(List<androidx.camera.core.k_2> cameras) {
        List<androidx.camera.core.k_2> result = new ArrayList<>();
        for (androidx.camera.core.k_2 cameraInfo : cameras) {
            // Every entry must be a CameraInfoInternal, otherwise checkArgument rejects it with
            // this message.
            Preconditions.checkArgument(cameraInfo instanceof CameraInfoInternal,
                    "The camera info doesn't contain internal implementation.");
            CameraInfoInternal cameraInternal = (CameraInfoInternal) cameraInfo;
            Integer lensFacing = cameraInternal.getLensFacing();
            // A null lens facing never matches. Otherwise the unboxed value is compared, so a
            // camera facing 1 is kept only when lensFacing is 1.
            if (lensFacing != null && lensFacing == this.lensFacing) {
                result.add(cameraInfo);
            }
        }
        return result;
    }
}
