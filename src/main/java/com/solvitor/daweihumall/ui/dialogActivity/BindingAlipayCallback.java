/*
 * Adapts BindingAlipayActivity to three callback interfaces, so one class can serve as a LiveData
 * observer, an activity-result callback and an RxJava consumer. Each entry point casts its untyped
 * argument and hands it to one activity or helper method, so a value of the wrong type raises
 * ClassCastException.
 */
package com.solvitor.daweihumall.ui.dialogActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

public final class BindingAlipayCallback implements Observer, ActivityResultCallback, io.reactivex.functions.Consumer {
    public BindingAlipayCallback(BindingAlipayActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // 0: error observer, otherwise result observer
    public final int kind;
    public final BindingAlipayActivity activity;

    @Override
    public void onChanged(Object o) {
        switch (kind) {
            case 0:
                // Kind 0 expects a Throwable; every other kind, such as 1, expects a ResultTop.
                BindingAlipayActivity$viewModel$2.onThrowable(activity, (Throwable) o);
                return;
            default:
                BindingAlipayActivity$viewModel$2.onResult(activity, (ResultTop) o);
                return;
        }
    }

    @Override
    public void onActivityResult(Object o) {
        // Graphic-code results go to the activity whatever the kind.
        activity.handleGraphicCodeResult((ActivityResult) o);
    }

    @Override
    public void accept(Object o) {
        // The value decides whether the submit button is enabled; a null Boolean would fail when
        // unboxed.
        activity.updateSubmitButton((Boolean) o);
    }
}
