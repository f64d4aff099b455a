/*
 * Runnable that releases the held MediaCodec when run, but only if the flag was set true and the
 * codec is non-null.
 */
package androidx.camera.core;

import android.media.MediaCodec;

public final class p1_2 implements Runnable {
    public final boolean b;
    public final MediaCodec c;

    @Override
    public final void run() {
        if (this.b && this.c != null) {
            this.c.release();
        }
    }

    public p1_2(boolean shouldRelease, MediaCodec codec) {
        this.b = shouldRelease;
        this.c = codec;
    }
}
