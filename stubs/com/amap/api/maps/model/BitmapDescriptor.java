/*
 * Stand-in for AMap's BitmapDescriptor (com.amap.api:3dmap 8.0.0 / search 9.7.1). The real jars can't serve the
 * app here: 3dmap 8.0.0, the newest served, lacks MapsInitializer.updatePrivacyShow/Agree that the
 * app calls; its map draws through a native renderer (libAMapSDK_MAP, Android-only) and its map and
 * search call AMap's servers. A plain stand-in: it keeps the map's state (camera, markers,
 * listeners), draws nothing and reaches no server. Only the members the app calls are here.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/** A marker icon's picture. */
public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
