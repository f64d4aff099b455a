/*
 * Subclass of m.b_2 that keeps only the completer; the session argument is ignored.
 */
package androidx.camera.core;

public class r0_2 extends m.b_2 {
    public final z.c_2.a_2 a;

    public r0_2(n0_2 captureSession, z.c_2.a_2 completer) {
        super();
        this.a = completer;
    }
}
