/*
 * Packs up to five call arguments into a Runnable so the work can run later, with kind choosing
 * which of three actions run performs. Kinds 0 and 1 hand the stored arguments to the
 * applyFitWidth method of one of two GlideUtils helper classes. Any other kind goes to the default
 * branch, which the constructor taking androidx.camera.core types always selects by setting kind
 * to 2. Fields are final and set once in a constructor, so the task holds no other state.
 */
package com.solvitor.daweihumall.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.camera.core.g_2;
import androidx.camera.core.j1_2;
import androidx.camera.core.x_2;
import androidx.camera.core.y0_2;
import androidx.camera.core.z_2;

import u9.m_2;
import u9.n_2;

import z.c_2;

public final class DeferredTask implements Runnable {
    /**
     * Picks the branch in run: 0 or 1 for a GlideUtils helper, anything else for the default
     * branch.
     */
    public final int kind;
    /**
     * The arguments are stored as Object and cast back in run, so the constructor used must match
     * the kind, or a cast throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                GlideUtils$loadIntoUseFitWidth$1.applyFitWidth((n_2) this.first, (ImageView) this.second, (m_2) this.third, (m_2) this.fourth, (Drawable) this.fifth);
                return;
            case 1:
                GlideUtils$loadIntoUseFitWidth$2.applyFitWidth((n_2) this.first, (ImageView) this.second, (m_2) this.third, (m_2) this.fourth, (Drawable) this.fifth);
                return;
            default:
                z_2 owner = (z_2) this.first;
                y0_2 image = (y0_2) this.second;
                x_2.a_2 consumer = (x_2.a_2) this.third;
                y0_2 preferredImage = (y0_2) this.fourth;
                c_2.a_2 completer = (c_2.a_2) this.fifth;
                // The image is delivered only while owner's c_4 flag is true; otherwise the
                // completer fails with the "ImageAnalysis is detached" exception.
                if (owner.c_4) {
                    g_2 info = new g_2(image.p().a(), image.p().c(), owner.a);
                    // A null preferred image falls back to the source image, so the consumer gets
                    // the source when no other image was supplied.
                    if (preferredImage == null) {
                        preferredImage = image;
                    }
                    consumer.a(new j1_2(preferredImage, null, info));
                    // The completer is settled only after the consumer call returns, so completion
                    // follows delivery.
                    completer.a(null);
                    return;
                }
                completer.b(new o0.b_2("ImageAnalysis is detached", 0));
                return;
        }
    }

    /**
     * Always sets kind 2, so run takes the default branch for these arguments.
     */
    public DeferredTask(z_2 first, y0_2 second, x_2.a_2 third, y0_2 fourth, c_2.a_2 fifth) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Callers pass 0 or 1 as kind to reach the GlideUtils branch that matches these argument
     * types.
     */
    public DeferredTask(n_2 first, ImageView second, m_2 third, m_2 fourth, Drawable fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
