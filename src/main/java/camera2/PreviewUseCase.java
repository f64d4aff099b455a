/*
 * Subclass of e1_2 that keeps the object passed to its constructor in a final controller field.
 */
package camera2;

import android.graphics.PointF;

import androidx.camera.core.e1_2;

public class PreviewUseCase extends e1_2 {

    static {
        new PointF(2.0f, 2.0f);
    }

    public final androidx.camera.view.b_2 controller;

    public PreviewUseCase(androidx.camera.view.b_2 controller2) {
        this.controller = controller2;
    }
}
