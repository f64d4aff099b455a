/*
 * Bundles three untyped references whose meaning depends on which constructor built the instance,
 * as recorded in kind. A kind 1 instance serves a(), which detaches a stream-state observer from a
 * preview: it clears the preview's reference to the observer, moves the observer's state to IDLE,
 * and unregisters it from the camera's state observable. A kind 0 instance serves b(), which
 * copies new transformation info into the preview's transform object and then calls back into the
 * enclosing PreviewView. Kinds 2 and 3 hold an activity and two lists.
 */
package camera2;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import androidx.camera.core.Logger;
import androidx.camera.core.l1_2;
import androidx.camera.view.PreviewView;
import androidx.camera.view.PreviewView$a;

import camera.CameraInternal;

import com.solvitor.daweihumall.ui.my.address.AddressEditActivity;
import com.solvitor.daweihumall.ui.my.partner.PartnerInfoActivity;

import java.util.List;
import java.util.Objects;

import picker.OptionSelectListener;

import quirks.QuirkRegistry;
import quirks.WidePreviewQuirk;

public final class PreviewEventHandler implements l1_2.c_2, androidx.camera.view.c_2.a_2, OptionSelectListener {
    // Selects which of the merged callbacks this instance serves
    public final int kind;
    /**
     * Each method casts these three fields to different types, so they must match the
     * constructor's kind.
     */
    public final Object owner;
    public final Object payload;
    public final Object target;

    /**
     * Call this only on a kind 1 instance; with any other kind, the casts below throw
     * ClassCastException.
     */
    public void a() {
        PreviewView$a surfaceProvider = (PreviewView$a) this.owner;
        androidx.camera.view.a_2 observer = (androidx.camera.view.a_2) this.target;
        CameraInternal cameraInternal = (CameraInternal) this.payload;
        resetState: {
            // The reset happens only if the preview still points at this observer, so a newer
            // observer installed in the meantime is left alone.
            if (surfaceProvider.this$0.f.compareAndSet(observer, null)) {
                PreviewView.e_2 state = PreviewView.e_2.IDLE;
                // The compare and the write both happen under the observer's lock. When the state
                // is already IDLE, the labelled break skips the log and the publish, but the
                // observer is still unregistered below.
                synchronized (observer) {
                    if (observer.c.equals(state)) {
                        break resetState;
                    }
                    observer.c = state;
                }
                Logger.a("StreamStateObserver", "Update Preview stream state to " + state);
                observer.b.j(state);
            }
        }
        Objects.requireNonNull(observer);
        cameraInternal.getStateObservable().removeObserver(observer);
    }

    public void b(l1_2.b_2 info) {
        PreviewView$a surfaceProvider = (PreviewView$a) this.owner;
        CameraInternal cameraInternal = (CameraInternal) this.payload;
        l1_2 surfaceRequest = (l1_2) this.target;
        Objects.requireNonNull(surfaceProvider);
        Logger.a("PreviewView", "Preview transformation info updated. " + info);
        // A lens-facing value of 0 is CameraSelector.LENS_FACING_FRONT.
        boolean frontFacing = cameraInternal.getCameraInfoInternal().getLensFacing().intValue() == 0;
        androidx.camera.view.b_2 transform = surfaceProvider.this$0.d;
        Size size = surfaceRequest.a;
        Objects.requireNonNull(transform);
        Logger.a("PreviewTransform", "Transformation info set: " + info + " " + size + " " + frontFacing);
        Rect rect = info.a();
        // Scales the width by 0.75 about the center: a 0,0,1920,1080 crop becomes 240,0,1680,1080,
        // and the height is unchanged.
        if (QuirkRegistry.get(WidePreviewQuirk.class) != null) {
            // Narrow the crop rect horizontally around its center
            RectF scaled = new RectF(rect);
            Matrix matrix = new Matrix();
            matrix.setScale(0.75F, 1.0F, rect.centerX(), rect.centerY());
            matrix.mapRect(scaled);
            rect = new Rect();
            scaled.round(rect);
        }
        // Only b gets the possibly narrowed rect; c_4 receives info.a() again, not narrowed.
        transform.b = rect;
        transform.c_4 = info.a();
        transform.d = info.b();
        transform.e = info.c();
        transform.a = size;
        transform.f = frontFacing;
        surfaceProvider.this$0.a();
    }

    public PreviewEventHandler(PreviewView$a owner, androidx.camera.view.a_2 target, CameraInternal payload) {
        this.kind = 1;
        this.owner = owner;
        this.target = target;
        this.payload = payload;
    }

    public PreviewEventHandler(PreviewView$a owner, CameraInternal payload, l1_2 target) {
        this.kind = 0;
        this.owner = owner;
        this.payload = payload;
        this.target = target;
    }

    public PreviewEventHandler(AddressEditActivity owner, List payload, List target) {
        this.kind = 2;
        this.owner = owner;
        this.payload = payload;
        this.target = target;
    }

    public PreviewEventHandler(PartnerInfoActivity owner, List payload, List target) {
        this.kind = 3;
        this.owner = owner;
        this.payload = payload;
        this.target = target;
    }
}
