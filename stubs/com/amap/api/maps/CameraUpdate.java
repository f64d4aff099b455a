/*
 * Stand-in for AMap's CameraUpdate (com.amap.api:3dmap 8.0.0 / search 9.7.1). The real jars can't serve the
 * app here: 3dmap 8.0.0, the newest served, lacks MapsInitializer.updatePrivacyShow/Agree that the
 * app calls; its map draws through a native renderer (libAMapSDK_MAP, Android-only) and its map and
 * search call AMap's servers. A plain stand-in: it keeps the map's state (camera, markers,
 * listeners), draws nothing and reaches no server. Only the members the app calls are here.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/** One camera move: a new target, a new zoom, or both. */
public final class CameraUpdate {
    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
