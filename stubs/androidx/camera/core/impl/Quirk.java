/*
 * Stand-in for CameraX's Quirk marker interface (androidx.camera:camera-core). The registry
 * serves camera-core only at versions that need a newer androidx.core than this build can take,
 * so the marker type is given here for the one SDK class that looks quirks up by class.
 */
package androidx.camera.core.impl;

public interface Quirk {
}
