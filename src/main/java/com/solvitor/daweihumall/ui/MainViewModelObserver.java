/*
 * Routes the outcome of MainViewModel's RxJava requests into its LiveData fields, so one class
 * serves as both the success and the error consumer of each request. Kinds 0, 2, 4, 6, 8 and 10
 * post a ResultTop to one LiveData each, and kinds 1, 3, 5, 7, 9 and anything above 10 post a
 * Throwable to the shared throwable LiveData.
 */
package com.solvitor.daweihumall.ui;

import com.solvitor.daweihumall.models.ResultTop;

import io.reactivex.functions.Consumer;

// Success and error consumers for MainViewModel requests, chosen by kind.
public final class MainViewModelObserver implements Consumer {
    public final int kind;
    public final MainViewModel target;

    public MainViewModelObserver(MainViewModel mainViewModel, int kind) {
        this.kind = kind;
        this.target = mainViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Each case casts obj to the type it expects, so an instance built with the wrong kind for
        // its stream fails with a ClassCastException. Kinds 8 and 10 both feed the face
        // verification LiveData.
        switch (this.kind) {
            case 0:
                // postValue hands the value over to the main thread, so accept may run on whatever
                // thread the subscription delivers on.
                this.target.getSystemConfigLiveData().postValue((ResultTop) obj);
                return;
            case 1:
                this.target.getThrowableLiveData().postValue((Throwable) obj);
                return;
            case 2:
                this.target.getUpgradeLiveData().postValue((ResultTop) obj);
                return;
            case 3:
                this.target.getThrowableLiveData().postValue((Throwable) obj);
                return;
            case 4:
                this.target.getWriteOffScanLiveData().postValue((ResultTop) obj);
                return;
            case 5:
                this.target.getThrowableLiveData().postValue((Throwable) obj);
                return;
            case 6:
                this.target.getPrivilegeLiveData().postValue((ResultTop) obj);
                return;
            case 7:
                this.target.getThrowableLiveData().postValue((Throwable) obj);
                return;
            case 8:
                this.target.getVerifyFaceLiveData().postValue((ResultTop) obj);
                return;
            case 9:
                this.target.getThrowableLiveData().postValue((Throwable) obj);
                return;
            case 10:
                this.target.getVerifyFaceLiveData().postValue((ResultTop) obj);
                return;
            default:
                this.target.getThrowableLiveData().postValue((Throwable) obj);
                return;
        }
    }
}
