/*
 * Stand-in for AMap's Marker (com.amap.api:3dmap 8.0.0 / search 9.7.1). The real jars can't serve the
 * app here: 3dmap 8.0.0, the newest served, lacks MapsInitializer.updatePrivacyShow/Agree that the
 * app calls; its map draws through a native renderer (libAMapSDK_MAP, Android-only) and its map and
 * search call AMap's servers. A plain stand-in: it keeps the map's state (camera, markers,
 * listeners), draws nothing and reaches no server. Only the members the app calls are here.
 */
package com.amap.api.maps.model;

public final class Marker {
    private final LatLng position;
    private final String title;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        this.position = options.position;
        this.title = options.title;
    }

    public final LatLng getPosition() {
        return position;
    }

    public final String getTitle() {
        return title;
    }

    /** Marks the info window as open; with no renderer nothing is drawn. */
    public final void showInfoWindow() {
        infoWindowShown = true;
    }
}
