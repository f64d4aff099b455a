package com.solvitor.daweihumall.ui.map;

import androidx.activity.result.b_2;
import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

import java.util.Map;

/**
 * One class serves as live-data observer and activity-result callback; the type chosen at
 * construction picks the cast in each.
 */
public final class SelectSiteActivityCallback implements Observer, b_2 {

    public final int type;
    
    public final SelectSiteActivity activity;

    public SelectSiteActivityCallback(SelectSiteActivity activity, int type) {
        this.type = type;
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
        // Type 0 must observe an error stream; types 1 and 2 are cast to ResultTop here if they
        // are ever registered as observers.
        switch (type) {
            case 0:
                SelectSiteActivity$viewModel$2.handleNearbyStoreError(activity, (Throwable)value);
                return ;
        }
        SelectSiteActivity$viewModel$2.handleNearbyStoreResult(activity, (ResultTop)value);
    }

    // type 2 handles the permission map, every other type an activity result
    @Override
    public void c(Object value) {
        // Type 2 must be registered for the permission request, whose result is a Map; other types
        // must be registered for the map-select result.
        switch (type) {
            case 2:
                SelectSiteActivity.handlePermissionResult(activity, (Map)value);
                return ;
        }
        SelectSiteActivity.handleMapSelectResult(activity, (androidx.activity.result.a_2)value);
    }
}
