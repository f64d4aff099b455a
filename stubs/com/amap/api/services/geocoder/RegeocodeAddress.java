/*
 * Stand-in for AMap's RegeocodeAddress (search) (com.amap.api:3dmap 8.0.0 / search 9.7.1). The real jars can't serve the
 * app here: 3dmap 8.0.0, the newest served, lacks MapsInitializer.updatePrivacyShow/Agree that the
 * app calls; its map draws through a native renderer (libAMapSDK_MAP, Android-only) and its map and
 * search call AMap's servers. A plain stand-in: it keeps the map's state (camera, markers,
 * listeners), draws nothing and reaches no server. Only the members the app calls are here.
 */
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private String formatAddress;
    private String city;

    public final String getFormatAddress() {
        return formatAddress;
    }

    public final String getCity() {
        return city;
    }
}
