/*
 * Supplies a future body that registers a capture-result check with the session state, handing the
 * completer to a u0_2 built from the stored callback, the two longs and the tag.
 */
package androidx.camera.core;

public final class s0_2 implements z.c_2.c_3 {
    public final n0_2.d_2 b;
    public final n0_2.d_2.a_2 c;
    public final long d;
    public final long e;
    public final Object f;

    @Override
    public final Object c(z.c_2.a_2 completer) {
        u0_2 captureResultCheck = new u0_2(this.b, this.c, completer, this.d, this.e, this.f);
        n0_2.d_2 sessionState = this.b;
        // The add holds the collection's own lock; the returned string is a fixed tag, not a
        // result.
        synchronized (sessionState.a) {
            sessionState.a.add(captureResultCheck);
        }
        return "checkCaptureResult";
    }

    public s0_2(n0_2.d_2 sessionState, n0_2.d_2.a_2 callback, long first, long second, Object tag) {
        this.b = sessionState;
        this.c = callback;
        this.d = first;
        this.e = second;
        this.f = tag;
    }
}
