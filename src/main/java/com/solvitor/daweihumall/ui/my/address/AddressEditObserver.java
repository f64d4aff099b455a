/*
 * Adapts one AddressEditActivity to three callback interfaces at once: LiveData observation,
 * activity results and the picker's custom layout. For observed values, the mode fixed at
 * construction picks the static handler. Activity results always go to handleTipResult and layout
 * callbacks always go to initProvincePickerView, whatever the mode. Each handler receives the
 * stored activity so it acts on that screen.
 */
package com.solvitor.daweihumall.ui.my.address;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

public final class AddressEditObserver implements Observer, ActivityResultCallback, com.bigkoo.pickerview.listener.CustomListener {

    public final int mode;
    public final AddressEditActivity activity;

    public AddressEditObserver(AddressEditActivity activity, int mode) {
        this.mode = mode;
        // Every branch stores the same activity, so the mode has no effect on construction and
        // matters only for dispatch.
        switch (this.mode) {
            case 1:
                this.activity = activity;
                return;
            case 2:
                this.activity = activity;
                return;
            case 3:
                this.activity = activity;
                return;
            case 4:
                this.activity = activity;
                return;
            default:
                this.activity = activity;
                return;
        }
    }

    @Override
    public final void onActivityResult(Object object) {
        switch (this.mode) {
        default:
            AddressEditActivity.handleTipResult(this.activity, (ActivityResult) object);
            break;
        }
    }

    @Override
    public final void customLayout(View view) {
        switch (this.mode) {
        default:
            AddressEditActivity.initProvincePickerView(this.activity, view);
            break;
        }
    }

    @Override
    public final void onChanged(Object object) {
        // The cast depends on the mode: mode 0 expects a Throwable and the others a ResultTop, so
        // an instance must observe the LiveData whose value type matches its mode; any mode above
        // 2 is handled as the province list.
        switch (this.mode) {
        case 0:
            AddressEditActivity$viewModel$2.handleError(this.activity, (Throwable) object);
            break;

        case 1:
            AddressEditActivity$viewModel$2.handleDeleteResult(this.activity, (ResultTop) object);
            break;

        case 2:
            AddressEditActivity$viewModel$2.handleCreateOrEditResult(this.activity, (ResultTop) object);
            break;

        default:
            AddressEditActivity$viewModel$2.handleProvinceList(this.activity, (ResultTop) object);
            break;
        }
    }

}
