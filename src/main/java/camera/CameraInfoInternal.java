package camera;

/**
 * CameraFilter requires every camera info it filters to implement this.
 */
public interface CameraInfoInternal extends androidx.camera.core.k_2 {
    /**
     * Returns the camera id.
     */
    public String getCameraId();

    /**
     * Returns the lens facing of the camera; may be null.
     */
    public Integer getLensFacing();
}
