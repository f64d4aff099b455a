/*
 * Serves as the RxJava Consumer for every request started in ShopProductViewModel, for emitted
 * results and for errors alike. Each request subscribes with two instances: an even kind for the
 * ResultTop value and the next odd kind for the Throwable. The accept method turns each into a
 * call to one of the view model's static notify methods. Kind is the only thing that tells
 * instances apart, so it must match both the request and the slot, value or error, it is passed
 * into.
 */
package com.solvitor.daweihumall.ui.my.shop;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * 通过 subscribe 订阅观察者后，观察者将会收到相应的回调
 */
public final class ShopProductCallback implements io.reactivex.functions.Consumer {

    // 决定转发到哪个回调
    public final int kind;

    /**
     * The view model whose LiveData receive the forwarded values; both instances of a subscribe
     * pair hold the same one.
     */
    public final ShopProductViewModel viewModel;

    /**
     * No kind is rejected: every branch, the default included, stores the same model, so kind
     * matters only inside accept.
     */
    public ShopProductCallback(ShopProductViewModel model, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                viewModel = model;
                break;
            case 1:
                viewModel = model;
                break;
            case 2:
                viewModel = model;
                break;
            case 3:
                viewModel = model;
                break;
            case 4:
                viewModel = model;
                break;
            case 5:
                viewModel = model;
                break;
            case 6:
                viewModel = model;
                break;
            case 7:
                viewModel = model;
                break;
            case 8:
                viewModel = model;
                break;
            case 9:
                viewModel = model;
                break;
            case 10:
                viewModel = model;
                break;
            case 11:
                viewModel = model;
                break;
            case 12:
                viewModel = model;
                break;
            case 13:
                viewModel = model;
                break;
            case 14:
                viewModel = model;
                break;
            case 15:
                viewModel = model;
                break;
            case 16:
                viewModel = model;
                break;
            default:
                viewModel = model;
        }
    }

    @Override
    public final void accept(Object object) {
        // Even kinds 0 to 16 cast to ResultTop, and odd kinds 1 to 15 plus any other value cast to
        // Throwable. The pairs are 0/1 seckill list, 2/3 shop, 4/5 buy-back, 6/7 not-shelved
        // order, 8/9 sold details, 10/11 add store, 12/13 shelf, 14/15 product details, and 16/17
        // product list.
        int id = kind;
        switch (id) {
            case 0:
                ShopProductViewModel.notifyShopSeckill(
                        this.viewModel, (ResultTop) object);
                break;
            case 1:
                ShopProductViewModel.notifyShopSeckillError(
                        this.viewModel, (Throwable) object);
                break;
            case 2:
                ShopProductViewModel.notifyShop(
                        this.viewModel, (ResultTop) object);
                break;
            case 3:
                ShopProductViewModel.notifyShopError(
                        this.viewModel, (Throwable) object);
                break;
            case 4:
                ShopProductViewModel.notifyBuyBack(
                        this.viewModel, (ResultTop) object);
                break;
            case 5:
                ShopProductViewModel.notifyBuyBackError(
                        this.viewModel, (Throwable) object);
                break;
            case 6:
                ShopProductViewModel.notifyNotShelfProduct(
                        this.viewModel, (ResultTop) object);
                break;
            case 7:
                ShopProductViewModel.notifyNotShelfProductError(
                        this.viewModel, (Throwable) object);
                break;
            case 8:
                ShopProductViewModel.notifySoldDetails(
                        this.viewModel, (ResultTop) object);
                break;
            case 9:
                ShopProductViewModel.notifySoldDetailsError(
                        this.viewModel, (Throwable) object);
                break;
            case 10:
                ShopProductViewModel.notifyAddStore(
                        this.viewModel, (ResultTop) object);
                break;
            case 11:
                ShopProductViewModel.notifyAddStoreError(
                        this.viewModel, (Throwable) object);
                break;
            case 12:
                ShopProductViewModel.notifyShelfProduct(
                        this.viewModel, (ResultTop) object);
                break;
            case 13:
                ShopProductViewModel.notifyShelfProductError(
                        this.viewModel, (Throwable) object);
                break;
            case 14:
                ShopProductViewModel.notifyProductDetails(
                        this.viewModel, (ResultTop) object);
                break;
            case 15:
                ShopProductViewModel.notifyProductDetailsError(
                        this.viewModel, (Throwable) object);
                break;
            case 16:
                ShopProductViewModel.notifyShopProductList(
                        this.viewModel, (ResultTop) object);
                break;
            // Reached by kind 17 from getShopProductList and by any unlisted kind, such as 18 or
            // -1, which would then treat its argument as a Throwable.
            default:
                ShopProductViewModel.notifyShopProductListError(
                        this.viewModel, (Throwable) object);
        }
    }

}
