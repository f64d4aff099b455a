/*
 * Implementation of the nested interface whose constructor ignores the session it is given.
 */
package androidx.camera.core;

public class q0_2 implements n0_2.d_2.a_2<Boolean> {
    public q0_2(n0_2 captureSession) {
    }
}
