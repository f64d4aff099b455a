/*
 * Serves as both the success and the error Consumer for MapViewModel.getNearbyStore, with the type
 * choosing which static entry point accept calls.
 */
package com.solvitor.daweihumall.ui.map;

import io.reactivex.functions.Consumer;

import com.solvitor.daweihumall.models.ResultTop;

public final class MapViewModelCallback implements Consumer {

    public final int type;
    
    public final MapViewModel viewModel;

    public MapViewModelCallback(MapViewModel viewModel,int type) {
        this.type = type;
        // Each branch stores the same view model; only accept looks at the type.
        switch (type) {
            case 1:
                this.viewModel = viewModel;
                return;
        }
        this.viewModel = viewModel;
    }

    // type 0 forwards results, every other type forwards errors
    @Override
    public final void accept(Object value) {
        switch (type) {
            case 0:
                MapViewModel.onNearbyStoreResult(viewModel, (ResultTop)value);
                return ;
        }
        MapViewModel.onNearbyStoreError(viewModel, (Throwable)value);
    }
}
