/*
 * Stand-in for AMap's AMap (com.amap.api:3dmap 8.0.0 / search 9.7.1). The real jars can't serve the
 * app here: 3dmap 8.0.0, the newest served, lacks MapsInitializer.updatePrivacyShow/Agree that the
 * app calls; its map draws through a native renderer (libAMapSDK_MAP, Android-only) and its map and
 * search call AMap's servers. A plain stand-in: it keeps the map's state (camera, markers,
 * listeners), draws nothing and reaches no server. Only the members the app calls are here.
 */
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/** The map's state: camera target and zoom, markers, UI settings and listeners. */
public final class AMap {
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private LatLng cameraTarget;
    private float cameraZoom = 10f;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener onMarkerClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;

    AMap() {
    }

    public final void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            cameraTarget = update.target;
        }
        if (update.zoom != null) {
            cameraZoom = update.zoom;
        }
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** The markers on the map (with no renderer, every marker counts as on screen). */
    public final List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    /** Removes every marker (isKeepMyLocationOverlay: the stand-in has no location overlay). */
    public final void clear(boolean isKeepMyLocationOverlay) {
        markers.clear();
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * The adapter and listeners are only kept. With nothing drawn or tapped, they are never
     * called, whereas AMap calls them on marker taps and info windows.
     */
    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        this.onInfoWindowClickListener = listener;
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }
}
