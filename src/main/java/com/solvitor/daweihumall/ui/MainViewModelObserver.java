package com.solvitor.daweihumall.ui;

import com.solvitor.daweihumall.models.ResultTop;

import app.util.functional.c_2;

// Success and error consumers for MainViewModel requests, chosen by kind.
public final class MainViewModelObserver implements c_2 {
    public final int kind;
    public final MainViewModel target;

    public MainViewModelObserver(MainViewModel mainViewModel, int kind) {
        this.kind = kind;
        this.target = mainViewModel;
    }

    /**
     * Even kinds receive a ResultTop success and odd kinds a Throwable error, in pairs per
     * request. Kinds 0 and 1 are system config, and kind 11 or any unknown kind goes to
     * onImageUrlError.
     */
    @Override
    public final void b(Object obj) {
        switch (this.kind) {
            case 0:
                MainViewModel.onSystemConfigSuccess(this.target, (ResultTop) obj);
                return;
            case 1:
                MainViewModel.onSystemConfigError(this.target, (Throwable) obj);
                return;
            case 2:
                MainViewModel.onUpgradeSuccess(this.target, (ResultTop) obj);
                return;
            case 3:
                MainViewModel.onUpgradeError(this.target, (Throwable) obj);
                return;
            case 4:
                MainViewModel.onWriteOffScanSuccess(this.target, (ResultTop) obj);
                return;
            case 5:
                MainViewModel.onWriteOffScanError(this.target, (Throwable) obj);
                return;
            case 6:
                MainViewModel.onPrivilegeSuccess(this.target, (ResultTop) obj);
                return;
            case 7:
                MainViewModel.onPrivilegeError(this.target, (Throwable) obj);
                return;
            case 8:
                MainViewModel.onVerifyFaceSuccess(this.target, (ResultTop) obj);
                return;
            case 9:
                MainViewModel.onVerifyFaceError(this.target, (Throwable) obj);
                return;
            case 10:
                MainViewModel.onImageUrlSuccess(this.target, (ResultTop) obj);
                return;
            default:
                MainViewModel.onImageUrlError(this.target, (Throwable) obj);
                return;
        }
    }
}
