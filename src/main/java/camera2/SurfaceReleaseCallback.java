/*
 * Consumer whose action is fixed at construction by kind. Kind 0 runs a pending stream-state reset
 * once the surface is released. Kind 1 hands the accepted value to a future completer.
 */
package camera2;

import androidx.camera.core.Logger;
import androidx.camera.core.l1_2;

import futures.FutureAdapter;

import java.util.Objects;

import util.Consumer;

public final class SurfaceReleaseCallback implements Consumer {
    public final int kind;
    public final Object owner;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.camera.view.d_2.b_2 callback = (androidx.camera.view.d_2.b_2) this.owner;
                l1_2.a_2 result = (l1_2.a_2) obj;
                Objects.requireNonNull(callback);
                Logger.a("SurfaceViewImpl", "Safe to release surface.");
                androidx.camera.view.d_2 implementation = callback.this$0;
                androidx.camera.view.c_2.a_2 listener = implementation.g;
                // The listener runs at most once, because g is cleared afterwards and a later
                // accept finds null. A g that is not a PreviewEventHandler fails the cast.
                if (listener != null) {
                    ((PreviewEventHandler) listener).a();
                    implementation.g = null;
                    return;
                }
                return;
            // Covers kind 1; obj must be an l1_2.a_2, or the cast throws.
            default:
                ((FutureAdapter.Completer) this.owner).set((l1_2.a_2) obj);
                return;
        }
    }

    public SurfaceReleaseCallback(androidx.camera.view.d_2.b_2 obj) {
        this.kind = 0;
        this.owner = obj;
    }

    public SurfaceReleaseCallback(FutureAdapter.Completer obj) {
        this.kind = 1;
        this.owner = obj;
    }
}
