/*
 * Serves as both the success Consumer and the error Consumer for AddressViewModel's subscriptions,
 * choosing the target entry point by a mode fixed at construction. Even modes 0 to 8 expect a
 * ResultTop, while 9 and any other unlisted mode expect a Throwable. Each instance must therefore
 * be subscribed in the slot that matches its mode, as AddressViewModel does.
 */
package com.solvitor.daweihumall.ui.my.address;

import com.solvitor.daweihumall.models.ResultTop;

public final class AddressViewModelCallback implements io.reactivex.functions.Consumer {

    public final int mode;
    public final AddressViewModel viewModel;

    public AddressViewModelCallback(AddressViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) {
        // The pairs are 0/1 for the address list, 2/3 for delete, 4/5 for the province tree, 6/7
        // for create, and 8 with the default branch for setting the default. A mismatched value
        // makes the cast throw ClassCastException inside the Rx callback.
        switch (this.mode) {
        case 0:
            AddressViewModel.onAddressListSuccess(this.viewModel, (ResultTop) object);
            break;

        case 1:
            AddressViewModel.onAddressListError(this.viewModel, (Throwable) object);
            break;

        case 2:
            AddressViewModel.onDeleteAddressSuccess(this.viewModel, (ResultTop) object);
            break;

        case 3:
            AddressViewModel.onDeleteAddressError(this.viewModel, (Throwable) object);
            break;

        case 4:
            AddressViewModel.onTreesSuccess(this.viewModel, (ResultTop) object);
            break;

        case 5:
            AddressViewModel.onTreesError(this.viewModel, (Throwable) object);
            break;

        case 6:
            AddressViewModel.onCreateAddressSuccess(this.viewModel, (ResultTop) object);
            break;

        case 7:
            AddressViewModel.onCreateAddressError(this.viewModel, (Throwable) object);
            break;

        case 8:
            AddressViewModel.onPostIsDefaultSuccess(this.viewModel, (ResultTop) object);
            break;

        default:
            AddressViewModel.onPostIsDefaultError(this.viewModel, (Throwable) object);
            break;
        }
    }

}
