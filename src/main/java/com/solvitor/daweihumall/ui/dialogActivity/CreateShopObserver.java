/*
 * Serves two screens from one class, and the constructor used decides which. Built with a
 * CreateShopActivity, it is an RxJava consumer that enables or dims the submit button. Built with
 * a GraphicCodeActivity, it is a LiveData observer that forwards errors or image-code results.
 */
package com.solvitor.daweihumall.ui.dialogActivity;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

public final class CreateShopObserver implements Observer, io.reactivex.functions.Consumer {
    public final int kind;
    public final Object activity;

    public CreateShopObserver(CreateShopActivity activity) {
        // Kind 2 marks the CreateShopActivity instance, used only through accept.
        this.kind = 2;
        this.activity = activity;
    }
    public CreateShopObserver(GraphicCodeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * For true, the button gets alpha 1.0 and is enabled; for false, alpha 0.5 and disabled. The
     * cast holds only for an instance made by the first constructor.
     */
    @Override
    public void accept(Object o) {
        ((CreateShopActivity) this.activity).getViewBinding().tvSubmit.setAlpha((Boolean) o ? 1.0f : 0.5f);
        ((CreateShopActivity) this.activity).getViewBinding().tvSubmit.setEnabled((Boolean) o);
    }

    @Override
    public void onChanged(Object o) {
        // Kind 0 expects a Throwable; any other kind, including 2, takes the default branch, which
        // casts the activity to GraphicCodeActivity.
        switch(this.kind) {
            case 0:
                GraphicCodeActivity$viewModel$2.onThrowable((GraphicCodeActivity)this.activity, (Throwable)o);
                return;
            default:
                GraphicCodeActivity$viewModel$2.onImageCodeResult((GraphicCodeActivity)this.activity, (ResultTop)o);
        }

    }
}
