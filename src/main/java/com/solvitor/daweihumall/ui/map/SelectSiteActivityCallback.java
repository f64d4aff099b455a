/*
 * Handles LiveData updates and activity results for SelectSiteActivity in one class, with the
 * integer type choosing the path. As an observer, it forwards errors or nearby-store results to
 * static handlers. Type 2 takes a location-permission result, saves the current coordinates, and
 * loads data and an address. Any other type takes an activity result whose "data" extra holds a
 * map sign, and opens a route or navigation URI to the store, using the saved coordinates as the
 * start.
 */
package com.solvitor.daweihumall.ui.map;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

import java.util.Map;

public final class SelectSiteActivityCallback implements Observer, ActivityResultCallback {

    public final int type;
    
    public final SelectSiteActivity activity;

    public SelectSiteActivityCallback(SelectSiteActivity activity, int type) {
        this.type = type;
        // Every branch stores the same activity; the type matters only in the two callbacks.
        switch (type) {
            case 1:
                this.activity = activity;
                return;
            case 2:
                this.activity = activity;
                return;
        }
        this.activity = activity;
    }

    // type 0 forwards errors, every other type forwards results
    @Override
    public void onChanged(Object value) {
        switch (type) {
            case 0:
                SelectSiteActivity$viewModel$2.handleNearbyStoreError(activity, (Throwable)value);
                return ;
        }
        SelectSiteActivity$viewModel$2.handleNearbyStoreResult(activity, (ResultTop)value);
    }

    // type 2 handles the permission map, every other type an activity result
    @Override
    public void onActivityResult(Object value) {
        switch (type) {
            case 2:
                // The map is keyed by permission name, with a Boolean grant value for each.
                Map result = (Map) value;
                // If the key for either permission is missing, the final else shows the
                // insufficient-permission text and loads with empty coordinates.
                if (null != result.get(android.Manifest.permission.ACCESS_FINE_LOCATION) && null != result.get(android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    if (Boolean.TRUE.equals(result.get(android.Manifest.permission.ACCESS_FINE_LOCATION)) && Boolean.TRUE.equals(result.get(android.Manifest.permission.ACCESS_COARSE_LOCATION))) {
                        android.location.Location location = com.solvitor.daweihumall.utils.LocationUtils.Companion.getInstance().getLocation(activity);
                        // The failure text is set first and stays if no location comes back; the
                        // geocode callback replaces it when it gets an address.
                        activity.getViewBinding().tvAddress.setText("获取定位失败");
                        if (location != null) {
                            // Coordinates are saved as strings under "latitude" and "longitude",
                            // and the picker-result branch reads them back as the route start.
                            com.solvitor.daweihumall.utils.SharedPrefUtil.putStringValue(activity, "latitude", String.valueOf(location.getLatitude()));
                            com.solvitor.daweihumall.utils.SharedPrefUtil.putStringValue(activity, "longitude", String.valueOf(location.getLongitude()));
                            activity.initData(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), "");
                            // The callback is a Kotlin function type, so the lambda returns
                            // Unit.INSTANCE; a null geocode result leaves the failure text.
                            com.solvitor.daweihumall.utils.LocationUtils.Companion.getInstance().locationAddress(activity, location.getLatitude(), location.getLongitude(), regeocodeResult -> {
                                activity.getViewBinding().tvAddress.setText("获取定位失败");
                                if (regeocodeResult != null) {
                                    activity.getViewBinding().tvAddress.setText(String.valueOf(regeocodeResult.getRegeocodeAddress().getFormatAddress()));
                                }
                                return kotlin.Unit.INSTANCE;
                            });
                        }
                    } else {
                        // Both permissions were reported but not both granted: the text and the
                        // settings dialog are shown, and data still loads with empty coordinates.
                        activity.getViewBinding().tvAddress.setText("未开定位权限");
                        com.solvitor.daweihumall.utils.PermissionSettingDialogUtil dialog = com.solvitor.daweihumall.utils.PermissionSettingDialogUtil.getInstance();
                        if (dialog != null) {
                            dialog.show(activity, "请开启手机定位权限");
                        }
                        activity.initData("", "", "");
                    }
                } else {
                    activity.getViewBinding().tvAddress.setText("申请定位权限不足");
                    activity.initData("", "", "");
                }
                return ;
        }
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) value;
        // A cancelled pick, or a result with no data, does nothing.
        if (result.getResultCode() == android.app.Activity.RESULT_OK && result.getData() != null) {
            android.content.Intent data = result.getData();
            String url;
            // The start comes from the values saved after a granted permission request; if none
            // were saved both are empty, so fromcoord becomes just ",".
            String startLat = com.solvitor.daweihumall.utils.SharedPrefUtil.getStringValue(activity, "latitude", "");
            String startLng = com.solvitor.daweihumall.utils.SharedPrefUtil.getStringValue(activity, "longitude", "");
            if ("tx".equals(data.getStringExtra("data"))) {
                url = "qqmap://map/routeplan?type=drive&fromcoord=" + startLat + "," + startLng + "&tocoord=" + activity.getStoreLat() + "," + activity.getStoreLng() + "&referer=YOUR_TENCENT_MAP_KEY";
            } else if ("bd".equals(data.getStringExtra("data"))) {
                url = "baidumap://map/direction?origin=" + startLat + "," + startLng
                        + "&destination=" + activity.getStoreLat() + "," + activity.getStoreLng() + "&coord_type=bd09ll&mode=driving&src=andr.baidu.openAPIdemo";
            } else {
                // Any sign other than "tx" or "bd" lands here, and this URL carries only the
                // store's position and the app name, not the saved start.
                url = "androidamap://navi?sourceApplication=" + activity.getString(com.solvitor.daweihumall.R.string.app_name) + "&lat=" + activity.getStoreLat() + "&lon=" + activity.getStoreLng() + "&dev=1&style=2";
            }
            if (!url.equals("")) {
                // The built URL is opened as an ACTION_VIEW intent, so the platform hands it to an
                // installed app that handles that scheme.
                activity.setIntent(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
                activity.startActivity(activity.getIntent());
            }
        }
    }
}
