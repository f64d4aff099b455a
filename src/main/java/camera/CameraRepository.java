/*
 * Keeps cameras by id in insertion order, along with pending cameras and fields for a deinit
 * future and its completer.
 */
package camera;

import adapter.FutureAdapter;

import future.ListenableFuture;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class CameraRepository {

    public final Object lock = new Object();
    public final Map<String, CameraInternal> cameras = new LinkedHashMap<>();
    public final Set<CameraInternal> pendingCameras = new HashSet<>();

    public FutureAdapter.Completer<Void> deinitCompleter;
    public ListenableFuture<Void> deinitFuture;

    public LinkedHashSet<CameraInternal> getCameras() {
        // The values are copied under lock, so callers iterate a copy in insertion order.
        synchronized (lock) {
            return new LinkedHashSet<>(cameras.values());
        }
    }
}
