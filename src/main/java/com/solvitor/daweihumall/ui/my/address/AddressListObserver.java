/*
 * Adapts one AddressListActivity to LiveData observation, activity results and the item click and
 * child click listeners of a BaseQuickAdapter list. The mode set at construction picks the static
 * handler for observed values and activity results. Both click callbacks ignore the mode and
 * forward the adapter, view and position unchanged. Each handler receives the stored activity.
 */
package com.solvitor.daweihumall.ui.my.address;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

public final class AddressListObserver implements Observer, ActivityResultCallback, com.chad.library.adapter.base.listener.OnItemClickListener, com.chad.library.adapter.base.listener.OnItemChildClickListener {
    
    public final int mode;
    public final AddressListActivity activity;

    public AddressListObserver(AddressListActivity activity, int mode) {
        this.mode = mode;
        // All branches store the same activity, so the mode changes only which handler later runs.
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
            case 5:
                this.activity = activity;
                return;
            case 6:
                this.activity = activity;
                return;
            case 7:
                this.activity = activity;
                return;
            default:
                this.activity = activity;
                return;
        }
    }

    @Override
    public final void onActivityResult(Object object) {
        // Mode 4 sends the result to the tip handler; every other mode treats it as the result of
        // the address edit screen.
        switch (this.mode) {
        case 4:
            AddressListActivity.onTipResult(this.activity, (ActivityResult) object);
            break;
        default:
            AddressListActivity.onAddressEditResult(this.activity, (ActivityResult) object);
            break;
        }
    }

    @Override
    public final void onChanged(Object object) {
        // Mode 0 expects a Throwable and the rest a ResultTop, so each instance must observe the
        // LiveData of matching type. Modes 3 and above, including 4, fall to the address list
        // handler, so a mode 4 instance observing LiveData would treat the value as an address
        // list.
        switch (this.mode) {
        case 0:
            AddressListActivity$viewModel$2.onErrorResult(this.activity, (Throwable) object);
            break;

        case 1:
            AddressListActivity$viewModel$2.onDefaultResult(this.activity, (ResultTop) object);
            break;

        case 2:
            AddressListActivity$viewModel$2.onDeleteResult(this.activity, (ResultTop) object);
            break;

        default:
            AddressListActivity$viewModel$2.onAddressListResult(this.activity, (ResultTop) object);
            break;
        }
    }

    @Override
    public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        AddressListActivity.onAddressChildClick(this.activity, adapter, view, position);
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        AddressListActivity.onAddressItemClick(this.activity, adapter, view, position);
    }

}
