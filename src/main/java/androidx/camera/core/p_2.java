/*
 * Callback that settles an initialization completer: success completes it with null, failure fails
 * it with the same throwable.
 */
package androidx.camera.core;

public class p_2 implements p.c_2 {
    public final z.c_2.a_2 a;
    public final r_2 b;

    public p_2(z.c_2.a_2 completer, r_2 cameraX) {
        this.a = completer;
        this.b = cameraX;
    }

    @Override
    public void onSuccess(Object obj) {
        this.a.a(null);
    }

    @Override
    public void a(Throwable th) {
        c1_2.f("CameraX", "CameraX initialize() failed", th);
        // r_2.d() runs under the r_2.f lock only when no r_2 instance was given; the completer is
        // failed after that lock is released.
        synchronized (r_2.f) {
            if (this.b == null) {
                r_2.d();
            }
        }
        this.a.b(th);
    }
}
