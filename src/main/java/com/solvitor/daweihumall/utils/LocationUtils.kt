/*
 * Gives the device's last known location and reverse geocodes coordinates to an address through
 * the AMap geocode search. getLocation tries, in order, the best enabled provider for a low-power,
 * fine-accuracy, no-cost criteria, then the first enabled of GPS, network and passive; if all give
 * nothing, it asks GPS for one fix for later calls. The shared instance lives in a holder object
 * that is created on first access.
 */
package com.solvitor.daweihumall.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.text.TextUtils

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult

import androidx.core.content.ContextCompat

class LocationUtils {

    companion object {
        val instance: LocationUtils
            get() = LocationHolder.sInstance

        object LocationHolder {
            var sInstance = LocationUtils()
        }
    }

    @SuppressLint("WrongConstant")
    fun getLocation(context: Context): Location? {
        var isFine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        var isCoarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Both permissions must be granted; otherwise the method returns null without touching the
        // location manager.
        if (PackageManager.PERMISSION_GRANTED == isFine &&
            PackageManager.PERMISSION_GRANTED == isCoarse) {
            var location: Location? = null
            var criteria = Criteria()
            criteria.setPowerRequirement(Criteria.POWER_LOW)
            criteria.setBearingAccuracy(Criteria.ACCURACY_LOW)
            criteria.isAltitudeRequired = false
            criteria.isBearingRequired = false
            criteria.accuracy = Criteria.ACCURACY_FINE
            criteria.isCostAllowed = false
            var locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // The true flag limits the choice to enabled providers; the result can be null when
            // none fits.
            var provider = locationManager.getBestProvider(criteria,true)
            if(!TextUtils.isEmpty(provider)&&provider!=null){
                location = locationManager.getLastKnownLocation(provider)
            }
            // Only the first enabled provider among GPS, network and passive is asked, so a null
            // from GPS is not followed by a network lookup.
            if(location==null){
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
                    location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                }else if(locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)){
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                }else if(locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)){
                    location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                }
            }
            if (location == null){
                // Asks GPS for one fix, so that a later call finds a last known location; the
                // request ends with that fix. The listener ignores it, and this call still returns
                // null. The call throws if the current thread has no Looper.
                locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, object : LocationListener {
                    override fun onLocationChanged(location: Location) {
                    }
                    override fun onStatusChanged(s: String, i: Int, bundle: Bundle) {
                    }
                    override fun onProviderEnabled(s: String) {
                    }
                    override fun onProviderDisabled(s: String) {
                    }
                }, null)
            }
            // Null here means no provider held a cached fix.
            return location
        }
        return null
    }

    /**
     * Starts an asynchronous reverse geocode within a 10 meter radius, treating the point as GPS
     * coordinates, and hands the result to the callback when it arrives.
     */
    fun locationAddress(context: Context, lat: Double, lng: Double, callback: (RegeocodeResult?) -> Unit){
        var geoCodeSearch = GeocodeSearch(context)
        geoCodeSearch.getFromLocationAsyn(RegeocodeQuery(LatLonPoint(lat,lng), 10f, GeocodeSearch.GPS))
        geoCodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            // The result code is dropped, so the callback gets whatever result arrives, null
            // included, and must check it itself.
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                callback(result)
            }

            // Forward geocoding is never requested here, so this stays empty.
            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
            }

        })
    }
}
