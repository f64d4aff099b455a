package camera;

import androidx.camera.core.y0_2;

public interface SurfaceOutput {

    int getRotation();

    void close();

    y0_2 getPreview();

    y0_2 getSurfaceProcessor();

    void onRelease();

    /**
     * Listens to events emitted from {@link SurfaceOutput}.
     */
    interface Listener {
        /**
         * Receives the SurfaceOutput that emitted the event.
         */
        void onEvent(SurfaceOutput event);
    }
}
