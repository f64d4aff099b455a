/*
 * Camera contract that exposes its config, its internal and public camera info, and an observable
 * state.
 */
package camera;

import androidx.camera.core.m1_2;

public abstract interface CameraInternal extends androidx.camera.core.h_2, m1_2.a_2 {

    public NoOp getCameraConfig();

    public CameraInfoInternal getCameraInfoInternal();

    public androidx.camera.core.k_2 getCameraInfo();

    public Observable<Object> getState();
}
