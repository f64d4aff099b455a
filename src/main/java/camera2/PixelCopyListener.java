/*
 * Logs the outcome of a PixelCopy request; the listener holds no state, so the single shared
 * INSTANCE can be reused.
 */
package camera2;

import android.view.PixelCopy;

import androidx.camera.core.Logger;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public static final PixelCopyListener INSTANCE = new PixelCopyListener();

    @Override
    public final void onPixelCopyFinished(int i) {
        // Result 0 is PixelCopy.SUCCESS; any other value is an error code and is appended to the
        // failure message.
        if (i == 0) {
            Logger.a("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() succeeded");
        } else {
            Logger.b("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() failed with error " + i, null);
        }
    }
}
