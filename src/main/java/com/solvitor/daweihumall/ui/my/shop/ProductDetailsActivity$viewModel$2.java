package com.solvitor.daweihumall.ui.my.shop;

import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.models.Store;
import com.solvitor.daweihumall.models.UserInfo;

import io.realm.Realm;

/**
 * Observer bodies of ProductDetailsActivity's viewModel initializer, reached from
 * ProductDetailsCallback; each forwards to the activity's handler. saveStoreToUser is the Realm
 * transaction run after a store has been created.
 */
public final class ProductDetailsActivity$viewModel$2 {
    private ProductDetailsActivity$viewModel$2() {
    }

    public static void onThrowableResult(ProductDetailsActivity activity, Throwable throwable) {
        activity.onThrowableResult(throwable);
    }

    public static void onAddStoreResult(ProductDetailsActivity activity, ResultTop top) {
        activity.onAddStoreResult(top);
    }

    public static void onShelfResult(ProductDetailsActivity activity, ResultTop top) {
        activity.onShelfResult(top);
    }

    public static void onProductDetailsResult(ProductDetailsActivity activity, ResultTop top) {
        activity.onProductDetailsResult(top);
    }

    // Marks the current user as owning a store and writes the user back.
    public static void saveStoreToUser(ProductDetailsActivity activity, Realm realm) {
        // Only the first entry of getUserInfo() is updated.
        UserInfo user = activity.getUserInfo().get(0);
        if (user != null) {
            // A new, empty Store is attached; none of its fields are filled here.
            user.setStoreInfo(new Store());
        }
        // This must run inside a Realm transaction. copyToRealmOrUpdate writes the user by its
        // primary key.
        realm.copyToRealmOrUpdate(user);
    }
}
